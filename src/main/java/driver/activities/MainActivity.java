/*
 * Builds the driver's main screen: a drawer menu, a toolbar and a bottom navigation bar around one
 * fragment container. onCreate verifies four required views and then sets up the binding, the
 * drawer toggle and the notification permission request. It also sets up Firebase token and topic
 * callbacks, the local database and session, and the starting bottom tab, and finally launches a
 * collector coroutine. Drawer choices reach onNavigationItemSelected, which swaps the fragment in
 * mainContainer. Bottom-tab choices go to navListener. AuthViewModel is created lazily through
 * ViewModelLazy and the three getter lambdas. Its driver info is requested on create, on resume
 * and on each drawer choice, and onDestroy clears its state.
 */
package driver.activities;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import driver.barin.R;
import driver.viewModel.AuthViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AccountFragment;
import unnamed.HomeFragment;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CallbackDispatcher;
import unnamed.DatabaseManager;
import unnamed.DriverInfo;
import unnamed.ExitDialog;
import unnamed.FileNameBuilder;
import unnamed.FormAuthDialog;
import unnamed.MainActivityBase;
import unnamed.InsetsListener;
import unnamed.MainActivitySetCollector;
import unnamed.MainActivityBinding;
import unnamed.NotificationsFragment;
import unnamed.PolicyFragment;
import unnamed.PreferenceStore;
import unnamed.ViewUtils;
import unnamed.WalletFragment;

/**
 * Host screen with a drawer menu and a bottom navigation bar. Set as the navigation view's item
 * listener in onCreate, so onNavigationItemSelected receives the drawer selections.
 */
public final class MainActivity extends MainActivityBase
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Nothing is built until getAuthViewModel first calls getValue. The model then comes from this
     * activity's store, default factory and creation extras, and later calls return the instance
     * held by the store.
     */
    public final ViewModelLazy authViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelStoreGetter(this),
            new DefaultFactoryGetter(this),
            new CreationExtrasGetter(this)
    );
    /**
     * Built once per activity and reused on every drawer selection. Home instead gets a new
     * HomeFragment each time.
     */
    public final NotificationsFragment messagesFragment = new NotificationsFragment();
    public final WalletFragment walletFragment = new WalletFragment();
    public final PolicyFragment policyFragment = new PolicyFragment();
    public final AccountFragment profileFragment = new AccountFragment();
    /**
     * Only used as a null-checked receiver; the database is set up through the static initialize
     * call in onCreate.
     */
    public final DatabaseManager databaseManager = new DatabaseManager();
    /**
     * Installed on the bottom navigation bar in onCreate. It receives the starting tab selection
     * made there.
     */
    public final CallbackDispatcher navListener = new CallbackDispatcher(this, 5);
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. The permission result is passed to FileNameBuilder(19).
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new FileNameBuilder(19));
    /**
     * -1 means no bottom item to re-check. onResume checks any other value in the bottom menu.
     */
    public int pendingItemId = -1;

    public static final int ZERO = 0;

    /**
     * Filled in onCreate from ViewUtils.loadDriverInfo after the database is initialized.
     */
    public DriverInfo session;
    public MainActivityBinding binding;
    public ViewUtils helper;
    public FragmentManager fragmentManager;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws NullPointerException at once if the platform passes a null item.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        getAuthViewModel().getDriverInfo();
        PreferenceStore.getInstance().getClass();

        String isAuthKey = "isAuth";
        // Treated as false unless the key exists and stores true. An absent key therefore shows
        // the auth dialog.
        boolean isAuth = PreferenceStore.contains(isAuthKey) ? AppConfig.prefs.getBoolean(isAuthKey, false) : false;

        // An id with no matching case changes nothing but still closes the drawers and returns
        // true.
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                FragmentManager homeManager = getSupportFragmentManager();
                homeManager.getClass();
                FragmentTransaction fragmentTx = homeManager.beginTransaction();
                // Each Home choice passes the lazily created AuthViewModel to the new
                // HomeFragment. replace removes whatever fragment mainContainer holds.
                fragmentTx.replace(R.id.mainContainer, new HomeFragment(getAuthViewModel()));
                fragmentTx.commit();

                break;



            case R.id.nav_auth:
                // An authenticated driver gets a short toast instead of a second auth form.
                if (isAuth) {
                    Toast.makeText(getApplicationContext(), "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u06a9\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
                } else {
                    Dialog authDialog = new FormAuthDialog(this, getAuthViewModel());
                    // Not cancelable, so a back press or an outside tap cannot dismiss the form.
                    // Only the dialog's own code closes it.
                    authDialog.setCancelable(false);
                    authDialog.show();
                }
                break;


            case R.id.nav_messages:
                FragmentManager messagesManager = getSupportFragmentManager();
                messagesManager.getClass();
                FragmentTransaction transaction = messagesManager.beginTransaction();
                // Reuses the cached instance, so the fragment's fields survive switching away and
                // back.
                transaction.replace(R.id.mainContainer, messagesFragment);
                transaction.commit();
                break;
            case R.id.nav_wallet:
                FragmentManager walletManager = getSupportFragmentManager();
                walletManager.getClass();
                FragmentTransaction walletTransaction = walletManager.beginTransaction();
                walletTransaction.replace(R.id.mainContainer, walletFragment);
                walletTransaction.commit();
                break;
            case R.id.nav_profile:
                FragmentManager profileManager = getSupportFragmentManager();
                profileManager.getClass();
                FragmentTransaction profileTransaction = profileManager.beginTransaction();
                profileTransaction.replace(R.id.mainContainer, profileFragment);
                profileTransaction.commit();
                break;


            case R.id.nav_policy:
                FragmentManager policyManager = getSupportFragmentManager();
                policyManager.getClass();
                FragmentTransaction policyTransaction = policyManager.beginTransaction();
                policyTransaction.replace(R.id.mainContainer, policyFragment);
                policyTransaction.commit();
                break;
            case R.id.nav_exit:
                // The exit choice only shows the dialog. The drawer is still closed below before
                // it returns.
                ExitDialog exitDialog = new ExitDialog(this);
                exitDialog.show();
                break;
        }

        // getBinding throws if onCreate never set the binding.
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        drawerLayout.closeDrawers();
        // Returning true marks the item as selected in the drawer.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root DrawerLayout gets its layout parameters when
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        DrawerLayout rootLayout = (DrawerLayout) view;
        // Id of the required view currently looked up, reported if it is missing.
        int missingId = R.id.mainContainer;
        // Lookups run in order: container, nav toolbar, nav view, bottom bar. The first null one
        // ends the chain and is reported below.
        if ((FrameLayout) ViewUtils.findChildViewById(view, R.id.mainContainer) != null) {
            missingId = R.id.nav_toolbar;
            Toolbar navToolbar = (Toolbar) ViewUtils.findChildViewById(view, R.id.nav_toolbar);
            if (navToolbar != null) {
                missingId = R.id.nav_view;
                NavigationView navView = (NavigationView) ViewUtils.findChildViewById(view, R.id.nav_view);
                if (navView != null) {
                    missingId = R.id.navigation;
                    BottomNavigationView bottomNav = (BottomNavigationView) ViewUtils.findChildViewById(view, R.id.navigation);
                    if (bottomNav != null) {
                        // The root layout is passed twice because the root view is itself the
                        // drawer layout.
                        binding = new MainActivityBinding(rootLayout, rootLayout, navToolbar, navView, bottomNav);
                        setContentView(getBinding().root);

                        // Insets are handled on the platform content frame, not on the drawer
                        // root.
                        View content = findViewById(android.R.id.content);
                        InsetsListener insetsListener = new InsetsListener(15);
                        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);

                        AppUtils.hideSystemBars(getWindow());

                        // The notification permission exists only from API 33. It is requested
                        // when not granted and no rationale is due.
                        // After a refusal that calls for a rationale, no request is made.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED &&
                                    !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }

                        // A fresh Toolbar becomes the support action bar. The drawer toggle below
                        // is tied to the layout's nav_toolbar instead.
                        Toolbar actionBarToolbar = new Toolbar(this, null);
                        setSupportActionBar(actionBarToolbar);
                        this.getBinding().navView.setNavigationItemSelectedListener(this);
                        // The two string ids are the accessibility descriptions for the drawer
                        // opening and closing.
                        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, getBinding().drawerLayout, getBinding().toolbar, R.string.main_drawer_open, R.string.main_drawer_close);
                        DrawerArrowDrawable arrowDrawable = drawerToggle.getDrawerArrowDrawable();
                        Drawable closeMenuDrawable  = ContextCompat.getDrawable(this, R.drawable.icon_close_menu);

                        drawerToggle.setHomeAsUpIndicator(closeMenuDrawable);

                        int primaryColor = ContextCompat.getColor(this, R.color.primaryColor);

                        // Recolors only when the color differs. invalidateSelf makes the arrow
                        // redraw with the new color.
                        if (primaryColor != arrowDrawable.getColor()) {
                            arrowDrawable.setColor(primaryColor);
                            arrowDrawable.invalidateSelf();
                        }
                        // As a drawer listener, the toggle animates its arrow while the drawer
                        // slides and tracks its open or closed state.
                        getBinding().drawerLayout.addDrawerListener(drawerToggle);
                        getBinding().toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_close_menu));
                        // Sets the arrow to the drawer's open or closed state and shows it as the
                        // navigation icon.
                        drawerToggle.syncState();

                        // Only on first creation. After recreation, the fragment manager restores
                        // the earlier fragment, and replacing it here would discard that state.
                        if (savedInstanceState == null) {
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            // Here HomeFragment gets null, while the drawer's Home choice passes
                            // the view model.
                            transaction.replace(R.id.mainContainer, new HomeFragment(null));
                            transaction.commit();
                            getBinding().navView.setCheckedItem(R.id.nav_home);
                        }

                        // Catches only exceptions thrown while starting the request. A failure of
                        // the token task itself reaches the completion listener instead.
                        try {
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new FileNameBuilder(20));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Two separate subscriptions, "All" and "Driver", each with its own
                        // InsetsListener(16) success callback.
                        FirebaseMessaging.getInstance().subscribeToTopic("All")
                                .addOnSuccessListener(new InsetsListener(16));

                        FirebaseMessaging.getInstance().subscribeToTopic("Driver")
                                .addOnSuccessListener(new InsetsListener(16));

                        this.helper = new ViewUtils();
                        databaseManager.getClass();
                        // The database is initialized before the session is loaded on the next
                        // lines.
                        DatabaseManager.initialize();
                        Intrinsics.checkNotNull(helper);
                        session = ViewUtils.loadDriverInfo();

                        this.fragmentManager = getSupportFragmentManager();

                        CallbackDispatcher listener = this.navListener;
                        // Installed before the starting selection below, so that selection is
                        // dispatched to navListener.
                        getBinding().bottomNav.setOnNavigationItemSelectedListener(listener);


                        // An absent or false "ShouldCheckMsg" opens the home tab. A stored true
                        // opens the message tab instead.
                        if (!AppConfig.prefs.getBoolean("ShouldCheckMsg", false)) {

                            // The item is marked checked first, and setSelectedItemId then selects
                            // it and notifies the listener.
                            getBinding().bottomNav.getMenu().findItem(R.id.navigation_home).setChecked(true);
                            getBinding().bottomNav.setSelectedItemId(R.id.navigation_home);

                        } else {
                            getBinding().bottomNav.getMenu().findItem(R.id.navigation_message).setChecked(true);
                            getBinding().bottomNav.setSelectedItemId(R.id.navigation_message);
                        }

                        getAuthViewModel().getDriverInfo();

                        // The coroutine runs in the lifecycle scope, so it is cancelled when the
                        // activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivitySetCollector(this, null));
                        return;
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Runs on every destroy, including the recreation after a configuration change.
        getAuthViewModel().clearState();
    }

    @Override
    public final void onResume() {

        // Runs before super.onResume. Any id other than -1 is re-checked in the bottom menu.
        if (pendingItemId != -1) {
            getBinding().bottomNav.getMenu().findItem(pendingItemId).setChecked(true);
        }

        // Requests driver info again each time the screen returns to the foreground.
        getAuthViewModel().getDriverInfo();

        super.onResume();
    }

    public final AuthViewModel getAuthViewModel() {
        // The first call creates the view model. Later calls return the same instance while the
        // activity's store keeps it.
        return (AuthViewModel) this.authViewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException, naming "binding", when called before onCreate
     * assigned it or after onCreate failed.
     */
    public final MainActivityBinding getBinding() {
        MainActivityBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
