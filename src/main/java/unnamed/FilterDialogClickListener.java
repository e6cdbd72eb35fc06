/*
 * Handles clicks for a FreeGoodFilterFragment's filter dialog and list. Each instance serves one
 * button, and the int given to the constructor picks the branch that runs. Every branch except the
 * scroll branch reads the fragment's dialogBinding again at each step and throws if it was never
 * set. The save branch collects the dialog's current choices into a FilterCriteria, turns it into
 * JSON with Gson and appends that JSON to the "filterFreeGoods" entry of PreferenceStore, so it
 * must run after the views hold their chosen values. The reset and clear branches put views back
 * to the literal texts that the save branch skips.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The clicked View argument is never read; only action decides what happens, so one instance can
 * handle repeated clicks.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 resets the dialog, 1 saves the filter, 2 clears the destination, 3
     * scrolls to the top and 4 forwards the click to the origin view. Any other value, including a
     * negative one, forwards the click to the destination view.
     */
    public final int action;
    /**
     * Fragment whose dialogBinding, selectedDestinationIds and getBinding() the branches use; each
     * branch first checks that it is non-null and throws through Intrinsics if it is null.
     */
    public final FreeGoodFilterFragment fragment;

    public FilterDialogClickListener(FreeGoodFilterFragment freeGoodFilterFragment, int actionCode) {
        this.action = actionCode;
        this.fragment = freeGoodFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Resets the dialog. Origin, destination and loading day are cleared through their own
            // clear buttons, so those buttons' listeners do the clearing. Both weight fields then
            // get back the literal text that the save branch treats as "no weight".
            case 0: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFilterfreegoodBinding dialogDateBinding = fragment.dialogBinding;
                // This pattern repeats below: dialogBinding is read again at every use, and if it
                // is null an UninitializedPropertyAccessException naming dialogBinding is thrown,
                // so the throw null after it is never reached.
                if (dialogDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // performClick runs each clear button's own listener synchronously, in the order
                // origin, destination, loading day, before the weight texts below are written.
                dialogDateBinding.clearOriginButton.performClick();
                DialogFilterfreegoodBinding dialogDateBinding2 = fragment.dialogBinding;
                if (dialogDateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding2.clearDestinationButton.performClick();
                DialogFilterfreegoodBinding dialogDateBinding3 = fragment.dialogBinding;
                if (dialogDateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding3.clearDateButton.performClick();
                DialogFilterfreegoodBinding dialogDateBinding4 = fragment.dialogBinding;
                if (dialogDateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding4.fromWeightView.setText("وزن");
                DialogFilterfreegoodBinding dialogDateBinding5 = fragment.dialogBinding;
                if (dialogDateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding5.toWeightView.setText("وزن");
                DialogFilterfreegoodBinding dialogDateBinding6 = fragment.dialogBinding;
                if (dialogDateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Only the selected state of the dialog root is turned off; the activated state
                // that the save branch sets on this same view is left as it is.
                dialogDateBinding6.rootView.setSelected(false);
                return;
            }
            case 1: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts empty, and each field below is filled only when its view holds a real
                // choice. Fields left unset keep whatever FilterCriteria gives them, and Gson by
                // default omits fields that are null.
                FilterCriteria filterCriteria = new FilterCriteria();
                DialogFilterfreegoodBinding dialogDateBinding7 = fragment.dialogBinding;
                if (dialogDateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The root view is marked activated before any field is read, and this branch
                // never resets that state.
                dialogDateBinding7.rootView.setActivated(true);
                DialogFilterfreegoodBinding dialogDateBinding8 = fragment.dialogBinding;
                if (dialogDateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Origin is copied only when the view has a tag whose string form is non-empty;
                // then b gets the shown text and a gets the tag. With a null tag or an empty tag
                // string both stay unset, even if the view shows text.
                if (dialogDateBinding8.originView.getTag() != null) {
                    DialogFilterfreegoodBinding dialogDateBinding9 = fragment.dialogBinding;
                    if (dialogDateBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding9.originView.getTag().toString(), "")) {
                        DialogFilterfreegoodBinding dialogDateBinding10 = fragment.dialogBinding;
                        if (dialogDateBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.b = dialogDateBinding10.originView.getText().toString();
                        DialogFilterfreegoodBinding dialogDateBinding11 = fragment.dialogBinding;
                        if (dialogDateBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.a = dialogDateBinding11.originView.getTag().toString();
                    }
                }
                // Destination ids are copied only when the list is non-null and has at least one
                // element. c is given the fragment's list object itself, so changes made to
                // selectedDestinationIds before serialization show up in the saved JSON.
                List<String> list = fragment.selectedDestinationIds;
                if (list != null && list.size() > 0) {
                    DialogFilterfreegoodBinding dialogDateBinding12 = fragment.dialogBinding;
                    if (dialogDateBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    filterCriteria.d = dialogDateBinding12.destinationView.getText().toString();
                    filterCriteria.c = fragment.selectedDestinationIds;
                }
                DialogFilterfreegoodBinding dialogDateBinding13 = fragment.dialogBinding;
                if (dialogDateBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The from-weight goes into e only when its text is neither empty nor the
                // placeholder literal that the reset branch writes. The text is stored as is, with
                // no number parsing or range check, so "12" is saved as the string "12".
                if (!Intrinsics.areEqual(dialogDateBinding13.fromWeightView.getText().toString(), "")) {
                    DialogFilterfreegoodBinding dialogDateBinding14 = fragment.dialogBinding;
                    if (dialogDateBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding14.fromWeightView.getText().toString(), "وزن")) {
                        DialogFilterfreegoodBinding dialogDateBinding15 = fragment.dialogBinding;
                        if (dialogDateBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.e = dialogDateBinding15.fromWeightView.getText().toString();
                    }
                }
                DialogFilterfreegoodBinding dialogDateBinding16 = fragment.dialogBinding;
                if (dialogDateBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The same rule fills f from the to-weight. The two weights are never compared, so
                // a from-weight larger than the to-weight is saved unchanged.
                if (!Intrinsics.areEqual(dialogDateBinding16.toWeightView.getText().toString(), "")) {
                    DialogFilterfreegoodBinding dialogDateBinding17 = fragment.dialogBinding;
                    if (dialogDateBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding17.toWeightView.getText().toString(), "وزن")) {
                        DialogFilterfreegoodBinding dialogDateBinding18 = fragment.dialogBinding;
                        if (dialogDateBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.f = dialogDateBinding18.toWeightView.getText().toString();
                    }
                }
                DialogFilterfreegoodBinding dialogDateBinding19 = fragment.dialogBinding;
                if (dialogDateBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The capacity text goes into h unless it equals one of the two literals compared
                // here; an empty capacity text is not excluded and would be saved as "".
                if (!Intrinsics.areEqual(dialogDateBinding19.capacityView.getText().toString(), "ظرفیت")) {
                    DialogFilterfreegoodBinding dialogDateBinding20 = fragment.dialogBinding;
                    if (dialogDateBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding20.capacityView.getText().toString(), "انتخاب")) {
                        DialogFilterfreegoodBinding dialogDateBinding21 = fragment.dialogBinding;
                        if (dialogDateBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.h = dialogDateBinding21.capacityView.getText().toString();
                    }
                }
                DialogFilterfreegoodBinding dialogDateBinding22 = fragment.dialogBinding;
                if (dialogDateBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // g takes the loader-type text unless that text is still one of the three literals
                // below.
                if (!Intrinsics.areEqual(dialogDateBinding22.loaderTypesView.getText().toString(), "بارگیر")) {
                    DialogFilterfreegoodBinding dialogDateBinding23 = fragment.dialogBinding;
                    if (dialogDateBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding23.loaderTypesView.getText().toString(), "نوع بارگیر")) {
                        DialogFilterfreegoodBinding dialogDateBinding24 = fragment.dialogBinding;
                        if (dialogDateBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(dialogDateBinding24.loaderTypesView.getText().toString(), "انتخاب")) {
                            DialogFilterfreegoodBinding dialogDateBinding25 = fragment.dialogBinding;
                            if (dialogDateBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                throw null;
                            }
                            filterCriteria.g = dialogDateBinding25.loaderTypesView.getText().toString();
                        }
                    }
                }
                DialogFilterfreegoodBinding dialogDateBinding26 = fragment.dialogBinding;
                if (dialogDateBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The loader-type text is read again here, whether or not g was set above, so a
                // placeholder literal is split as well.
                String loaderTypesText = dialogDateBinding26.loaderTypesView.getText().toString();
                Pattern pattern = Pattern.compile(",");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(loaderTypesText, "input");
                StringsKt.requireNonNegativeLimit(0);
                // Split on commas, then drop trailing empty parts
                Matcher matcher = pattern.matcher(loaderTypesText);
                List parts;
                // Example: "a,b,," contains three commas and yields ["a","b","",""]. With no
                // comma, as in "a", the whole text becomes the only part.
                if (!matcher.find()) {
                    parts = CollectionsKt.listOf(loaderTypesText.toString());
                } else {
                    ArrayList matches = new ArrayList<>(10);
                    int start = 0;
                    do {
                        matches.add(loaderTypesText.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    matches.add(loaderTypesText.subSequence(start, loaderTypesText.length()).toString());
                    parts = matches;
                }
                Collection collection;
                trimTrailing: {
                    // Walking back from the end finds the last non-empty part. For ["a","b","",""]
                    // that part is at index 1, so take keeps 2 elements. If every part is empty,
                    // as for the text "" or ",", the result is an empty list.
                    if (!parts.isEmpty()) {
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                collection = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                break trimTrailing;
                            }
                        }
                    }
                    collection = CollectionsKt.emptyList();
                }
                // Each part is checked first by hash code and then by equals against one fixed
                // loader name; a part whose hash matches no case is passed over.
                for (String loaderType : (String[]) collection.toArray(new String[0])) {
                    switch (loaderType.hashCode()) {
                        case -1600203622:
                            loaderType.equals("یخچال دار");
                            break;
                        case -1579458133:
                            loaderType.equals("بغل دار");
                            break;
                        case -1208905118:
                            loaderType.equals("پیکان/پراید/آریسان");
                            break;
                        case -1195854628:
                            loaderType.equals("کمرشکن");
                            break;
                        case -1193567128:
                            loaderType.equals("کمپرسی");
                            break;
                        case -1038952994:
                            loaderType.equals("مزدا وانت");
                            break;
                        case -866727282:
                            loaderType.equals("پیکان کفی");
                            break;
                        case -861100493:
                            loaderType.equals("اتاقدار/ بغلدار");
                            break;
                        case -449062503:
                            loaderType.equals("مزدا کفی");
                            break;
                        case 1689876:
                            loaderType.equals("کفی");
                            break;
                        case 48549972:
                            loaderType.equals("بوژی");
                            break;
                        case 419814686:
                            loaderType.equals("سواری کش");
                            break;
                        case 434970687:
                            loaderType.equals("نیسان یخچالی");
                            break;
                        case 542810947:
                            loaderType.equals("موتورسیکلت بر");
                            break;
                        case 755896470:
                            loaderType.equals("مسقف چادری");
                            break;
                        case 1130734896:
                            loaderType.equals("مسقف فلزی");
                            break;
                        case 1195086641:
                            loaderType.equals("کفی کشویی");
                            break;
                        case 1504970830:
                            loaderType.equals("بونکر");
                            break;
                        case 1505834769:
                            loaderType.equals("تانکر");
                            break;
                        case 1507676874:
                            loaderType.equals("جامبو");
                            break;
                        case 1819973111:
                            loaderType.equals("نیسان وانت");
                            break;
                    }
                }
                DialogFilterfreegoodBinding dialogDateBinding27 = fragment.dialogBinding;
                if (dialogDateBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Runs only when capacityView has a tag; its string form is checked by hash code
                // and then against the digit strings "1" to "6".
                if (dialogDateBinding27.capacityView.getTag() != null) {
                    DialogFilterfreegoodBinding dialogDateBinding28 = fragment.dialogBinding;
                    if (dialogDateBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    String capacityTag = dialogDateBinding28.capacityView.getTag().toString();
                    switch (capacityTag.hashCode()) {
                        case 49:
                            capacityTag.equals("1");
                            break;
                        case 50:
                            capacityTag.equals("2");
                            break;
                        case 51:
                            capacityTag.equals("3");
                            break;
                        case 52:
                            capacityTag.equals("4");
                            break;
                        case 53:
                            capacityTag.equals("5");
                            break;
                        case 54:
                            capacityTag.equals("6");
                            break;
                    }
                }
                // Serialization happens after every field is set. Because c can be the fragment's
                // own list, the JSON shows that list as it is at this moment.
                String json = new Gson().toJson(filterCriteria);
                Object jsonValue = null;
                PreferenceStore preferenceStore = PreferenceStore.getInstance();
                Objects.requireNonNull(preferenceStore);
                // All saved filters live in one string. The first save stores the JSON alone, and
                // each later save appends "//" followed by the new JSON, so an existing "{A}" plus
                // a new "{B}" becomes "{A}//{B}". Saving the same filter twice stores it twice.
                if (PreferenceStore.contains("filterFreeGoods")) {
                    PreferenceStore preferenceStore2 = PreferenceStore.getInstance();
                    Objects.requireNonNull(preferenceStore2);
                    String savedFilters = PreferenceStore.getString("filterFreeGoods");
                    PreferenceStore preferenceStore3 = PreferenceStore.getInstance();
                    StringBuilder sb = new StringBuilder();
                    sb.append(savedFilters);
                    sb.append("//");
                    // jsonValue stays null only if toJson returned null, and in that case
                    // StringBuilder appends the text "null".
                    if (json != null) {
                        jsonValue = json;
                    }
                    sb.append(jsonValue);
                    String combined = sb.toString();
                    Objects.requireNonNull(preferenceStore3);
                    PreferenceStore.putString("filterFreeGoods", combined);
                } else {
                    PreferenceStore preferenceStore4 = PreferenceStore.getInstance();
                    Objects.requireNonNull(preferenceStore4);
                    PreferenceStore.putString("filterFreeGoods", json);
                }
                // The confirmation dialog appears only after the preference write call returns;
                // requireContext throws IllegalStateException if the fragment has no context.
                MessageDialog messageDialog = new MessageDialog(fragment.requireContext(), "موفقیت آمیز", "فیلتر شما با موفقیت به لیست جست و جو های نشان گذاری شده اضافه گردید.");
                messageDialog.show();
                return;
            }
            // Clears the destination choice by setting the view's tag to "-1" and its text to the
            // literal used for "nothing chosen". fragment.selectedDestinationIds is not touched here,
            // so case 1 still saves the earlier ids while that list is non-empty.
            case 2: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFilterfreegoodBinding dialogDateBinding29 = fragment.dialogBinding;
                if (dialogDateBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // The tag "-1" is not the null or empty tag that the save branch treats as unset
                // for the origin. Saving the destination never reads this tag; it depends only on
                // selectedDestinationIds.
                dialogDateBinding29.destinationView.setTag("-1");
                DialogFilterfreegoodBinding dialogDateBinding30 = fragment.dialogBinding;
                if (dialogDateBinding30 != null) {
                    dialogDateBinding30.destinationView.setText("انتخاب");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            // Scrolls the fragment's RecyclerView back to the top. This branch never reads
            // dialogBinding, so it works without the dialog.
            case 3: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // scrollToPosition moves to the first item without animation.
                fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            }
            case 4: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFilterfreegoodBinding dialogDateBinding31 = fragment.dialogBinding;
                if (dialogDateBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Forwarding the click runs the origin view's own listener, so this control shares
                // that behaviour without repeating its code.
                dialogDateBinding31.originView.performClick();
                return;
            }
            default: {
                FreeGoodFilterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogFilterfreegoodBinding dialogDateBinding32 = fragment.dialogBinding;
                if (dialogDateBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Same forwarding as branch 4, but to the destination view; every unhandled action
                // value ends up here.
                dialogDateBinding32.destinationView.performClick();
                return;
            }
        }
    }
}
