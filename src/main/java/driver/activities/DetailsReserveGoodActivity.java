/*
 * Shows the details of one reservation. onCreate inflates the layout, checks that every required
 * view exists, builds ActivityDetailsReserveGoodBinding and fills the labels from a FreeGood that
 * Gson parses from the intent's "data" extra. It then starts two asynchronous requests: the
 * reservation details, handled by ReserveDetailsCallback with a progress dialog, and a page of
 * reserved items through loadItems, handled by ResponseCallback. A scroll listener on the item
 * list calls loadItems again when the end of the list is in view. goodDetails must be parsed
 * before either request, because both read ids from it. The nested ReserveCallback forwards the
 * cancel-reservation reply to the top-level ReserveCallback.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;

import driver.barin.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionClickListener;
import unnamed.ActivityDetailsReserveGoodBinding;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.CancelReserveAdapter;
import unnamed.FreeGood;
import unnamed.GoodsItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavClickListener;
import unnamed.PermissionRequester;
import unnamed.ReserveDetailsCallback;
import unnamed.ResponseCallback;
import unnamed.RetrofitClient;
import unnamed.TextFormatter;
import unnamed.ViewUtils;

/**
 * All state sits in public mutable fields. The listeners and callbacks built in onCreate and
 * loadItems (NavClickListener, ActionClickListener, ReserveDetailsCallback, ResponseCallback) are
 * each given this whole activity instance.
 */
public final class DetailsReserveGoodActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int initMarker = 0;
    /** The reservation as getReserveDetails returned it (ReserveDetailsCallback). */
    public unnamed.ReserveGood reserveGood;
    public boolean autoLoad;
    /**
     * Assigned once in onCreate, after every required view has been found, and set back to null in
     * onDestroy. Any code that reads it after the activity is destroyed, such as a late network
     * reply, finds null.
     */
    public ActivityDetailsReserveGoodBinding binding;
    /**
     * Parsed from the intent's "data" extra in onCreate. The details request reads its id and
     * loadItems reads its cargoId, so it must be set before either runs. Both places check it with
     * Intrinsics.checkNotNull and throw if it is null.
     */
    public FreeGood goodDetails;
    /**
     * Two-column layout manager, attached to recImages in onCreate.
     */
    public GridLayoutManager gridManager;
    /**
     * Gates the scroll listener's page loads. As a Java boolean field it starts false. The
     * listener clears it again just before each load it starts, so repeated scroll events cannot
     * start a second request for the same page.
     */
    public boolean canLoadMore;
    /**
     * Written by the scroll listener on each check: the number of rows the layout manager
     * currently has attached.
     */
    public int visibleItemCount;
    /**
     * Despite its type, this is a GridLayoutManager with one span, so recDetailsReserve lays out
     * as a single column. The scroll listener reads its child count, item count and first visible
     * position.
     */
    public GridLayoutManager linearManager;
    /**
     * The page number that loadItems sends. The constructor copies startPage into it, so the first
     * request asks for page 1.
     */
    public int pageNumber;
    public int startPage;
    /**
     * Written by the scroll listener on each check: the total number of items in the adapter
     * behind recDetailsReserve.
     */
    public int totalItemCount;
    public PermissionRequester reserveAdapter;
    /**
     * Shows goodsList in recDetailsReserve. It is the same adapter class as imagesAdapter, each
     * over its own list.
     */
    public CancelReserveAdapter goodsAdapter;
    public CancelReserveAdapter imagesAdapter;
    /**
     * Final, so goodsAdapter and the scroll listener's size check always refer to this same list
     * instance. Its size is compared with AppUtils.retryCount to decide whether more pages are
     * loaded.
     */
    public final ArrayList<GoodsItem> goodsList = new ArrayList<>();
    /**
     * Final backing list handed to imagesAdapter in onCreate.
     */
    public final ArrayList<GoodsItem> imagesList = new ArrayList<>();

    /**
     * Runs before onCreate. It sets the starting page so that the first loadItems call, made from
     * onCreate, sends pageNumber 1.
     */
    public DetailsReserveGoodActivity() {
        autoLoad = true;
        startPage = 1;
        pageNumber = startPage;
    }
    /**
     * Works in four stages that depend on their order. First it looks up views, throwing if any is
     * absent. Then it builds the binding and sets up the lists. Then it parses goodDetails and
     * starts the network requests. Last it fills the labels. Every binding access needs the first
     * two stages done, and both requests dereference goodDetails.
     */
    @Override public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the view tree stands alone until
        // setContentView below installs this same root. The binding must wrap this instance, not a
        // second inflation.
        View layoutInflate = getLayoutInflater().inflate(R.layout.activity_details_reserve_good, null, false);
        // missingId always holds the id of the lookup in progress. Keep each assignment before its find
        // call, or the error message will name the wrong view.
        int missingId = R.id.btn_call;
        // Each lookup is nested inside the success of the one before. The first null skips every
        // later lookup and falls through to the throw at the end of the method, with missingId
        // naming that view.
        Button buttonCall = (Button) ViewUtils.findChildViewById(layoutInflate, R.id.btn_call);
        if (buttonCall != null) {
            missingId = R.id.btn_comment;
            // The comment button is looked up as an AppCompatButton, while btn_call above is a
            // plain Button. The layout must declare views that these casts accept, or a
            // ClassCastException is thrown instead of the missing-view error.
            AppCompatButton buttonComment = (AppCompatButton) ViewUtils.findChildViewById(layoutInflate, R.id.btn_comment);
            if (buttonComment != null) {
                missingId = R.id.btnReserve;
                AppCompatButton buttonReserve = (AppCompatButton) ViewUtils.findChildViewById(layoutInflate, R.id.btnReserve);
                if (buttonReserve != null) {
                    missingId = R.id.detail_layout;
                    // Several views here are looked up only to insist that they exist: this
                    // layout, the card, the layout containers and the title labels. They are not
                    // passed to ActivityDetailsReserveGoodBinding, but removing one from the layout still makes
                    // onCreate throw.
                    ConstraintLayout detailLayout = (ConstraintLayout) ViewUtils.findChildViewById(layoutInflate, R.id.detail_layout);
                    if (detailLayout != null) {
                        missingId = R.id.detail_layout2;
                        // The view with id detail_layout2 is cast to CardView, unlike
                        // detail_layout, which is a ConstraintLayout.
                        CardView detailCard = (CardView) ViewUtils.findChildViewById(layoutInflate, R.id.detail_layout2);
                        if (detailCard != null) {
                            missingId = R.id.layoutCarCount;
                            LinearLayoutCompat carCountLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(layoutInflate, R.id.layoutCarCount);
                            if (carCountLayout != null) {
                                missingId = R.id.layoutMain;
                                LinearLayoutCompat mainLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(layoutInflate, R.id.layoutMain);
                                if (mainLayout != null) {
                                    missingId = R.id.layoutTitles;
                                    LinearLayoutCompat titlesLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(layoutInflate, R.id.layoutTitles);
                                    if (titlesLayout != null) {
                                        missingId = R.id.layoutValues;
                                        LinearLayoutCompat valuesLayout = (LinearLayoutCompat) ViewUtils.findChildViewById(layoutInflate, R.id.layoutValues);
                                        if (valuesLayout != null) {
                                            missingId = R.id.lblAllocationPrice;
                                            TextView priceText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.lblAllocationPrice);
                                            if (priceText != null) {
                                                missingId = R.id.linearLayout17;
                                                // The local linearLayout4 holds the view with id
                                                // linearLayout17, and the next local, linearLayout5,
                                                // holds the view with id linearLayout4. Neither
                                                // reaches the binding.
                                                LinearLayout linearLayout4 = (LinearLayout) ViewUtils.findChildViewById(layoutInflate, R.id.linearLayout17);
                                                if (linearLayout4 != null) {
                                                    missingId = R.id.linearLayout4;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewUtils.findChildViewById(layoutInflate, R.id.linearLayout4);
                                                    if (linearLayout5 != null) {
                                                        missingId = R.id.payment_layout;
                                                        ConstraintLayout paymentLayout = (ConstraintLayout) ViewUtils.findChildViewById(layoutInflate, R.id.payment_layout);
                                                        if (paymentLayout != null) {
                                                            missingId = R.id.rec_details_reserve;
                                                            // This RecyclerView becomes
                                                            // binding.recDetailsReserve, which later gets
                                                            // linearManager, goodsAdapter and the paging scroll
                                                            // listener.
                                                            RecyclerView reserveRecycler = (RecyclerView) ViewUtils.findChildViewById(layoutInflate, R.id.rec_details_reserve);
                                                            if (reserveRecycler != null) {
                                                                missingId = R.id.rec_images;
                                                                // This RecyclerView becomes binding.recImages, which
                                                                // later gets the two-column gridManager.
                                                                RecyclerView imagesRecycler = (RecyclerView) ViewUtils.findChildViewById(layoutInflate, R.id.rec_images);
                                                                if (imagesRecycler != null) {
                                                                    missingId = R.id.text_created_time;
                                                                    TextView createdTimeText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_created_time);
                                                                    if (createdTimeText != null) {
                                                                        missingId = R.id.text_goods_type_name;
                                                                        TextView goodsTypeNameText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_goods_type_name);
                                                                        if (goodsTypeNameText != null) {
                                                                            missingId = R.id.text_load_code;
                                                                            TextView loadCodeValue = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_load_code);
                                                                            if (loadCodeValue != null) {
                                                                                missingId = R.id.text_start_city;
                                                                                TextView startCityText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_start_city);
                                                                                if (startCityText != null) {
                                                                                    missingId = R.id.text_start_state;
                                                                                    TextView startStateValue = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_start_state);
                                                                                    if (startStateValue != null) {
                                                                                        missingId = R.id.text_stop_city;
                                                                                        TextView stopCityText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_stop_city);
                                                                                        if (stopCityText != null) {
                                                                                            missingId = R.id.text_stop_state;
                                                                                            TextView stopStateValue = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_stop_state);
                                                                                            if (stopStateValue != null) {
                                                                                                missingId = R.id.text_time_loading;
                                                                                                TextView loadingTimeValue = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_time_loading);
                                                                                                if (loadingTimeValue != null) {
                                                                                                    missingId = R.id.text_title_load_code;
                                                                                                    // The load-code title label is required but not
                                                                                                    // kept, whereas the load-code value from
                                                                                                    // text_load_code goes into the binding.
                                                                                                    TextView loadCodeTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_title_load_code);
                                                                                                    if (loadCodeTitle != null) {
                                                                                                        missingId = R.id.text_vehicle_capacity;
                                                                                                        TextView capacityText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_vehicle_capacity);
                                                                                                        if (capacityText != null) {
                                                                                                            missingId = R.id.text_weight;
                                                                                                            TextView weightText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.text_weight);
                                                                                                            if (weightText != null) {
                                                                                                                missingId = R.id.title_cargo;
                                                                                                                TextView cargoTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_cargo);
                                                                                                                if (cargoTitle != null) {
                                                                                                                    missingId = R.id.title_created_time;
                                                                                                                    TextView createdTimeTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_created_time);
                                                                                                                    if (createdTimeTitle != null) {
                                                                                                                        missingId = R.id.title_loading;
                                                                                                                        TextView loadingTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_loading);
                                                                                                                        if (loadingTitle != null) {
                                                                                                                            missingId = R.id.title_packaging;
                                                                                                                            TextView packagingTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_packaging);
                                                                                                                            if (packagingTitle != null) {
                                                                                                                                missingId = R.id.title_payment;
                                                                                                                                TextView paymentTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_payment);
                                                                                                                                if (paymentTitle != null) {
                                                                                                                                    missingId = R.id.title_weight;
                                                                                                                                    TextView weightTitle = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.title_weight);
                                                                                                                                    if (weightTitle != null) {
                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                        // The toolbar is passed to the binding, and its
                                                                                                                                        // navigation click is wired right after
                                                                                                                                        // setContentView.
                                                                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(layoutInflate, R.id.toolbar);
                                                                                                                                        if (materialToolbar != null) {
                                                                                                                                            missingId = R.id.txv_packet;
                                                                                                                                            TextView packetText = (TextView) ViewUtils.findChildViewById(layoutInflate, R.id.txv_packet);
                                                                                                                                            // This is the last of 34 lookups. Past this check
                                                                                                                                            // every view has been found; 18 of them plus the
                                                                                                                                            // root go into the binding, and the other 16 were
                                                                                                                                            // only checked for existence.
                                                                                                                                            if (packetText != null) {
                                                                                                                                                // Argument order must match the ActivityDetailsReserveGoodBinding
                                                                                                                                                // constructor. The root is cast to NestedScrollView,
                                                                                                                                                // so a layout with another root type throws
                                                                                                                                                // ClassCastException here.
                                                                                                                                                this.binding = new ActivityDetailsReserveGoodBinding((NestedScrollView) layoutInflate, buttonCall, buttonComment, buttonReserve, priceText, reserveRecycler, imagesRecycler, createdTimeText, goodsTypeNameText, loadCodeValue, startCityText, startStateValue, stopCityText, stopStateValue, loadingTimeValue, capacityText, weightText, materialToolbar, packetText);
                                                                                                                                                // Installs the root that was inflated above, so the
                                                                                                                                                // views held by the binding are the ones on screen.
                                                                                                                                                setContentView(layoutInflate);
                                                                                                                                                AppUtils.hideSystemBars(getWindow());
                                                                                                                                                // NavClickListener receives this activity and a type
                                                                                                                                                // number. The same class is used with type 1 for
                                                                                                                                                // btnCall further down.
                                                                                                                                                this.binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 0));
                                                                                                                                                // The reserve button stays hidden
                                                                                                                                                // for the rest of onCreate, whatever the status
                                                                                                                                                // check below sets on it.
                                                                                                                                                this.binding.btnReserve.setVisibility(View.GONE);
                                                                                                                                                // Both adapters receive the activity and a live
                                                                                                                                                // list. Rows appear by changing goodsList or
                                                                                                                                                // imagesList, not by replacing the adapters.
                                                                                                                                                this.goodsAdapter = new CancelReserveAdapter(this, this.goodsList);
                                                                                                                                                this.imagesAdapter = new CancelReserveAdapter(this, this.imagesList);
                                                                                                                                                // A grid with one span behaves as a vertical list.
                                                                                                                                                // The scroll listener depends on this manager being
                                                                                                                                                // the one attached to recDetailsReserve, because it
                                                                                                                                                // reads positions from it.
                                                                                                                                                this.linearManager = new GridLayoutManager(this, 1);
                                                                                                                                                this.gridManager = new GridLayoutManager(this, 2);
                                                                                                                                                // Layout managers are attached before the adapter
                                                                                                                                                // and scroll listener. The listener's counts come
                                                                                                                                                // from linearManager, so swapping managers later
                                                                                                                                                // would have to update that field too.
                                                                                                                                                this.binding.recDetailsReserve.setLayoutManager(this.linearManager);
                                                                                                                                                this.binding.recImages.setLayoutManager(this.gridManager);
                                                                                                                                                this.binding.recDetailsReserve.setAdapter(this.goodsAdapter);
                                                                                                                                                // RecyclerView also calls onScrolled after a layout
                                                                                                                                                // pass that changes the visible range, with dx and
                                                                                                                                                // dy of 0. The end-of-list check can therefore fire
                                                                                                                                                // without the user scrolling, for example when the
                                                                                                                                                // first page is shorter than the screen.
                                                                                                                                                this.binding.recDetailsReserve.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                                                                                                                        // Kotlin's Intrinsics check, which throws if the
                                                                                                                                                        // framework passes a null RecyclerView.
                                                                                                                                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                                                                                                        // Load the next page when the end of the list comes into view
                                                                                                                                                        if (canLoadMore && AppUtils.retryCount != goodsList.size()) {
                                                                                                                                                            // Reached only when canLoadMore is true and
                                                                                                                                                            // goodsList.size() differs from AppUtils.retryCount.
                                                                                                                                                            // For example, with retryCount 20 and 20 items
                                                                                                                                                            // already held, no further page is requested.
                                                                                                                                                            GridLayoutManager linearManager2 = DetailsReserveGoodActivity.this.linearManager;
                                                                                                                                                            // Throws if linearManager is null. It is set in
                                                                                                                                                            // onCreate before this listener is added, so it is
                                                                                                                                                            // normally present.
                                                                                                                                                            Intrinsics.checkNotNull(linearManager2);

                                                                                                                                                            // getChildCount counts only the rows currently
                                                                                                                                                            // attached, while getItemCount below is the
                                                                                                                                                            // adapter's full size.
                                                                                                                                                            visibleItemCount = linearManager2.getChildCount();
                                                                                                                                                            totalItemCount = linearManager2.getItemCount();
                                                                                                                                                            // When no row is visible this returns
                                                                                                                                                            // RecyclerView.NO_POSITION, which is -1. With an
                                                                                                                                                            // empty list the check gives 0 + -1 >= 0, which is
                                                                                                                                                            // false, so an empty list starts no load from here.
                                                                                                                                                            int firstVisiblePosition = linearManager2.findFirstVisibleItemPosition();
                                                                                                                                                            // Fires once the visible rows reach the end of the
                                                                                                                                                            // list. With visibleItemCount 15, firstVisiblePosition 5 and
                                                                                                                                                            // totalItemCount 20, 15 + 5 >= 20 loads; with
                                                                                                                                                            // visibleItemCount 14 it does not.
                                                                                                                                                            if (visibleItemCount + firstVisiblePosition >= totalItemCount) {
                                                                                                                                                                // Cleared before the request so that the flood of
                                                                                                                                                                // onScrolled calls while the reply is pending cannot
                                                                                                                                                                // queue the same page twice. The next page loads
                                                                                                                                                                // only after canLoadMore becomes true again.
                                                                                                                                                                canLoadMore = false;
                                                                                                                                                                // Requests the current pageNumber for
                                                                                                                                                                // goodDetails.cargoId. The reply is handled
                                                                                                                                                                // asynchronously by ResponseCallback.
                                                                                                                                                                loadItems();
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                                this.goodDetails = new FreeGood();
                                                                                                                                                // Gson returns null when the extra is absent,
                                                                                                                                                // because getStringExtra yields null. The
                                                                                                                                                // checkNotNull calls before the requests then throw.
                                                                                                                                                // Malformed JSON makes Gson throw
                                                                                                                                                // JsonSyntaxException here instead.
                                                                                                                                                this.goodDetails = new Gson().fromJson(getIntent().getStringExtra("data"), FreeGood.class);
                                                                                                                                                // Uses the progressdialog style from the app's
                                                                                                                                                // resources.
                                                                                                                                                ProgressDialog progressDialog = new ProgressDialog(this, R.style.progressdialog);
                                                                                                                                                Window progressDialogWindow = progressDialog.getWindow();
                                                                                                                                                // The dialog's window is sized right after
                                                                                                                                                // construction and before show.
                                                                                                                                                Intrinsics.checkNotNull(progressDialogWindow);
                                                                                                                                                // A
                                                                                                                                                // full-width dialog whose height fits the message.
                                                                                                                                                progressDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                                                                                                // Back cannot close it. It is handed to
                                                                                                                                                // ReserveDetailsCallback together with the details
                                                                                                                                                // request.
                                                                                                                                                progressDialog.setCancelable(false);
                                                                                                                                                progressDialog.setMessage(getString(R.string.waiting));
                                                                                                                                                // Shown before the details request is enqueued, so
                                                                                                                                                // it covers the whole wait. The dialog instance goes
                                                                                                                                                // to ReserveDetailsCallback with the request.
                                                                                                                                                progressDialog.show();
                                                                                                                                                // Each request builds an ApiService from
                                                                                                                                                // RetrofitClient.getClient(); loadItems does the
                                                                                                                                                // same.
                                                                                                                                                ApiService apiClient = RetrofitClient.getClient().create(ApiService.class);
                                                                                                                                                // The stored mobile number and session token from
                                                                                                                                                // AppUtils are sent with both the details request
                                                                                                                                                // and the items request.
                                                                                                                                                String mobileNumber = AppUtils.getMobile();
                                                                                                                                                String token = AppUtils.getSessionToken();
                                                                                                                                                FreeGood freeGood = this.goodDetails;
                                                                                                                                                // Throws if the "data" extra was missing or parsed
                                                                                                                                                // to null, before any request is sent.
                                                                                                                                                Intrinsics.checkNotNull(freeGood);
                                                                                                                                                // The reservation id is sent as text. enqueue
                                                                                                                                                // returns at once and Retrofit on Android delivers
                                                                                                                                                // the reply to ReserveDetailsCallback on the main
                                                                                                                                                // thread, so onCreate goes on filling labels without
                                                                                                                                                // waiting.
                                                                                                                                                apiClient.getReserveDetails("YOUR_APP_ID", "YOUR_API_KEY", mobileNumber, token, String.valueOf(freeGood.id)).enqueue(new ReserveDetailsCallback(progressDialog, this));
                                                                                                                                                // The first item page is requested in parallel with
                                                                                                                                                // the details request. The two replies can arrive in
                                                                                                                                                // either order.
                                                                                                                                                loadItems();
                                                                                                                                                this.binding.btnReserve.setVisibility(View.GONE);
                                                                                                                                                FreeGood freeGood2 = this.goodDetails;
                                                                                                                                                Intrinsics.checkNotNull(freeGood2);
                                                                                                                                                // The status is compared as text. Status 1 leaves
                                                                                                                                                // the button untouched, while any other value, such
                                                                                                                                                // as 0 or 2, gets the cancel label and
                                                                                                                                                // ActionClickListener type 0.
                                                                                                                                                if (!Intrinsics.areEqual(String.valueOf(freeGood2.status), "1")) {
                                                                                                                                                    this.binding.btnReserve.setText(getString(R.string.cancel_reserve_btn));
                                                                                                                                                    this.binding.btnReserve.setOnClickListener(new ActionClickListener(this, 0));
                                                                                                                                                }
                                                                                                                                                FreeGood freeGood3 = this.goodDetails;
                                                                                                                                                Intrinsics.checkNotNull(freeGood3);
                                                                                                                                                // The load code is shown as received, with no null
                                                                                                                                                // fallback. setText(null) shows an empty label.
                                                                                                                                                String loadCodeText = freeGood3.loadCode;
                                                                                                                                                this.binding.textLoadCode.setText(loadCodeText);
                                                                                                                                                FreeGood freeGood4 = this.goodDetails;
                                                                                                                                                Intrinsics.checkNotNull(freeGood4);
                                                                                                                                                String rawStartCity = freeGood4.startCity;
                                                                                                                                                FreeGood freeGood5 = this.goodDetails;
                                                                                                                                                Intrinsics.checkNotNull(freeGood5);
                                                                                                                                                String rawEndCity = freeGood5.stopCity;
                                                                                                                                                // Unlike the state and capacity fields below, a null
                                                                                                                                                // start or stop city is not replaced with an empty
                                                                                                                                                // string; this check throws instead.
                                                                                                                                                Intrinsics.checkNotNull(rawStartCity);
                                                                                                                                                // Strip parenthesized parts from the city names
                                                                                                                                                Pattern compilePattern = Pattern.compile("\\(([^)]+)\\)");
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(compilePattern, "compile(...)");
                                                                                                                                                Matcher cityProvinceMatcher = compilePattern.matcher(rawStartCity);
                                                                                                                                                // Removes every parenthesized group that holds at
                                                                                                                                                // least one character, together with its
                                                                                                                                                // parentheses. "Alpha (North)" becomes "Alpha " with
                                                                                                                                                // its trailing space kept, "()" is left alone
                                                                                                                                                // because [^)]+ needs one character, and "A (b(c))
                                                                                                                                                // D" becomes "A ) D", because the match stops at the
                                                                                                                                                // first closing parenthesis.
                                                                                                                                                String startCityName = cityProvinceMatcher.replaceAll("");
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(startCityName, "replaceAll(...)");
                                                                                                                                                Intrinsics.checkNotNull(rawEndCity);
                                                                                                                                                // The same pattern is applied to the stop city, with
                                                                                                                                                // the same results as the start city example.
                                                                                                                                                Pattern pattern2 = Pattern.compile("\\(([^)]+)\\)");
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
                                                                                                                                                String endCityName = pattern2.matcher(rawEndCity).replaceAll("");
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(endCityName, "replaceAll(...)");
                                                                                                                                                // The labels show the cities with the parenthesized
                                                                                                                                                // parts removed; the raw values in goodDetails are
                                                                                                                                                // left unchanged.
                                                                                                                                                this.binding.textStartCity.setText(startCityName);
                                                                                                                                                this.binding.textStopCity.setText(endCityName);
                                                                                                                                                TextView startStateText = this.binding.textStartState;
                                                                                                                                                FreeGood freeGood6 = this.goodDetails;
                                                                                                                                                String startStateRaw;
                                                                                                                                                // Falls back to an empty string when goodDetails or
                                                                                                                                                // its startState is null, so the label is cleared
                                                                                                                                                // rather than keeping layout text.
                                                                                                                                                String startStateLabel = (freeGood6 == null || (startStateRaw = freeGood6.startState) == null) ? "" : startStateRaw;
                                                                                                                                                startStateText.setText(startStateLabel);
                                                                                                                                                TextView stopStateText = this.binding.textStopState;
                                                                                                                                                FreeGood freeGood7 = this.goodDetails;
                                                                                                                                                String stopStateRaw;
                                                                                                                                                String stopStateLabel = (freeGood7 == null || (stopStateRaw = freeGood7.stopState) == null) ? "" : stopStateRaw;
                                                                                                                                                stopStateText.setText(stopStateLabel);
                                                                                                                                                String capacityRaw;
                                                                                                                                                // Reads from freeGood7, the same goodDetails
                                                                                                                                                // reference fetched for the stop state, with the
                                                                                                                                                // same empty-string fallback.
                                                                                                                                                this.binding.textVehicleCapacity.setText((freeGood7 == null || (capacityRaw = freeGood7.vehicleCapacity) == null) ? "" : capacityRaw);
                                                                                                                                                TextView goodsTypeText = this.binding.textGoodsTypeName;
                                                                                                                                                FreeGood freeGood8 = this.goodDetails;
                                                                                                                                                String goodsTypeRaw;
                                                                                                                                                String goodsTypeLabel = (freeGood8 == null || (goodsTypeRaw = freeGood8.goodsTypeName) == null) ? "" : goodsTypeRaw;
                                                                                                                                                goodsTypeText.setText(goodsTypeLabel);
                                                                                                                                                TextView weightTextView = this.binding.textWeight;
                                                                                                                                                FreeGood freeGood9 = this.goodDetails;
                                                                                                                                                String weightRaw;
                                                                                                                                                // Float's toString never returns null and always
                                                                                                                                                // prints a decimal part, so a weight of 10 shows as
                                                                                                                                                // "10.0" and 12.5 as "12.5". The empty fallback
                                                                                                                                                // applies only when goodDetails is null.
                                                                                                                                                String weightLabel = (freeGood9 == null || (weightRaw = Float.valueOf(freeGood9.weight).toString()) == null) ? "" : weightRaw;
                                                                                                                                                weightTextView.setText(weightLabel);
                                                                                                                                                TextView packageTextView = this.binding.txvPacket;
                                                                                                                                                FreeGood freeGood10 = this.goodDetails;
                                                                                                                                                String packetRaw;
                                                                                                                                                String packetLabel = (freeGood10 == null || (packetRaw = freeGood10.packet) == null) ? "" : packetRaw;
                                                                                                                                                packageTextView.setText(packetLabel);
                                                                                                                                                try {
                                                                                                                                                    FreeGood freeGood11 = this.goodDetails;
                                                                                                                                                    // A null allocationPrice becomes 0. Text that
                                                                                                                                                    // Long.parseLong rejects, such as "1500.5" or
                                                                                                                                                    // "1,500", throws NumberFormatException and lands in
                                                                                                                                                    // the catch. "250000" parses to 250000 and is then
                                                                                                                                                    // formatted by AppUtils.decimalFormat.
                                                                                                                                                    long priceValue = freeGood11 != null && freeGood11.allocationPrice != null ? Long.parseLong(freeGood11.allocationPrice) : 0L;
                                                                                                                                                    String formattedPrice = AppUtils.decimalFormat.format(priceValue);
                                                                                                                                                    this.binding.lblAllocationPrice.setText(formattedPrice);
                                                                                                                                                } catch (Exception th) {
                                                                                                                                                    try {
                                                                                                                                                        // The fallback "0" is written as plain text, not
                                                                                                                                                        // through decimalFormat.
                                                                                                                                                        this.binding.lblAllocationPrice.setText("0");
                                                                                                                                                        th.printStackTrace();
                                                                                                                                                    } catch (Exception th2) {
                                                                                                                                                        // A failure while writing the fallback is only
                                                                                                                                                        // logged, so onCreate still goes on to wire the
                                                                                                                                                        // buttons and dates.
                                                                                                                                                        th2.printStackTrace();
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // btnCall gets the call label and NavClickListener
                                                                                                                                                // type 1, the same listener class as the toolbar but
                                                                                                                                                // with a different type number.
                                                                                                                                                this.binding.btnCall.setText(getString(R.string.call_company));
                                                                                                                                                this.binding.btnCall.setOnClickListener(new NavClickListener(this, 1));
                                                                                                                                                // btnComment uses ActionClickListener type 1, while
                                                                                                                                                // the reserve button used type 0 above.
                                                                                                                                                this.binding.btnComment.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                                                                // The item
                                                                                                                                                // list is hidden and the loading time shown.
                                                                                                                                                this.binding.recDetailsReserve.setVisibility(View.GONE);
                                                                                                                                                // Made visible explicitly, so the loading time shows
                                                                                                                                                // whatever visibility the layout gives this view.
                                                                                                                                                this.binding.textTimeLoading.setVisibility(View.VISIBLE);
                                                                                                                                                TextView loadingTimeText = this.binding.textTimeLoading;
                                                                                                                                                FreeGood freeGood12 = this.goodDetails;
                                                                                                                                                String loadingTime = freeGood12 != null ? freeGood12.getLoadingTime() : null;
                                                                                                                                                // A missing loading time is passed to
                                                                                                                                                // TextFormatter.formatTime as an empty string rather
                                                                                                                                                // than null.
                                                                                                                                                loadingTimeText.setText(TextFormatter.formatTime(loadingTime == null ? "" : loadingTime));
                                                                                                                                                FreeGood freeGood13 = this.goodDetails;
                                                                                                                                                String updatedTime = null;
                                                                                                                                                // The date shown prefers the updated time. It is
                                                                                                                                                // used when it is neither null nor empty, and only
                                                                                                                                                // otherwise does the created time below fill the
                                                                                                                                                // label.
                                                                                                                                                if ((freeGood13 != null ? freeGood13.getUpdatedTime() : null) != null) {
                                                                                                                                                    FreeGood freeGood14 = this.goodDetails;
                                                                                                                                                    if (freeGood14 != null) {
                                                                                                                                                        updatedTime = freeGood14.getUpdatedTime();
                                                                                                                                                    }
                                                                                                                                                    if (!Intrinsics.areEqual(updatedTime, "")) {
                                                                                                                                                        // StringsKt.take keeps at most the first 10
                                                                                                                                                        // characters: a 25-character timestamp is cut to 10,
                                                                                                                                                        // and a shorter string passes through whole before
                                                                                                                                                        // TextFormatter.formatDate.
                                                                                                                                                        this.binding.textCreatedTime.setText(TextFormatter.formatDate(kotlin.text.StringsKt.take(this.goodDetails.getUpdatedTime(), 10)));
                                                                                                                                                        // Ends onCreate once the updated time is shown, so
                                                                                                                                                        // the created-time branch below is skipped.
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                ActivityDetailsReserveGoodBinding activityBinding2 = this.binding;
                                                                                                                                                DetailsReserveGoodActivity reserveGoodDetailActivity = this;
                                                                                                                                                FreeGood freeGood15 = reserveGoodDetailActivity.goodDetails;
                                                                                                                                                String createdTime = freeGood15 != null ? freeGood15.getCreatedTime() : null;
                                                                                                                                                // With no created time, formatDate receives an empty
                                                                                                                                                // string.
                                                                                                                                                activityBinding2.textCreatedTime.setText(TextFormatter.formatDate(createdTime != null ? kotlin.text.StringsKt.take(createdTime, 10) : ""));
                                                                                                                                                // Normal exit. The throw after the nested blocks
                                                                                                                                                // runs only when some view lookup failed.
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the binding and, with it, the references to the view tree. Replies or listeners
        // that run after this and touch binding find it null.
        this.binding = null;
    }

    /**
     * Sends the current pageNumber and goodDetails.cargoId and leaves the reply to
     * ResponseCallback type 0. It does not change pageNumber or canLoadMore itself. goodDetails
     * must already be set, and cargoId.toString() throws if cargoId is null.
     */
    public final void loadItems() {
        ApiService apiClient = RetrofitClient.getClient().create(ApiService.class);
        String mobileNumber = AppUtils.getMobile();
        String token = AppUtils.getSessionToken();
        // pageNumber is boxed to the Integer that getReservedItems takes.
        Integer requestedPage = this.pageNumber;
        FreeGood freeGood = this.goodDetails;
        Intrinsics.checkNotNull(freeGood);
        apiClient.getReservedItems("YOUR_APP_ID", "YOUR_API_KEY", mobileNumber, token, requestedPage, freeGood.cargoId.toString()).enqueue(new ResponseCallback(this, 0));
    }

    /**
     * The cancel-reservation reply as ConfirmClickListener (type 0) names it: the same handling as
     * the top-level ReserveCallback.
     */
    public static final class ReserveCallback implements retrofit2.Callback<unnamed.CancelReserveResponse> {
        /**
         * The top-level ReserveCallback that does the actual work; this class only forwards to it.
         */
        private final driver.activities.ReserveCallback callback;

        public ReserveCallback(android.app.ProgressDialog dialog, android.app.Dialog confirmDialog, DetailsReserveGoodActivity activity) {
            // Inside this nested class the simple name ReserveCallback refers to the nested class
            // itself, so the top-level class has to be named with its package.
            this.callback = new driver.activities.ReserveCallback(dialog, confirmDialog, activity);
        }

        @Override
        public void onResponse(retrofit2.Call<unnamed.CancelReserveResponse> call, retrofit2.Response<unnamed.CancelReserveResponse> response) {
            // Forwards unchanged, so both dialogs are handled exactly as in the top-level class.
            callback.onResponse(call, response);
        }

        @Override
        public void onFailure(retrofit2.Call<unnamed.CancelReserveResponse> call, Throwable t) {
            // Forwards the network failure, which dismisses the progress dialog and shows the
            // server-error toast.
            callback.onFailure(call, t);
        }
    }
}
