/*
 * Rebuilds the search button's label from the filter dialog's values whenever the dialog is
 * dismissed. It reads the owning fragment's selectedDate and then the dialogBinding views in a
 * fixed order: date, date-from, destination, then weights. For each one that holds a real value it
 * appends a phrase, and it falls back to a fixed label when nothing was added. dialogBinding must
 * be initialized before dismissal, since each read throws through Intrinsics when it is null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FilterSummaryListener implements DialogInterface.OnDismissListener {
    public final FreeGoodFilterFragment owner;

    public FilterSummaryListener(FreeGoodFilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FreeGoodFilterFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String summary = "";
        // The date phrase is added only for a non-null, non-empty selectedDate, and it starts the
        // summary; every later phrase is appended after it.
        if (fragment.selectedDate != null && !FileNameBuilder.textEquals(fragment.selectedDate, "")) {
            summary = StringConcat.join(" بارگیری ", fragment.selectedDate);
        }

        DialogFilterfreegoodBinding dialogBinding = fragment.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // A view whose trimmed text still equals the fixed literal counts as unset and adds
        // nothing.
        if (!Intrinsics.areEqual(StringsKt.trim(dialogBinding.dateFromView.getText().toString()).toString(), "انتخاب")) {
            dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            summary = summary + " از " + dialogBinding.dateFromView.getText();
        }

        dialogBinding = fragment.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        if (!Intrinsics.areEqual(StringsKt.trim(dialogBinding.destinationView.getText().toString()).toString(), "انتخاب")) {
            dialogBinding = fragment.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            String input = dialogBinding.destinationView.getText().toString();
            // Splits on every comma with no limit (limit 0) and keeps empty pieces, e.g. "A,,B,"
            // gives ["A", "", "B", ""].
            Pattern pattern = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(input, "input");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(input);
            List parts;
            // With no comma the whole text is one part, so an empty text yields [""], which the
            // trimming below turns into an empty list.
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(input.toString());
            } else {
                ArrayList partList = new ArrayList(10);
                int start = 0;

                do {
                    partList.add(input.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while(matcher.find());

                partList.add(input.subSequence(start, input.length()).toString());
                parts = partList;
            }

            // drop trailing empty parts
            Collection nonEmptyParts;
            trimTrailing: {
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());

                    // Walks back from the end to the last non-empty part and keeps every part up
                    // to it, so "A,B,," becomes [A, B]; if every part is empty, the result is
                    // empty.
                    while(iterator.hasPrevious()) {
                        if (((String)iterator.previous()).length() != 0) {
                            nonEmptyParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                            break trimTrailing;
                        }
                    }
                }

                nonEmptyParts = CollectionsKt.emptyList();
            }

            String[] destinations = (String[]) nonEmptyParts.toArray(new String[0]);
            // With more than one destination, only the first is shown, followed by a suffix. "A,B"
            // shows A plus the suffix; "A" shows A alone.
            // No destination adds nothing.
            summary = FileNameBuilder.append(summary, destinations.length > 1 ? FileNameBuilder.concat3(" به ", destinations[0], " و...") : destinations.length == 1 ? StringConcat.join(" به ", destinations[0]) : "");
        }

        dialogBinding = fragment.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Each weight text must be empty, the fixed literal, or a decimal integer, because
        // Integer.parseInt throws NumberFormatException on anything else once the other checks
        // pass.
        String minWeightText = dialogBinding.minWeightView.getText().toString();
        dialogBinding = fragment.dialogBinding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        String maxWeightText = dialogBinding.maxWeightView.getText().toString();
        // The max phrase leaves out its unit only when a valid min is at least max, because the
        // min phrase added below then carries the unit. For example, min 10 and max 5 give the max
        // phrase with 5, then the min phrase with 10 and the unit.
        if (!FileNameBuilder.textEquals(maxWeightText, "") && !FileNameBuilder.textEquals(maxWeightText, "وزن")) {
            summary = FileNameBuilder.append(summary,
                    !FileNameBuilder.textEquals(minWeightText, "") && !FileNameBuilder.textEquals(minWeightText, "وزن") && Integer.parseInt(minWeightText) >= Integer.parseInt(maxWeightText)
                    ? "- از ".concat(maxWeightText) : FileNameBuilder.concat3("- از ", maxWeightText, " تن "));
        }

        // A valid min is added when max is unset, or when min >= max. With both set and min below
        // max, e.g. min 3 and max 5, only the max phrase appears.
        if (!Intrinsics.areEqual(minWeightText, "")) {
            if (!FileNameBuilder.textEquals(minWeightText, "وزن")) {
                if (!FileNameBuilder.textEquals(maxWeightText, "")) {
                    if (!FileNameBuilder.textEquals(maxWeightText, "وزن")) {
                        if (Integer.parseInt(minWeightText) >= Integer.parseInt(maxWeightText)) {
                            summary = summary + " تا " + minWeightText + " تن ";
                        }
                    } else {
                        summary = summary + "- تا " + minWeightText + " تن ";
                    }
                } else {
                    summary = summary + "- تا " + minWeightText + " تن ";
                }
            }
        }

        // An empty summary means no filter value was set, so the button gets its default label
        // instead of blank text.
        if (FileNameBuilder.textEquals(summary, "")) {
            fragment.getBinding().searchButton.setText("جستجوی بار");
        } else {
            fragment.getBinding().searchButton.setText(summary);
        }
    }
}
