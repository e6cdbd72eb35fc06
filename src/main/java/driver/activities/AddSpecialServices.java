/*
 * Shows a map with the device location, lets the user go on to the main screen or to a list of
 * requests, and forwards the activity's lifecycle to the embedded MapView. onCreate checks that
 * every view it expects exists, wires the map, the permission request and the buttons, and starts
 * the map loading. The last known location is read through the fused location client from up to
 * three places: onCreate when permission is already held, onMapReady, and
 * onRequestPermissionsResult after a grant. Every lifecycle forwarder reaches the MapView through
 * binding, which is valid only between onCreate and onDestroy.
 */
package driver.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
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

public class AddSpecialServices extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set once in onCreate and cleared in onDestroy; every lifecycle forwarder dereferences it.
     */
    public ActivityAddSpecialServicesBinding binding;
    /**
     * Null until onMapReady runs, so code that can run earlier, such as the permission result,
     * must check it before use.
     */
    public GoogleMap map;
    /**
     * Created in onCreate before any location read; onMapReady and onRequestPermissionsResult use
     * it without a null check.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Public and initialised to 0.0; execute logs whatever values they hold when the continue
     * button is pressed.
     */
    public Double latitude = 0.0, longitude = 0.0;

    @Override
    public final void onCreate(Bundle bundle) {
        Button button;
        super.onCreate(bundle);
        // Inflated with no parent and not attached; the root is later cast to NestedScrollView, so
        // the layout's root must be that type.
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_special_services, null, false);
        // Holds the id of the view being looked up, so that if a lookup returns null the error at
        // the end names that view. For example, if btn_continue is found but btnSeeAllRequests is
        // not, i stays at btnSeeAllRequests.
        int i = R.id.btn_continue;
        Button continueButton = (Button) ViewUtils.findChildViewById(inflate, R.id.btn_continue);
        if (continueButton != null) {
            i = R.id.btnSeeAllRequests;
            Button seeAllButton = (Button) ViewUtils.findChildViewById(inflate, R.id.btnSeeAllRequests);
            if (seeAllButton != null) {
                i = R.id.constraint_fault;
                LinearLayoutCompat faultLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(inflate, R.id.constraint_fault);
                if (faultLayout != null) {
                    i = R.id.constraint_origin;
                    LinearLayoutCompat originLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(inflate, R.id.constraint_origin);
                    if (originLayout != null) {
                        i = R.id.img_fault;
                        ImageView faultImage = (ImageView) ViewUtils.findChildViewById(inflate, R.id.img_fault);
                        if (faultImage != null) {
                            i = R.id.img_source;
                            ImageView sourceImage = (ImageView) ViewUtils.findChildViewById(inflate, R.id.img_source);
                            if (sourceImage != null) {
                                i = R.id.movingRepairment;
                                MapView repairMap = (MapView) ViewUtils.findChildViewById(inflate, R.id.movingRepairment);
                                if (repairMap != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(inflate, R.id.toolbar);
                                    if (materialToolbar != null) {
                                        i = R.id.txv_address_description;
                                        AppCompatEditText addressField = (AppCompatEditText) ViewUtils.findChildViewById(inflate, R.id.txv_address_description);
                                        if (addressField != null) {
                                            i = R.id.txv_fault_description;
                                            AppCompatEditText faultField = (AppCompatEditText) ViewUtils.findChildViewById(inflate, R.id.txv_fault_description);
                                            if (faultField != null) {
                                                // Only some of the looked-up views go into the
                                                // binding; the fault and origin layouts, the images
                                                // and the two text fields are only checked for
                                                // presence.
                                                this.binding = new ActivityAddSpecialServicesBinding((NestedScrollView) inflate,continueButton,seeAllButton,repairMap,  materialToolbar);
                                                NestedScrollView rootView = (NestedScrollView) inflate;
                                                setContentView(rootView);
                                                AppUtils.hideSystemBars(getWindow());
                                                FileNameBuilder insetsListener = new FileNameBuilder(2);
                                                // The insets listener is attached to the view with
                                                // id addLayout, which must exist in the inflated
                                                // layout.
                                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.addLayout), insetsListener);
                                                ((MapView) binding.mapView).onCreate(bundle);
                                                ((MapView) binding.mapView).onStart();
                                                ((MapView) binding.mapView).onResume();
                                                ((MapView) binding.mapView).getMapAsync(this);
                                                // The map view has just been taken through create,
                                                // start and resume and asked for the map; onMapReady
                                                // arrives later and uses this client, so it is
                                                // assigned before onCreate returns.
                                                locationClient = LocationServices.getFusedLocationProviderClient(this);
                                                // If either permission
                                                // is missing, both are requested. Request code 1
                                                // must match the check in
                                                // onRequestPermissionsResult.
                                                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
                                                } else {
                                                    // Permissions are already held, so the last location
                                                    // is read at once. The same handler with argument 1
                                                    // is used at all three read sites.
                                                    locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
                                                }
                                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        // The toolbar's navigation icon closes this screen
                                                        // without starting another.
                                                        finish();
                                                    }
                                                });
                                                button = (Button) binding.btnContinue;
                                                button.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        // The continue button only runs execute.
                                                        execute();
                                                    }
                                                });
                                                ((Button) binding.btnSeeAllRequests).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        // The requests list opens on top of this screen;
                                                        // this activity stays in the back stack.
                                                        AddSpecialServices.this.startActivity(new Intent(AddSpecialServices.this, SeeAllRequestActivity.class));
                                                    }
                                                });
                                                // Success path; the exception below is reached only
                                                // when a lookup returned null.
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
        // i holds the id of the first view that could not be found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((MapView) binding.mapView).onDestroy();
        binding = null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;  // Store the map instance
        // The my-location layer needs fine location; with only coarse granted the layer stays off
        // and no location is read here.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);  // Show user's location
            locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((MapView) binding.mapView).onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Only the first entry, the fine-location grant, decides
        // whether the my-location layer is shown (once the map is ready) and the last location read.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The permission answer can come before onMapReady; then map is still null, and
            // onMapReady turns the layer on itself because it checks the permission again.
            if (map != null) map.setMyLocationEnabled(true);
            locationClient.getLastLocation().addOnSuccessListener(this, new CallbackHandler(this, 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MapView) binding.mapView).onResume();
    }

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
     * Runs when continue is pressed: shows a fixed short toast, logs the stored coordinates, opens
     * MainActivity and closes this screen.
     */
    void execute() {
        Toast.makeText(AddSpecialServices.this.getApplicationContext(), "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc :1234", Toast.LENGTH_SHORT).show();
        // With the default values this logs "lat:0.0 long:0.0" under the tag "location".
        Log.i("location", "lat:" + latitude.toString() + " " + "long:" + longitude.toString());
        Intent intent = new Intent(AddSpecialServices.this.getApplicationContext(), MainActivity.class);
        startActivity(intent);
        // Finishing after starting MainActivity removes this screen, so going back from
        // MainActivity does not return here.
        finish();
    }
}
