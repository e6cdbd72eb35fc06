/*
 * Runs the identity form. onCreate inflates the layout, requires every expected view to exist,
 * fills the birth state and city spinners from LocationDao, pre-fills mobile and national code,
 * and chooses a status message from the isAuth extra. Images for the melli card and the
 * certificate arrive through onActivityResult, which shows them with Glide and keeps their file
 * paths in two fields exposed by getFirstImagePath and getSecondImagePath. A camera shot needs
 * createFirstImageFile or createSecondImageFile called first, since the camera result is read from
 * the stored path. AuthViewModel is created lazily and cleared on destroy.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import driver.barin.R;
import driver.customviews.CustomSpinner;
import driver.viewModel.AuthViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityFormAuthBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.Closeables;
import unnamed.FormAuthClickListener;
import unnamed.InjectableActivity;
import unnamed.LoadFormCoroutine;
import unnamed.LocationDao;
import unnamed.LocationItem;
import unnamed.PreferenceStore;
import unnamed.RegisterPayload;
import unnamed.SpinnerOption;
import unnamed.ToolbarNavigationListener;
import unnamed.ViewUtils;

public final class FormAuthActivity extends InjectableActivity {
    public ProgressDialog progressDialog;
    /**
     * Request codes tell onActivityResult which image and source a result is for: 1 is gallery
     * melli card, 2 camera melli card, 3 gallery certificate and 4 camera certificate. They must
     * stay distinct, because the camera and gallery tests are separate if chains, so equal codes
     * would run both a camera and a gallery branch for one result.
     */
    public final int galleryMelliCardRequest = 1;
    public final int galleryCertificateRequest = 3;
    public final int cameraMelliCardRequest = 2;
    public final int cameraCertificateRequest = 4;
    /**
     * Shared by both queries: queryStates once in onCreate, and queryCities on every state text
     * change.
     */
    public final LocationDao locationDao = new LocationDao();
    /**
     * Holds only the latest query result: the states after onCreate, then the cities of the chosen
     * state after each state change, so later code cannot read it as the state list.
     */
    public List<? extends LocationItem> locations = new ArrayList<>();
    /**
     * Declared here but resolved on the first getAuthViewModel call; its three provider lambdas
     * defer reading the activity's store, factory and creation extras until then.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Assigned once in onCreate after every view check passes; read through getBinding, which
     * throws while it is still null.
     */
    public ActivityFormAuthBinding binding;
    /**
     * Absolute path of the melli card image, set by createFirstImageFile for a camera shot or by
     * the gallery branch of onActivityResult, and null until either runs.
     */
    public String melliCardPhotoPath;
    /**
     * Certificate counterpart of melliCardPhotoPath, set by createSecondImageFile or the
     * certificate gallery branch.
     */
    public String certificatePhotoPath;
    /**
     * Same value 0 as Activity.RESULT_CANCELED, so a cancelled shot or pick returns from
     * onActivityResult before any branch runs.
     */
    public static final int RESULT_CANCELED;

    static {
        RESULT_CANCELED = 0;
    }

    public FormAuthActivity() {
        super();
        // Returns whatever this activity's getDefaultViewModelProviderFactory gives, at the moment
        // the lazy value is first read.
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);
        // Reflection.getOrCreateKotlinClass wraps AuthViewModel.class as the Kotlin class
        // ViewModelLazy takes; the arguments are the class, then the store, factory and extras
        // providers.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                new ViewModelCreationExtrasProvider(this));
    }

    /**
     * Routes a result by request code. Codes other than 1 to 4 only reach the superclass call.
     * Example: requestCode 3 with RESULT_OK fails both camera tests and the melli gallery test, so
     * only the certificate gallery branch runs.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result code continues, not only RESULT_OK (-1), so a custom result code from
        // the camera or picker is treated as success.
        if (resultCode == RESULT_CANCELED)
            return;
        // Stays null for a camera result when no path was recorded; Glide is then given null
        // rather than a file.
        File imageFile = null;
        // The camera result intent is not read: the image is the file whose path
        // createFirstImageFile stored before the shot.
        if (requestCode == this.cameraMelliCardRequest) {
            if (this.melliCardPhotoPath != null)
                imageFile = new File(this.melliCardPhotoPath);
            // into() targets the melli card view, replacing whatever image it showed.
            RequestManager requestManager = Glide.with(this);
            ((RequestBuilder) requestManager.asDrawable(
                    ).load(imageFile).clone()).into
                    (this.getBinding().imgMelliCard);
        } else if (requestCode == this.cameraCertificateRequest) {
            // Certificate camera branch: reads the path createSecondImageFile stored and draws
            // into imgCertificate.
            if (this.certificatePhotoPath != null)
                imageFile = new File(this.certificatePhotoPath);
            RequestManager requestManager = Glide.with(this);
            ((RequestBuilder) requestManager.asDrawable(
                    ).load(imageFile).clone()).into
                    (this.getBinding().imgCertificate);
        }

        if (requestCode == this.galleryMelliCardRequest) {
            // The path stored is that of the copy shown, so the form sends the picked image. If
            // the copy fails, the exception is printed and the view and path stay as they were.
            try {
                // A null intent passes a null Uri into Closeables.getFileFromUri; whatever it
                // throws goes to the catch below.
                File pickedFile = Closeables.getFileFromUri(this, intent != null ? intent.getData() : null);
                RequestManager requestManager = Glide.with(this);
                ((RequestBuilder) requestManager.asDrawable(
                        ).load(pickedFile).clone()).into
                        (this.getBinding().imgMelliCard);
                this.melliCardPhotoPath = pickedFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (requestCode == this.galleryCertificateRequest) {
                // Same as the melli card branch: certificatePhotoPath is the copy displayed.
                // Failures are printed and swallowed.
                try {
                    // A null intent is handled as in the melli card branch, by passing a null Uri
                    // on.
                    File pickedFile = Closeables.getFileFromUri(this, intent != null ? intent.getData() : null);
                    RequestManager requestManager = Glide.with(this);
                    ((RequestBuilder) requestManager.asDrawable(
                            ).load(pickedFile).clone()).into
                            (this.getBinding().imgCertificate);
                    this.certificatePhotoPath = pickedFile.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Looks up each required view in a fixed order. The first missing one stops the nested checks,
     * its resource name goes into message, and control drops to the NullPointerException at the
     * end. Only when every lookup succeeds does it build the binding, finish setup and return
     * early.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the detached root is later handed to
        // setContentView through the binding.
        View generatedView = this.getLayoutInflater().inflate(R.layout.activity_form_auth, null, false);
        String message;
        // Every lookup is null-checked before the next one, so the order decides which view the
        // error names. Example: with chk_term and txv_msg both absent, the message names chk_term,
        // since the txv_msg check is never reached.
        Button btnSubmit = (Button) ViewUtils.findView(generatedView, R.id.btn_submit);
        if (btnSubmit != null) {
            CheckBox chkTerm = (CheckBox) ViewUtils.findView(generatedView, R.id.chk_term);
            if (chkTerm != null) {
                EditText edtAddress = (EditText) ViewUtils.findView(generatedView, R.id.edt_address);
                if (edtAddress != null) {
                    TextInputEditText edtBrithDay = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_brith_day);
                    if (edtBrithDay != null) {
                        TextInputEditText edtBrithMonth = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_brith_month);
                        if (edtBrithMonth != null) {
                            TextInputEditText edtBrithYear = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_brith_year);
                            if (edtBrithYear != null) {
                                TextInputEditText edtFatherName = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_father_name);
                                if (edtFatherName != null) {
                                    TextInputEditText edtLastName = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_last_name);
                                    if (edtLastName != null) {
                                        TextInputEditText edtMelliCode = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_melli_code);
                                        if (edtMelliCode != null) {
                                            TextInputEditText edtMobile = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_mobile);
                                            if (edtMobile != null) {
                                                TextInputEditText edtName = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_name);
                                                if (edtName != null) {
                                                    TextInputEditText edtPhone = (TextInputEditText) ViewUtils.findView(generatedView, R.id.edt_phone);
                                                    if (edtPhone != null) {
                                                        FloatingActionButton fabAdd = (FloatingActionButton) ViewUtils.findView(generatedView, R.id.fab_add);
                                                        if (fabAdd != null) {
                                                            FloatingActionButton fabAdd2 = (FloatingActionButton) ViewUtils.findView(generatedView, R.id.fab_add2);
                                                            if (fabAdd2 != null) {
                                                                ImageView imgCertificate = (ImageView) ViewUtils.findView(generatedView, R.id.img_certificate);
                                                                if (imgCertificate != null) {
                                                                    ImageView imgMelliCard = (ImageView) ViewUtils.findView(generatedView, R.id.img_melliCard);
                                                                    if (imgMelliCard != null) {
                                                                        LinearLayout emptyImagesLayout = (LinearLayout) ViewUtils.findView(generatedView, R.id.layout_empty_images);
                                                                        if (emptyImagesLayout != null) {
                                                                            LinearLayout emptyImagesLayout2 = (LinearLayout) ViewUtils.findView(generatedView, R.id.layout_empty_images2);
                                                                            if (emptyImagesLayout2 != null) {
                                                                                ConstraintLayout imagesLayout = (ConstraintLayout) ViewUtils.findView(generatedView, R.id.layout_images);
                                                                                if (imagesLayout != null) {
                                                                                    ConstraintLayout imagesLayout2 = (ConstraintLayout) ViewUtils.findView(generatedView, R.id.layout_images2);
                                                                                    if (imagesLayout2 != null) {
                                                                                        CustomSpinner lstBiddings = (CustomSpinner) ViewUtils.findView(generatedView, R.id.lstBiddings);
                                                                                        if (lstBiddings != null) {
                                                                                            CustomSpinner citySpinner = (CustomSpinner) ViewUtils.findView(generatedView, R.id.lstCities);
                                                                                            if (citySpinner != null) {
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(generatedView, R.id.recycler);
                                                                                                if (recyclerView != null) {
                                                                                                    RecyclerView recyclerView1 = (RecyclerView) ViewUtils.findView(generatedView, R.id.recycler2);
                                                                                                    if (recyclerView1 != null) {
                                                                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findView(generatedView, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                            TextView txvMsg = (TextView) ViewUtils.findView(generatedView, R.id.txv_msg);
                                                                                                            if (txvMsg != null) {
                                                                                                                // The root is cast to NestedScrollView, so the
                                                                                                                // layout root must be one. fab_add, fab_add2,
                                                                                                                // layout_images, layout_images2, recycler and
                                                                                                                // recycler2 are checked above but not passed here;
                                                                                                                // deleting any of them from the layout still ends in
                                                                                                                // the NullPointerException below.
                                                                                                                this.binding = new ActivityFormAuthBinding((NestedScrollView) generatedView, btnSubmit, chkTerm, edtAddress, edtBrithDay, edtBrithMonth, edtBrithYear, edtFatherName, edtLastName, edtMelliCode, edtMobile, edtName, edtPhone, imgCertificate, imgMelliCard, emptyImagesLayout, emptyImagesLayout2, lstBiddings, citySpinner, toolbar, txvMsg);
                                                                                                                // From here on views are read through getBinding,
                                                                                                                // which works because binding was assigned on the
                                                                                                                // line above.
                                                                                                                this.setContentView(this.getBinding().rootView);
                                                                                                                // System bars are hidden once, here; nothing in this
                                                                                                                // class hides them again after they reappear.
                                                                                                                AppUtils.hideSystemBars(this.getWindow());
                                                                                                                ViewUtils.initViews();
                                                                                                                // LoadFormCoroutine receives this activity and is
                                                                                                                // launched with default start in the scope
                                                                                                                // AppConfig.getScope returns; whether it runs before
                                                                                                                // the spinner setup below depends on that scope's
                                                                                                                // dispatcher, so no order between them is fixed
                                                                                                                // here.
                                                                                                                BuildersKt.launch(AppConfig.getScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFormCoroutine(this));
                                                                                                                // The city spinner stays hidden
                                                                                                                // until the state spinner shows real text.
                                                                                                                this.getBinding().lstCities.setVisibility(View.GONE);
                                                                                                                this.getBinding().toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 0));
                                                                                                                // Failures in spinner, listener and field setup are
                                                                                                                // printed and swallowed, so onCreate still returns
                                                                                                                // normally with the form only partly set up.
                                                                                                                try {
                                                                                                                    ArrayList<SpinnerOption> stateOptions = new ArrayList<>();
                                                                                                                    // Captured by the watcher below and reused as the
                                                                                                                    // city spinner's list for the activity's lifetime.
                                                                                                                    ArrayList<SpinnerOption> cityOptions = new ArrayList<>();
                                                                                                                    // Called directly in onCreate, so the state query
                                                                                                                    // runs on the main thread; queryCities in the
                                                                                                                    // watcher runs on whichever thread changes the
                                                                                                                    // spinner text.
                                                                                                                    this.locations = this.locationDao.queryStates();
                                                                                                                    // Both tags start as empty strings. The watcher
                                                                                                                    // calls getTag().toString() on lstBiddings, so a
                                                                                                                    // non-null tag is needed there, and the tag's text
                                                                                                                    // at each change is what queryCities receives.
                                                                                                                    getBinding().lstBiddings.setTag("");
                                                                                                                    getBinding().lstCities.setTag("");
                                                                                                                    // States keep the order queryStates returned, each
                                                                                                                    // becoming a SpinnerOption of its id and name; an
                                                                                                                    // empty result leaves the state spinner with no
                                                                                                                    // options.
                                                                                                                    int stateCount = this.locations.size();
                                                                                                                    for (int index = 0; index < stateCount; ++index) {
                                                                                                                        stateOptions.add(new SpinnerOption(this.locations.get(index).id, this.locations.get(index).name));
                                                                                                                    }

                                                                                                                    // The Birth_State title is also the text the watcher
                                                                                                                    // below refuses to treat as a chosen state.
                                                                                                                    this.getBinding().lstBiddings.setTitle(this.getString(R.string.Birth_State));
                                                                                                                    this.getBinding().lstCities.setTitle(this.getString(R.string.Birth_City));
                                                                                                                    this.getBinding().lstBiddings.configure(this, stateOptions, 2);
                                                                                                                    // cityOptions is still empty here; the watcher
                                                                                                                    // refills this same list and configures the spinner
                                                                                                                    // again.
                                                                                                                    this.getBinding().lstCities.configure(this, cityOptions, 2);
                                                                                                                    // Handles every text change of the state spinner.
                                                                                                                    // Each change resets and reloads the city list,
                                                                                                                    // whether or not it also makes the city spinner
                                                                                                                    // visible.
                                                                                                                    this.getBinding().lstBiddings.addTextChangedListener(new TextWatcher() {
                                                                                                                        @Override
                                                                                                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                                                                                        }

                                                                                                                        @Override
                                                                                                                        public void afterTextChanged(Editable editable) {
                                                                                                                            // The city spinner is shown only
                                                                                                                            // for text that is non-blank after trimming and
                                                                                                                            // differs from the Birth_State title. Nothing in
                                                                                                                            // this listener hides it again.
                                                                                                                            if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) FormAuthActivity.this.getBinding().lstBiddings.getText().toString()).toString(), "") && !Intrinsics.areEqual(StringsKt.trim((CharSequence) FormAuthActivity.this.getBinding().lstBiddings.getText().toString()).toString(), FormAuthActivity.this.getString(R.string.Birth_State))) {
                                                                                                                                FormAuthActivity.this.getBinding().lstCities.setVisibility(View.VISIBLE);
                                                                                                                            }

                                                                                                                            // Resets the city choice to the same title and empty
                                                                                                                            // tag used at setup, then refills cityOptions from
                                                                                                                            // scratch so options of the previous state do not
                                                                                                                            // remain.
                                                                                                                            cityOptions.clear();
                                                                                                                            FormAuthActivity.this.getBinding().lstCities.setTitle(FormAuthActivity.this.getString(R.string.Birth_City));
                                                                                                                            FormAuthActivity.this.getBinding().lstCities.setTag("");
                                                                                                                            // Queries cities for the text in lstBiddings' tag
                                                                                                                            // and overwrites locations with them. The query runs
                                                                                                                            // even when the visibility test failed, for example
                                                                                                                            // for blank text, using whatever tag is current.
                                                                                                                            FormAuthActivity.this.locations = FormAuthActivity.this.locationDao.queryCities(FormAuthActivity.this.getBinding().lstBiddings.getTag().toString());
                                                                                                                            // cityCount is read once from the new list; the loop
                                                                                                                            // indexes locations, which nothing else changes
                                                                                                                            // during this call.
                                                                                                                            int cityCount = FormAuthActivity.this.locations.size();

                                                                                                                            // Builds options in the order queryCities returned;
                                                                                                                            // zero cities leave cityOptions empty.
                                                                                                                            for (int index = 0; index < cityCount; ++index) {
                                                                                                                                cityOptions.add(new SpinnerOption(FormAuthActivity.this.locations.get(index).id, FormAuthActivity.this.locations.get(index).name));
                                                                                                                            }

                                                                                                                            // configure receives the same cityOptions object as
                                                                                                                            // at setup, now holding the new cities.
                                                                                                                            FormAuthActivity.this.getBinding().lstCities.configure(FormAuthActivity.this, cityOptions, 2);
                                                                                                                        }
                                                                                                                    });
                                                                                                                    // FormAuthClickListener gets 0 for submit and 1 for
                                                                                                                    // layoutEmptyImages2, and ToolbarNavigationListener
                                                                                                                    // gets 0 for the toolbar and 1 for
                                                                                                                    // layoutEmptyImages; the integer is the only
                                                                                                                    // argument that differs between the uses of each
                                                                                                                    // class.
                                                                                                                    this.getBinding().btnSubmit.setOnClickListener(new FormAuthClickListener(this, 0));
                                                                                                                    // layoutEmptyImages and layoutEmptyImages2 get
                                                                                                                    // listeners of different classes, not just different
                                                                                                                    // arguments.
                                                                                                                    this.getBinding().layoutEmptyImages.setOnClickListener(new ToolbarNavigationListener(this, 1));
                                                                                                                    this.getBinding().layoutEmptyImages2.setOnClickListener(new FormAuthClickListener(this, 1));
                                                                                                                    // Mobile comes from the "mobile" preference and is
                                                                                                                    // locked against edits; for isAuth 1 a non-null
                                                                                                                    // register payload replaces it below.
                                                                                                                    this.getBinding().edtMobile.setText(PreferenceStore.getInstance().get("mobile"));
                                                                                                                    // Disabling the field stops user edits only; code
                                                                                                                    // can still set its text, as the isAuth 1 branch
                                                                                                                    // does.
                                                                                                                    this.getBinding().edtMobile.setEnabled(false);
                                                                                                                    TextView nationalCodeView = this.getBinding().edtMelliCode;
                                                                                                                    Bundle extras = this.getIntent().getExtras();
                                                                                                                    // checkNotNull throws NullPointerException when the
                                                                                                                    // Intent has no extras; the outer catch prints it,
                                                                                                                    // so the mobile is already filled but the national
                                                                                                                    // code and the isAuth message are never set.
                                                                                                                    Intrinsics.checkNotNull(extras);
                                                                                                                    // nationalCode fills edtMelliCode, which stays
                                                                                                                    // editable unless isAuth is 1.
                                                                                                                    nationalCodeView.setText(extras.getString("nationalCode"));

                                                                                                                    try {
                                                                                                                        Bundle authExtras = this.getIntent().getExtras();
                                                                                                                        Intrinsics.checkNotNull(authExtras);
                                                                                                                        // isAuth selects the message and follow-up, with 0
                                                                                                                        // as the default when the key is missing: 0 and 2
                                                                                                                        // show a message and call getDriverInfo, 1 locks the
                                                                                                                        // national code and may fill the mobile from the
                                                                                                                        // register JSON, and any other value leaves txvMsg
                                                                                                                        // untouched.
                                                                                                                        if (authExtras.getInt("isAuth", 0) == 0) {
                                                                                                                            this.getBinding().txvMsg.setText("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0633\u0627\u0632\u0645\u0627\u0646 \u0645\u063a\u0627\u06cc\u0631\u062a \u062f\u0627\u0631\u062f \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0627\u0635\u0644\u0627\u062d \u06cc\u0627 \u0628\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0641\u0631\u0645 \u0648 \u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0627\u0648\u06cc\u0631 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0648 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0646\u0633\u0628\u062a \u0628\u0647 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u062e\u0648\u062f \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                                                                                                                            // txvMsg is made visible only in the three handled
                                                                                                                            // isAuth cases.
                                                                                                                            this.getBinding().txvMsg.setVisibility(View.VISIBLE);
                                                                                                                            // Both isAuth 0 and isAuth 2 ask AuthViewModel for
                                                                                                                            // driver info; isAuth 1 does not.
                                                                                                                            this.getAuthViewModel().getDriverInfo();
                                                                                                                        } else {
                                                                                                                            // Extras are fetched and null-checked again before
                                                                                                                            // each comparison, all from the same Intent.
                                                                                                                            extras = this.getIntent().getExtras();
                                                                                                                            Intrinsics.checkNotNull(extras);
                                                                                                                            if (extras.getInt("isAuth", 0) == 1) {
                                                                                                                                // For isAuth 1 the national code field is locked
                                                                                                                                // too, in addition to the mobile field.
                                                                                                                                this.getBinding().edtMelliCode.setEnabled(false);
                                                                                                                                this.getBinding().txvMsg.setText("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0634\u0645\u0627 \u0627\u0632 \u0633\u0627\u0632\u0645\u0627\u0646 \u062d\u0645\u0644 \u0648 \u0646\u0642\u0644 \u062a\u0627\u06cc\u06cc\u062f \u06af\u0631\u062f\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u06a9\u0645\u06cc\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                                                                                                                                this.getBinding().txvMsg.setVisibility(View.VISIBLE);
                                                                                                                                // A Gson with default settings maps the register
                                                                                                                                // extra's JSON onto RegisterPayload fields by name.
                                                                                                                                Gson gson = new Gson();
                                                                                                                                new RegisterPayload();
                                                                                                                                // Gson returns null for a missing "register" extra,
                                                                                                                                // so the mobile then keeps the preference value;
                                                                                                                                // malformed JSON throws, which the inner catch
                                                                                                                                // prints after the message and the locked national
                                                                                                                                // code are already set.
                                                                                                                                RegisterPayload payload = (RegisterPayload) gson.fromJson(this.getIntent().getStringExtra("register"), RegisterPayload.class);
                                                                                                                                if (payload != null) {
                                                                                                                                    // The payload's mobile overwrites the preference
                                                                                                                                    // value; setEnabled(false) repeats the earlier lock
                                                                                                                                    // so the field stays read-only whichever value it
                                                                                                                                    // shows.
                                                                                                                                    this.getBinding().edtMobile.setText(payload.getMobile());
                                                                                                                                    this.getBinding().edtMobile.setEnabled(false);
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                extras = this.getIntent().getExtras();
                                                                                                                                Intrinsics.checkNotNull(extras);
                                                                                                                                if (extras.getInt("isAuth", 0) == 2) {
                                                                                                                                    // isAuth 2 uses the auth_error string resource
                                                                                                                                    // instead of a fixed text.
                                                                                                                                    this.getBinding().txvMsg.setText(this.getResources().getString(R.string.auth_error));
                                                                                                                                    this.getBinding().txvMsg.setVisibility(View.VISIBLE);
                                                                                                                                    this.getAuthViewModel().getDriverInfo();
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } catch (Exception e) {
                                                                                                                        // Catches failures from the isAuth block only, so by
                                                                                                                        // then the mobile and national code fields are
                                                                                                                        // already filled.
                                                                                                                        e.printStackTrace();
                                                                                                                    }
                                                                                                                } catch (Exception e) {
                                                                                                                    // Catches failures from spinner, listener and field
                                                                                                                    // setup; the code after the failing step in this try
                                                                                                                    // is skipped.
                                                                                                                    e.printStackTrace();
                                                                                                                }

                                                                                                                // The success path ends here; the throw at the end
                                                                                                                // runs only after a failed lookup.
                                                                                                                return;
                                                                                                            }

                                                                                                            // Each else branch records the resource name of the
                                                                                                            // view whose lookup failed, in getResourceName's
                                                                                                            // package:type/entry form, such as a name ending in
                                                                                                            // id/txv_msg.
                                                                                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.txv_msg));
                                                                                                        } else {
                                                                                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.toolbar));
                                                                                                        }
                                                                                                    } else {
                                                                                                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.recycler2));
                                                                                                    }
                                                                                                } else {
                                                                                                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.recycler));
                                                                                                }
                                                                                            } else {
                                                                                                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.lstCities));
                                                                                            }
                                                                                        } else {
                                                                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.lstBiddings));
                                                                                        }
                                                                                    } else {
                                                                                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.layout_images2));
                                                                                    }
                                                                                } else {
                                                                                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.layout_images));
                                                                                }
                                                                            } else {
                                                                                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.layout_empty_images2));
                                                                            }
                                                                        } else {
                                                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.layout_empty_images));
                                                                        }
                                                                    } else {
                                                                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.img_melliCard));
                                                                    }
                                                                } else {
                                                                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.img_certificate));
                                                                }
                                                            } else {
                                                                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.fab_add2));
                                                            }
                                                        } else {
                                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.fab_add));
                                                        }
                                                    } else {
                                                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_phone));
                                                    }
                                                } else {
                                                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_name));
                                                }
                                            } else {
                                                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_mobile));
                                            }
                                        } else {
                                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_melli_code));
                                        }
                                    } else {
                                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_last_name));
                                    }
                                } else {
                                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_father_name));
                                }
                            } else {
                                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_brith_year));
                            }
                        } else {
                            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_brith_month));
                        }
                    } else {
                        message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_brith_day));
                    }
                } else {
                    message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.edt_address));
                }
            } else {
                message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.chk_term));
            }
        } else {
            message = "Missing required view with ID: ".concat(generatedView.getResources().getResourceName(R.id.btn_submit));
        }

        // A missing view stops onCreate with this exception, so the activity never runs with a
        // partial binding.
        throw new NullPointerException(message);
    }

    /**
     * Clears AuthViewModel state on every destroy, including those caused by configuration
     * changes, while the ViewModel instance itself is kept for a recreated activity. If nothing
     * read the view model before, getAuthViewModel creates it here just to clear it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getAuthViewModel().clearState();
    }

    /**
     * Creates an empty JPEG temp file for a melli card camera shot and records its path before the
     * shot. The name is JPEG_, a yyyyMMdd_HHmmss stamp, an underscore, the random number
     * createTempFile adds, then .jpg. Locale.ENGLISH keeps the stamp in ASCII digits whatever the
     * device locale. If getExternalFilesDir returns null, createTempFile falls back to the system
     * temp directory. An IOException reaches the caller and leaves the stored path unchanged.
     */
    public final File createFirstImageFile() throws IOException {
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)).format(new Date());
        File photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        this.melliCardPhotoPath = photoFile.getAbsolutePath();
        return photoFile;
    }

    /**
     * Certificate version of createFirstImageFile, writing certificatePhotoPath instead. Each call
     * makes a new file and replaces the stored path; this method deletes no earlier file.
     */
    public final File createSecondImageFile() throws IOException {
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)).format(new Date());
        File photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        this.certificatePhotoPath = photoFile.getAbsolutePath();
        return photoFile;
    }

    /** Path of the melli card image, as the submit step reads it. */
    public final String getFirstImagePath() {
        // Null until a camera file is created or a gallery pick is copied for the melli card.
        return this.melliCardPhotoPath;
    }

    /** Path of the certificate image, as the submit step reads it. */
    public final String getSecondImagePath() {
        // Null until createSecondImageFile runs or a certificate gallery pick is copied.
        return this.certificatePhotoPath;
    }

    /**
     * The first call creates AuthViewModel through the store, factory and extras providers; later
     * calls get that same instance from the lazy.
     */
    public final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Before onCreate assigns binding, this throws Kotlin's UninitializedPropertyAccessException
     * naming binding; the throw null after that call is never reached, since the call always
     * throws.
     */
    public final ActivityFormAuthBinding getBinding() {
        ActivityFormAuthBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the "_data" column of the first row for the Uri. It throws on a null cursor or a
     * missing column, and closes the cursor either way.
     */
    public final String getRealPathFromUri(Uri uri) {
        String[] projection = new String[]{"_data"};
        ContentResolver contentResolver = this.getContentResolver();
        // The application context's resolver replaces the one read on the line before, so the
        // query runs through it.
        contentResolver = this.getApplicationContext().getContentResolver();
        // Only the projection is given, with no selection, arguments or sort order, so the first
        // row is whatever the provider returns first.
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);
        Intrinsics.checkNotNull(cursor);
        try {
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            // moveToFirst's result is not checked: on a cursor with no rows, getString then reads
            // an invalid position and throws.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }
}
