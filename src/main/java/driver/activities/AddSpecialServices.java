package driver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.appbar.MaterialToolbar;

import driver.barin.R;
import unnamed.CallbackHandler;
import unnamed.FileNameBuilder;
import unnamed.ActivityAddSpecialServicesBinding;
import unnamed.AppUtils;
import unnamed.ViewUtils;

/**
 * Screen for sending a special-service request from a map. getMapAsync hands the map back through
 * onMapReady. The MapView must get every activity lifecycle call forwarded, which the overrides
 * below do.
 */
public class AddSpecialServices extends AppCompatActivity implements OnMapReadyCallback {
    public ActivityAddSpecialServicesBinding binding;
    public GoogleMap map;
    public FusedLocationProviderClient locationClient;
    /**
     * Boxed, but set to 0.0 up front so that toString in execute never meets null. They stay 0.0
     * until a location is stored.
     */
    public Double latitude = 0.0, longitude = 0.0;

    @Override
    public final void onCreate(Bundle bundle) {
        Button button;
        super.onCreate(bundle);
        // Inflated with no parent so the root can be passed straight to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_special_services, null, false);
        // i always holds the id being looked up, so a failed lookup can name the exact missing
        // view in the exception at the end.
        int i = R.id.btn_continue;
        Button button2 = (Button) ViewUtils.findChildViewById(inflate, R.id.btn_continue);
        if (button2 != null) {
            i = R.id.btnSeeAllRequests;
            Button button3 = (Button) ViewUtils.findChildViewById(inflate, R.id.btnSeeAllRequests);
            if (button3 != null) {
                i = R.id.constraint_fault;
                LinearLayoutCompat constraintLayout2 = (LinearLayoutCompat) ViewUtils.findChildViewById(inflate, R.id.constraint_fault);
                if (constraintLayout2 != null) {
                    i = R.id.constraint_origin;
                    LinearLayoutCompat constraintLayout3 = (LinearLayoutCompat) ViewUtils.findChildViewById(inflate, R.id.constraint_origin);
                    if (constraintLayout3 != null) {
                        i = R.id.img_fault;
                        ImageView view3 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.img_fault);
                        if (view3 != null) {
                            i = R.id.img_source;
                            ImageView view2 = (ImageView) ViewUtils.findChildViewById(inflate, R.id.img_source);
                            if (view2 != null) {
                                i = R.id.movingRepairment;
                                MapView map2 = (MapView) ViewUtils.findChildViewById(inflate, R.id.movingRepairment);
                                if (map2 != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(inflate, R.id.toolbar);
                                    if (materialToolbar != null) {
                                        i = R.id.txv_address_description;
                                        AppCompatEditText constraintLayout42 = (AppCompatEditText) ViewUtils.findChildViewById(inflate, R.id.txv_address_description);
                                        if (constraintLayout42 != null) {
                                            i = R.id.txv_fault_description;
                                            AppCompatEditText textView = (AppCompatEditText) ViewUtils.findChildViewById(inflate, R.id.txv_fault_description);
                                            if (textView != null) {
                                                // Only the views used later go into the binding. The
                                                // others are checked only to make sure they exist.
                                                this.binding = new ActivityAddSpecialServicesBinding((NestedScrollView) inflate,button2,button3,map2,  materialToolbar);
                                                NestedScrollView rootView = (NestedScrollView) inflate;
                                                setContentView(rootView);
                                                AppUtils.hideSystemBars(getWindow());
                                                FileNameBuilder foregroundUpdater = new FileNameBuilder(2);
                                                // findViewById needs the content view set first, so
                                                // this must stay after setContentView.
                                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.addLayout), foregroundUpdater);
                                                ((MapView) binding.mapView).onCreate(bundle);
                                                ((MapView) binding.mapView).onStart();
                                                ((MapView) binding.mapView).onResume();
                                                ((MapView) binding.mapView).getMapAsync(this);
                                                locationClient = LocationServices.getFusedLocationProviderClient(this);
                                                // A result of 0 means granted. If either permission
                                                // is missing, both are requested. Request code 1
                                                // must match the check in
                                                // onRequestPermissionsResult.
                                                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
                                                } else {
                                                    // The last location is read here only when
                                                    // permission is already held. Otherwise it is read
                                                    // after the user grants it.
                                                    locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
                                                }
                                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        finish();
                                                    }
                                                });
                                                button = (Button) binding.btnContinue;
                                                button.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        execute();
                                                    }
                                                });
                                                ((Button) binding.btnSeeAllRequests).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        AddSpecialServices.this.startActivity(new Intent(AddSpecialServices.this, (Class<?>) SeeAllRequestActivity.class));
                                                    }
                                                });
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i is the id of the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The MapView is destroyed before binding is cleared. Swapping these two lines would throw a
     * NullPointerException, because binding would already be null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MapView) binding.mapView).onDestroy();
        binding = null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;  // Store the map instance
        // The my-location layer needs fine location, so coarse alone leaves it off.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            map.setMyLocationEnabled(true);  // Show user's location
            locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
        }
    }

    /**
     * Forwarded to the MapView, as with the other lifecycle overrides below.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((MapView) binding.mapView).onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1 is handled. Only the first entry, the fine-location grant, decides
        // whether the my-location layer is shown (once the map is ready) and the last location read.
        if (i == 1 && iArr.length > 0 && iArr[0] == 0) {
            if (map != null) map.setMyLocationEnabled(true);
            locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MapView) binding.mapView).onResume();
    }

    /**
     * Forwarded so the map can restore its state from the bundle passed to onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ((MapView) binding.mapView).onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((MapView) binding.mapView).onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((MapView) binding.mapView).onStop();
    }

    /**
     * Confirms the request, logs the current coordinates, then opens MainActivity. finish removes
     * this screen from the back stack.
     */
    void execute() {
        Toast.makeText(AddSpecialServices.this.getApplicationContext(), "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc :1234", Toast.LENGTH_SHORT).show();
        // Logs "lat:0.0 long:0.0" if no location has been stored yet.
        Log.i("location", "lat:" + latitude.toString() + " " + "long:" + longitude.toString());
        Intent intent = new Intent(AddSpecialServices.this.getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
