/*
 * Shows a list of goods fetched from a remote API, along with a full-screen filter dialog whose
 * choices shape each request. onCreateView inflates the list and looks up the dialog's views into
 * dialogBinding. It then fills the spinners from the State, VehicleCapacity and VehicleLoaderType
 * tables, wires the watchers and listeners, and ends with a first fetchGoods call. fetchGoods
 * reads the dialog fields, the destination lists kept by the destination watcher and two
 * vehiclePref preferences, then enqueues one Retrofit call. resetFilters clears the goods and
 * paging state and fetches page 1 again. Both bindings must be set by onCreateView before any
 * other method reads them, or the reads throw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import driver.barin.R;
import driver.customviews.CustomSpinner;
import driver.customviews.CustomSpinnerState;
import driver.customviews.DismissListener;
import driver.customviews.SearchableSpinnerCheckbox;
import driver.customviews.SearchableSpinnerCityCheckbox;
import driver.customviews.SearchableSpinnerIconsVehicle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the option lists and goods lists as fields, so they outlive any one view. For that reason
 * onCreateView clears each option list before refilling it, and the list adapter is built over
 * goodsItems.
 */
public final class FreeGoodFilterFragment extends Fragment {
    public static final int ZERO_VALUE;

    /**
     * Set by onCreateView from the inflated list layout. It is read through getBinding, which
     * throws instead of returning null if the view has not been created.
     */
    public FreeGoodListBinding binding;
    /**
     * Assigned only after every required dialog view has been found in onCreateView. Each use
     * below re-reads the field and throws UninitializedPropertyAccessException naming it while it
     * is still null. So applyWeightRange, fetchGoods and the dialog watchers work only after that
     * assignment.
     */
    public DialogFilterfreegoodBinding dialogBinding;
    public FreeGoodAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Written only by the scroll listener, as the layout manager's count of attached rows.
     * totalItemCount below is set beside it as the adapter's item count. The two are compared to
     * detect that the last row is in view.
     */
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * The scroll listener only reads this flag and sets it to false, once the last row is in view.
     * Its paging bookkeeping runs only while the flag is true.
     */
    public boolean isLoading;
    /**
     * Sent as createDate by fetchGoods. It starts as today's date from DateSelection in
     * onCreateView. The date watcher replaces it with the loading-date spinner's tag whenever the
     * spinner text is something other than the shared unchosen title.
     */
    public String currentDate;
    /**
     * Starts as the radioNow button's text in onCreateView.
     */
    public String selectedDate;
    /**
     * Sent unchanged as the group id of every filter request.
     */
    public final int defaultId = -1;
    /**
     * The destination watcher fills this with the state ids of the chosen
     * destinations. It clears and rebuilds the list on each text change. fetchGoods joins these
     * ids after a leading "-1".
     */
    public List<String> selectedDestinationIds = new ArrayList<>();
    /**
     * Filled alongside selectedDestinationIds and in the same order, with the matching state titles.
     */
    public final ArrayList selectedDestinationNames = new ArrayList<>();
    /**
     * Rebuilt in onCreateView: an entry with id "-1" first, then today, tomorrow and five further
     * dates from DateSelection.nextDay, eight entries in all.
     */
    public final ArrayList<SpinnerOption> dateOptions = new ArrayList<>();
    /**
     * Rebuilt in onCreateView from a "-1" entry plus one entry per VehicleCapacity row, then
     * handed to the csCapacity spinner.
     */
    public final ArrayList<SpinnerOption> capacityOptions = new ArrayList<>();
    /**
     * Rebuilt in onCreateView from a "-1" entry plus one entry per VehicleLoaderType row, then
     * handed to the csLoaderTypeId spinner.
     */
    public final ArrayList<SpinnerOption> loaderTypeOptions = new ArrayList<>();
    /**
     * The list the adapter is built over. onCreateView shows the empty layout instead of the
     * RecyclerView if this list is empty at that moment, and resetFilters clears it before
     * refetching.
     */
    public final ArrayList<FreeGood> goodsItems = new ArrayList<>();
    /**
     * Exposed through getDisplayedGoods and cleared by resetFilters together with goodsItems.
     */
    public final ArrayList<FreeGood> displayedGoods = new ArrayList<>();
    /**
     * Sent as firstLoad with each request. resetFilters sets it back to true before fetching
     * again.
     */
    public boolean isFirstLoad = true;
    /**
     * The page requested by fetchGoods. It starts at 1, can be changed through setPageNumber, and
     * is reset to 1 by resetFilters.
     */
    public int pageNumber = 1;
    public final DatabaseManager helper = new DatabaseManager();

    static {
        ZERO_VALUE = 0;
        new DecimalFormat("0.00");
    }

    /**
     * Copies the two weight text fields onto the range slider. If either field is empty or not a
     * number, it falls back to the slider's current thumb value. The change is applied only when
     * both bounds lie within the slider's range. Otherwise the slider keeps its values
     * and a long toast is shown.
     */
    public static final void applyWeightRange(FreeGoodFilterFragment fragment) {
        // Float.parseFloat throws NumberFormatException for an empty field or non-numeric text,
        // and the catch then takes the lower thumb instead. Example: with the min field empty and
        // the slider at 20–80, minRangeBound becomes 20 from getValues().get(0).
        Float minRangeBound;
        try {
            DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            minRangeBound = Float.parseFloat(dialogBinding.txtMinWeight.getText().toString());
        } catch (NumberFormatException ex) {
            DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            minRangeBound = (Float) dialogBinding.weightSlider.getValues().get(0);
        }

        // The same fallback for the upper bound, taken from index 1 of getValues(). Example: a max
        // field of "90" parses directly to 90, while an empty one with the slider at 20–80 gives
        // 80.
        Float maxRangeBound;
        try {
            DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            maxRangeBound = Float.parseFloat(dialogBinding.txtMaxWeight.getText().toString());
        } catch (NumberFormatException ex) {
            DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            maxRangeBound = (Float) dialogBinding.weightSlider.getValues().get(1);
        }

        // The bounds are checked one after another. A minimum below valueFrom never reaches the
        // maximum check and goes straight to the toast.
        Intrinsics.checkNotNull(minRangeBound);
        float minValue = minRangeBound;
        DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Both edges are allowed. With valueFrom 0 and valueTo 100, a minimum of 0 and a maximum
        // of 100 pass, but a minimum below 0 or a maximum above 100 goes to the toast.
        if (minValue >= dialogBinding.weightSlider.getValueFrom()) {
            Intrinsics.checkNotNull(maxRangeBound);
            float maxValue = maxRangeBound;
            DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
            if (dialogBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            if (maxValue <= dialogBinding1.weightSlider.getValueTo()) {
                DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                if (dialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Both thumbs are set in one call. Tracing the two examples above on a 0–100
                // slider at 20–80, an empty min field and a max field of "90" move the thumbs to
                // 20 and 90.
                dialogBinding2.weightSlider.setValues(minRangeBound, maxRangeBound);
                return;
            }
        }
        // Reached on every rejected pair. Nothing on the slider is changed.
        Toast.makeText(fragment.requireActivity().getApplicationContext(),
                "\u0644\u0637\u0641\u0627 \u0639\u062f\u062f\u06cc \u0628\u06cc\u0646 \u0628\u0627\u0632\u0647 \u06cc \u0635\u0641\u0631 \u062a\u0627 \u0635\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the list binding, or throws UninitializedPropertyAccessException naming "binding"
     * when onCreateView has not run yet.
     */
    public final FreeGoodListBinding getBinding() {
        FreeGoodListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final boolean isFirstLoad() {
        return isFirstLoad;
    }

    public final ArrayList<FreeGood> getDisplayedGoods() {
        return displayedGoods;
    }

    /**
     * May be null until onCreateView builds it. resetFilters checks for that before notifying.
     */
    public final FreeGoodAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds and enqueues one filter request from the dialog fields, the two destination lists and
     * the vehiclePref preferences. It reads dialogBinding at several points, so it throws if
     * called before onCreateView has bound the dialog. onCreateView itself calls it only as its
     * last step.
     */
    public final void fetchGoods() {
        List<String> selectedDestinationIds = this.selectedDestinationIds;
        Intrinsics.checkNotNull(selectedDestinationIds);
        int size = selectedDestinationIds.size();
        // Starts at "-1" rather than empty, so each id is appended with a leading comma. Ids
        // ["5","7"] give "-1,5,7", and no chosen destination leaves just "-1".
        String ids = "-1";
        for (int index = 0; index < size; index++) {
            String id;
            if (!Intrinsics.areEqual(ids, "")) {
                List idList = this.selectedDestinationIds;
                Intrinsics.checkNotNull(idList);
                id = "," + idList.get(index);
            } else {
                List idList = this.selectedDestinationIds;
                Intrinsics.checkNotNull(idList);
                id = "" + idList.get(index);
            }
            ids = StringUtils.concat(ids, id);
        }

        ArrayList selectedDestinationNames = this.selectedDestinationNames;
        int namesSize = selectedDestinationNames.size();
        // Unlike ids, the names start empty, so the first name gets no comma. Names ["A","B"] give
        // "A,B", and no chosen destination sends "".
        String names = "";
        for (int index = 0; index < namesSize; index++) {
            names = StringUtils.concat(names, !Intrinsics.areEqual(names, "")
                    ? "," + selectedDestinationNames.get(index)
                    : "" + selectedDestinationNames.get(index));
        }

        // A missing key yields "0", which falls to the default
        // branch and sends an empty capacity.
        SharedPreferences vehiclePrefs = requireContext().getSharedPreferences("vehiclePref", Context.MODE_PRIVATE);
        // Each stored id maps to the API's code for that capacity. Id "3" maps to two codes at
        // once, "NohsadoYazdah,Khavar". These are the same "1"–"6" ids given to the capacity icon
        // items built in onCreateView.
        String capacityId = vehiclePrefs.getString("vehicleCapacityId", "0");
        Intrinsics.checkNotNull(capacityId);
        String vehicleCapacity;
        switch (capacityId) {
            case "1":
                vehicleCapacity = "Vanet";
                break;
            case "2":
                vehicleCapacity = "Kamyoonet";
                break;
            case "3":
                vehicleCapacity = "NohsadoYazdah,Khavar";
                break;
            case "4":
                vehicleCapacity = "Tak";
                break;
            case "5":
                vehicleCapacity = "Joft";
                break;
            case "6":
                vehicleCapacity = "Tereily";
                break;
            default:
                vehicleCapacity = "";
                break;
        }

        // Read with the default "0". That default holds no comma, so it splits to the single name
        // "0", which matches no case below and leaves the loader codes empty.
        String vehicleLoader = vehiclePrefs.getString("vehicleLoader", "0");
        Intrinsics.checkNotNull(vehicleLoader);
        vehicleLoader = vehicleLoader.replace('\u064a', '\u06cc'); // the cases below spell yeh as U+06CC, the asset DB's loader names as U+064A
        // split on commas and drop trailing empty parts
        Pattern pattern = Pattern.compile(",");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(vehicleLoader);
        List list;
        // With no comma the whole string is one part. "X" gives ["X"], and an empty string gives
        // [""], which the trimming step below turns into an empty list.
        if (!matcher.find()) {
            list = CollectionsKt.listOf(vehicleLoader.toString());
        } else {
            // Example: "A,B," yields the parts "A", "B" and "". A leading or inner empty part, as
            // in ",A" or "A,,B", stays in the list, because only trailing ones are dropped.
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(vehicleLoader.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(vehicleLoader.subSequence(start, vehicleLoader.length()).toString());
            list = parts;
        }
        Collection collection;
        trimmed: {
            if (!list.isEmpty()) {
                // Walks backwards from the end to the last non-empty part and keeps everything up
                // to it. For ["A","B",""] the walk stops at "B", nextIndex() is then 1, and
                // take(2) gives ["A","B"]. A list holding only empty parts falls through to
                // emptyList.
                ListIterator iterator = list.listIterator(list.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        collection = CollectionsKt.take(list, iterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            collection = CollectionsKt.emptyList();
        }
        // Names are compared below exactly as split, without trimming. A name stored after ", "
        // keeps its leading space and matches no case.
        String[] loaders = (String[]) collection.toArray(new String[0]);

        // map the Persian loader names to the codes the API expects
        StringBuilder sb = new StringBuilder();
        // Each matching name appends its code, with a comma in front only when the builder already
        // holds non-blank text. So two names whose cases append Kafi and then Bonker give
        // "Kafi,Bonker". A repeated name appends its code again, and names that match no case add
        // nothing.
        for (String loader : loaders) {
            switch (loader) {
                case "\u06cc\u062e\u0686\u0627\u0644 \u062f\u0627\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("YakhchalDar");
                        break;
                    }
                    sb.append(",YakhchalDar");
                    break;
                }
                case "\u0628\u063a\u0644 \u062f\u0627\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("BaghalDar");
                        break;
                    }
                    sb.append(",BaghalDar");
                    break;
                }
                case "\u06a9\u0645\u0631\u0634\u06a9\u0646": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("KamarShekan");
                        break;
                    }
                    sb.append(",KamarShekan");
                    break;
                }
                case "\u06a9\u0645\u067e\u0631\u0633\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Compressi");
                        break;
                    }
                    sb.append(",Compressi");
                    break;
                }
                // This case appends two codes in turn, OtaghDar then BaghalDar. By the second
                // check the builder holds OtaghDar, so that step always adds ",BaghalDar". As the
                // first match, this gives "OtaghDar,BaghalDar".
                case "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("OtaghDar");
                    } else {
                        sb.append(",OtaghDar");
                    }
                    String next = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(next).toString(), "")) {
                        sb.append("BaghalDar");
                        break;
                    }
                    sb.append(",BaghalDar");
                    break;
                }
                case "\u06a9\u0641\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Kafi");
                        break;
                    }
                    sb.append(",Kafi");
                    break;
                }
                case "\u0628\u0648\u0698\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Buzhi");
                        break;
                    }
                    sb.append(",Buzhi");
                    break;
                }
                case "\u0633\u0648\u0627\u0631\u06cc \u06a9\u0634": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("SavariKesh");
                        break;
                    }
                    sb.append(",SavariKesh");
                    break;
                }
                case "\u0645\u0648\u062a\u0648\u0631\u0633\u06cc\u06a9\u0644\u062a \u0628\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("MotorSikletBar");
                        break;
                    }
                    sb.append(",MotorSikletBar");
                    break;
                }
                case "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("MosaghafChadori");
                        break;
                    }
                    sb.append(",MosaghafChadori");
                    break;
                }
                case "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("MosaghafFelezi");
                        break;
                    }
                    sb.append(",MosaghafFelezi");
                    break;
                }
                case "\u06a9\u0641\u06cc \u06a9\u0634\u0648\u06cc\u06cc": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("KafiKeshoee");
                        break;
                    }
                    sb.append(",KafiKeshoee");
                    break;
                }
                case "\u0628\u0648\u0646\u06a9\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Bonker");
                        break;
                    }
                    sb.append(",Bonker");
                    break;
                }
                case "\u062a\u0627\u0646\u06a9\u0631": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Tunker");
                        break;
                    }
                    sb.append(",Tunker");
                    break;
                }
                case "\u062c\u0627\u0645\u0628\u0648": {
                    String current = sb.toString();
                    if (Intrinsics.areEqual(StringsKt.trim(current).toString(), "")) {
                        sb.append("Jambo");
                        break;
                    }
                    sb.append(",Jambo");
                    break;
                }
                // Unknown names, including the "0" default, are skipped silently.
                default:
                    break;
            }
        }

        DialogFilterfreegoodBinding dialogBinding1 = dialogBinding;
        if (dialogBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // The weight range comes from the two text fields as raw text, not from the slider's
        // thumbs.
        String startWeight = dialogBinding1.txtMinWeight.getText().toString();
        DialogFilterfreegoodBinding dialogBinding2 = dialogBinding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        String endWeight = dialogBinding2.txtMaxWeight.getText().toString();
        // The pair is swapped only when both fields hold something other than empty text or the
        // fixed text that counts as no value, and the minimum parses larger than the maximum.
        // Example: "30" and "10" go out as minWeight "10" and maxWeight "30".
        if (!StringUtils.equals(startWeight, "") && !StringUtils.equals(startWeight, "\u0648\u0632\u0646")
                && !StringUtils.equals(endWeight, "") && !StringUtils.equals(endWeight, "\u0648\u0632\u0646")
                && Integer.parseInt(startWeight) > Integer.parseInt(endWeight)) {
            String temp = endWeight;
            endWeight = startWeight;
            startWeight = temp;
        }
        // A field holding that fixed text is sent as an empty string. An empty field is sent as an
        // empty string anyway.
        String minWeight = Intrinsics.areEqual(startWeight, "\u0648\u0632\u0646") ? "" : startWeight;
        String maxWeight = Intrinsics.areEqual(endWeight, "\u0648\u0632\u0646") ? "" : endWeight;

        // A new ApiService proxy is created from RetrofitClient's instance on every call.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        String mobileNumber = AppUtils.getMobile();
        String token = AppUtils.getSessionToken();
        Integer page = pageNumber;
        Integer groupId = defaultId;
        Boolean firstLoad = isFirstLoad;
        DialogFilterfreegoodBinding dialogBinding3 = dialogBinding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // onCreateView sets this tag to -1, so unless something replaces it, originId goes out as
        // "-1" alongside the spinner's visible text.
        String originId = dialogBinding3.csOrigin.getTag().toString();
        DialogFilterfreegoodBinding dialogBinding4 = dialogBinding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        String originName = dialogBinding4.csOrigin.getText().toString();
        // Today's date, unless the date watcher has replaced it with the loading-date spinner's
        // tag.
        String createDate = this.currentDate;
        String loaderTypes = sb.toString();
        DialogFilterfreegoodBinding dialogBinding5 = dialogBinding;
        if (dialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // enqueue sends the request asynchronously, and CallbackHandler, built with this fragment
        // and code 12, receives the result. The argument order matters: destination names come
        // before ids, and maxWeight before minWeight.
        apiService.filterFreeGoods("YOUR_API_USER", "YOUR_API_KEY", mobileNumber, token, page, groupId,
                firstLoad, originId, originName, names, ids, createDate, vehicleCapacity, loaderTypes,
                String.valueOf(dialogBinding5.txtGoodsName.getText()), maxWeight, minWeight)
                .enqueue(new CallbackHandler(this, 12));
    }

    /**
     * Restarts paging from scratch. It empties both goods lists, asks the adapter to redraw when
     * one exists, sets page 1 and the first-load flag, and then fetches. The adapter check skips
     * the redraw when no adapter has been built yet.
     */
    public final void resetFilters() {
        // Resets the shared AppUtils.lastCode to -1, as the lifecycle methods at the end of the
        // class also do.
        AppUtils.lastCode = -1;
        this.goodsItems.clear();
        this.displayedGoods.clear();
        FreeGoodAdapter adapter = this.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
        this.pageNumber = 1;
        this.isFirstLoad = true;
        this.fetchGoods();
    }

    /**
     * Only stores the page. The next fetchGoods call sends it, and resetFilters overwrites it with
     * 1.
     */
    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Inflates the list, then builds the filter dialog and wires it before returning the list
     * root. The dialog's views are looked up one at a time in a nested chain. If any lookup fails,
     * control falls out of the chain and a NullPointerException naming that view is thrown. The
     * first fetchGoods call comes last, after dialogBinding is set and every listener is attached.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FreeGoodListBinding.inflate(inflater);
        getBinding().txvFilter.setVisibility(View.VISIBLE);
        ArrayList<FreeGood> goodsItems = this.goodsItems;
        // Decided from the list as it is when the view is created. Nothing later in this method
        // switches these two views again.
        if (goodsItems.isEmpty()) {
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().emptyLayout.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
        FragmentActivity requireActivity = requireActivity();
        // The adapter is built over goodsItems, so changes to that list followed by a notify reach
        // the RecyclerView.
        this.adapter = new FreeGoodAdapter(requireActivity, goodsItems);
        getBinding().recyclerView.setAdapter(this.adapter);
        requireActivity();
        this.layoutManager = new LinearLayoutManager(requireActivity, RecyclerView.VERTICAL, false);
        // Tells RecyclerView that adapter changes do not change its own size, so item updates need
        // not trigger a layout of the views around it.
        getBinding().recyclerView.setHasFixedSize(true);
        FreeGoodListBinding listBinding = getBinding();
        LinearLayoutManager layoutManager = this.layoutManager;
        listBinding.recyclerView.setLayoutManager(layoutManager);
        // Filled from the State table further down. The destination watcher captures it to match
        // the chosen titles back to state ids.
        final ArrayList<SpinnerOption> stateOptions = new ArrayList<>();
        // Called before the three rawQuery calls on AppConfig.database below.
        DatabaseManager.openDatabase();
        FragmentActivity dialogActivity = requireActivity();
        final Dialog filterDialog = new Dialog(dialogActivity);
        // No title bar above the layout.
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent. Its root is cast to ConstraintLayout once all lookups
        // succeed.
        View contentView = filterDialog.getLayoutInflater().inflate(R.layout.dialog_filterfreegood, null, false);
        // missingId always holds the id being checked next, so a lookup that returns null leaves
        // it naming that view for the exception at the end. Some views are only checked for
        // presence and not kept, such as the submit button and the toolbar. These are fetched
        // again later through the dialog.
        int missingId = R.id.btn_add_favorite;
        Button addFavoriteButton = (Button) ViewUtils.findChildViewById(contentView, R.id.btn_add_favorite);
        if (addFavoriteButton != null) {
         missingId = R.id.btnAllGoodsFilterSubmit;
         if ((Button) ViewUtils.findChildViewById(contentView, R.id.btnAllGoodsFilterSubmit) != null) {
          missingId = R.id.btnClearFilter;
          Button btnClearFilter = (Button) ViewUtils.findChildViewById(contentView, R.id.btnClearFilter);
          if (btnClearFilter != null) {
           missingId = R.id.btn_old_filter;
           Button btnOldFilter = (Button) ViewUtils.findChildViewById(contentView, R.id.btn_old_filter);
           if (btnOldFilter != null) {
            missingId = R.id.constraint_date;
            ConstraintLayout constraintDate = (ConstraintLayout) ViewUtils.findChildViewById(contentView, R.id.constraint_date);
            if (constraintDate != null) {
             missingId = R.id.constraint_des;
             ConstraintLayout constraintDes = (ConstraintLayout) ViewUtils.findChildViewById(contentView, R.id.constraint_des);
             if (constraintDes != null) {
              missingId = R.id.constraintLayout32;
              if ((ConstraintLayout) ViewUtils.findChildViewById(contentView, R.id.constraintLayout32) != null) {
               missingId = R.id.constraint_origin;
               ConstraintLayout constraintOrigin = (ConstraintLayout) ViewUtils.findChildViewById(contentView, R.id.constraint_origin);
               if (constraintOrigin != null) {
                missingId = R.id.csCapacity;
                CustomSpinner csCapacity = (CustomSpinner) ViewUtils.findChildViewById(contentView, R.id.csCapacity);
                if (csCapacity != null) {
                 missingId = R.id.csDestination;
                 if ((CustomSpinner) ViewUtils.findChildViewById(contentView, R.id.csDestination) != null) {
                  missingId = R.id.csLoaderTypeID;
                  CustomSpinner csLoaderTypeId = (CustomSpinner) ViewUtils.findChildViewById(contentView, R.id.csLoaderTypeID);
                  if (csLoaderTypeId != null) {
                   missingId = R.id.csLoadingDate;
                   CustomSpinner csLoadingDate = (CustomSpinner) ViewUtils.findChildViewById(contentView, R.id.csLoadingDate);
                   if (csLoadingDate != null) {
                    missingId = R.id.csOrigin;
                    CustomSpinnerState originStateView = (CustomSpinnerState) ViewUtils.findChildViewById(contentView, R.id.csOrigin);
                    if (originStateView != null) {
                     missingId = R.id.img_des;
                     ImageView imgDes = (ImageView) ViewUtils.findChildViewById(contentView, R.id.img_des);
                     if (imgDes != null) {
                      missingId = R.id.img_source;
                      ImageView imgSource = (ImageView) ViewUtils.findChildViewById(contentView, R.id.img_source);
                      if (imgSource != null) {
                       missingId = R.id.img_time;
                       ImageView imgTime = (ImageView) ViewUtils.findChildViewById(contentView, R.id.img_time);
                       if (imgTime != null) {
                        missingId = R.id.lblFreeGoodOrigin;
                        if ((TextView) ViewUtils.findChildViewById(contentView, R.id.lblFreeGoodOrigin) != null) {
                         missingId = R.id.linearLayout9;
                         if ((ConstraintLayout) ViewUtils.findChildViewById(contentView, R.id.linearLayout9) != null) {
                          missingId = R.id.nestedScrollView2;
                          if ((NestedScrollView) ViewUtils.findChildViewById(contentView, R.id.nestedScrollView2) != null) {
                           missingId = R.id.radio_now;
                           RadioButton radioNow = (RadioButton) ViewUtils.findChildViewById(contentView, R.id.radio_now);
                           if (radioNow != null) {
                            missingId = R.id.radio_other;
                            RadioButton radioOther = (RadioButton) ViewUtils.findChildViewById(contentView, R.id.radio_other);
                            if (radioOther != null) {
                             missingId = R.id.radio_tomorrow;
                             RadioButton radioTomorrow = (RadioButton) ViewUtils.findChildViewById(contentView, R.id.radio_tomorrow);
                             if (radioTomorrow != null) {
                              missingId = R.id.spinner_des;
                              SearchableSpinnerCityCheckbox spinnerDes = (SearchableSpinnerCityCheckbox) ViewUtils.findChildViewById(contentView, R.id.spinner_des);
                              if (spinnerDes != null) {
                               missingId = R.id.spinner_vehicle_capacity;
                               SearchableSpinnerIconsVehicle spinnerVehicleCapacity = (SearchableSpinnerIconsVehicle) ViewUtils.findChildViewById(contentView, R.id.spinner_vehicle_capacity);
                               if (spinnerVehicleCapacity != null) {
                                missingId = R.id.spinner_vehicle_loader_type;
                                SearchableSpinnerCheckbox spinnerVehicleLoaderType = (SearchableSpinnerCheckbox) ViewUtils.findChildViewById(contentView, R.id.spinner_vehicle_loader_type);
                                if (spinnerVehicleLoaderType != null) {
                                 missingId = R.id.textInput_goods_name;
                                 if ((TextInputLayout) ViewUtils.findChildViewById(contentView, R.id.textInput_goods_name) != null) {
                                  missingId = R.id.textView12;
                                  if ((TextView) ViewUtils.findChildViewById(contentView, R.id.textView12) != null) {
                                   missingId = R.id.textView3;
                                   if ((TextView) ViewUtils.findChildViewById(contentView, R.id.textView3) != null) {
                                    missingId = R.id.toolbar;
                                    if ((MaterialToolbar) ViewUtils.findChildViewById(contentView, R.id.toolbar) != null) {
                                     missingId = R.id.txtGoodsName;
                                     TextInputEditText txtGoodsName = (TextInputEditText) ViewUtils.findChildViewById(contentView, R.id.txtGoodsName);
                                     if (txtGoodsName != null) {
                                      missingId = R.id.txtMaxWeight;
                                      EditText txtMaxWeight = (EditText) ViewUtils.findChildViewById(contentView, R.id.txtMaxWeight);
                                      if (txtMaxWeight != null) {
                                       missingId = R.id.txtMinWeight;
                                       EditText txtMinWeight = (EditText) ViewUtils.findChildViewById(contentView, R.id.txtMinWeight);
                                       if (txtMinWeight != null) {
                                        missingId = R.id.txv_date;
                                        TextView txvDate = (TextView) ViewUtils.findChildViewById(contentView, R.id.txv_date);
                                        if (txvDate != null) {
                                         // Unlike the other lookups, missingId is not moved to
                                         // this id before the check. The matching else branch
                                         // below sets it instead.
                                         if ((TextView) ViewUtils.findChildViewById(contentView, R.id.txv_des) != null) {
                                          missingId = R.id.txv_source;
                                          TextView txv_source = (TextView) ViewUtils.findChildViewById(contentView, R.id.txv_source);
                                          if (txv_source != null) {
                                           missingId = R.id.txv_title_date;
                                           if ((TextView) ViewUtils.findChildViewById(contentView, R.id.txv_title_date) != null) {
                                            missingId = R.id.weightSlider;
                                            RangeSlider weightRangeSlider = (RangeSlider) ViewUtils.findChildViewById(contentView, R.id.weightSlider);
                                            if (weightRangeSlider != null) {
        // Reached only when every lookup in the chain succeeded.
        ConstraintLayout rootLayout = (ConstraintLayout) contentView;
        // This must come before any of the dialogBinding reads below, each of which throws while
        // the field is still null.
        this.dialogBinding = new DialogFilterfreegoodBinding(rootLayout, addFavoriteButton, btnClearFilter, btnOldFilter, constraintDate,
                constraintDes, constraintOrigin, csCapacity, csLoaderTypeId, csLoadingDate, originStateView, imgDes,
                imgSource, imgTime, radioNow, radioOther, radioTomorrow, spinnerDes, spinnerVehicleCapacity,
                spinnerVehicleLoaderType, txtGoodsName, txtMaxWeight, txtMinWeight, txvDate, txv_source,
                weightRangeSlider);
        filterDialog.setContentView(rootLayout);
        Window window = filterDialog.getWindow();
        if (window != null) {
            // MATCH_PARENT for both width and height, so the dialog fills the screen. The
            // transparent background lets the layout's own background show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Window window1 = filterDialog.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Found through the dialog, which already holds the content view set above.
        Toolbar toolbar = (MaterialToolbar) filterDialog.findViewById(R.id.toolbar);
        DialogFilterfreegoodBinding dialogBinding1 = this.dialogBinding;
        if (dialogBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Slider moves go to ActionClickListener. The two weight text fields get their own
        // TextChangeListener further down.
        ActionClickListener listener = new ActionClickListener(this);
        dialogBinding1.weightSlider.addOnChangeListener(listener);
        DialogFilterfreegoodBinding dialogBinding2 = this.dialogBinding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // FilterDialogClickListener is told apart by its int: 0 for the clear button here, then 1
        // for the favorite button, 2 for the destination icon, 3 for the scroll-up button, 4 for
        // the origin row and 5 for the date row.
        dialogBinding2.btnClearFilter.setOnClickListener(new FilterDialogClickListener(this, 0));
        // ActionClickListener3 wraps the dialog and is used with code 0 for the toolbar's
        // navigation icon, 1 for the open-filter label and 2 for the filter label.
        toolbar.setNavigationOnClickListener(new ActionClickListener3(filterDialog, 0));
        DialogFilterfreegoodBinding dialogBinding3 = this.dialogBinding;
        if (dialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // The watcher attached here reacts to nothing. The txvSource label is written by the
        // origin watcher further down.
        dialogBinding3.txvSource.addTextChangedListener(new EmptyTextWatcher());
        DateSelection todaySelection = new DateSelection();
        // MONTH is zero-based, so on 5 March
        // month 2 becomes 3.
        todaySelection.setGregorianDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Today's date is the default createDate until a loading date is chosen.
        this.currentDate = todaySelection.getDate();
        DialogFilterfreegoodBinding dialogBinding4 = this.dialogBinding;
        if (dialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // selectedDate starts as the first radio button's text.
        this.selectedDate = dialogBinding4.radioNow.getText().toString();
        DialogFilterfreegoodBinding dialogBinding5 = this.dialogBinding;
        if (dialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Each radio button gets its own checked-change listener: ActionToggleClickListener with
        // code 0 for radioNow and 1 for radioOther, and ActionListener for radioTomorrow.
        dialogBinding5.radioNow.setOnCheckedChangeListener(new ActionToggleClickListener(this, 0));
        DialogFilterfreegoodBinding dialogBinding6 = this.dialogBinding;
        if (dialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding6.radioTomorrow.setOnCheckedChangeListener(new ActionListener(this, 0));
        DialogFilterfreegoodBinding dialogBinding7 = this.dialogBinding;
        if (dialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding7.radioOther.setOnCheckedChangeListener(new ActionToggleClickListener(this, 1));
        DialogFilterfreegoodBinding dialogBinding8 = this.dialogBinding;
        if (dialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding8.btnAddFavorite.setOnClickListener(new FilterDialogClickListener(this, 1));
        DialogFilterfreegoodBinding dialogBinding9 = this.dialogBinding;
        if (dialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // ActionDialogDismiss is told apart by its int: 1 for the old-filter button here, then 2
        // for the destination row, 3 for the source icon and 0 for the time icon.
        dialogBinding9.btnOldFilter.setOnClickListener(new ActionDialogDismiss(this, 1));
        // Kept as a plain View. Its click listener is attached near the end, after every spinner
        // has been filled.
        View submitButton = (Button) filterDialog.findViewById(R.id.btnAllGoodsFilterSubmit);
        DialogFilterfreegoodBinding dialogBinding10 = this.dialogBinding;
        if (dialogBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Both weight fields get a TextChangeListener with code 0, so edits to either field go
        // through the same kind of handler.
        dialogBinding10.txtMinWeight.addTextChangedListener(new TextChangeListener(this, 0));
        DialogFilterfreegoodBinding dialogBinding11 = this.dialogBinding;
        if (dialogBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding11.txtMaxWeight.addTextChangedListener(new TextChangeListener(this, 0));
        final TextView txv_des = (TextView) filterDialog.findViewById(R.id.txv_des);
        DialogFilterfreegoodBinding dialogBinding12 = this.dialogBinding;
        if (dialogBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Each custom spinner starts with tag -1 and the same title string. The origin,
        // destination and date watchers below compare spinner text against that same string to
        // tell "nothing chosen" apart from a real choice.
        dialogBinding12.csOrigin.setTag(Integer.valueOf(-1));
        DialogFilterfreegoodBinding dialogBinding13 = this.dialogBinding;
        if (dialogBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding13.csOrigin.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
        DialogFilterfreegoodBinding dialogBinding14 = this.dialogBinding;
        if (dialogBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding14.csLoadingDate.setTag(Integer.valueOf(-1));
        DialogFilterfreegoodBinding dialogBinding15 = this.dialogBinding;
        if (dialogBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding15.csLoadingDate.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
        DialogFilterfreegoodBinding dialogBinding16 = this.dialogBinding;
        if (dialogBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding16.csCapacity.setTag(Integer.valueOf(-1));
        DialogFilterfreegoodBinding dialogBinding17 = this.dialogBinding;
        if (dialogBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding17.csCapacity.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
        DialogFilterfreegoodBinding dialogBinding18 = this.dialogBinding;
        if (dialogBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding18.csLoaderTypeId.setTag(Integer.valueOf(-1));
        DialogFilterfreegoodBinding dialogBinding19 = this.dialogBinding;
        if (dialogBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding19.csLoaderTypeId.setTitle("\u0627\u0646\u062a\u062e\u0627\u0628");
        // Six capacity items with ids "1" to "6", the ids fetchGoods maps to API codes. Each
        // carries a subtitle and the crane icon, and passes true as its last argument, where the
        // loader and city items pass false.
        ArrayList<SpinnerIconItem> capacityItems = new ArrayList<>();
        capacityItems.add(new SpinnerIconItem("1", "\u0648\u0627\u0646\u062a",
                "\u0646\u06cc\u0633\u0627\u0646 \u0648 \u0645\u0632\u062f\u0627", R.drawable.crane, true));
        capacityItems.add(new SpinnerIconItem("2", "\u06a9\u0627\u0645\u06cc\u0648\u0646\u062a 2 \u062a\u0627 3 \u062a\u0646",
                "\u0645\u06cc\u0646\u06cc \u06a9\u0627\u0645\u06cc\u0648\u0646", R.drawable.crane, true));
        capacityItems.add(new SpinnerIconItem("3", "\u06a9\u0627\u0645\u06cc\u0648\u0646 4 \u062a\u0627 5 \u062a\u0646",
                "\u062e\u0627\u0648\u0631 \u0648 911", R.drawable.crane, true));
        capacityItems.add(new SpinnerIconItem("4", "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 10 \u062a\u0646",
                "\u062a\u06a9", R.drawable.crane, true));
        capacityItems.add(new SpinnerIconItem("5", "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 15 \u062a\u0646",
                "\u062c\u0641\u062a", R.drawable.crane, true));
        capacityItems.add(new SpinnerIconItem("6", "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 28 \u062a\u0646",
                "\u062a\u0631\u06cc\u0644\u06cc", R.drawable.crane, true));
        DialogFilterfreegoodBinding dialogBinding20 = this.dialogBinding;
        if (dialogBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding20.spinnerVehicleCapacity.setData(capacityItems);
        DialogFilterfreegoodBinding dialogBinding21 = this.dialogBinding;
        if (dialogBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // the loader types offered depend on the chosen vehicle capacity
        TextWatcher capacityWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                FreeGoodFilterFragment fragment = FreeGoodFilterFragment.this;
                ArrayList<SpinnerIconItem> list = new ArrayList<>();
                DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                if (dialogBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Matches the capacity spinner's full text against the capacity titles, so a
                // branch runs only when the text is exactly one title. Any other text, including
                // the unchosen title, leaves the list empty, and that empty list is passed to
                // setData.
                String capacity = dialogBinding1.spinnerVehicleCapacity.getText().toString();
                switch (capacity) {
                    case "\u06a9\u0627\u0645\u06cc\u0648\u0646\u062a 2 \u062a\u0627 3 \u062a\u0646":
                        list.add(new SpinnerIconItem("", "\u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u067e\u0631\u0633\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06cc\u062e\u0686\u0627\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        break;
                    case "\u06a9\u0627\u0645\u06cc\u0648\u0646 4 \u062a\u0627 5 \u062a\u0646":
                        list.add(new SpinnerIconItem("", "\u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u067e\u0631\u0633\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06cc\u062e\u0686\u0627\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        break;
                    // Two titles share this branch and get the same nine loader types.
                    case "\u0638\u0631\u0641\u06cc\u062a \u0628\u0627\u0631\u06af\u06cc\u0631":
                    case "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 28 \u062a\u0646":
                        list.add(new SpinnerIconItem("", "\u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u067e\u0631\u0633\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u0631\u0634\u06a9\u0646", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0628\u0648\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u062a\u0627\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06cc\u062e\u0686\u0627\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        break;
                    case "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 10 \u062a\u0646":
                        list.add(new SpinnerIconItem("", "\u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u067e\u0631\u0633\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0628\u0648\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u062a\u0627\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06cc\u062e\u0686\u0627\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        break;
                    case "\u06a9\u0627\u0645\u06cc\u0648\u0646 \u062a\u0627 15 \u062a\u0646":
                        list.add(new SpinnerIconItem("", "\u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0627\u062a\u0627\u0642\u062f\u0627\u0631/ \u0628\u063a\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06a9\u0645\u067e\u0631\u0633\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0686\u0627\u062f\u0631\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0633\u0642\u0641 \u0641\u0644\u0632\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0628\u0648\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u062a\u0627\u0646\u06a9\u0631", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u06cc\u062e\u0686\u0627\u0644\u062f\u0627\u0631", "", R.drawable.crane, false));
                        break;
                    // The first capacity title gets its own six names instead of the truck loader
                    // types.
                    case "\u0648\u0627\u0646\u062a":
                        list.add(new SpinnerIconItem("", "\u0646\u06cc\u0633\u0627\u0646 \u0648\u0627\u0646\u062a", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0646\u06cc\u0633\u0627\u0646 \u06cc\u062e\u0686\u0627\u0644\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0632\u062f\u0627 \u0648\u0627\u0646\u062a", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u0645\u0632\u062f\u0627 \u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u067e\u06cc\u06a9\u0627\u0646/\u067e\u0631\u0627\u06cc\u062f/\u0622\u0631\u06cc\u0633\u0627\u0646", "", R.drawable.crane, false));
                        list.add(new SpinnerIconItem("", "\u067e\u06cc\u06a9\u0627\u0646 \u06a9\u0641\u06cc", "", R.drawable.crane, false));
                        break;
                    default:
                        break;
                }
                DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                if (dialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Replaces the whole loader list on every text change, so options never pile up
                // across capacity changes.
                dialogBinding2.spinnerVehicleLoaderType.setData(list);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        dialogBinding21.spinnerVehicleCapacity.addTextChangedListener(capacityWatcher);
        // Column 0 is read as the int id and column 1 as the name, matching the order in the
        // SELECT.
        Cursor stateCursor = AppConfig.database.rawQuery("SELECT StateXID, StateName FROM State", null);
        while (stateCursor.moveToNext()) {
            int stateXID = stateCursor.getInt(0);
            String stateName = stateCursor.getString(1);
            stateOptions.add(new SpinnerOption(stateXID, stateName));
        }
        // Closed as soon as every row has been read.
        stateCursor.close();
        DialogFilterfreegoodBinding dialogBinding23 = this.dialogBinding;
        if (dialogBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // The origin spinner is set up by hand here, while the other three spinners use configure.
        // Both item lists get every state, and the adapter is built over filteredItems.
        CustomSpinnerState originSpinner = dialogBinding23.csOrigin;
        originSpinner.style = 2;
        // style is set first so that updateBackground draws the style-2 background.
        originSpinner.updateBackground();
        // The spinner handles its own clicks.
        originSpinner.setOnClickListener(originSpinner);
        originSpinner.allItems = new ArrayList<>();
        originSpinner.filteredItems = new ArrayList<>();
        originSpinner.allItems.addAll(stateOptions);
        originSpinner.filteredItems.addAll(stateOptions);
        ArrayList<SpinnerOption> filteredItems = originSpinner.filteredItems;
        Context context = originSpinner.getContext();
        originSpinner.adapter = new SpinnerOptionAdapter(context, filteredItems);
        Context spinnerContext = originSpinner.getContext();
        (originSpinner.dialog = new Dialog(spinnerContext)).requestWindowFeature(Window.FEATURE_NO_TITLE);
        View spinnerView = LayoutInflater.from(originSpinner.getContext())
                .inflate(R.layout.dialog_customspinner, null, false);
        originSpinner.dialog.setContentView(spinnerView);
        originSpinner.dialog.setTitle(AppUtils.createTypefaceSpan(originSpinner.title));
        View btnDismiss = (Button) spinnerView.findViewById(R.id.CustomSpinner_btnDismiss);
        ListView lstRoot = (ListView) spinnerView.findViewById(R.id.CustomSpinner_lstRoot);
        TextView txtSearch = (TextView) spinnerView.findViewById(R.id.CustomSpinner_txtSearch);
        // The search field is hidden, although its dismiss listener and search watcher are still
        // attached below.
        txtSearch.setVisibility(View.GONE);
        lstRoot.setAdapter(originSpinner.adapter);
        originSpinner.dialog.setOnDismissListener(new DismissListener(txtSearch));
        txtSearch.addTextChangedListener(new SpinnerSearchWatcher(originSpinner, txtSearch));
        // Not cancelable, so a back press does not close the picker. The dismiss button and the
        // list's item clicks have their own listeners.
        originSpinner.dialog.setCancelable(false);
        lstRoot.setOnItemClickListener(new SpinnerItemClickListener(originSpinner));
        btnDismiss.setOnClickListener(new SpinnerDismissClickListener(originSpinner));
        // The destination spinner gets one item per state, in query order, each with the id as a
        // string, no subtitle and the location icon.
        ArrayList<SpinnerIconItem> cityItems = new ArrayList<>();
        int stateCount = stateOptions.size();
        for (int index = 0; index < stateCount; index++) {
            String id = String.valueOf(stateOptions.get(index).id);
            String title = stateOptions.get(index).title;
            cityItems.add(new SpinnerIconItem(id, title, "", R.drawable.location, false));
        }
        DialogFilterfreegoodBinding dialogBinding24 = this.dialogBinding;
        if (dialogBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding24.spinnerDes.setData(cityItems);
        DialogFilterfreegoodBinding dialogBinding25 = this.dialogBinding;
        if (dialogBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // collects the ids and names of the chosen destinations
        TextWatcher destinationWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                FreeGoodFilterFragment fragment = FreeGoodFilterFragment.this;
                List<String> selectedIds = fragment.selectedDestinationIds;
                Intrinsics.checkNotNull(selectedIds);
                // Both lists are emptied first, so after each edit they hold only the destinations
                // named in the current text.
                selectedIds.clear();
                fragment.selectedDestinationNames.clear();
                DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                if (dialogBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                String destinations = dialogBinding1.spinnerDes.getText().toString();
                // split on commas and drop trailing empty parts
                Pattern pattern = Pattern.compile(",");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(destinations);
                List list;
                if (!matcher.find()) {
                    list = CollectionsKt.listOf(destinations.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(destinations.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(destinations.subSequence(start, destinations.length()).toString());
                    list = parts;
                }
                Collection collection;
                trimmed: {
                    if (!list.isEmpty()) {
                        ListIterator iterator = list.listIterator(list.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                collection = CollectionsKt.take(list, iterator.nextIndex() + 1);
                                break trimmed;
                            }
                        }
                    }
                    collection = CollectionsKt.emptyList();
                }
                // With the text "A,B", this array holds "A" and "B".
                String[] selectedTitles = (String[]) collection.toArray(new String[0]);
                int optionCount = stateOptions.size();
                // The outer loop runs over states and the inner over chosen titles, comparing
                // trimmed text. So ids come out in State table order, not in the order chosen:
                // text "B, A" with states ordered A then B gives A's id first. The break ends the
                // inner loop at the first match, so a title repeated in the text adds its state
                // only once.
                for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                    for (String selectedTitle : selectedTitles) {
                        String title = stateOptions.get(optionIndex).title;
                        if (Intrinsics.areEqual(StringsKt.trim(title).toString(),
                                StringsKt.trim(selectedTitle).toString())) {
                            List<String> ids = fragment.selectedDestinationIds;
                            Intrinsics.checkNotNull(ids);
                            ids.add(String.valueOf(stateOptions.get(optionIndex).id));
                            ArrayList selectedNames = fragment.selectedDestinationNames;
                            String name = stateOptions.get(optionIndex).title;
                            selectedNames.add(name);
                            break;
                        }
                    }
                }
                // Text equal to the shared unchosen title puts the destination label back to its
                // default text and hides the icon. Any other text is copied into the label and
                // shows the icon.
                boolean isUnselected = Intrinsics.areEqual(StringsKt.trim(editable.toString()).toString(),
                        "\u0627\u0646\u062a\u062e\u0627\u0628");
                if (isUnselected) {
                    txv_des.setText("\u0645\u0642\u0635\u062f");
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgDes.setVisibility(View.INVISIBLE);
                } else {
                    txv_des.setText(editable.toString());
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgDes.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        dialogBinding25.spinnerDes.addTextChangedListener(destinationWatcher);
        DialogFilterfreegoodBinding dialogBinding26 = this.dialogBinding;
        if (dialogBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding26.imgDes.setOnClickListener(new FilterDialogClickListener(this, 2));
        // A second DateSelection, separate from the one used for currentDate, is stepped forward
        // with nextDay to build the date list.
        DateSelection dateSelection = new DateSelection();
        dateSelection.setGregorianDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        ArrayList<SpinnerOption> dateOptions = this.dateOptions;
        dateOptions.clear();
        // Like the capacity and loader lists below, this list starts with an entry whose id is
        // "-1".
        dateOptions.add(new SpinnerOption("-1", "\u0647\u0645\u0647"));
        String today = dateSelection.getDate();
        dateOptions.add(new SpinnerOption(today, "\u0627\u0645\u0631\u0648\u0632 "));
        // nextDay changes this same object, so each later getDate reflects every step taken so
        // far.
        dateSelection.nextDay();
        String tomorrow = dateSelection.getDate();
        dateOptions.add(new SpinnerOption(tomorrow, "\u0641\u0631\u062f\u0627 "));
        // Five more nextDay steps follow, so the list ends with eight options: the "-1" entry,
        // today, tomorrow and five more.
        for (int day = 0; day < 5; day++) {
            dateSelection.nextDay();
            String date = dateSelection.getDate();
            // The title pairs a day name with the date. The name is picked with dayOfWeek % 7,
            // which keeps a non-negative dayOfWeek within the array's first seven entries.
            String title = StringUtils.concat(DateSelection.DAY_NAMES[dateSelection.dayOfWeek % 7], " ",
                    dateSelection.getDate());
            dateOptions.add(new SpinnerOption(date, title));
        }
        DialogFilterfreegoodBinding dialogBinding27 = this.dialogBinding;
        if (dialogBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        FragmentActivity dateActivity = getActivity();
        dialogBinding27.csLoadingDate.configure(dateActivity, dateOptions, 2);
        ArrayList<SpinnerOption> capacityOptions = this.capacityOptions;
        capacityOptions.clear();
        capacityOptions.add(new SpinnerOption("-1", "\u0647\u0645\u0647"));
        Cursor capacityCursor = AppConfig.database.rawQuery("SELECT * FROM VehicleCapacity", null);
        while (capacityCursor.moveToNext()) {
            // With SELECT *, columns are read by position: the id from the third column and the
            // title from the second. The result therefore depends on the table's column order.
            String id = capacityCursor.getString(2);
            String title = capacityCursor.getString(1);
            capacityOptions.add(new SpinnerOption(id, title));
        }
        capacityCursor.close();
        DialogFilterfreegoodBinding dialogBinding28 = this.dialogBinding;
        if (dialogBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        FragmentActivity capacityActivity = getActivity();
        dialogBinding28.csCapacity.configure(capacityActivity, capacityOptions, 2);
        ArrayList<SpinnerOption> loaderTypeOptions = this.loaderTypeOptions;
        loaderTypeOptions.clear();
        loaderTypeOptions.add(new SpinnerOption("-1", "\u0647\u0645\u0647"));
        Cursor loaderCursor = AppConfig.database.rawQuery("SELECT * FROM VehicleLoaderType", null);
        while (loaderCursor.moveToNext()) {
            // The same column positions as the capacity table: the third column for the id and the
            // second for the title.
            String id = loaderCursor.getString(2);
            String title = loaderCursor.getString(1);
            loaderTypeOptions.add(new SpinnerOption(id, title));
        }
        loaderCursor.close();
        DialogFilterfreegoodBinding dialogBinding29 = this.dialogBinding;
        if (dialogBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        FragmentActivity loaderActivity = getActivity();
        dialogBinding29.csLoaderTypeId.configure(loaderActivity, loaderTypeOptions, 2);
        FreeGoodListBinding editFilterBinding = getBinding();
        // The edit-filter label is wired to the dialog through DialogShowClickListener.
        editFilterBinding.txvEditFilter.setOnClickListener(new DialogShowClickListener(filterDialog, 0));
        FreeGoodListBinding openFilterBinding = getBinding();
        openFilterBinding.txvOpenFilter.setOnClickListener(new ActionClickListener3(filterDialog, 1));
        // Wired last among the dialog controls, after every spinner has been filled.
        // ActionClickListener2 gets code 5, this fragment and the dialog.
        submitButton.setOnClickListener(new ActionClickListener2(5, this, filterDialog));
        FreeGoodListBinding scrollBinding = getBinding();
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                FreeGoodFilterFragment fragment = FreeGoodFilterFragment.this;
                // Paging bookkeeping runs only while isLoading is true and AppUtils.retryCount
                // differs from the number of goods in goodsItems.
                if (fragment.isLoading && AppUtils.retryCount != fragment.goodsItems.size()) {
                    LinearLayoutManager layoutManager2 = fragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManager2);
                    fragment.visibleItemCount = layoutManager2.getChildCount();
                    LinearLayoutManager layoutManager1 = fragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManager1);
                    fragment.totalItemCount = layoutManager1.getItemCount();
                    LinearLayoutManager layoutManager0 = fragment.layoutManager;
                    Intrinsics.checkNotNull(layoutManager0);
                    int firstVisibleItem = layoutManager0.findFirstVisibleItemPosition();
                    // Example: 5 rows attached, first visible row 45 and 50 items in all gives 50
                    // ≥ 50, so isLoading drops to false.
                    if (fragment.visibleItemCount + firstVisibleItem >= fragment.totalItemCount) {
                        fragment.isLoading = false;
                    }
                }
                LinearLayoutManager layoutManager3 = fragment.layoutManager;
                Intrinsics.checkNotNull(layoutManager3);
                // The scroll-up button shows once the first visible row is at position 2 or
                // beyond. It hides at 0 or 1, and also at -1, which the layout manager returns
                // when no row is visible.
                if (layoutManager3.findFirstVisibleItemPosition() >= 2) {
                    fragment.getBinding().fabScrollUp.show();
                } else {
                    fragment.getBinding().fabScrollUp.hide();
                }
            }
        };
        scrollBinding.recyclerView.addOnScrollListener(scrollListener);
        FreeGoodListBinding fabBinding = getBinding();
        fabBinding.fabScrollUp.setOnClickListener(new FilterDialogClickListener(this, 3));
        FreeGoodListBinding refreshBinding = getBinding();
        // Swipe-to-refresh goes through ErrorListener2 with code 1.
        refreshBinding.swipeRefresh.setOnRefreshListener(new ErrorListener2(this, 1));
        FreeGoodListBinding filterBinding = getBinding();
        filterBinding.txvFilter.setOnClickListener(new ActionClickListener3(filterDialog, 2));
        // FilterSummaryListener runs each time the dialog is dismissed, whichever control closed
        // it.
        filterDialog.setOnDismissListener(new FilterSummaryListener(this));
        DialogFilterfreegoodBinding dialogBinding30 = this.dialogBinding;
        if (dialogBinding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding30.constraintOrigin.setOnClickListener(new FilterDialogClickListener(this, 4));
        DialogFilterfreegoodBinding dialogBinding31 = this.dialogBinding;
        if (dialogBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding31.constraintDes.setOnClickListener(new ActionDialogDismiss(this, 2));
        DialogFilterfreegoodBinding dialogBinding32 = this.dialogBinding;
        if (dialogBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding32.constraintDate.setOnClickListener(new FilterDialogClickListener(this, 5));
        DialogFilterfreegoodBinding dialogBinding33 = this.dialogBinding;
        if (dialogBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        TextWatcher sourceWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // Copies the origin spinner's text into txvSource. The unchosen title shows a
                // fixed default label and hides the source icon, while any other text is copied
                // over and shows the icon.
                boolean isUnselected = Intrinsics.areEqual(StringsKt.trim(s.toString()).toString(),
                        "\u0627\u0646\u062a\u062e\u0627\u0628");
                FreeGoodFilterFragment fragment = FreeGoodFilterFragment.this;
                if (isUnselected) {
                    DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                    if (dialogBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding1.txvSource.setText("\u0645\u0628\u062f\u0627");
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgSource.setVisibility(View.INVISIBLE);
                } else {
                    DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                    if (dialogBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding1.txvSource.setText(s.toString());
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgSource.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        dialogBinding33.csOrigin.addTextChangedListener(sourceWatcher);
        DialogFilterfreegoodBinding dialogBinding34 = this.dialogBinding;
        if (dialogBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding34.imgSource.setOnClickListener(new ActionDialogDismiss(this, 3));
        DialogFilterfreegoodBinding dialogBinding35 = this.dialogBinding;
        if (dialogBinding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Copies the loading-date choice into the date label and the requested date. The unchosen
        // title empties the label and hides the time icon.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                boolean isUnselected = Intrinsics.areEqual(StringsKt.trim(s.toString()).toString(),
                        "\u0627\u0646\u062a\u062e\u0627\u0628");
                FreeGoodFilterFragment fragment = FreeGoodFilterFragment.this;
                if (isUnselected) {
                    DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                    if (dialogBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding1.txvDate.setText("");
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgTime.setVisibility(View.INVISIBLE);
                } else {
                    DialogFilterfreegoodBinding dialogBinding1 = fragment.dialogBinding;
                    if (dialogBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding1.txvDate.setText(s.toString());
                    // Only a real choice updates currentDate, from the spinner's tag. Going back
                    // to the unchosen title clears the label but leaves currentDate at its last
                    // value.
                    fragment.currentDate = String.valueOf(dialogBinding1.csLoadingDate.getTag());
                    DialogFilterfreegoodBinding dialogBinding2 = fragment.dialogBinding;
                    if (dialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    dialogBinding2.imgTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        dialogBinding35.csLoadingDate.addTextChangedListener(dateWatcher);
        DialogFilterfreegoodBinding dialogBinding36 = this.dialogBinding;
        if (dialogBinding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        dialogBinding36.imgTime.setOnClickListener(new ActionDialogDismiss(this, 0));
        // The first request runs only after every listener and option list is in place, and it
        // reads the dialog fields just bound.
        fetchGoods();
        SwipeRefreshLayout root = getBinding().root;
        return root;
                                            }
                                           }
                                          }
                                         } else {
                                          // The txv_des lookup is the only check without a
                                          // missingId update before it, so this branch sets it for
                                          // the exception below.
                                          missingId = R.id.txv_des;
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
        // Every failed lookup lands here with missingId naming the absent view. getResourceName
        // turns that id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Resets AppUtils.lastCode to -1 before calling super. onPause and onResume do the same,
        // so the value is -1 after each of these lifecycle steps.
        AppUtils.lastCode = -1;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AppUtils.lastCode = -1;
        super.onPause();
    }

    @Override
    public final void onResume() {
        AppUtils.lastCode = -1;
        super.onResume();
    }
}
