/*
 * Bundles several unrelated roles into one class, chosen by the final type field and the object
 * stored in target: a Retrofit callback for four screens, a Glide stream encoder, a Glide bitmap
 * transcoder, an alpha setter for a Paint, and a trim applier for a list of Lottie trim segments.
 * The Retrofit methods switch on type: 0 fills a goods details screen, 9 and 10 page item rows
 * into two fragments, and every other value updates a route screen. The other methods ignore type
 * and cast target directly, so the caller must build each instance with a target of the class that
 * method expects. Paging state (page counters, canLoadMore, firstLoad or autoLoad) lives on the
 * screen objects and moves forward only after a non-empty page, while some totals are copied into
 * static AppUtils fields on the first successful load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import driver.activities.DetailsReserveGoodActivity;
import driver.activities.ShowRouteActivity;
import driver.barin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three library interfaces at once: Retrofit's Callback through onResponse and
 * onFailure, Glide's Encoder through encode, and Glide's ResourceTranscoder through transcode;
 * setAlpha and drawPath are plain public methods. The interfaces are used as raw types, so the
 * expected classes are fixed only by the casts inside each method, and a mismatched target fails
 * with ClassCastException at the first cast that touches it.
 */
public final class ResponseCallback implements Callback, Encoder, ResourceTranscoder {

    /** Selects the role this instance plays. */
    public  final int                         type;
    /** The object the role works on; its class depends on type. */
    public                         Object             target;

    /**
     * Retrofit calls this with a finished HTTP response, and target is cast to the screen class of
     * the branch chosen by type. Every branch treats only code 200 as success. Branches 0, 9 and
     * 10 wrap their parsing in a try block that prints any exception and keeps whatever UI changes
     * were already made. The route branch has no such block.
     */
    @Override
    public void onResponse(Call call, Response response) {
        // No branch falls through: each one ends in break or return.
        switch (type) {
            case 0: {
                DetailsReserveGoodActivity self = (DetailsReserveGoodActivity) target;
                // These Kotlin parameter checks run before the try block, so a null call or
                // response passed in makes them throw out of onResponse instead of being caught
                // and printed.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful already covers codes 200 to 299, and the extra test narrows success
                // to exactly 200. For any other code this branch changes nothing, not even the
                // visibility of the content.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        // A null body throws inside the try, so the catch below prints it and the
                        // screen keeps its previous state.
                        if (response.body() == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // autoLoad is true only until the first successful page. That page copies
                        // the reported total into AppUtils.retryCount and then clears the flag, so
                        // later pages never overwrite the stored total from here.
                        if (self.autoLoad) {
                            Object totalBody = response.body();
                            Intrinsics.checkNotNull(totalBody);
                            // getTotal gives a Number, and intValue drops any fraction, so a total
                            // of 37 is stored as 37.
                            Number total = ((OrdersResponse) totalBody).getData().getTotal();
                            Intrinsics.checkNotNullExpressionValue(total, "getTotal(...)");
                            // AppUtils.retryCount is a static field that branches 9 and 10 also
                            // write with their own total count, so whichever screen wrote last
                            // decides its value.
                            AppUtils.retryCount = total.intValue();
                            self.autoLoad = false;
                        }
                        Object sizeBody = response.body();
                        Intrinsics.checkNotNull(sizeBody);
                        // The item count of this page decides the paging outcome. A non-empty page
                        // moves pageNumber on and keeps loading enabled, and an empty page ends
                        // paging.
                        if (((OrdersResponse) sizeBody).getData().getItems().size() > 0) {
                            // pageNumber grows by one for each non-empty page, for example from 1
                            // to 2 after the first page arrives. The empty branch compares it with
                            // 1 to tell an empty first page apart from the end of a list.
                            self.pageNumber++;
                            ActivityDetailsReserveGoodBinding activityBinding = self.binding;
                            Intrinsics.checkNotNull(activityBinding);
                            // Making contentLayout visible undoes a GONE that an earlier failure
                            // or an empty first page may have set.
                            activityBinding.contentLayout.setVisibility(View.VISIBLE);
                            // The same page items go into both goodsList and imagesList, so both
                            // adapters see every item. Nothing here clears the lists, so each page
                            // is appended after the ones already loaded.
                            ArrayList<GoodsItem> arrayList = self.goodsList;
                            Object responseBody = response.body();
                            Intrinsics.checkNotNull(responseBody);
                            arrayList.addAll(((OrdersResponse) responseBody).getData().getItems());
                            ArrayList<GoodsItem> arrayList2 = self.imagesList;
                            Object responseBody3 = response.body();
                            Intrinsics.checkNotNull(responseBody3);
                            arrayList2.addAll(((OrdersResponse) responseBody3).getData().getItems());
                            RecyclerView.Adapter<?> goodsAdapter = self.goodsAdapter;
                            Intrinsics.checkNotNull(goodsAdapter);
                            // notifyDataSetChanged tells each adapter that the whole data set may
                            // have changed, so every visible row is rebound, not only the appended
                            // ones.
                            goodsAdapter.notifyDataSetChanged();
                            RecyclerView.Adapter<?> imagesAdapter = self.imagesAdapter;
                            Intrinsics.checkNotNull(imagesAdapter);
                            imagesAdapter.notifyDataSetChanged();
                            // canLoadMore is true after a non-empty page and false after an empty
                            // one, so it tells whether another page may follow.
                            self.canLoadMore = true;
                        } else {
                            // The content is hidden only when the very
                            // first page is empty. Later empty pages keep what was already shown.
                            if (self.pageNumber == 1) {
                                ActivityDetailsReserveGoodBinding activityBinding2 = self.binding;
                                Intrinsics.checkNotNull(activityBinding2);
                                activityBinding2.contentLayout.setVisibility(View.GONE);
                            }
                            // An empty page sets canLoadMore to false to end paging.
                            self.canLoadMore = false;
                            // autoLoad is cleared here as well, so an empty first page never
                            // records a total.
                            self.autoLoad = false;
                        }
                    } catch (Exception e) {
                        // Any exception in the block is only printed here. That includes the
                        // null-body exception and a failure of one of the checkNotNull calls.
                        // Visibility and list changes made before it are kept.
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Handles a page for CompletedBillsFragment. The fragment's page, lastPage, firstLoad
            // and canLoadMore fields carry the paging state between calls, and the rows are
            // appended to its freeGoods list.
            case 9: {
                CompletedBillsFragment completedBillsFragment = ((CompletedBillsFragment) target);
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The refresh indicator stops before the status check, so it stops for every
                // response, including non-200 ones that return right after.
                completedBillsFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                // A non-200 code returns without touching any layout, so the list, empty and error
                // views keep what they showed before.
                if (!response.isSuccessful() || response.code() != 200) {
                    return;
                }
                try {
                    if (response.body() == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Object firstBody = response.body();
                    Intrinsics.checkNotNull(firstBody);
                    // The last page number is stored on every successful page, not only the first,
                    // so the fragment always holds the latest value the server reported.
                    completedBillsFragment.setLastPage(((ProductsResponse) firstBody).getData().getLastPage());
                    // Only the first successful response copies the total count and last page into
                    // the static AppUtils.retryCount and AppUtils.lastCode. firstLoad is then
                    // cleared, so later pages leave those values alone.
                    if (completedBillsFragment.isFirstLoad()) {
                        Object totalBody = response.body();
                        Intrinsics.checkNotNull(totalBody);
                        AppUtils.retryCount = ((ProductsResponse) totalBody).getData().getTotalCount();
                        Object lastPageBody = response.body();
                        Intrinsics.checkNotNull(lastPageBody);
                        AppUtils.lastCode = ((ProductsResponse) lastPageBody).getData().getLastPage();
                        completedBillsFragment.firstLoad = false;
                    }
                    Object body1 = response.body();
                    Intrinsics.checkNotNull(body1);
                    // This size only decides between the empty path and the filled path; the loop
                    // below reads the size again from the same list.
                    int size = ((ProductsResponse) body1).getData().getItems().size();
                    // An empty page ends paging. On page 1 the empty layout replaces the list. On
                    // later pages only the empty and error layouts are hidden, and the list stays
                    // visible with the rows already loaded.
                    if (size <= 0) {
                        if (completedBillsFragment.page == 1) {
                            completedBillsFragment.getBinding().recyclerView.setVisibility(View.GONE);
                            completedBillsFragment.getBinding().errorLayout.setVisibility(View.GONE);
                            completedBillsFragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            completedBillsFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                            completedBillsFragment.getBinding().errorLayout.setVisibility(View.GONE);
                        }
                        // Both flags drop before the early return, so an empty page never reaches
                        // the adapter notification, and canLoadMore stays false until something
                        // else sets it.
                        completedBillsFragment.canLoadMore = false;
                        completedBillsFragment.firstLoad = false;
                        return;
                    }
                    // The page counter moves on as soon as the page has any item, even if the
                    // status filter below skips every item. For example, page 3 with five items
                    // that are all in another status still sets page to 4 and adds no row.
                    completedBillsFragment.setPage(completedBillsFragment.page + 1);
                    completedBillsFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    completedBillsFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                    completedBillsFragment.getBinding().errorLayout.setVisibility(View.GONE);
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    int size2 = ((ProductsResponse) body2).getData().getItems().size();
                    // Items are visited by index up to size2. Each field read below calls
                    // response.body() again, which returns the same parsed object, and walks from
                    // body to data to items to item with a null check at every step.
                    for (int i = 0; i < size2; i++) {
                        FreeGood freeGood = new FreeGood();
                        ProductsPage page;
                        List<FreeGoodDto> items;
                        FreeGoodDto dto;
                        ProductsResponse productsResponse = (ProductsResponse) response.body();
                        // The null-safe chain turns any missing link (body, data, items, item or
                        // the field itself) into an empty string, so an item with no reserved
                        // status can never match "2".
                        String status = (productsResponse == null || (page = productsResponse.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (status = dto.getFreeGoodReservedStatus()) == null) ? "" : status;
                        // Only items whose reserved status is "2" and whose offer state is "1"
                        // become rows. The comparison is on exact strings, so "02" or " 2" does
                        // not match.
                        if (Intrinsics.areEqual(status, "2")) {
                            ProductsResponse productsResponse2 = (ProductsResponse) response.body();
                            String state = (productsResponse2 == null || (page = productsResponse2.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (state = dto.getOfferState()) == null)
                                    ? "" : state;
                            if (Intrinsics.areEqual(state, "1")) {
                                ProductsResponse productsResponse3 = (ProductsResponse) response.body();
                                // Every text field falls back to an empty string when anything
                                // along the chain is null, so the row never gets null for these
                                // fields from this path.
                                String title = (productsResponse3 == null || (page = productsResponse3.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (title = dto.getTitle()) == null) ? "" : title;
                                freeGood.setTitle(title);
                                ProductsResponse productsResponse4 = (ProductsResponse) response.body();
                                String originName = (productsResponse4 == null || (page = productsResponse4.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (originName = dto.getOriginName()) == null) ? "" : originName;
                                freeGood.originName = originName;
                                ProductsResponse productsResponse5 = (ProductsResponse) response.body();
                                String destinationName = (productsResponse5 == null || (page = productsResponse5.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (destinationName = dto.getDestinationName()) == null) ? "" : destinationName;
                                freeGood.destinationName = destinationName;
                                ProductsResponse productsResponse6 = (ProductsResponse) response.body();
                                String targetState = (productsResponse6 == null || (page = productsResponse6.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (targetState = dto.getTargetState()) == null) ? "" : targetState;
                                freeGood.targetState = targetState;
                                ProductsResponse productsResponse7 = (ProductsResponse) response.body();
                                String loadDate = (productsResponse7 == null || (page = productsResponse7.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (loadDate = dto.getLoadDate()) == null) ? "" : loadDate;
                                freeGood.loadDate = loadDate;
                                ProductsResponse productsResponse8 = (ProductsResponse) response.body();
                                String description = (productsResponse8 == null || (page = productsResponse8.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (description = dto.getDescription()) == null) ? "" : description;
                                freeGood.description = description;
                                ProductsResponse productsResponse9 = (ProductsResponse) response.body();
                                String cargoType = (productsResponse9 == null || (page = productsResponse9.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (cargoType = dto.getCargoType()) == null) ? "" : cargoType;
                                freeGood.cargoType = cargoType;
                                ProductsResponse productsResponse10 = (ProductsResponse) response.body();
                                String weightText;
                                // Weight is parsed with Float.parseFloat only when it is present;
                                // a missing weight gives 0.0f. Non-numeric text throws
                                // NumberFormatException, which jumps to the catch below and stops
                                // the loop. Rows already added stay in freeGoods, but the adapter
                                // is not notified.
                                freeGood.weight = (productsResponse10 == null || (page = productsResponse10.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (weightText = dto.getWeight()) == null) ? 0.0f : Float.parseFloat(weightText);
                                ProductsResponse productsResponse11 = (ProductsResponse) response.body();
                                String priceText;
                                // Price is parsed as a whole number with Long.parseLong. "1500"
                                // gives 1500, while "1500.0" throws NumberFormatException and ends
                                // the loop through the catch.
                                freeGood.price = (productsResponse11 == null || (page = productsResponse11.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (priceText = dto.getPrice()) == null) ? 0L : Long.parseLong(priceText);
                                // priceText is formatted from the price just stored, so a missing
                                // price shows the formatted value of 0.
                                freeGood.priceText = AppUtils.decimalFormat.format(freeGood.price);
                                ProductsResponse productsResponse12 = (ProductsResponse) response.body();
                                String phone = (productsResponse12 == null || (page = productsResponse12.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (phone = dto.getPhone()) == null) ? "" : phone;
                                freeGood.phone = phone;
                                ProductsResponse productsResponse13 = (ProductsResponse) response.body();
                                String createdAt = (productsResponse13 == null || (page = productsResponse13.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (createdAt = dto.getCreatedAt()) == null) ? "" : createdAt;
                                freeGood.setCreatedAt(createdAt);
                                ProductsResponse productsResponse14 = (ProductsResponse) response.body();
                                String vehicleType = (productsResponse14 == null || (page = productsResponse14.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (vehicleType = dto.getVehicleType()) == null) ? "" : vehicleType;
                                freeGood.vehicleType = vehicleType;
                                ProductsResponse productsResponse15 = (ProductsResponse) response.body();
                                String originAddress = (productsResponse15 == null || (page = productsResponse15.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (originAddress = dto.getOriginAddress()) == null) ? "" : originAddress;
                                freeGood.setOriginAddress(originAddress);
                                ProductsResponse productsResponse16 = (ProductsResponse) response.body();
                                String destinationAddress = (productsResponse16 == null || (page = productsResponse16.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (destinationAddress = dto.getDestinationAddress()) == null) ? "" : destinationAddress;
                                freeGood.setDestinationAddress(destinationAddress);
                                ProductsResponse productsResponse17 = (ProductsResponse) response.body();
                                if (!(productsResponse17 == null || (page = productsResponse17.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getInsuranceValue();
                                }
                                ProductsResponse productsResponse18 = (ProductsResponse) response.body();
                                String reservedStatus = (productsResponse18 == null || (page = productsResponse18.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (reservedStatus = dto.getFreeGoodReservedStatus()) == null) ? "" : reservedStatus;
                                // reservedStatus and offerState are copied as they were read, so
                                // because of the filter above every row built here holds "2" and
                                // "1" for them.
                                freeGood.reservedStatus = reservedStatus;
                                ProductsResponse productsResponse19 = (ProductsResponse) response.body();
                                String offerState = (productsResponse19 == null || (page = productsResponse19.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (offerState = dto.getOfferState()) == null) ? "" : offerState;
                                freeGood.offerState = offerState;
                                ProductsResponse productsResponse20 = (ProductsResponse) response.body();
                                String comment = (productsResponse20 == null || (page = productsResponse20.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (comment = dto.getComment()) == null) ? "" : comment;
                                freeGood.comment = comment;
                                ProductsResponse productsResponse21 = (ProductsResponse) response.body();
                                String idText;
                                // id and userIdNumber follow the price rule: a missing value gives
                                // 0 and non-numeric text throws. The user id is kept twice, once
                                // as this number and once as the raw string just below.
                                freeGood.id = (productsResponse21 == null || (page = productsResponse21.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (idText = dto.getId()) == null) ? 0L : Long.parseLong(idText);
                                ProductsResponse productsResponse22 = (ProductsResponse) response.body();
                                String userIdText;
                                freeGood.userIdNumber = (productsResponse22 == null || (page = productsResponse22.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (userIdText = dto.getUserId()) == null) ? 0L : Long.parseLong(userIdText);
                                ProductsResponse productsResponse23 = (ProductsResponse) response.body();
                                String userId = (productsResponse23 == null || (page = productsResponse23.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (userId = dto.getUserId()) == null) ? "" : userId;
                                freeGood.userId = userId;
                                ProductsResponse productsResponse24 = (ProductsResponse) response.body();
                                String ownerName = (productsResponse24 == null || (page = productsResponse24.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (ownerName = dto.getOwnerName()) == null) ? "" : ownerName;
                                freeGood.setOwnerName(ownerName);
                                ProductsResponse productsResponse25 = (ProductsResponse) response.body();
                                // details is filled from the description field, the same source
                                // used for description above.
                                String details = (productsResponse25 == null || (page = productsResponse25.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (details = dto.getDescription()) == null) ? "" : details;
                                freeGood.setDetails(details);
                                ProductsResponse productsResponse26 = (ProductsResponse) response.body();
                                // offerCount is the one text field that falls back to "0" instead
                                // of an empty string, so a missing count still reads as a number.
                                String offerCount = (productsResponse26 == null || (page = productsResponse26.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (offerCount = dto.getOfferCount()) == null) ? "0" : offerCount;
                                freeGood.setOfferCount(offerCount);
                                ProductsResponse productsResponse27 = (ProductsResponse) response.body();
                                if (!(productsResponse27 == null || (page = productsResponse27.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getOriginLat();
                                }
                                ProductsResponse productsResponse28 = (ProductsResponse) response.body();
                                if (!(productsResponse28 == null || (page = productsResponse28.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getOriginLng();
                                }
                                ProductsResponse productsResponse29 = (ProductsResponse) response.body();
                                if (!(productsResponse29 == null || (page = productsResponse29.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDestinationLat();
                                }
                                ProductsResponse productsResponse30 = (ProductsResponse) response.body();
                                if (!(productsResponse30 == null || (page = productsResponse30.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDestinationLng();
                                }
                                ProductsResponse productsResponse31 = (ProductsResponse) response.body();
                                if (!(productsResponse31 == null || (page = productsResponse31.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDistance();
                                }
                                ProductsResponse productsResponse32 = (ProductsResponse) response.body();
                                if (!(productsResponse32 == null || (page = productsResponse32.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDuration();
                                }
                                ProductsResponse productsResponse33 = (ProductsResponse) response.body();
                                if (!(productsResponse33 == null || (page = productsResponse33.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getLength();
                                }
                                ProductsResponse productsResponse34 = (ProductsResponse) response.body();
                                if (!(productsResponse34 == null || (page = productsResponse34.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getWidth();
                                }
                                ProductsResponse productsResponse35 = (ProductsResponse) response.body();
                                if (!(productsResponse35 == null || (page = productsResponse35.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getHeight();
                                }
                                ProductsResponse productsResponse36 = (ProductsResponse) response.body();
                                if (!(productsResponse36 == null || (page = productsResponse36.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getVolume();
                                }
                                ProductsResponse productsResponse37 = (ProductsResponse) response.body();
                                if (!(productsResponse37 == null || (page = productsResponse37.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getPackageCount();
                                }
                                ProductsResponse productsResponse38 = (ProductsResponse) response.body();
                                if (!(productsResponse38 == null || (page = productsResponse38.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getPaymentType();
                                }
                                ProductsResponse productsResponse39 = (ProductsResponse) response.body();
                                if (!(productsResponse39 == null || (page = productsResponse39.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getCommission();
                                }
                                ProductsResponse productsResponse40 = (ProductsResponse) response.body();
                                if (!(productsResponse40 == null || (page = productsResponse40.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDiscount();
                                }
                                ProductsResponse productsResponse41 = (ProductsResponse) response.body();
                                if (!(productsResponse41 == null || (page = productsResponse41.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getExpireDate();
                                }
                                ProductsResponse productsResponse42 = (ProductsResponse) response.body();
                                if (!(productsResponse42 == null || (page = productsResponse42.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getLoadingTime();
                                }
                                ProductsResponse productsResponse43 = (ProductsResponse) response.body();
                                if (!(productsResponse43 == null || (page = productsResponse43.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getUnloadingTime();
                                }
                                ProductsResponse productsResponse44 = (ProductsResponse) response.body();
                                if (!(productsResponse44 == null || (page = productsResponse44.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getOriginProvince();
                                }
                                ProductsResponse productsResponse45 = (ProductsResponse) response.body();
                                if (!(productsResponse45 == null || (page = productsResponse45.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getDestinationProvince();
                                }
                                ProductsResponse productsResponse46 = (ProductsResponse) response.body();
                                if (!(productsResponse46 == null || (page = productsResponse46.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getUpdatedAt();
                                }
                                ProductsResponse productsResponse47 = (ProductsResponse) response.body();
                                if (!(productsResponse47 == null || (page = productsResponse47.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null)) {
                                    dto.getNotes();
                                }
                                ProductsResponse productsResponse48 = (ProductsResponse) response.body();
                                if (!(productsResponse48 == null || (page = productsResponse48.getData()) == null || (items = page.getItems()) == null)) {
                                    items.get(i);
                                }
                                ProductsResponse productsResponse49 = (ProductsResponse) response.body();
                                String imageUrl = (productsResponse49 == null || (page = productsResponse49.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (imageUrl = dto.getImageUrl()) == null) ? "" : imageUrl;
                                freeGood.imageUrl = imageUrl;
                                ProductsResponse productsResponse50 = (ProductsResponse) response.body();
                                String category = (productsResponse50 == null || (page = productsResponse50.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (category = dto.getCategory()) == null) ? "" : category;
                                freeGood.category = category;
                                String packaging = "";
                                String packagingValue;
                                ProductsResponse productsResponse51 = (ProductsResponse) response.body();
                                // packaging is filled by setting a default and then overriding it,
                                // not by the ternary form, but the result is the same: an empty
                                // string unless the item gives a value.
                                if (!(productsResponse51 == null || (page = productsResponse51.getData()) == null || (items = page.getItems()) == null || (dto = items.get(i)) == null || (packagingValue = dto.getPackaging()) == null)) {
                                    packaging = packagingValue;
                                }
                                freeGood.setPackaging(packaging);
                                // The value added to freeGoods is whatever fillDisplayFields
                                // returns, and it is called only after every field of the row has
                                // been set.
                                completedBillsFragment.freeGoods.add(freeGood.fillDisplayFields());
                            }
                        }
                    }
                    // The adapter is notified once after the whole loop, so all new rows show up
                    // together. If the fragment has no adapter yet, checkNotNull throws and the
                    // catch prints it.
                    RecyclerView.Adapter adapter = completedBillsFragment.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    // canLoadMore becomes true only when the loop and the notification finish
                    // without an exception.
                    completedBillsFragment.canLoadMore = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Handles a page for ReservationFragment with the same paging rules as branch 9, with
            // two differences: every item becomes a row, with no status filter, and each row also
            // carries driver, receiver, plate and driver id fields.
            case 10: {
                ReservationFragment reservationFragment = ((ReservationFragment) target);
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // As in branch 9, the refresh indicator stops for every response code before
                // anything else is checked.
                reservationFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                // Unlike branch 9, the success test wraps the whole block instead of returning
                // early; a non-200 code goes straight to the break below and no layout changes.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        if (response.body() == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        Object firstBody = response.body();
                        Intrinsics.checkNotNull(firstBody);
                        reservationFragment.setLastPage(((ProductsResponse) firstBody).getData().getLastPage());
                        if (reservationFragment.isFirstLoad()) {
                            Object totalBody = response.body();
                            Intrinsics.checkNotNull(totalBody);
                            AppUtils.retryCount = ((ProductsResponse) totalBody).getData().getTotalCount();
                            Object lastPageBody = response.body();
                            Intrinsics.checkNotNull(lastPageBody);
                            AppUtils.lastCode = ((ProductsResponse) lastPageBody).getData().getLastPage();
                            reservationFragment.firstLoad = false;
                        }
                        Object body1 = response.body();
                        Intrinsics.checkNotNull(body1);
                        // An empty page follows the same rule as branch 9: on page 1 the empty
                        // layout is shown, on later pages the rows already loaded stay visible,
                        // and paging ends.
                        if (((ProductsResponse) body1).getData().getItems().size() <= 0) {
                            if (reservationFragment.page == 1) {
                                reservationFragment.getBinding().recyclerView.setVisibility(View.GONE);
                                reservationFragment.getBinding().errorLayout.setVisibility(View.GONE);
                                reservationFragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                reservationFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                                reservationFragment.getBinding().errorLayout.setVisibility(View.GONE);
                            }
                            reservationFragment.canLoadMore = false;
                            reservationFragment.firstLoad = false;
                            return;
                        }
                        // As in branch 9, the counter moves on before any row is built, so a page
                        // whose loop later throws still counts as consumed.
                        reservationFragment.setPage(reservationFragment.page + 1);
                        reservationFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                        reservationFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                        reservationFragment.getBinding().errorLayout.setVisibility(View.GONE);
                        Object body5 = response.body();
                        Intrinsics.checkNotNull(body5);
                        int arraySize = ((ProductsResponse) body5).getData().getItems().size();
                        // The loop is written as while(true) with the index test inside. While i
                        // is below arraySize it builds one row and moves i on by one; after that
                        // it notifies the adapter, sets canLoadMore and returns. For a page of 3
                        // items, i runs 0, 1, 2, and the fourth pass takes the else branch.
                        int i = 0;
                        while (true) {
                            // idText and vehiclePlate are reset to "0" and an empty string at the
                            // start of every pass, so one item's values never carry into the next
                            // row.
                            String idText = "0";
                            int index = i;
                            String vehiclePlate = "";
                            if (i < arraySize) {
                                FreeGood freeGood2 = new FreeGood();
                                ProductsPage page;
                                List<FreeGoodDto> items;
                                FreeGoodDto dto;
                                ProductsResponse productsResponse101 = (ProductsResponse) response.body();
                                // Fields are read with the same null-safe chain as in branch 9,
                                // but indexed by index: missing text becomes an empty string and
                                // missing numbers become 0.
                                String title = (productsResponse101 == null || (page = productsResponse101.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (title = dto.getTitle()) == null) ? "" : title;
                                freeGood2.setTitle(title);
                                ProductsResponse productsResponse102 = (ProductsResponse) response.body();
                                String userId = (productsResponse102 == null || (page = productsResponse102.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (userId = dto.getUserId()) == null) ? "" : userId;
                                freeGood2.userId = userId;
                                ProductsResponse productsResponse103 = (ProductsResponse) response.body();
                                String originName = (productsResponse103 == null || (page = productsResponse103.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (originName = dto.getOriginName()) == null) ? "" : originName;
                                freeGood2.originName = originName;
                                ProductsResponse productsResponse104 = (ProductsResponse) response.body();
                                String destinationName = (productsResponse104 == null || (page = productsResponse104.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (destinationName = dto.getDestinationName()) == null) ? "" : destinationName;
                                freeGood2.destinationName = destinationName;
                                ProductsResponse productsResponse105 = (ProductsResponse) response.body();
                                String targetState2 = (productsResponse105 == null || (page = productsResponse105.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (targetState2 = dto.getTargetState()) == null) ? "" : targetState2;
                                freeGood2.targetState = targetState2;
                                ProductsResponse productsResponse106 = (ProductsResponse) response.body();
                                String loadDate = (productsResponse106 == null || (page = productsResponse106.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (loadDate = dto.getLoadDate()) == null) ? "" : loadDate;
                                freeGood2.loadDate = loadDate;
                                ProductsResponse productsResponse107 = (ProductsResponse) response.body();
                                String description = (productsResponse107 == null || (page = productsResponse107.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (description = dto.getDescription()) == null) ? "" : description;
                                freeGood2.description = description;
                                ProductsResponse productsResponse108 = (ProductsResponse) response.body();
                                String cargoType = (productsResponse108 == null || (page = productsResponse108.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (cargoType = dto.getCargoType()) == null) ? "" : cargoType;
                                freeGood2.cargoType = cargoType;
                                ProductsResponse productsResponse109 = (ProductsResponse) response.body();
                                String weightText;
                                freeGood2.weight = (productsResponse109 == null || (page = productsResponse109.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (weightText = dto.getWeight()) == null) ? 0.0f : Float.parseFloat(weightText);
                                ProductsResponse productsResponse110 = (ProductsResponse) response.body();
                                String priceText;
                                // Price parsing follows the same NumberFormatException rule as
                                // branch 9: "1500" is stored as 1500, and "1500.0" ends the loop
                                // through the catch.
                                freeGood2.price = (productsResponse110 == null || (page = productsResponse110.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (priceText = dto.getPrice()) == null) ? 0L : Long.parseLong(priceText);
                                // priceText is derived from the stored price, so a missing price
                                // displays the formatted 0.
                                freeGood2.priceText = AppUtils.decimalFormat.format(freeGood2.price);
                                ProductsResponse productsResponse111 = (ProductsResponse) response.body();
                                String phone = (productsResponse111 == null || (page = productsResponse111.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (phone = dto.getPhone()) == null) ? "" : phone;
                                freeGood2.phone = phone;
                                ProductsResponse productsResponse112 = (ProductsResponse) response.body();
                                String createdAt = (productsResponse112 == null || (page = productsResponse112.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (createdAt = dto.getCreatedAt()) == null) ? "" : createdAt;
                                freeGood2.setCreatedAt(createdAt);
                                ProductsResponse productsResponse113 = (ProductsResponse) response.body();
                                String vehicleType = (productsResponse113 == null || (page = productsResponse113.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (vehicleType = dto.getVehicleType()) == null) ? "" : vehicleType;
                                freeGood2.vehicleType = vehicleType;
                                ProductsResponse productsResponse114 = (ProductsResponse) response.body();
                                if (!(productsResponse114 == null || (page = productsResponse114.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getInsuranceValue();
                                }
                                ProductsResponse productsResponse115 = (ProductsResponse) response.body();
                                String reservedStatus = (productsResponse115 == null || (page = productsResponse115.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (reservedStatus = dto.getFreeGoodReservedStatus()) == null) ? "" : reservedStatus;
                                freeGood2.reservedStatus = reservedStatus;
                                ProductsResponse productsResponse116 = (ProductsResponse) response.body();
                                String offerState = (productsResponse116 == null || (page = productsResponse116.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (offerState = dto.getOfferState()) == null) ? "" : offerState;
                                freeGood2.offerState = offerState;
                                ProductsResponse productsResponse117 = (ProductsResponse) response.body();
                                String idValue;
                                // The id is parsed here and set again further down from idText.
                                // Both give 0 when the id is missing and the same number when it
                                // is present, so the later assignment leaves the value unchanged.
                                // Non-numeric text already throws here.
                                freeGood2.id = (productsResponse117 == null || (page = productsResponse117.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (idValue = dto.getId()) == null) ? 0L : Long.parseLong(idValue);
                                ProductsResponse productsResponse118 = (ProductsResponse) response.body();
                                String userIdText;
                                freeGood2.userIdNumber = (productsResponse118 == null || (page = productsResponse118.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (userIdText = dto.getUserId()) == null) ? 0L : Long.parseLong(userIdText);
                                ProductsResponse productsResponse119 = (ProductsResponse) response.body();
                                String ownerName = (productsResponse119 == null || (page = productsResponse119.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (ownerName = dto.getOwnerName()) == null) ? "" : ownerName;
                                freeGood2.setOwnerName(ownerName);
                                ProductsResponse productsResponse120 = (ProductsResponse) response.body();
                                String originAddress = (productsResponse120 == null || (page = productsResponse120.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (originAddress = dto.getOriginAddress()) == null) ? "" : originAddress;
                                freeGood2.setOriginAddress(originAddress);
                                ProductsResponse productsResponse121 = (ProductsResponse) response.body();
                                // driverName and, further down, receiverName both read
                                // getDriverName, so the two fields always hold the same text.
                                String driverName = (productsResponse121 == null || (page = productsResponse121.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (driverName = dto.getDriverName()) == null) ? "" : driverName;
                                freeGood2.setDriverName(driverName);
                                ProductsResponse productsResponse122 = (ProductsResponse) response.body();
                                String driverPhone = (productsResponse122 == null || (page = productsResponse122.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (driverPhone = dto.getDriverPhone()) == null) ? "" : driverPhone;
                                freeGood2.setDriverPhone(driverPhone);
                                ProductsResponse productsResponse123 = (ProductsResponse) response.body();
                                String destinationAddress = (productsResponse123 == null || (page = productsResponse123.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (destinationAddress = dto.getDestinationAddress()) == null) ? "" : destinationAddress;
                                freeGood2.setDestinationAddress(destinationAddress);
                                ProductsResponse productsResponse124 = (ProductsResponse) response.body();
                                if (!(productsResponse124 == null || (page = productsResponse124.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getOriginLat();
                                }
                                ProductsResponse productsResponse125 = (ProductsResponse) response.body();
                                if (!(productsResponse125 == null || (page = productsResponse125.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getOriginLng();
                                }
                                ProductsResponse productsResponse126 = (ProductsResponse) response.body();
                                if (!(productsResponse126 == null || (page = productsResponse126.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDestinationLat();
                                }
                                ProductsResponse productsResponse127 = (ProductsResponse) response.body();
                                String comment = (productsResponse127 == null || (page = productsResponse127.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (comment = dto.getComment()) == null) ? "" : comment;
                                freeGood2.comment = comment;
                                ProductsResponse productsResponse128 = (ProductsResponse) response.body();
                                // driverId stays text, unlike id and userIdNumber, so it is never
                                // parsed and cannot throw.
                                String driverId = (productsResponse128 == null || (page = productsResponse128.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (driverId = dto.getDriverId()) == null) ? "" : driverId;
                                freeGood2.setDriverId(driverId);
                                ProductsResponse productsResponse129 = (ProductsResponse) response.body();
                                String receiverName = (productsResponse129 == null || (page = productsResponse129.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (receiverName = dto.getDriverName()) == null) ? "" : receiverName;
                                freeGood2.setReceiverName(receiverName);
                                ProductsResponse productsResponse130 = (ProductsResponse) response.body();
                                if (!(productsResponse130 == null || (page = productsResponse130.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDestinationLng();
                                }
                                ProductsResponse productsResponse131 = (ProductsResponse) response.body();
                                if (!(productsResponse131 == null || (page = productsResponse131.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDistance();
                                }
                                ProductsResponse productsResponse132 = (ProductsResponse) response.body();
                                if (!(productsResponse132 == null || (page = productsResponse132.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDuration();
                                }
                                ProductsResponse productsResponse133 = (ProductsResponse) response.body();
                                if (!(productsResponse133 == null || (page = productsResponse133.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getLength();
                                }
                                ProductsResponse productsResponse134 = (ProductsResponse) response.body();
                                if (!(productsResponse134 == null || (page = productsResponse134.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getWidth();
                                }
                                ProductsResponse productsResponse135 = (ProductsResponse) response.body();
                                if (!(productsResponse135 == null || (page = productsResponse135.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getHeight();
                                }
                                ProductsResponse productsResponse136 = (ProductsResponse) response.body();
                                if (!(productsResponse136 == null || (page = productsResponse136.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getVolume();
                                }
                                ProductsResponse productsResponse137 = (ProductsResponse) response.body();
                                if (!(productsResponse137 == null || (page = productsResponse137.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getPackageCount();
                                }
                                ProductsResponse productsResponse138 = (ProductsResponse) response.body();
                                if (!(productsResponse138 == null || (page = productsResponse138.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getPaymentType();
                                }
                                ProductsResponse productsResponse139 = (ProductsResponse) response.body();
                                if (!(productsResponse139 == null || (page = productsResponse139.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getCommission();
                                }
                                ProductsResponse productsResponse140 = (ProductsResponse) response.body();
                                if (!(productsResponse140 == null || (page = productsResponse140.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDiscount();
                                }
                                ProductsResponse productsResponse141 = (ProductsResponse) response.body();
                                if (!(productsResponse141 == null || (page = productsResponse141.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getExpireDate();
                                }
                                ProductsResponse productsResponse142 = (ProductsResponse) response.body();
                                if (!(productsResponse142 == null || (page = productsResponse142.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getLoadingTime();
                                }
                                ProductsResponse productsResponse143 = (ProductsResponse) response.body();
                                if (!(productsResponse143 == null || (page = productsResponse143.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getUnloadingTime();
                                }
                                ProductsResponse productsResponse144 = (ProductsResponse) response.body();
                                if (!(productsResponse144 == null || (page = productsResponse144.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getOriginProvince();
                                }
                                ProductsResponse productsResponse145 = (ProductsResponse) response.body();
                                if (!(productsResponse145 == null || (page = productsResponse145.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getDestinationProvince();
                                }
                                ProductsResponse productsResponse146 = (ProductsResponse) response.body();
                                if (!(productsResponse146 == null || (page = productsResponse146.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getUpdatedAt();
                                }
                                ProductsResponse productsResponse147 = (ProductsResponse) response.body();
                                if (!(productsResponse147 == null || (page = productsResponse147.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getNotes();
                                }
                                ProductsResponse productsResponse148 = (ProductsResponse) response.body();
                                if (!(productsResponse148 == null || (page = productsResponse148.getData()) == null || (items = page.getItems()) == null)) {
                                    items.get(index);
                                }
                                ProductsResponse productsResponse149 = (ProductsResponse) response.body();
                                String imageUrl = (productsResponse149 == null || (page = productsResponse149.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (imageUrl = dto.getImageUrl()) == null) ? "" : imageUrl;
                                freeGood2.imageUrl = imageUrl;
                                ProductsResponse productsResponse150 = (ProductsResponse) response.body();
                                String category = (productsResponse150 == null || (page = productsResponse150.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (category = dto.getCategory()) == null) ? "" : category;
                                freeGood2.category = category;
                                ProductsResponse productsResponse151 = (ProductsResponse) response.body();
                                if (!(productsResponse151 == null || (page = productsResponse151.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getUserId();
                                }
                                ProductsResponse productsResponse152 = (ProductsResponse) response.body();
                                if (!(productsResponse152 == null || (page = productsResponse152.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null)) {
                                    dto.getVehicleModel();
                                }
                                ProductsResponse productsResponse153 = (ProductsResponse) response.body();
                                String plateValue;
                                // vehiclePlate stays an empty string unless the item gives a
                                // plate, the same default-then-override form used for packaging in
                                // branch 9.
                                if (!(productsResponse153 == null || (page = productsResponse153.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (plateValue = dto.getVehiclePlate()) == null)) {
                                    vehiclePlate = plateValue;
                                }
                                freeGood2.setVehiclePlate(vehiclePlate);
                                ProductsResponse productsResponse154 = (ProductsResponse) response.body();
                                String idValue2;
                                if (!(productsResponse154 == null || (page = productsResponse154.getData()) == null || (items = page.getItems()) == null || (dto = items.get(index)) == null || (idValue2 = dto.getId()) == null)) {
                                    idText = idValue2;
                                }
                                // Long.parseLong("0") gives 0 when the id is missing; non-numeric
                                // id text already threw when id was first parsed above.
                                freeGood2.id = Long.parseLong(idText);
                                // As in branch 9, the row stored is the value returned by
                                // fillDisplayFields, called after all fields are set.
                                reservationFragment.freeGoods.add(freeGood2.fillDisplayFields());
                                i = index + 1;
                            } else {
                                // Reached after the last item. arraySize is at least 1 here,
                                // because an empty page already returned above.
                                RecyclerView.Adapter adapter2 = reservationFragment.getAdapter();
                                Intrinsics.checkNotNull(adapter2);
                                adapter2.notifyDataSetChanged();
                                // canLoadMore is set to true only after every item of the page has
                                // been added and the adapter notified.
                                reservationFragment.canLoadMore = true;
                                return;
                            }
                        }
                    }
                    catch (Exception e) {
                        // A failure in the middle of the loop keeps the rows already added to
                        // freeGoods but skips the adapter notification and leaves canLoadMore as
                        // it was.
                        e.printStackTrace();
                    }
                    // Returning here means the break below runs only for a non-200 response.
                    return;
                }
                break;
            }
            // Every type other than 0, 9 and 10 ends up here, so target must be a
            // ShowRouteActivity whose progressDialog is already set, or the cast or the null check
            // throws.
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ShowRouteActivity showRouteActivity = ((ShowRouteActivity) target);
                // The progress dialog is dismissed first, for every response code, so it never
                // stays on screen after a reply.
                Dialog dialog = showRouteActivity.progressDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                if (response.isSuccessful() && response.code() == 200) {
                    // This branch has no try block, so a null body throws IllegalStateException
                    // out of onResponse to the code that invoked the callback.
                    if (response.body() == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // checkNotNull throws if the activity has not created its adapter yet; as with
                    // the null body, nothing here catches it.
                    RouteAdapter routeAdapter = showRouteActivity.adapter;
                    Intrinsics.checkNotNull(routeAdapter);
                    Object routeBody = response.body();
                    Intrinsics.checkNotNull(routeBody);
                    // The adapter's items are replaced, not appended, with the list from the body,
                    // so each route response shows only its own routes.
                    routeAdapter.items = ((RouteResponse) routeBody).getResponses();
                    routeAdapter.notifyDataSetChanged();
                }
                break;
            }
        }

    }
    /**
     * Copies the InputStream passed as data into the destination file through a buffer borrowed
     * from the ArrayPool held in target. It returns true only when every chunk was written and the
     * file stream closed without an IOException. The buffer goes back to the pool in finally on
     * every path. The input stream is not closed by this method.
     */
    @Override
    public boolean encode(Object data, File destination, Options options) {
        // data must be an InputStream; any other type fails at this cast with ClassCastException.
        InputStream source = (InputStream) data;
        Class<byte[]> destTypeArrayClass = byte[].class;
        ArrayPool byteArrayPool = ((ArrayPool) target);
        // ArrayPool.get returns a byte array at least 65536 long, possibly larger and reused from
        // an earlier call. That is why each write below uses only the count of the latest read,
        // never the array length.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, destTypeArrayClass);
        OutputStream os = null;
        boolean success = false;
        try {
            // FileOutputStream replaces any existing file at destination. If the file cannot be
            // opened, the IOException skips the copy and the method returns false.
            os = new FileOutputStream(destination);
            int read;
            // read returns -1 at the end of the stream, and each pass writes only the count just
            // read. For example, a 100000-byte stream can arrive as 65536 and then 34464 bytes,
            // though read may also return fewer bytes at a time.
            while ((read = source.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // The close happens inside the try so a failed close counts as a failed encode. After
            // a successful close os becomes null so finally skips it. If close throws, os stays
            // set and finally tries once more, ignoring that second error.
            os.close();
            os = null;
            // success becomes true only after both the copy and the close have finished.
            success = true;
        } catch (IOException e) {
            // The failure is logged only when debug logging is enabled for
            // the "StreamEncoder" tag, and false is returned either way.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool after the file stream is closed, on success and
            // failure alike. The pool may hand it out again, so it must not be touched after put.
            byteArrayPool.put(buffer);
        }
        // A false result means the file may be missing or partly written.
        return success;
    }
    /**
     * Retrofit calls this when the request could not complete, such as on a network error. Each
     * branch only resets UI state: none changes the page counters, firstLoad, autoLoad or
     * canLoadMore.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // pageNumber and autoLoad keep their values here, so the screen's paging position
                // survives the failure.
                ActivityDetailsReserveGoodBinding activityBinding = ((DetailsReserveGoodActivity) target).binding;
                Intrinsics.checkNotNull(activityBinding);
                // The whole content area is hidden on failure, even if
                // earlier pages had loaded.
                activityBinding.contentLayout.setVisibility(View.GONE);
                break;
            }
            case 9: {
                CompletedBillsFragment completedBillsFragment = (CompletedBillsFragment) target;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The refresh indicator stops and the error layout replaces both the list and the
                // empty layout, even when rows from earlier pages were already shown.
                completedBillsFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                completedBillsFragment.getBinding().recyclerView.setVisibility(View.GONE);
                completedBillsFragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
                completedBillsFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                break;
            }
            case 10: {
                ReservationFragment reservationFragment = (ReservationFragment) target;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The same reset as branch 9, applied to the reservation fragment's views.
                reservationFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                reservationFragment.getBinding().recyclerView.setVisibility(View.GONE);
                reservationFragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
                reservationFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                ShowRouteActivity showRouteActivity = (ShowRouteActivity) target;
                Dialog dialog = showRouteActivity.progressDialog;
                Intrinsics.checkNotNull(dialog);
                // As in onResponse, the dialog is dismissed first; checkNotNull throws if the
                // activity never created it.
                dialog.dismiss();
                // The dialog is dismissed before the toast, so
                // the message is not shown behind it.
                Toast.makeText(showRouteActivity, showRouteActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                break;
            }
        }}

    /**
     * Wraps a decoded bitmap resource in a LazyBitmapDrawableResource built with the Resources
     * held in target. Glide's wrapper builds the drawable only when it is asked for it.
     */
    @Override
    public Resource transcode(Resource data, Options options) {
        // A null input returns null before target is cast or used.
        if (data == null)
            return null;
        // target must be an Android Resources object, since the wrapper uses it to build the
        // drawable at the right density.
        return LazyBitmapDrawableResource.obtain((Resources) target, data);
    }

    /**
     * Scales an alpha from the 0 to 1 range to the 0 to 255 range used by Paint and rounds with
     * Math.rint, which sends exact halves to the even neighbour: 0.5 becomes 127.5 and then 128,
     * 1.0 gives 255, and 0.0 gives 0. The input is not clamped here, so values outside 0 to 1 go
     * to Paint as they are.
     */
    public void setAlpha(float alpha) {
        // The cast to int after rint loses nothing, because rint already returns a whole number.
        int value = (int) (float) Math.rint(alpha * 255.0f);
        ((Paint)target).setAlpha(value);
    }

    /**
     * Applies every visible trim segment in target to dst in place, walking from the last list
     * entry to the first, so each call trims the path already trimmed by the calls before it. Null
     * entries and hidden segments are skipped.
     */
    public void drawPath(Path dst) {
        ArrayList<TrimPathContent> segments = (ArrayList<TrimPathContent>) target;
        for (int i = segments.size() - 1; i >= 0; i--) {
            TrimPathContent segment = segments.get(i);
            if (segment == null || segment.isHidden()) {
                continue;
            }
            // Start and end arrive as percentages and become fractions of the path length, and the
            // offset arrives in degrees and becomes a fraction of a full turn. For example, start
            // 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
            float start = segment.getStart().getValue() / 100.0f;
            float end = segment.getEnd().getValue() / 100.0f;
            float offset = segment.getOffset().getValue() / 360.0f;
            // applyTrimPathIfNeeded changes dst directly; the segment list itself is left
            // unchanged.
            Utils.applyTrimPathIfNeeded(dst, start, end, offset);
        }
    }

    /**
     * Sets type 12 and keeps the API service as target, after a Kotlin null check that throws for
     * a null api.
     */
    public ResponseCallback(ApiService api) {
        type = 12;
        Intrinsics.checkNotNullParameter(api, "api");
        this.target = api;
    }

    /**
     * Sets type 5 and stores the TaskExecutor as target.
     */
    public ResponseCallback(Configuration configuration,
                            Object clock, TaskExecutor taskExecutor) {
        type = 5;
        target = taskExecutor;
    }
    /**
     * Sets type 11 and keeps the WorkDatabase as target, after the same Kotlin null check as the
     * API constructor.
     */
    public ResponseCallback(WorkDatabase workDatabase) {
        type = 11;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }
    /**
     * Builds an instance whose target is a new empty collection for two types: 4 gets an
     * ArrayList, and 13 a LinkedHashSet, which keeps insertion order and drops duplicates.
     */
    public ResponseCallback(int i) {
        type = i;
        // Every value other than 4 and 13 leaves target null until something assigns the public
        // field.
        switch (i) {
            case  4:
                target = new ArrayList<>();
                break;
            case 13:
                target = new LinkedHashSet<>();
                break;
        }
    }
    /**
     * Used when the caller supplies both parts. Nothing here checks that target has the class the
     * chosen type or method expects, so a mismatch only shows up later as a ClassCastException in
     * the method that casts it.
     */
    public ResponseCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

}
