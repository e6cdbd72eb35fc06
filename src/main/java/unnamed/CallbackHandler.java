/*
 * Dispatches asynchronous callbacks from Retrofit calls, a Play services location task and Gson
 * object construction, choosing the behaviour by the integer kind fixed at construction and
 * casting the shared target object to whatever type that kind expects. For network results, each
 * branch turns the reply into screen state: it fills the lists behind a RecyclerView and advances
 * paging counters, or it shows progress, toast and message dialogs on a reservation dialog, a
 * profile screen or a signature screen. The Gson path builds either a no-argument instance through
 * a stored Constructor or an empty EnumSet from a stored generic Type. The location callback
 * stores the device position on a map screen and drops a marker there. A caller must pair each
 * kind with a target of the matching type, or the casts fail at callback time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import kotlin.jvm.internal.Intrinsics;

import driver.activities.AddSpecialServices;
import driver.activities.SignatureActivity;
import driver.barin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one callback site; it implements three unrelated interfaces so that a single
 * class can be handed to Retrofit, to a Play services task and to Gson, and the caller picks which
 * branch runs through the kind value rather than through separate classes.
 */
public final class CallbackHandler implements OnSuccessListener, ObjectConstructor, Callback {
    /**
     * Selects the branch in construct, onFailure and onResponse: 8 means a Constructor target in
     * construct; 12 and 17 mean list fragments; 18 means a profile fragment or reservation dialog;
     * any other value reaches the default branches. onSuccess ignores it.
     */
    public final int kind;
    /**
     * Holds the object each branch casts to its expected type, such as a fragment, dialog,
     * activity, Constructor or Type; a wrong pairing with kind surfaces as a ClassCastException
     * when the callback fires, not here.
     */
    public final Object target;


    /**
     * Takes the object first and the kind second; both are stored unchanged, so the caller alone
     * is responsible for giving a target whose class matches the branch that kind selects.
     */
    public CallbackHandler(
            Object target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Captures the ViewGroup's overlay once, at construction time, rather than keeping the
     * ViewGroup itself, and fixes kind at 20.
     */
    public CallbackHandler(ViewGroup viewGroup) {
        kind = 20;
        target = viewGroup.getOverlay();
    }




    /**
     * Turns one successful page of the product feed into FreeGood objects on the filter fragment.
     * Every item field is read defensively with a fallback, and any exception thrown along the way
     * is caught and printed rather than passed to Retrofit.
     */
    private void handleFeedResponse(
            Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        FreeGoodFilterFragment freeGoodFilterFragment = (FreeGoodFilterFragment) target;
        // Stops the pull-to-refresh spinner before the status check, so it stops even when the
        // reply is not a 200 and nothing else on screen changes.
        freeGoodFilterFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
        // isSuccessful accepts any 2xx code, but the extra test narrows this to exactly 200; a 201
        // or 204 falls through with the layouts left as they were.
        if (response.isSuccessful() && response.code() == 200) {
            try {
                // A missing body throws here, and the catch at the end of the method only prints
                // it; the page number and lists stay untouched.
                if (response.body() == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The retry count and last code are copied into static AppUtils fields from the
                // first page only; clearing isFirstLoad right after keeps later pages from
                // overwriting them.
                if (freeGoodFilterFragment.isFirstLoad()) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    AppUtils.retryCount = ((ProductsResponse) body).getData().getRetryCount();
                    body = response.body();
                    Intrinsics.checkNotNull(body);
                    AppUtils.lastCode = ((ProductsResponse) body).getData().getLastCode();
                    freeGoodFilterFragment.isFirstLoad = false;
                }
                Object firstBody = response.body();
                Intrinsics.checkNotNull(firstBody);
                // A non-empty page shows the list and hides the empty and error views; an empty
                // page goes to the else branch, which decides by page number what to show.
                if (((ProductsResponse) firstBody).getData().getItems().size() > 0) {
                    // The page counter advances before any item is parsed, so a page whose parsing
                    // later throws still counts as consumed; for example page 1 becomes 2 even if
                    // the third item fails.
                    freeGoodFilterFragment.setPageNumber(freeGoodFilterFragment.pageNumber + 1);
                    freeGoodFilterFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    freeGoodFilterFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                    freeGoodFilterFragment.getBinding().errorLayout.setVisibility(View.GONE);
                    int i = 0;
                    // The loop bound is recomputed from the body on each pass, so i runs from 0 to
                    // the item count minus one; with 5 items it builds exactly 5 FreeGood objects.
                    while (true) {
                        Object loopBody = response.body();
                        Intrinsics.checkNotNull(loopBody);
                        if (i >= ((ProductsResponse) loopBody).getData().getItems().size()) {
                            break;
                        }
                        // A fresh FreeGood per item; every field below re-reads the body and walks
                        // response, data, item list and item, falling back to a default whenever
                        // any link in that chain is null.
                        FreeGood freeGood = new FreeGood();
                        ProductsResponse productsResponse;
                        ProductsData data;
                        List<TransactionOrder> orders;
                        TransactionOrder order;

                        productsResponse = (ProductsResponse) response.body();
                        String refrenceId;
                        // For a string field, a null at any step of the chain, including a null
                        // list element at index i, yields the empty string rather than null, so
                        // the model never holds null for these fields.
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (refrenceId = order.getRefrenceId()) == null) {
                            refrenceId = "";
                        }
                        freeGood.setRefrenceId(refrenceId);

                        productsResponse = (ProductsResponse) response.body();
                        int resourceType;
                        // Numeric fields fall back to 0 when the item itself is missing; there is
                        // no null check on the value returned by getResourceType.
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            resourceType = order.getResourceType();
                        } else {
                            resourceType = 0;
                        }
                        freeGood.setResourceType(resourceType);

                        productsResponse = (ProductsResponse) response.body();
                        String submitDateTime;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (submitDateTime = order.getSubmitDateTime()) == null) {
                            submitDateTime = "";
                        }
                        freeGood.setSubmitDateTime(submitDateTime);

                        productsResponse = (ProductsResponse) response.body();
                        String loadingDateTime;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (loadingDateTime = order.getLoadingDateTime()) == null) {
                            loadingDateTime = "";
                        }
                        freeGood.setLoadingDateTime(loadingDateTime);

                        productsResponse = (ProductsResponse) response.body();
                        String originProvince;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (originProvince = order.getOriginProvince()) == null) {
                            originProvince = "";
                        }
                        freeGood.originProvince = originProvince;

                        productsResponse = (ProductsResponse) response.body();
                        String originCity;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (originCity = order.getOriginCity()) == null) {
                            originCity = "";
                        }
                        freeGood.originCity = originCity;

                        productsResponse = (ProductsResponse) response.body();
                        String destinationProvince;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (destinationProvince = order.getDestinationProvince()) == null) {
                            destinationProvince = "";
                        }
                        freeGood.destinationProvince = destinationProvince;

                        productsResponse = (ProductsResponse) response.body();
                        String destinationCity;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (destinationCity = order.getDestinationCity()) == null) {
                            destinationCity = "";
                        }
                        freeGood.destinationCity = destinationCity;

                        productsResponse = (ProductsResponse) response.body();
                        String loaderType;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (loaderType = order.getLoaderType()) == null) {
                            loaderType = "";
                        }
                        freeGood.loaderType = loaderType;

                        productsResponse = (ProductsResponse) response.body();
                        String goodDescription;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (goodDescription = order.getGoodDescription()) == null) {
                            goodDescription = "";
                        }
                        freeGood.goodDescription = goodDescription;

                        productsResponse = (ProductsResponse) response.body();
                        String weightText;
                        float weight;
                        // The weight arrives as text and is parsed as a float, so "12.5" becomes
                        // 12.5F and a missing value becomes 0.0F; a non-numeric text throws
                        // NumberFormatException, which ends the whole loop through the outer
                        // catch.
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (weightText = order.getWeight()) != null) {
                            weight = Float.parseFloat(weightText);
                        } else {
                            weight = 0.0F;
                        }
                        freeGood.weight = weight;

                        productsResponse = (ProductsResponse) response.body();
                        // recordId starts at 0 here and is only overwritten further down when the
                        // record id text is present, so a missing id leaves the model with 0.
                        long recordId = 0L;
                        String priceText;
                        long price;
                        // The price must be whole-number text: "1500000" parses to 1500000L, while
                        // "1500.5" or an empty string throws and stops the remaining items from
                        // being built.
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (priceText = order.getPrice()) != null) {
                            price = Long.parseLong(priceText);
                        } else {
                            price = 0L;
                        }
                        freeGood.price = price;
                        // The display text is derived from the parsed number rather than from the
                        // raw text, so a missing price is formatted from 0.
                        freeGood.priceText = AppUtils.decimalFormat.format(price);

                        productsResponse = (ProductsResponse) response.body();
                        String goodName;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (goodName = order.getGood()) == null) {
                            goodName = "";
                        }
                        freeGood.goodName = goodName;

                        productsResponse = (ProductsResponse) response.body();
                        String reservedDateTime;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (reservedDateTime = order.getReservedDateTime()) == null) {
                            reservedDateTime = "";
                        }
                        freeGood.setReservedDateTime(reservedDateTime);

                        productsResponse = (ProductsResponse) response.body();
                        String reservedMobile;
                        // Unlike the other string fields, a missing reserved mobile falls back to
                        // "0" rather than the empty string.
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (reservedMobile = order.getReservedMobile()) == null) {
                            reservedMobile = "0";
                        }
                        freeGood.reservedMobile = reservedMobile;

                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getLoadingDate();
                        }

                        productsResponse = (ProductsResponse) response.body();
                        String reservedStatus;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (reservedStatus = order.getFreeGoodReservedStatus()) == null) {
                            reservedStatus = "";
                        }
                        freeGood.reservedStatus = reservedStatus;

                        productsResponse = (ProductsResponse) response.body();
                        String accepted;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (accepted = order.getAccepted()) == null) {
                            accepted = "";
                        }
                        freeGood.accepted = accepted;

                        productsResponse = (ProductsResponse) response.body();
                        String recordIdText;
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (recordIdText = order.getRecordId()) != null) {
                            // The record id text is parsed as a long; text that is not a whole
                            // number throws and is handled like the price failure above.
                            recordId = Long.parseLong(recordIdText);
                        }
                        freeGood.recordId = recordId;

                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getTak();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getJambo();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getTereily();
                        }

                        productsResponse = (ProductsResponse) response.body();
                        String rejected;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (rejected = order.getRejected()) == null) {
                            rejected = "";
                        }
                        freeGood.rejected = rejected;

                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getOtaghDar();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getBonker();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getBaghalDar();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getKafiKeshoee();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getKafi();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getTunker();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getMosaghafChadori();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getMosaghafFelezi();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getMotorSikletBar();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getKamarShekan();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getVanet();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getFogheSangin();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getKamyoonet();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getKhavar();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getNohsadoYazdah();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getYakhchalDar();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getOtherVehicleType();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getVehicleDescription();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null) {
                            orders.get(i);
                        }

                        productsResponse = (ProductsResponse) response.body();
                        String packingName;
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (packingName = order.getPackingName()) == null) {
                            packingName = "";
                        }
                        freeGood.packingName = packingName;

                        productsResponse = (ProductsResponse) response.body();
                        // The code defaults to the empty string before the chain is walked, and is
                        // replaced only when the item supplies a non-null value.
                        String freeGoodCode = "";
                        String codeValue;
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (codeValue = order.getFreeGoodCode()) != null) {
                            freeGoodCode = codeValue;
                        }
                        freeGood.freeGoodCode = freeGoodCode;

                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getNeysanVanet();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getMazdaVanet();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getMazdaKafi();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getPeykanKafi();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getPeykanPraidArisan();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null) {
                            order.getNeysanYakhchali();
                        }
                        productsResponse = (ProductsResponse) response.body();
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null) {
                            orders.get(i);
                        }
                        // Each item goes into two fragment lists: the converted display form into
                        // goodsItems and the raw model into the displayed-goods list, so both grow
                        // by one per pass and stay index-aligned.
                        freeGoodFilterFragment.goodsItems.add(freeGood.fillDisplayFields());
                        freeGoodFilterFragment.getDisplayedGoods().add(freeGood);
                        i++;
                    }

                    // The adapter is told about the change once per page, after the loop; a null
                    // adapter throws here, is caught, and leaves the new items in the lists
                    // without a redraw.
                    RecyclerView.Adapter adapter = freeGoodFilterFragment.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    // isLoading becomes true after a non-empty page and false after an empty one;
                    // it is the fragment's signal of whether more pages are expected.
                    freeGoodFilterFragment.isLoading = true;
                } else {
                    // On page 1 an empty reply means there is nothing at all, so the empty view
                    // replaces the list; on a later page the list of earlier pages stays visible
                    // and just the empty and error views are hidden.
                    if (freeGoodFilterFragment.pageNumber == 1) {
                        freeGoodFilterFragment.getBinding().recyclerView.setVisibility(View.GONE);
                        freeGoodFilterFragment.getBinding().errorLayout.setVisibility(View.GONE);
                        freeGoodFilterFragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        freeGoodFilterFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                        freeGoodFilterFragment.getBinding().errorLayout.setVisibility(View.GONE);
                    }
                    freeGoodFilterFragment.isLoading = false;
                    freeGoodFilterFragment.isFirstLoad = false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    /**
     * Gson calls this to obtain a new instance during deserialization; kind 8 uses the stored
     * Constructor, and every other kind treats the target as the declared Type of an EnumSet.
     */
    @Override
    public Object construct() {
        switch (kind) {
            case 8: {
                Constructor constructor = (Constructor) target;
                try {
                    // A null argument array is treated by reflection as zero arguments, so this
                    // works only for a constructor that takes none.
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException exception) {
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception);
                } catch (InvocationTargetException exception) {
                    // The exception thrown inside the constructor is unwrapped from
                    // InvocationTargetException, so the cause reported is the constructor's own
                    // error rather than the reflection wrapper.
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception.getTargetException());
                } catch (IllegalAccessException exception) {
                    // Access failures are reported as an AssertionError, meaning the constructor
                    // is expected to have been made accessible before it reached this handler.
                    throw new AssertionError(exception);
                }
            }
            default: {
                Type type = (Type) target;
                // An EnumSet needs its element class, which only a parameterized type carries; a
                // raw EnumSet type has no type arguments and is rejected.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // The single type argument must be a concrete class: EnumSet<TimeUnit> yields
                // TimeUnit.class, while a type variable or wildcard argument is rejected.
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                // Gson receives an empty, mutable set of that enum and adds the parsed elements
                // itself; for EnumSet<TimeUnit> this starts as EnumSet.noneOf(TimeUnit.class).
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }


    /**
     * Retrofit calls this when the request could not complete, such as on a network or conversion
     * error; each branch undoes its loading state and tells the user.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 12: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                // The throwable is not logged; the message carries no details of the failure.
                Log.e("TAG", "onFailure: ");
                FreeGoodFilterFragment freeGoodFilterFragment = (FreeGoodFilterFragment) target;
                // The spinner is stopped and the error view replaces both the list and the empty
                // view, even if earlier pages had already been shown.
                freeGoodFilterFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                freeGoodFilterFragment.getBinding().recyclerView.setVisibility(View.GONE);
                freeGoodFilterFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                freeGoodFilterFragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                Log.e("TAG", "onFailure: ");
                // Same failure state as kind 12, applied to the list fragment's own binding.
                FreeGoodListFragment freeGoodListFragment = (FreeGoodListFragment) target;
                freeGoodListFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                freeGoodListFragment.getBinding().recyclerView.setVisibility(View.GONE);
                freeGoodListFragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
                freeGoodListFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                // Kind 18 is shared by two kinds of target; a profile fragment handles the failure
                // itself, and any other target must be a reservation dialog.
                if (target instanceof ProfileFragment) {
                    ((ProfileFragment) target).onRegistrationFailed();
                    return;
                }
                ReserveDialog reserveDialog = (ReserveDialog) target;
                ReserveDialogBinding binding = reserveDialog.binding;
                Intrinsics.checkNotNull(binding);
                // The submit button is shown again and the progress bar hidden so the user can
                // retry; a null binding throws at the check above before any of this runs.
                binding.submitButton.setVisibility(View.VISIBLE);
                ReserveDialogBinding binding2 = reserveDialog.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.progressBar.setVisibility(View.GONE);
                // The message text is resolved through the dialog's host context, while the toast
                // is attached to the dialog's own context.
                Toast.makeText(reserveDialog.getContext(), reserveDialog.hostContext.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                // Any other kind is treated as a signature screen waiting on an upload.
                SignatureActivity signatureActivity = (SignatureActivity) target;
                Dialog progressDialog = signatureActivity.progressDialog;
                // The progress dialog may never have been created, so it is dismissed only when
                // present.
                if (progressDialog != null) {
                    Intrinsics.checkNotNull(progressDialog);
                    progressDialog.dismiss();
                }
                // A message dialog with fixed text reports the connection failure; nothing is
                // retried here.
                new MessageDialog(signatureActivity, " \u062e\u0637\u0627 ",
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631")
                        .show();
                return;
            }
        }
    }

    /**
     * Retrofit calls this when an HTTP reply arrives, including error status codes, so each branch
     * checks the status itself.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 12:
                // Feed pages for kind 12 are parsed in the helper above, which also does its own
                // null checks.
                handleFeedResponse(call, response);
                return;
            case 17: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                FreeGoodListFragment freeGoodListFragment = (FreeGoodListFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = freeGoodListFragment.getBinding().swipeRefreshLayout;
                // Stopped before the status test, so it also stops on non-200 replies.
                swipeRefreshLayout.setRefreshing(false);
                // Only an exact 200 is processed; other codes leave the list, the page counter and
                // the flags as they were.
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        if (response.body() == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        // The total is stored as an int through intValue; a value past the int
                        // range would wrap, and a null total throws and is caught below.
                        Number total = ((FreeGoodListResponse) body).getData().getTotal();
                        Intrinsics.checkNotNullExpressionValue(total, "getTotal(...)");
                        freeGoodListFragment.total = total.intValue();
                        // The first-load flag is cleared on the first successful reply, whatever
                        // that page contains.
                        if (freeGoodListFragment.firstLoad) {
                            freeGoodListFragment.firstLoad = false;
                        }
                        body = response.body();
                        Intrinsics.checkNotNull(body);
                        if (((FreeGoodListResponse) body).getData().getItems().size() > 0) {
                            // The page counter is incremented directly, unlike the setter used for
                            // kind 12.
                            freeGoodListFragment.pageNumber++;
                            freeGoodListFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                            freeGoodListFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                            freeGoodListFragment.getBinding().errorLayout.setVisibility(View.GONE);
                            body = response.body();
                            Intrinsics.checkNotNull(body);
                            // The item count is read once before the loop, while the body is still
                            // fetched again for each field.
                            int size = ((FreeGoodListResponse) body).getData().getItems().size();
                            for (int i = 0; i < size; i++) {
                                FreeGood freeGood = new FreeGood();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                // Fields are copied as they arrive, with no fallbacks, so a null
                                // value from the item is stored as null rather than replaced by an
                                // empty string.
                                freeGood.originProvince = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getOriginProvince();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.originCity = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getOriginCity();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.destinationProvince = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getDestinationProvince();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.destinationCity = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getDestinationCity();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.loaderType = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getLoaderType();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                // Unlike the feed branch, this one sets a truck type.
                                freeGood.setTruckType(((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getTruckType());
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                // The loader title is taken from the same getter as loaderType, so
                                // the two start out equal.
                                freeGood.setLoaderTitle(((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getLoaderType());
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.goodDescription = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGoodDescription();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                // The weight is already numeric in this response type, so no
                                // parsing happens.
                                freeGood.weight = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getWeight();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                String priceText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getPrice();
                                // A null price throws at this check, and text that is not a whole
                                // number throws in parseLong; either way the remaining items on
                                // the page are skipped.
                                Intrinsics.checkNotNullExpressionValue(priceText, "getPrice(...)");
                                long price = freeGood.price = Long.parseLong(priceText);
                                freeGood.priceText = AppUtils.decimalFormat.format(price);
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.goodName = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGood();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                String recordIdText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getId();
                                Intrinsics.checkNotNullExpressionValue(recordIdText, "getId(...)");
                                // recordId and goodId are both parsed from the same id, so for an
                                // id of "42" both become 42L.
                                freeGood.recordId = Long.parseLong(recordIdText);
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                String goodIdText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getId();
                                Intrinsics.checkNotNullExpressionValue(goodIdText, "getId(...)");
                                freeGood.goodId = Long.parseLong(goodIdText);
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                // The description is filled from the good description, duplicating
                                // goodDescription set above.
                                freeGood.description = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGoodDescription();
                                body = response.body();
                                Intrinsics.checkNotNull(body);
                                freeGood.remarks = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getRemarks();
                                // Only the display list grows here; this branch keeps no separate
                                // list of raw models.
                                freeGoodListFragment.goodsItems.add(freeGood.fillDisplayFields());
                            }
                            RecyclerView.Adapter adapter = freeGoodListFragment.adapter;
                            Intrinsics.checkNotNull(adapter);
                            // The adapter is notified once after all items are added; a null
                            // adapter throws and is caught below.
                            adapter.notifyDataSetChanged();
                            freeGoodListFragment.isLoading = true;
                        } else {
                            // As in the feed branch, an empty first page shows the empty view,
                            // while an empty later page keeps earlier results visible.
                            if (freeGoodListFragment.pageNumber == 1) {
                                freeGoodListFragment.getBinding().recyclerView.setVisibility(View.GONE);
                                freeGoodListFragment.getBinding().errorLayout.setVisibility(View.GONE);
                                freeGoodListFragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                freeGoodListFragment.getBinding().emptyLayout.setVisibility(View.GONE);
                                freeGoodListFragment.getBinding().errorLayout.setVisibility(View.GONE);
                            }
                            freeGoodListFragment.isLoading = false;
                            freeGoodListFragment.firstLoad = false;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
            // Handles the reply to a reservation request, or hands the reply to a profile fragment
            // when that is the target.
            case 18: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (target instanceof ProfileFragment) {
                    ((ProfileFragment) target).onRegistrationAnswer(response);
                    return;
                }
                ReserveDialog reserveDialog = (ReserveDialog) target;
                ReserveDialogBinding binding = reserveDialog.binding;
                Intrinsics.checkNotNull(binding);
                // The submit button and progress bar are restored before the result is examined,
                // so the dialog is usable again whatever the outcome.
                binding.submitButton.setVisibility(View.VISIBLE);
                ReserveDialogBinding binding2 = reserveDialog.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.progressBar.setVisibility(View.GONE);
                // An exact HTTP 200 means the request reached the server; the status inside the
                // body then decides between success and error.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() == null) {
                        // This throw is outside any try block, so it leaves onResponse and
                        // propagates to whatever called this callback.
                        throw new IllegalStateException("Required value was null.");
                    }
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // A null status in the body means no dialog is shown at all, and the
                    // reservation dialog stays open.
                    if (((ReserveResponse) body).getStatus() != null) {
                        body = response.body();
                        Intrinsics.checkNotNull(body);
                        Integer status = ((ReserveResponse) body).getStatus();
                        // Only a body status of 201 counts as success; a body status of 409 inside
                        // an HTTP 200 reply, for example, closes the dialog and shows the error
                        // title followed by 409.
                        if (status == null || status.intValue() != 201) {
                            reserveDialog.dismiss();
                            Context context = reserveDialog.getContext();
                            String errorTitle = reserveDialog.hostContext.getString(R.string.error);
                            body = response.body();
                            Intrinsics.checkNotNull(body);
                            // The error title is the localized error word, a space, then the body
                            // status, and the server's message becomes the dialog text.
                            String title = errorTitle + " " + ((ReserveResponse) body).getStatus();
                            body = response.body();
                            Intrinsics.checkNotNull(body);
                            String message = ((ReserveResponse) body).getMessage();
                            new MessageDialog(context, title, message).show();
                        } else {
                            // On success the reservation dialog closes and a separate message
                            // dialog confirms that the request was sent.
                            reserveDialog.dismiss();
                            Context context = reserveDialog.getContext();
                            String title = reserveDialog.hostContext.getString(R.string.success_title);
                            String message = reserveDialog.hostContext.getString(R.string.reserve_request_sent);
                            new MessageDialog(context, title, message).show();
                        }
                    }
                } else {
                    Dialog dialog;
                    try {
                        reserveDialog.dismiss();
                        Context context = reserveDialog.getContext();
                        // For a non-200 reply, the title joins the error word with the HTTP code,
                        // such as the error word followed by 500.
                        String title = reserveDialog.hostContext.getString(R.string.error) + " " + response.code();
                        okhttp3.ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        // Reading the error body consumes it; if reading fails with an
                        // IOException, the dialog below is shown with an empty message instead.
                        String message = errorBody.string();
                        dialog = new MessageDialog(context, title, message);
                    } catch (IOException exception) {
                        reserveDialog.dismiss();
                        Context context = reserveDialog.getContext();
                        String title = reserveDialog.hostContext.getString(R.string.error) + " " + response.code();
                        dialog = new MessageDialog(context, title, "");
                        exception.printStackTrace();
                    }
                    // One dialog is shown whichever of the two branches built it.
                    dialog.show();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any other kind is the reply to a signature upload.
                SignatureActivity signatureActivity = (SignatureActivity) target;
                Dialog progressDialog = signatureActivity.progressDialog;
                // The progress dialog is dismissed if it exists, before the outcome is examined.
                if (progressDialog != null) {
                    Intrinsics.checkNotNull(progressDialog);
                    progressDialog.dismiss();
                }
                // On a 200, a toast confirms the upload and the screen closes itself.
                if (response.code() == 200 && response.isSuccessful()) {
                    Toast.makeText(signatureActivity,
                            "\u0631\u0633\u06cc\u062f \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0634\u0631\u06a9\u062a \u062d\u0645\u0644 \u0648 \u0646\u0642\u0644 \u0627\u0631\u0633\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f.",
                            Toast.LENGTH_SHORT).show();
                    signatureActivity.finish();
                } else {
                    try {
                        // The failure title combines fixed text with the HTTP code, and the
                        // server's error body supplies the message.
                        String title = " \u062e\u0637\u0627 " + response.code();
                        okhttp3.ResponseBody errorBody = response.errorBody();
                        Intrinsics.checkNotNull(errorBody);
                        String message = errorBody.string();
                        new MessageDialog(signatureActivity, title, message).show();
                    } catch (Exception exception) {
                        String title = response.code() + " \u062e\u0637\u0627 ";
                        new MessageDialog(signatureActivity, title, "").show();
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /**
     * Play services delivers the last known location here; the result may be null when no location
     * is available.
     */
    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        // A null location is ignored, leaving the stored coordinates and the map unchanged.
        if (location != null) {
            AddSpecialServices addSpecialServices = (AddSpecialServices) target;
            // Without a ready map, the location is dropped entirely; latitude and longitude are
            // not stored either.
            if (addSpecialServices.map != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The coordinates are kept on the screen separately from the marker, so later code
                // can read them without querying the map.
                addSpecialServices.latitude = latLng.latitude;
                addSpecialServices.longitude = latLng.longitude;
                // Each call adds a new marker at the current position; the code here removes none
                // of the earlier ones.
                addSpecialServices.map.addMarker(new MarkerOptions().position(latLng)
                        .title("\u0645\u0648\u0642\u0639\u06cc\u062a \u0641\u0639\u0644\u06cc \u0634\u0645\u0627")
                        .visible(true));
                // The camera jumps without animation to zoom level 15.
                addSpecialServices.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                addSpecialServices.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            }
        }
    }
}
