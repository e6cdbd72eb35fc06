package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One listener class serves several buttons of the free-goods filter screen. The action code given
 * at construction picks the branch that runs on click, and any code other than 0 to 4 falls into
 * the default branch.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FreeGoodFilterFragment fragment;

    public FilterDialogClickListener(FreeGoodFilterFragment freeGoodFilterFragment, int i) {
        this.action = i;
        this.fragment = freeGoodFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch except 3 reads fragment.dialogBinding again before each use and throws if
        // it is null. These handlers must only fire while the dialog binding is set.
        switch (this.action) {
            // Resets the dialog. Origin, destination and loader are cleared through their own
            // clear buttons, so those buttons' listeners do the clearing. Both weight fields then
            // get back the literal text that the save branch treats as "no weight".
            case 0: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogDateBinding dialogDateBinding = fragment.dialogBinding;
                if (dialogDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding.clearOriginButton.performClick();
                DialogDateBinding dialogDateBinding2 = fragment.dialogBinding;
                if (dialogDateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding2.clearDestinationButton.performClick();
                DialogDateBinding dialogDateBinding3 = fragment.dialogBinding;
                if (dialogDateBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding3.clearLoaderButton.performClick();
                DialogDateBinding dialogDateBinding4 = fragment.dialogBinding;
                if (dialogDateBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // This literal must match the one compared in case 1. If the two differ, a reset
                // weight field is saved as a real weight value.
                dialogDateBinding4.fromWeightView.setText("وزن");
                DialogDateBinding dialogDateBinding5 = fragment.dialogBinding;
                if (dialogDateBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding5.toWeightView.setText("وزن");
                DialogDateBinding dialogDateBinding6 = fragment.dialogBinding;
                if (dialogDateBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding6.rootView.setSelected(false);
                return;
            }
            // Builds a FilterCriteria from the dialog fields and adds it to the saved filters. A
            // slot is filled only when its field holds a real choice. Otherwise the slot keeps
            // whatever FilterCriteria's constructor left in it.
            case 1: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterCriteria filterCriteria = new FilterCriteria();
                DialogDateBinding dialogDateBinding7 = fragment.dialogBinding;
                if (dialogDateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding7.rootView.setActivated(true);
                DialogDateBinding dialogDateBinding8 = fragment.dialogBinding;
                if (dialogDateBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Origin counts as chosen only when its tag is non-null and the tag's string form
                // is non-empty. The tag goes into a and the visible text into b, so a null or
                // empty tag drops the text as well.
                if (dialogDateBinding8.originView.getTag() != null) {
                    DialogDateBinding dialogDateBinding9 = fragment.dialogBinding;
                    if (dialogDateBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding9.originView.getTag().toString(), "")) {
                        DialogDateBinding dialogDateBinding10 = fragment.dialogBinding;
                        if (dialogDateBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.b = dialogDateBinding10.originView.getText().toString();
                        DialogDateBinding dialogDateBinding11 = fragment.dialogBinding;
                        if (dialogDateBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.a = dialogDateBinding11.originView.getTag().toString();
                    }
                }
                // Loader ids are copied only when the list is non-null and has at least one
                // element. c is given the fragment's list object itself, so changes made to
                // selectedLoaderIds before serialization show up in the saved JSON.
                List<String> list = fragment.selectedLoaderIds;
                if (list != null && list.size() > 0) {
                    DialogDateBinding dialogDateBinding12 = fragment.dialogBinding;
                    if (dialogDateBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    filterCriteria.d = dialogDateBinding12.loaderView.getText().toString();
                    filterCriteria.c = fragment.selectedLoaderIds;
                }
                DialogDateBinding dialogDateBinding13 = fragment.dialogBinding;
                if (dialogDateBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Each weight bound is stored only when its text is neither empty nor the reset
                // literal from case 0. Untouched weight fields leave e and f unset.
                if (!Intrinsics.areEqual(dialogDateBinding13.fromWeightView.getText().toString(), "")) {
                    DialogDateBinding dialogDateBinding14 = fragment.dialogBinding;
                    if (dialogDateBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding14.fromWeightView.getText().toString(), "وزن")) {
                        DialogDateBinding dialogDateBinding15 = fragment.dialogBinding;
                        if (dialogDateBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.e = dialogDateBinding15.fromWeightView.getText().toString();
                    }
                }
                DialogDateBinding dialogDateBinding16 = fragment.dialogBinding;
                if (dialogDateBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                if (!Intrinsics.areEqual(dialogDateBinding16.toWeightView.getText().toString(), "")) {
                    DialogDateBinding dialogDateBinding17 = fragment.dialogBinding;
                    if (dialogDateBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding17.toWeightView.getText().toString(), "وزن")) {
                        DialogDateBinding dialogDateBinding18 = fragment.dialogBinding;
                        if (dialogDateBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.f = dialogDateBinding18.toWeightView.getText().toString();
                    }
                }
                ((TextView) fragment.getBinding().titleView).getText().toString();
                DialogDateBinding dialogDateBinding19 = fragment.dialogBinding;
                if (dialogDateBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // h takes the capacity text unless that text is still one of the two literals
                // checked here.
                if (!Intrinsics.areEqual(dialogDateBinding19.capacityView.getText().toString(), "ظرفیت")) {
                    DialogDateBinding dialogDateBinding20 = fragment.dialogBinding;
                    if (dialogDateBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding20.capacityView.getText().toString(), "انتخاب")) {
                        DialogDateBinding dialogDateBinding21 = fragment.dialogBinding;
                        if (dialogDateBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        filterCriteria.h = dialogDateBinding21.capacityView.getText().toString();
                    }
                }
                DialogDateBinding dialogDateBinding22 = fragment.dialogBinding;
                if (dialogDateBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // g takes the loader-type text unless that text is still one of the three literals
                // below.
                if (!Intrinsics.areEqual(dialogDateBinding22.loaderTypesView.getText().toString(), "بارگیر")) {
                    DialogDateBinding dialogDateBinding23 = fragment.dialogBinding;
                    if (dialogDateBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(dialogDateBinding23.loaderTypesView.getText().toString(), "نوع بارگیر")) {
                        DialogDateBinding dialogDateBinding24 = fragment.dialogBinding;
                        if (dialogDateBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(dialogDateBinding24.loaderTypesView.getText().toString(), "انتخاب")) {
                            DialogDateBinding dialogDateBinding25 = fragment.dialogBinding;
                            if (dialogDateBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                throw null;
                            }
                            filterCriteria.g = dialogDateBinding25.loaderTypesView.getText().toString();
                        }
                    }
                }
                DialogDateBinding dialogDateBinding26 = fragment.dialogBinding;
                if (dialogDateBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // Splits the loader-type text on commas the way a limit-0 split does. Empty parts
                // in the middle are kept and trailing empty parts are dropped, e.g. "a,,b,," gives
                // ["a", "", "b"]. Text with no comma gives a one-element list holding the whole
                // text.
                String loaderTypesText = dialogDateBinding26.loaderTypesView.getText().toString();
                Pattern pattern = Pattern.compile(",");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(loaderTypesText, "input");
                StringsKt.requireNonNegativeLimit(0);
                // Split on commas, then drop trailing empty parts
                Matcher matcher = pattern.matcher(loaderTypesText);
                List parts;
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
                // Walks back from the end to the last non-empty part and keeps everything up to
                // it. If every part is empty the result is the empty collection, so "" and ",,,"
                // both give an empty array.
                trimTrailing: {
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
                for (String str : (String[]) collection.toArray(new String[0])) {
                    switch (str.hashCode()) {
                        case -1600203622:
                            str.equals("یخچال دار");
                            break;
                        case -1579458133:
                            str.equals("بغل دار");
                            break;
                        case -1208905118:
                            str.equals("پیکان/پراید/آریسان");
                            break;
                        case -1195854628:
                            str.equals("کمرشکن");
                            break;
                        case -1193567128:
                            str.equals("کمپرسی");
                            break;
                        case -1038952994:
                            str.equals("مزدا وانت");
                            break;
                        case -866727282:
                            str.equals("پیکان کفی");
                            break;
                        case -861100493:
                            str.equals("اتاقدار/ بغلدار");
                            break;
                        case -449062503:
                            str.equals("مزدا کفی");
                            break;
                        case 1689876:
                            str.equals("کفی");
                            break;
                        case 48549972:
                            str.equals("بوژی");
                            break;
                        case 419814686:
                            str.equals("سواری کش");
                            break;
                        case 434970687:
                            str.equals("نیسان یخچالی");
                            break;
                        case 542810947:
                            str.equals("موتورسیکلت بر");
                            break;
                        case 755896470:
                            str.equals("مسقف چادری");
                            break;
                        case 1130734896:
                            str.equals("مسقف فلزی");
                            break;
                        case 1195086641:
                            str.equals("کفی کشویی");
                            break;
                        case 1504970830:
                            str.equals("بونکر");
                            break;
                        case 1505834769:
                            str.equals("تانکر");
                            break;
                        case 1507676874:
                            str.equals("جامبو");
                            break;
                        case 1819973111:
                            str.equals("نیسان وانت");
                            break;
                    }
                }
                DialogDateBinding dialogDateBinding27 = fragment.dialogBinding;
                if (dialogDateBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                if (dialogDateBinding27.capacityView.getTag() != null) {
                    DialogDateBinding dialogDateBinding28 = fragment.dialogBinding;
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
                // The criteria are saved as one Gson JSON object. Slots that were never filled
                // keep their constructor values in that JSON.
                String json = new Gson().toJson(filterCriteria);
                Object jsonValue = null;
                PreferenceStore preferenceStore = PreferenceStore.getInstance();
                Objects.requireNonNull(preferenceStore);
                // All saved filters share the single preference key "filterFreeGoods", with
                // entries joined by "//". The first save writes the JSON alone, so the stored
                // string never starts with the separator.
                if (PreferenceStore.contains("filterFreeGoods")) {
                    PreferenceStore preferenceStore2 = PreferenceStore.getInstance();
                    Objects.requireNonNull(preferenceStore2);
                    String savedFilters = PreferenceStore.getString("filterFreeGoods");
                    PreferenceStore preferenceStore3 = PreferenceStore.getInstance();
                    StringBuilder sb = new StringBuilder();
                    // The new entry goes after the existing ones, so entries stay in save order.
                    // Nothing here checks for an identical earlier entry, so saving the same
                    // filter twice stores it twice.
                    sb.append(savedFilters);
                    sb.append("//");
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
                // The confirmation appears only after the preference write has returned.
                MessageDialog messageDialog = new MessageDialog(fragment.requireContext(), "موفقیت آمیز", "فیلتر شما با موفقیت به لیست جست و جو های نشان گذاری شده اضافه گردید.");
                messageDialog.show();
                return;
            }
            // Clears the loader choice by setting the view's tag to "-1" and its text to the
            // literal used for "nothing chosen". fragment.selectedLoaderIds is not touched here,
            // so case 1 still saves the earlier ids while that list is non-empty.
            case 2: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogDateBinding dialogDateBinding29 = fragment.dialogBinding;
                if (dialogDateBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding29.loaderView.setTag("-1");
                DialogDateBinding dialogDateBinding30 = fragment.dialogBinding;
                if (dialogDateBinding30 != null) {
                    dialogDateBinding30.loaderView.setText("انتخاب");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
            }
            // Calls j0 with 0 on the fragment's RecyclerView. This branch never reads
            // dialogBinding, so it works without the dialog.
            case 3: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((RecyclerView) fragment.getBinding().recyclerView).scrollToPosition(0);
                return;
            }
            // Forwards the click to originView so that view's own listener does the work. The
            // default branch does the same for destinationView.
            case 4: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogDateBinding dialogDateBinding31 = fragment.dialogBinding;
                if (dialogDateBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding31.originView.performClick();
                return;
            }
            default: {
                FreeGoodFilterFragment fragment = this.fragment;
                int i = FreeGoodFilterFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogDateBinding dialogDateBinding32 = fragment.dialogBinding;
                if (dialogDateBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                dialogDateBinding32.destinationView.performClick();
                return;
            }
        }
    }
}
