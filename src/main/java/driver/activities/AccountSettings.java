/*
 * Driver account screen. onCreate inflates the register layout, hides the system bars and attaches
 * listener objects to the save, logout and delete buttons. It then asks the AuthViewModel to check
 * for updates, fills the form through bindProfile and starts ProfileLoader with this activity on
 * the lifecycle scope. bindProfile builds the state and city spinner options from LocationDao
 * queries and copies the profile's name, phone, national code, plate and address into the views.
 * The action bar is hidden while the screen is resumed and shown again on stop, and the view
 * model's state is cleared on destroy.
 */
package driver.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import driver.viewModel.AuthViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DialogClickListener;
import unnamed.DriverInfo;
import unnamed.LocationDao;
import unnamed.LocationItem;
import unnamed.ProfileLoader;
import unnamed.RegisterBinding;
import unnamed.SpinnerOption;
import unnamed.ViewClickListener;
import unnamed.ViewUtils;

public final class AccountSettings extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Set in onCreate; every later read checks it and throws UninitializedPropertyAccessException
     * naming binding if it is still null.
     */
    public RegisterBinding binding;
    public boolean isEditing;
    public Dialog progressDialog;
    /**
     * Driver data that bindProfile shows; while it is null, bindProfile stops at its first use of
     * it and logs the exception.
     */
    public DriverInfo profile;
    public final LocationDao locationRepository;
    /**
     * Builds the AuthViewModel on the first getValue from this activity's view-model store,
     * default factory and creation extras, each fetched through a Function0 only then; later calls
     * return the same instance. The first getValue comes in onCreate, after super.onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this));
    public int selectedIndex = -1;
    public final ViewUtils userInfoStore = new ViewUtils();

    public AccountSettings() {
        this.locationRepository = new LocationDao();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterBinding inflate = RegisterBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.rootView);
        AppUtils.hideSystemBars(getWindow());
        RegisterBinding registerBinding = this.binding;
        if (registerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Save and delete share ViewClickListener and are told apart only by its second argument,
        // 0 or 1.
        registerBinding.saveButton.setOnClickListener(new ViewClickListener(this, 0));
        RegisterBinding registerBinding2 = this.binding;
        if (registerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding2.logoutButton.setOnClickListener(new DialogClickListener(this, 0));
        RegisterBinding registerBinding3 = this.binding;
        if (registerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding3.deleteButton.setOnClickListener(new ViewClickListener(this, 1));
        ViewModelLazy lazyViewModel = this.viewModel;
        ((AuthViewModel) lazyViewModel.getValue()).checkUpdate();
        // Runs before the coroutine is launched, so the form is filled from whatever profile holds
        // at this point.
        bindProfile();
        // Launched on the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoader(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AuthViewModel) this.viewModel.getValue()).clearState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the theme gives this activity no action bar.
        Objects.requireNonNull(actionBar);
        actionBar.hide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // The action bar hidden in onResume is shown again once the screen is no longer visible.
        actionBar.show();
    }

    /**
     * Any exception stops the filling at that point and is only logged; views already set keep
     * their values. Binding and profile are read again before each view, each through its own null
     * check.
     */
    public final void bindProfile() {
        LocationDao locationRepository = this.locationRepository;
        try {
            new ArrayList();
            locationRepository.getClass();
            ArrayList queryStates = LocationDao.queryStates();
            Intrinsics.checkNotNullExpressionValue(queryStates, "getState(...)");
            ArrayList stateOptions = new ArrayList();
            ArrayList cityOptions = new ArrayList();
            RegisterBinding registerBinding = this.binding;
            if (registerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo = this.profile;
            Intrinsics.checkNotNull(driverInfo);
            // The spinner's tag holds the saved id as an Integer and its title the saved name,
            // both set before the options are attached.
            registerBinding.stateSpinner.setTag(Integer.valueOf(driverInfo.stateId));
            RegisterBinding registerBinding2 = this.binding;
            if (registerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo2 = this.profile;
            Intrinsics.checkNotNull(driverInfo2);
            registerBinding2.stateSpinner.setTitle(driverInfo2.stateName);
            RegisterBinding registerBinding3 = this.binding;
            if (registerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo3 = this.profile;
            Intrinsics.checkNotNull(driverInfo3);
            registerBinding3.citySpinner.setTag(Integer.valueOf(driverInfo3.cityId));
            RegisterBinding registerBinding4 = this.binding;
            if (registerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo4 = this.profile;
            Intrinsics.checkNotNull(driverInfo4);
            registerBinding4.citySpinner.setTitle(driverInfo4.cityName);
            int size = queryStates.size();
            for (int i = 0; i < size; i++) {
                stateOptions.add(new SpinnerOption(((LocationItem) queryStates.get(i)).id, ((LocationItem) queryStates.get(i)).name));
            }
            DriverInfo driverInfo5 = this.profile;
            Intrinsics.checkNotNull(driverInfo5);
            // Only the cities of the profile's state are listed, queried with its id as a string,
            // e.g. 8 becomes "8".
            ArrayList queryCities = LocationDao.queryCities(String.valueOf(driverInfo5.stateId));
            Intrinsics.checkNotNullExpressionValue(queryCities, "getCity(...)");
            int size2 = queryCities.size();
            for (int i2 = 0; i2 < size2; i2++) {
                cityOptions.add(new SpinnerOption(((LocationItem) queryCities.get(i2)).id, ((LocationItem) queryCities.get(i2)).name));
            }
            RegisterBinding registerBinding5 = this.binding;
            if (registerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            registerBinding5.stateSpinner.configure(this, stateOptions, -1);
            RegisterBinding registerBinding6 = this.binding;
            if (registerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            registerBinding6.citySpinner.configure(this, cityOptions, -1);
            RegisterBinding registerBinding7 = this.binding;
            if (registerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = registerBinding7.fullNameText;
            DriverInfo driverInfo6 = this.profile;
            Intrinsics.checkNotNull(driverInfo6);
            String string = driverInfo6.firstName;
            DriverInfo driverInfo7 = this.profile;
            Intrinsics.checkNotNull(driverInfo7);
            // First and last name joined by one space, e.g. X and Y give "X Y"; a null part prints
            // as null.
            textView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{string, driverInfo7.lastName}, 2)));
            RegisterBinding registerBinding8 = this.binding;
            if (registerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo8 = this.profile;
            Intrinsics.checkNotNull(driverInfo8);
            registerBinding8.phoneText.setText(driverInfo8.phone);
            RegisterBinding registerBinding9 = this.binding;
            if (registerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo9 = this.profile;
            Intrinsics.checkNotNull(driverInfo9);
            registerBinding9.nationalCodeText.setText(driverInfo9.nationalCode);
            RegisterBinding registerBinding10 = this.binding;
            if (registerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo10 = this.profile;
            Intrinsics.checkNotNull(driverInfo10);
            registerBinding10.carPlateText.setText(driverInfo10.carPlate);
            RegisterBinding registerBinding11 = this.binding;
            if (registerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo11 = this.profile;
            Intrinsics.checkNotNull(driverInfo11);
            registerBinding11.addressText.setText(driverInfo11.address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
