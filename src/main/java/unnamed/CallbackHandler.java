package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonIOException;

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
 * One class serves several callback roles, and kind picks the role in each interface method. The
 * type of target depends on kind. A target that does not match its kind fails with
 * ClassCastException at the first cast.
 */
public final class CallbackHandler implements OnSuccessListener, KeyframeSource, WindowInsetsListener, ObjectFactory, Callback {
    /**
     * Kinds handled in the shown code are 3, 4, 7, 8, 11, 12, 13, 15, 17, 18 and 20. Each method's
     * default branch catches every kind it does not name.
     */
    public final int kind;
    public final Object target;

    /**
     * The target is stored as given. Nothing checks that it matches kind.
     */
    public CallbackHandler(
            Object target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 stores the group's overlay, not the group itself.
     */
    public CallbackHandler(ViewGroup viewGroup) {
        kind = 20;
        target = viewGroup.getOverlay();
    }

    /**
     * This constructor builds its own target. Kind 7 gets a TimedPool in minutes, 11 an async
     * handler on the main looper, and 13 an empty ArrayList. Every other kind gets a new Holder,
     * which getHolder expects.
     */
    public CallbackHandler(
            int kind
    ) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                TimeUnit unit = TimeUnit.MINUTES;
                NullChecks.checkParameter(unit, "timeUnit");
                target = new TimedPool(TaskRunners.instance, unit);
                return;
            }
            case 11:
                target = MainHandlers.createAsync(Looper.getMainLooper());
                return;
            case 13:
                target = new ArrayList<>();
                return;
            default:
                target = new Holder();
                return;
        }
    }

    /**
     * Kind 15 registers the owner when the object is constructed, so construction must happen
     * where registering the owner is allowed.
     */
    public CallbackHandler(
            HostLifecycle owner,
            androidx.compose.ui.platform.c composeView
    ) {
        kind = 15;
        target = composeView;
        LifecycleObservers.register(owner);
    }

    public static String buildCacheFileName(String str, CacheFileType fileExtension, boolean temporary) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(str.replaceAll("\\W+", ""));
        String extension = fileExtension.extension;
        // ".temp" goes before the extension, so a temporary file still ends in the real extension.
        return builder.append(temporary ? ".temp" + extension : extension).toString();
    }

    /**
     * This handles a kind 12 response. Only a 200 status is processed. Any exception inside,
     * including a bad cast or a parse failure, is only logged, and the views keep whatever state
     * they had.
     */
    private void handleFeedResponse(
            Call call, Response response) {
        NullChecks.checkParameter(call, "call");
        NullChecks.checkParameter(response, "response");
        FreeGoodFilterFragment freeGoodFilterFragment = (FreeGoodFilterFragment) target;
        ((SwipeRefreshLayout) freeGoodFilterFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
        // isSuccessful accepts any 2xx status, but the added 200 check means other 2xx codes fall
        // through with nothing changed.
        if (response.isSuccessful() && response.code() == 200) {
            try {
                if (response.body() == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The retry count and last code are taken only on the first load. Clearing
                // firstLoad keeps later pages from overwriting them.
                if (freeGoodFilterFragment.isFirstLoad()) {
                    Object body = response.body();
                    NullChecks.checkValue(body);
                    AppUtils.retryCount = ((ProductsResponse) body).getData().getRetryCount();
                    body = response.body();
                    NullChecks.checkValue(body);
                    AppUtils.lastCode = ((ProductsResponse) body).getData().getLastCode();
                    freeGoodFilterFragment.firstLoad = false;
                }
                Object firstBody = response.body();
                NullChecks.checkValue(firstBody);
                // A page with items advances the page number and shows the list. An empty page is
                // handled in the else branch.
                if (((ProductsResponse) firstBody).getData().getItems().size() > 0) {
                    freeGoodFilterFragment.setPageNumber(freeGoodFilterFragment.pageNumber + 1);
                    ((RecyclerView) freeGoodFilterFragment.getBinding().recyclerView).setVisibility(0);
                    ((FrameLayout) freeGoodFilterFragment.getBinding().emptyLayout).setVisibility(8);
                    ((FrameLayout) freeGoodFilterFragment.getBinding().errorLayout).setVisibility(8);
                    int i = 0;
                    while (true) {
                        Object loopBody = response.body();
                        NullChecks.checkValue(loopBody);
                        // The bound is read from the body on each pass, and the loop ends once i
                        // reaches the item count.
                        if (i >= ((ProductsResponse) loopBody).getData().getItems().size()) {
                            break;
                        }
                        FreeGood freeGood = new FreeGood();
                        ProductsResponse productsResponse;
                        ProductsData data;
                        List<TransactionOrder> orders;
                        TransactionOrder order;

                        productsResponse = (ProductsResponse) response.body();
                        String refrenceId;
                        // Each field follows the same rule: a null anywhere along body, data,
                        // items, item or value gives the default, "" for most strings.
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (refrenceId = order.getRefrenceId()) == null) {
                            refrenceId = "";
                        }
                        freeGood.setRefrenceId(refrenceId);

                        productsResponse = (ProductsResponse) response.body();
                        int resourceType;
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
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (weightText = order.getWeight()) != null) {
                            // A null weight becomes 0. A non-numeric string throws
                            // NumberFormatException, which the catch below logs. That ends the
                            // loop at this item and skips the adapter call after it, while items
                            // added earlier stay in the lists.
                            weight = Float.parseFloat(weightText);
                        } else {
                            weight = 0.0F;
                        }
                        freeGood.weight = weight;

                        productsResponse = (ProductsResponse) response.body();
                        long recordId = 0L;
                        String priceText;
                        long price;
                        if (productsResponse != null && (data = productsResponse.getData()) != null && (orders = data.getItems()) != null
                                && (order = orders.get(i)) != null && (priceText = order.getPrice()) != null) {
                            // A null price becomes 0. A non-numeric price throws, with the same
                            // effect as a bad weight.
                            price = Long.parseLong(priceText);
                        } else {
                            price = 0L;
                        }
                        freeGood.price = price;
                        // The display text always comes from the parsed number, so a missing price
                        // is shown as the format of 0.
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
                        if (productsResponse == null || (data = productsResponse.getData()) == null || (orders = data.getItems()) == null
                                || (order = orders.get(i)) == null || (reservedMobile = order.getReservedMobile()) == null) {
                            // A missing reserved mobile defaults to "0", not "" like the other
                            // strings.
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
                            // The record id must be numeric when present, or the page stops here
                            // as described for weight.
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
                        // Each item goes into both lists in the same order, so the two stay the
                        // same length for what this loop adds.
                        freeGoodFilterFragment.goodsItems.add(freeGood);
                        freeGoodFilterFragment.getDisplayedGoods().add(freeGood);
                        i++;
                    }

                    RecyclerView.e adapter = freeGoodFilterFragment.getAdapter();
                    NullChecks.checkValue(adapter);
                    adapter.d();
                    // Set to true only after a page with items. An empty page sets it to false
                    // below.
                    freeGoodFilterFragment.isLoading = true;
                } else {
                    // An empty first page shows the empty layout in place of the list. An empty
                    // later page leaves the list visible and only hides the empty and error
                    // layouts.
                    if (freeGoodFilterFragment.pageNumber == 1) {
                        ((RecyclerView) freeGoodFilterFragment.getBinding().recyclerView).setVisibility(8);
                        ((FrameLayout) freeGoodFilterFragment.getBinding().errorLayout).setVisibility(8);
                        ((FrameLayout) freeGoodFilterFragment.getBinding().emptyLayout).setVisibility(0);
                    } else {
                        ((FrameLayout) freeGoodFilterFragment.getBinding().emptyLayout).setVisibility(8);
                        ((FrameLayout) freeGoodFilterFragment.getBinding().errorLayout).setVisibility(8);
                    }
                    // After an empty page firstLoad is cleared as well, so the first-load values
                    // are not read again.
                    freeGoodFilterFragment.isLoading = false;
                    freeGoodFilterFragment.firstLoad = false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The keyframe list must not be empty, since element 0 is read directly. A static first
     * keyframe selects the indexed strategy with 1; otherwise every keyframe is sequenced.
     */
    @Override
    public ItemStrategy getAnimatedValue() {
        List keyframes = (List) target;
        if (((KeyframeEntry) keyframes.get(0)).isStatic()) {
            return new IndexedStrategy(keyframes, 1);
        }
        return new SequenceStrategy(keyframes);
    }

    @Override
    public List getKeyframes() {
        return (List) target;
    }

    /**
     * This is true only for exactly one static keyframe. An empty list returns false.
     */
    @Override
    public boolean isEmpty() {
        List keyframes = (List) target;
        return keyframes.size() == 1 && ((KeyframeEntry) keyframes.get(0)).isStatic();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(
            View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper appliedInsets = null;
        Object owner = target;
        // Kind 3 expects an AppBarLayout target and kind 4 an AppCompatDelegateImpl. Any other
        // kind treats the target as a CollapsingToolbarLayout. A mismatched target fails at the
        // cast.
        switch (kind) {
            case 3: {
                AppBarLayout appBarLayout = (AppBarLayout) owner;
                appBarLayout.getClass();
                WeakHashMap<View, ViewProperties> viewProperties = ViewHelper.viewProperties;
                // Insets are stored only when the view fits system windows. Otherwise null is
                // stored, so a view that stops fitting clears its earlier insets.
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                }
                // Comparing first means repeated identical insets trigger no layout request.
                if (!Objects.equals(appBarLayout.k, appliedInsets)) {
                    appBarLayout.k = appliedInsets;
                    // Drawing is enabled only when z is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.z != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // The app bar passes the insets on unconsumed, while the collapsing toolbar below
                // consumes them.
                return insets;
            }
            // originalTop is kept so the end of this case can tell whether newTop was altered on
            // the way.
            case 4: {
                int originalTop = insets.getTopInset();
                AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) owner;
                appCompatDelegateImpl.getClass();
                int newTop = insets.getTopInset();
                View topView = appCompatDelegateImpl.z;
                boolean showGuard;
                if (topView != null && topView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.z.getLayoutParams();
                    boolean marginsChanged;
                    if (appCompatDelegateImpl.z.isShown()) {
                        // Both rectangles are allocated lazily on the first pass and reused
                        // afterwards. They are always created together, so checking h0 alone is
                        // enough.
                        if (appCompatDelegateImpl.h0 == null) {
                            appCompatDelegateImpl.h0 = new Rect();
                            appCompatDelegateImpl.i0_2 = new Rect();
                        }
                        Rect rect = appCompatDelegateImpl.h0;
                        Rect rect2 = appCompatDelegateImpl.i0_2;
                        rect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                        ViewGroup viewGroup = appCompatDelegateImpl.F;
                        // The reflective method may be absent. If it is absent, or its call fails,
                        // rect keeps the raw inset values set just above, and those become the
                        // margins.
                        Method method = ViewReflection.computeFitSystemWindowsMethod;
                        if (method != null) {
                            try {
                                method.invoke(viewGroup, rect, rect2);
                            } catch (Exception e) {
                                Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup2 = appCompatDelegateImpl.F;
                        WeakHashMap<View, ViewProperties> viewProperties = ViewHelper.viewProperties;
                        WindowInsetsWrapper rootInsets = ((ViewHelper.RootInsets) null).getRootWindowInsets(viewGroup2);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getLeftInset();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getRightInset();
                        boolean changed;
                        // Margins are written only when one of them differs. This avoids a
                        // setLayoutParams call and another layout pass when the insets repeat.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                                && marginLayoutParams.rightMargin == right) {
                            changed = false;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            changed = true;
                        }
                        Context context = appCompatDelegateImpl.o;
                        // The guard view is created only once, and only when there is a positive
                        // top margin. It starts hidden with GONE. Its width is MATCH_PARENT (-1),
                        // its height equals the new top margin, and its gravity is 51, which is
                        // Gravity.TOP | Gravity.LEFT (48 | 3).
                        if (top > 0 && appCompatDelegateImpl.H == null) {
                            (appCompatDelegateImpl.H = new View(context)).setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            appCompatDelegateImpl.F.addView(appCompatDelegateImpl.H, -1, layoutParams);
                        } else {
                            View existingGuard = appCompatDelegateImpl.H;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = marginLayoutParams2.height;
                                int topMargin = marginLayoutParams.topMargin;
                                // The guard's layout params are written only when its height or
                                // side margins differ, so a repeated inset pass causes no extra
                                // layout.
                                if (height != topMargin || marginLayoutParams2.leftMargin != rootLeft
                                        || marginLayoutParams2.rightMargin != rootRight) {
                                    marginLayoutParams2.height = topMargin;
                                    marginLayoutParams2.leftMargin = rootLeft;
                                    marginLayoutParams2.rightMargin = rootRight;
                                    appCompatDelegateImpl.H.setLayoutParams(marginLayoutParams2);
                                }
                            }
                        }
                        View view3 = appCompatDelegateImpl.H;
                        boolean hasGuard = view3 != null;
                        // The colour is picked only while the guard is not yet visible. 0x2000 is
                        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which selects the light guard
                        // colour.
                        if (hasGuard && view3.getVisibility() != 0) {
                            View view4 = appCompatDelegateImpl.H;
                            view4.setBackgroundColor((view4.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ContextColors.getColor(context, AppCompatColors.abc_decor_view_status_guard_light)
                                    : ContextColors.getColor(context, AppCompatColors.abc_decor_view_status_guard));
                        }
                        // When M is false and a guard exists, the top inset handed on to the
                        // content becomes 0.
                        if (!appCompatDelegateImpl.M && hasGuard) {
                            newTop = 0;
                        }
                        showGuard = hasGuard;
                        marginsChanged = changed;
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        showGuard = false;
                        marginsChanged = true;
                    } else {
                        showGuard = false;
                        marginsChanged = false;
                    }
                    if (marginsChanged) {
                        appCompatDelegateImpl.z.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showGuard = false;
                }
                // Guard visibility is set after every branch has run, so a guard that exists but
                // is not wanted always ends up GONE.
                View view5 = appCompatDelegateImpl.H;
                if (view5 != null) {
                    view5.setVisibility(showGuard ? 0 : 8);
                }
                // A new insets object is built only when the top value changed. Otherwise the same
                // instance is passed on unchanged.
                return ViewHelper.applyInsets(view, originalTop != newTop
                        ? insets.replaceInsets(insets.getLeftInset(), newTop, insets.getRightInset(), insets.getBottomInset())
                        : insets);
            }
            default: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) owner;
                collapsingToolbarLayout.getClass();
                WeakHashMap<View, ViewProperties> viewProperties = ViewHelper.viewProperties;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                }
                if (!Objects.equals(collapsingToolbarLayout.E, appliedInsets)) {
                    collapsingToolbarLayout.E = appliedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike the app bar case, this returns consumed insets, so children see none.
                return insets.impl.consumeInsets();
            }
        }
    }

    /**
     * Kind 8 treats the target as a no-arg Constructor. Every other kind treats it as the declared
     * Type of an EnumSet.
     */
    @Override
    public Object create() {
        switch (kind) {
            case 8: {
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException exception) {
                    // For InvocationTargetException the exception thrown inside the constructor is
                    // attached as the cause, not the reflective wrapper. An access failure is
                    // treated as impossible and raised as AssertionError.
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception);
                } catch (InvocationTargetException exception) {
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", exception.getTargetException());
                } catch (IllegalAccessException exception) {
                    throw new AssertionError(exception);
                }
            }
            default: {
                // The type must be parameterized with a concrete class. For example,
                // EnumSet<Color> yields EnumSet.noneOf(Color.class), an empty set. A raw EnumSet,
                // or a wildcard or type-variable argument, throws JsonIOException.
                Type type = (Type) target;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type.toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    /**
     * This throws ClassCastException unless target is a Holder, which the int constructor makes
     * for kinds other than 7, 11 and 13.
     */
    public Holder getHolder() {
        return (Holder) target;
    }

    /**
     * The target must itself be a CallbackHandler whose target is a Context, or the casts throw.
     */
    public File getNetworkCacheDir() {
        CallbackHandler callbackHandler = (CallbackHandler) this.target;
        callbackHandler.getClass();
        File file = new File(((Context) callbackHandler.target).getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the directory path is deleted first so that the directory can be
        // created. The results of delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Data is written under the temporary name, and that temporary file is what is returned. An
     * existing file with the same name is truncated and overwritten.
     */
    public File saveToCache(String prefName, InputStream inputStream, CacheFileType fileExtension) throws IOException {
        String fileName = buildCacheFileName(prefName, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        // Both streams are closed even when a read or write throws, the output before the input.
        // The IOException still reaches the caller.
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Copying happens in 1 KB chunks. Only -1 ends the loop, so a zero-length read
                // simply continues.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 12: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(throwable, "t");
                Log.e("TAG", "onFailure: ");
                FreeGoodFilterFragment freeGoodFilterFragment = (FreeGoodFilterFragment) target;
                ((SwipeRefreshLayout) freeGoodFilterFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                ((RecyclerView) freeGoodFilterFragment.getBinding().recyclerView).setVisibility(8);
                ((FrameLayout) freeGoodFilterFragment.getBinding().emptyLayout).setVisibility(8);
                ((FrameLayout) freeGoodFilterFragment.getBinding().errorLayout).setVisibility(0);
                return;
            }
            case 17: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(throwable, "t");
                Log.e("TAG", "onFailure: ");
                FreeGoodListFragment freeGoodListFragment = (FreeGoodListFragment) target;
                ((SwipeRefreshLayout) freeGoodListFragment.getBinding().swipeRefreshLayout).setRefreshing(false);
                ((RecyclerView) freeGoodListFragment.getBinding().recyclerView).setVisibility(8);
                ((FrameLayout) freeGoodListFragment.getBinding().errorLayout).setVisibility(0);
                ((FrameLayout) freeGoodListFragment.getBinding().emptyLayout).setVisibility(8);
                return;
            }
            case 18: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(throwable, "t");
                ReserveDialog reserveDialog = (ReserveDialog) target;
                ReserveDialogBinding binding = reserveDialog.binding;
                NullChecks.checkValue(binding);
                // The submit button comes back and the progress bar is hidden, so the user can try
                // again.
                binding.submitButton.setVisibility(0);
                ReserveDialogBinding binding2 = reserveDialog.binding;
                NullChecks.checkValue(binding2);
                binding2.progressBar.setVisibility(8);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(reserveDialog.getContext(), reserveDialog.hostContext.getString(R.string.network_error), 0).show();
                return;
            }
            default: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(throwable, "t");
                SignatureActivity signatureActivity = (SignatureActivity) target;
                // The progress dialog may never have been created, so it is dismissed only when
                // present.
                Dialog progressDialog = signatureActivity.progressDialog;
                if (progressDialog != null) {
                    NullChecks.checkValue(progressDialog);
                    progressDialog.dismiss();
                }
                new MessageDialog(signatureActivity, " \u062e\u0637\u0627 ",
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631")
                        .show();
                return;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 12:
                handleFeedResponse(call, response);
                return;
            case 17: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(response, "response");
                FreeGoodListFragment freeGoodListFragment = (FreeGoodListFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) freeGoodListFragment.getBinding().swipeRefreshLayout;
                // As in kind 12, the refresh indicator stops on every response before the status
                // is checked.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful() && response.code() == 200) {
                    try {
                        if (response.body() == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        Object body = response.body();
                        NullChecks.checkValue(body);
                        // The total must be non-null. A null throws, which is caught below, and
                        // then no items are added.
                        Number total = ((FreeGoodListResponse) body).getData().getTotal();
                        NullChecks.checkExpression(total, "getTotal(...)");
                        freeGoodListFragment.total = total.intValue();
                        // Unlike kind 12, firstLoad is cleared on every successful response, not
                        // only the first one.
                        if (freeGoodListFragment.firstLoad) {
                            freeGoodListFragment.firstLoad = false;
                        }
                        body = response.body();
                        NullChecks.checkValue(body);
                        if (((FreeGoodListResponse) body).getData().getItems().size() > 0) {
                            freeGoodListFragment.pageNumber++;
                            ((RecyclerView) freeGoodListFragment.getBinding().recyclerView).setVisibility(0);
                            ((FrameLayout) freeGoodListFragment.getBinding().emptyLayout).setVisibility(8);
                            ((FrameLayout) freeGoodListFragment.getBinding().errorLayout).setVisibility(8);
                            body = response.body();
                            NullChecks.checkValue(body);
                            int size = ((FreeGoodListResponse) body).getData().getItems().size();
                            for (int i = 0; i < size; i++) {
                                FreeGood freeGood = new FreeGood();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.originProvince = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getOriginProvince();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.originCity = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getOriginCity();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.destinationProvince = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getDestinationProvince();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.destinationCity = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getDestinationCity();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.loaderType = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getLoaderType();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.setTruckType(((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getTruckType());
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.setLoaderTitle(((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getLoaderType());
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.goodDescription = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGoodDescription();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.weight = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getWeight();
                                body = response.body();
                                NullChecks.checkValue(body);
                                String priceText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getPrice();
                                NullChecks.checkExpression(priceText, "getPrice(...)");
                                // The price must be present and numeric. Otherwise the throw ends
                                // the loop at this item and the adapter call is skipped.
                                long price = freeGood.price = Long.parseLong(priceText);
                                freeGood.priceText = AppUtils.decimalFormat.format(price);
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.goodName = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGood();
                                body = response.body();
                                NullChecks.checkValue(body);
                                String recordIdText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getId();
                                NullChecks.checkExpression(recordIdText, "getId(...)");
                                // The id must be present and numeric, with the same effect as the
                                // price when it is not.
                                freeGood.recordId = Long.parseLong(recordIdText);
                                body = response.body();
                                NullChecks.checkValue(body);
                                String goodIdText = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getId();
                                NullChecks.checkExpression(goodIdText, "getId(...)");
                                freeGood.goodId = Long.parseLong(goodIdText);
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.description = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getGoodDescription();
                                body = response.body();
                                NullChecks.checkValue(body);
                                freeGood.remarks = ((FreeGoodItem) ((FreeGoodListResponse) body).getData().getItems().get(i)).getRemarks();
                                // This fragment fills only goodsItems. There is no second
                                // displayed list here.
                                freeGoodListFragment.goodsItems.add(freeGood);
                            }
                            RecyclerView.e adapter = freeGoodListFragment.adapter;
                            NullChecks.checkValue(adapter);
                            adapter.d();
                            freeGoodListFragment.isLoading = true;
                        } else {
                            if (freeGoodListFragment.pageNumber == 1) {
                                ((RecyclerView) freeGoodListFragment.getBinding().recyclerView).setVisibility(8);
                                ((FrameLayout) freeGoodListFragment.getBinding().errorLayout).setVisibility(8);
                                ((FrameLayout) freeGoodListFragment.getBinding().emptyLayout).setVisibility(0);
                            } else {
                                ((FrameLayout) freeGoodListFragment.getBinding().emptyLayout).setVisibility(8);
                                ((FrameLayout) freeGoodListFragment.getBinding().errorLayout).setVisibility(8);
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
            case 18: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(response, "response");
                ReserveDialog reserveDialog = (ReserveDialog) target;
                ReserveDialogBinding binding = reserveDialog.binding;
                NullChecks.checkValue(binding);
                // The button and progress bar are restored before the outcome is checked, so they
                // reset on every response.
                binding.submitButton.setVisibility(0);
                ReserveDialogBinding binding2 = reserveDialog.binding;
                NullChecks.checkValue(binding2);
                binding2.progressBar.setVisibility(8);
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Object body = response.body();
                    NullChecks.checkValue(body);
                    // When the body carries no status, nothing is shown and the dialog stays open.
                    if (((ReserveResponse) body).getStatus() != null) {
                        body = response.body();
                        NullChecks.checkValue(body);
                        Integer status = ((ReserveResponse) body).getStatus();
                        // Only a body status of 201 counts as success. Any other status closes the
                        // dialog and shows the status with the server message.
                        if (status == null || status.intValue() != 201) {
                            reserveDialog.dismiss();
                            Context context = reserveDialog.getContext();
                            String errorTitle = reserveDialog.hostContext.getString(R.string.error);
                            body = response.body();
                            NullChecks.checkValue(body);
                            String title = errorTitle + " " + ((ReserveResponse) body).getStatus();
                            body = response.body();
                            NullChecks.checkValue(body);
                            String message = ((ReserveResponse) body).getMessage();
                            new MessageDialog(context, title, message).show();
                        } else {
                            reserveDialog.dismiss();
                            Context context = reserveDialog.getContext();
                            String title = reserveDialog.hostContext.getString(R.string.success_title);
                            String message = reserveDialog.hostContext.getString(R.string.reserve_request_sent);
                            new MessageDialog(context, title, message).show();
                        }
                    }
                } else {
                    // For a non-200 response, the error body is read as text. An IOException while
                    // reading falls back to an empty message with the same title.
                    Dialog dialog;
                    try {
                        reserveDialog.dismiss();
                        Context context = reserveDialog.getContext();
                        String title = reserveDialog.hostContext.getString(R.string.error) + " " + response.code();
                        HttpResponseBody errorBody = response.errorBody();
                        NullChecks.checkValue(errorBody);
                        String message = errorBody.string();
                        dialog = new MessageDialog(context, title, message);
                    } catch (IOException exception) {
                        reserveDialog.dismiss();
                        Context context = reserveDialog.getContext();
                        String title = reserveDialog.hostContext.getString(R.string.error) + " " + response.code();
                        dialog = new MessageDialog(context, title, "");
                        exception.printStackTrace();
                    }
                    dialog.show();
                }
                return;
            }
            default: {
                NullChecks.checkParameter(call, "call");
                NullChecks.checkParameter(response, "response");
                SignatureActivity signatureActivity = (SignatureActivity) target;
                Dialog progressDialog = signatureActivity.progressDialog;
                if (progressDialog != null) {
                    NullChecks.checkValue(progressDialog);
                    progressDialog.dismiss();
                }
                // Only a 200 response shows the confirmation toast and closes the activity. Any
                // other status keeps the activity open.
                if (response.code() == 200 && response.isSuccessful()) {
                    Toast.makeText(signatureActivity,
                            "\u0631\u0633\u06cc\u062f \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u0634\u0631\u06a9\u062a \u062d\u0645\u0644 \u0648 \u0646\u0642\u0644 \u0627\u0631\u0633\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f.",
                            0).show();
                    signatureActivity.finish();
                } else {
                    // Any exception while building the error message falls back to a dialog with
                    // an empty message.
                    try {
                        String title = " \u062e\u0637\u0627 " + response.code();
                        HttpResponseBody errorBody = response.errorBody();
                        NullChecks.checkValue(errorBody);
                        String message = errorBody.string();
                        new MessageDialog(signatureActivity, title, message).show();
                    } catch (Exception exception) {
                        String title = StringConcat.concat(response.code(), " \u062e\u0637\u0627 ");
                        new MessageDialog(signatureActivity, title, "").show();
                        exception.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    /**
     * A null location is ignored, as is a map that is not ready yet.
     */
    @Override
    public void onSuccess(Object result) {
        Location location = (Location) result;
        if (location != null) {
            AddSpecialServices addSpecialServices = (AddSpecialServices) target;
            if (addSpecialServices.map != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                addSpecialServices.latitude = latLng.latitude;
                addSpecialServices.longitude = latLng.longitude;
                // Each call adds a new marker, so repeated callbacks leave several markers on the
                // map.
                addSpecialServices.map.addMarker(new MarkerOptions().position(latLng)
                        .title("\u0645\u0648\u0642\u0639\u06cc\u062a \u0641\u0639\u0644\u06cc \u0634\u0645\u0627")
                        .visible(true));
                // Map type 1 is GoogleMap.MAP_TYPE_NORMAL. The camera jumps without animation to
                // zoom level 15.
                addSpecialServices.map.setMapType(1);
                addSpecialServices.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            }
        }
    }
}
