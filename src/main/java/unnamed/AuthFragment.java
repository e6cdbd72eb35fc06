/*
 * Fills a driver form with the stored profile and keeps its state and city pickers in line with
 * the local location tables. onCreateView loads the driver from ViewUtils into both profile and
 * user, builds a non-cancelable progress dialog, and asks the AuthViewModel to check for updates
 * and fetch driver info. onViewCreated then attaches the refresh, save, edit, cancel and
 * refresh-button listeners, adds a watcher on the state picker, and launches UpdateCollector and
 * DriverInfoCollector in the lifecycle scope. populateForm copies profile into the views. The
 * binding must exist before any of these run, because every access throws when it is null.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import driver.barin.R;
import driver.customviews.CustomSpinner;
import driver.viewModel.AuthViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuthFragment extends BaseFragment {
    /**
     * Gates the state watcher: while it is false, changing the state leaves the city picker and
     * the cities list as they were. This class reads it but never sets it.
     */
    public boolean cityEnabled;
    /**
     * Built in onCreateView with the progressdialog style, as non-cancelable, with the waiting
     * message. The collectors are handed a different ProgressDialog that onViewCreated creates.
     */
    public ProgressDialog progressDialog;
    /**
     * The only source populateForm reads. Each read is null-checked, so a null profile throws
     * inside that method's catch and stops the fill wherever it has got to.
     */
    public DriverInfo profile;
    /**
     * Null until onCreateView inflates it. Every later use repeats the null check, which throws
     * UninitializedPropertyAccessException instead of a plain NullPointerException.
     */
    public RegisterBinding binding;
    public Dialog dialog;
    /**
     * Creates the AuthViewModel on the first getViewModel call and returns that same instance
     * afterwards. It is held in this fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Holds the city list the state watcher loaded last. It starts empty and populateForm does not
     * update it.
     */
    public List<? extends LocationItem> cities = new ArrayList<>();
    public final ViewUtils viewUtils = new ViewUtils();
    public final LocationDao repository = new LocationDao();
    public int selectedPosition = -1;
    /** Status of the last save answer: 200 saved, 500 refused (read by the result dialog's OK). */
    public int responseCode;
    /** True while the form fields are open for editing. */
    public boolean editMode;
    /** The stored driver as the save-result OK reads and reloads it (kept equal to profile). */
    public DriverInfo user;
    /** The store the save-result OK writes through (ViewUtils.updateUser). */
    public final ViewUtils database = viewUtils;

    /** Shows the reloaded user in the form. */
    public final void showUser() {
        // Profile is replaced first because populateForm reads only profile, never user.
        this.profile = this.user;
        populateForm();
    }

    public AuthFragment() {
        // Store, factory and creation extras all come from this fragment through method
        // references, so the view model's lifetime follows this fragment's store.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory,
                this::getDefaultViewModelCreationExtras);
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Sets each picker's tag to the saved id and its title to the saved name before building the
     * option lists, so the stored choice shows even when a list is empty. Any exception is caught
     * and printed, and the form may then be only partly filled.
     */
    public final void populateForm() {
        LocationDao locationDao = this.repository;
        try {
            locationDao.getClass();
            // Every state is listed, but cities are queried only for the saved state.
            ArrayList<LocationItem> queryStates = LocationDao.queryStates();
            Intrinsics.checkNotNullExpressionValue(queryStates, "getState(...)");
            ArrayList<SpinnerOption> stateOptions = new ArrayList<>();
            ArrayList<SpinnerOption> cityOptions = new ArrayList<>();
            RegisterBinding registerBinding = this.binding;
            if (registerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo = this.profile;
            Intrinsics.checkNotNull(driverInfo);
            // The tag carries the numeric id, which the state watcher later reads back through
            // toString.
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
            // Options keep the id and name pairs in query order. An empty state table yields an
            // empty list and raises no error.
            int size = queryStates.size();
            for (int i = 0; i < size; i++) {
                stateOptions.add(new SpinnerOption(queryStates.get(i).id, queryStates.get(i).name));
            }
            DriverInfo driverInfo5 = this.profile;
            Intrinsics.checkNotNull(driverInfo5);
            // The id goes to the query as text. For example, stateId 7 queries the cities of "7".
            String savedStateId = String.valueOf(driverInfo5.stateId);
            ArrayList<LocationItem> queryCities = LocationDao.queryCities(savedStateId);
            Intrinsics.checkNotNullExpressionValue(queryCities, "getCity(...)");
            int size2 = queryCities.size();
            for (int i2 = 0; i2 < size2; i2++) {
                cityOptions.add(new SpinnerOption(queryCities.get(i2).id, queryCities.get(i2).name));
            }
            RegisterBinding registerBinding5 = this.binding;
            if (registerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The third argument is -1 for both pickers here, while the state watcher configures
            // the city picker with 2.
            registerBinding5.stateSpinner.configure(getActivity(), stateOptions, -1);
            RegisterBinding registerBinding6 = this.binding;
            if (registerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            registerBinding6.citySpinner.configure(getActivity(), cityOptions, -1);
            RegisterBinding registerBinding7 = this.binding;
            if (registerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = registerBinding7.nameView;
            DriverInfo driverInfo6 = this.profile;
            Intrinsics.checkNotNull(driverInfo6);
            String name = driverInfo6.name;
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // With an empty argument array, a plain name such as "Ali" comes back unchanged from
            // format.
            textView.setText(String.format(name, Arrays.copyOf(new Object[0], 0)));
            RegisterBinding registerBinding8 = this.binding;
            if (registerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = registerBinding8.familyView;
            DriverInfo driverInfo7 = this.profile;
            Intrinsics.checkNotNull(driverInfo7);
            String family = driverInfo7.family;
            Intrinsics.checkNotNullExpressionValue(family, "getFamily(...)");
            textView2.setText(String.format(family, Arrays.copyOf(new Object[0], 0)));
            RegisterBinding registerBinding9 = this.binding;
            if (registerBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo8 = this.profile;
            Intrinsics.checkNotNull(driverInfo8);
            // Phone, code, father's name and address are set directly with no formatting, unlike
            // name and family.
            registerBinding9.phoneView.setText(driverInfo8.phone);
            RegisterBinding registerBinding10 = this.binding;
            if (registerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo9 = this.profile;
            Intrinsics.checkNotNull(driverInfo9);
            registerBinding10.codeView.setText(driverInfo9.code);
            RegisterBinding registerBinding11 = this.binding;
            if (registerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo10 = this.profile;
            Intrinsics.checkNotNull(driverInfo10);
            registerBinding11.fatherView.setText(driverInfo10.fatherName);
            RegisterBinding registerBinding12 = this.binding;
            if (registerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DriverInfo driverInfo11 = this.profile;
            Intrinsics.checkNotNull(driverInfo11);
            registerBinding12.addressView.setText(driverInfo11.address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own layout inflater rather than the parameter, and attaches to no
        // parent.
        this.binding = RegisterBinding.inflate(getLayoutInflater());
        this.viewUtils.getClass();
        // Profile and user start out as the same object. showUser later displays whatever user
        // points to at that time.
        this.profile = ViewUtils.loadDriverInfo();
        this.user = this.profile;
        this.progressDialog = new ProgressDialog(getActivity(), R.style.progressdialog);
        this.progressDialog.setCancelable(false);
        ProgressDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setMessage(getString(R.string.waiting));
        // Both requests are sent every time the view is created, including after the view is
        // recreated.
        getViewModel().checkUpdate();
        getViewModel().getDriverInfo();
        RegisterBinding registerBinding = this.binding;
        if (registerBinding != null) {
            return registerBinding.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Only onDestroy clears the view-model state. onPause and onStop do nothing beyond calling
        // the superclass.
        getViewModel().clearState();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RegisterBinding registerBinding = this.binding;
        if (registerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listeners are told apart by the integer passed with this fragment: save and cancel
        // both use ActionClickListener (0 and 1), and edit and the refresh button both use
        // ProfileFormClickListener (0 and 1).
        registerBinding.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 8));
        RegisterBinding registerBinding2 = this.binding;
        if (registerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding2.saveButton.setOnClickListener(new ActionClickListener(this, 0));
        RegisterBinding registerBinding3 = this.binding;
        if (registerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding3.editButton.setOnClickListener(new ProfileFormClickListener(this, 0));
        RegisterBinding registerBinding4 = this.binding;
        if (registerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding4.cancelButton.setOnClickListener(new ActionClickListener(this, 1));
        RegisterBinding registerBinding5 = this.binding;
        if (registerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reloads the city list whenever the selected state changes
        registerBinding5.stateSpinner.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
                AuthFragment authFragment = AuthFragment.this;
                // While the gate is off, the typed or selected state text changes but the city
                // options stay as they were.
                if (authFragment.cityEnabled) {
                    LocationDao locationDao = authFragment.repository;
                    RegisterBinding registerBinding6 = authFragment.binding;
                    if (registerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The state id is read from the picker's tag, not from its text. For example,
                    // tag 12 queries the cities of "12". A null tag would throw here.
                    String selectedStateId = registerBinding6.stateSpinner.getTag().toString();
                    locationDao.getClass();
                    ArrayList<LocationItem> queryCities = LocationDao.queryCities(selectedStateId);
                    Intrinsics.checkNotNullExpressionValue(queryCities, "getCity(...)");
                    AuthFragment authFragment2 = AuthFragment.this;
                    authFragment2.cities = queryCities;
                    ArrayList<SpinnerOption> cityOptions = new ArrayList<>();
                    // The options are built from the stored field, so they match exactly what was
                    // just saved in cities.
                    int size = authFragment2.cities.size();
                    for (int i = 0; i < size; i++) {
                        cityOptions.add(new SpinnerOption(AuthFragment.this.cities.get(i).id, AuthFragment.this.cities.get(i).name));
                    }
                    RegisterBinding registerBinding7 = AuthFragment.this.binding;
                    if (registerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FragmentActivity activity = authFragment2.getActivity();
                    // The city picker is rebuilt before its tag and title are reset, so the new
                    // options and the default city come from the same query.
                    registerBinding7.citySpinner.configure(activity, cityOptions, 2);
                    RegisterBinding registerBinding8 = AuthFragment.this.binding;
                    if (registerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The first city becomes the selected tag and title, so the city shown always
                    // belongs to the newly chosen state. A state without cities leaves both empty.
                    registerBinding8.citySpinner.setTag(cityOptions.isEmpty() ? "" : cityOptions.get(0).id);
                    RegisterBinding registerBinding9 = AuthFragment.this.binding;
                    if (registerBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registerBinding9.citySpinner.setTitle(cityOptions.isEmpty() ? "" : cityOptions.get(0).name);
                }
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }
        });
        RegisterBinding registerBinding6 = this.binding;
        if (registerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registerBinding6.refreshButton.setOnClickListener(new ProfileFormClickListener(this, 1));
        // A separate dialog from the progressDialog field. Both collectors receive this same
        // instance.
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.progressdialog);
        // Collect view-model results within the fragment's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCollector(this, progressDialog, null));
        // Both coroutines start at once without waiting for each other, and the lifecycle scope
        // cancels them when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DriverInfoCollector(this, progressDialog, null));
    }
}
