package unnamed;

import androidx.constraintlayout.core.*;
import androidx.constraintlayout.core.widgets.*;
import androidx.constraintlayout.core.widgets.analyzer.*;

import java.util.Iterator;

/**
 * Static passes that spread resolved anchor positions from one widget to the widgets attached to
 * it. Each pass places a dependent with setFinalHorizontal/-Vertical and then recurses from that
 * dependent, raising the int argument by one on every hop.
 */
public final class ConstraintSolver {
    public static final BasicMeasure.Measure emptyCache = new BasicMeasure.Measure();

    /**
     * Returns true when both axes qualify, or when mDimensionRatio is positive and at least one axis
     * qualifies. With one qualifying axis, a ratio of 1.5 gives true and 0 gives false.
     */
    public static boolean isWidgetResolved(ConstraintWidget constraintWidget) {
        int i;
        int i2;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.mListDimensionBehaviors;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
        ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = dimensionBehaviourArr[1];
        ConstraintWidget constraintWidget2 = constraintWidget.mParent;
        // mParent must be null or a ConstraintWidgetContainer; any other type makes this cast throw
        // ClassCastException.
        ConstraintWidgetContainer constraintLayoutWidget = constraintWidget2 != null ? (ConstraintWidgetContainer) constraintWidget2 : null;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour3 = ConstraintWidget.DimensionBehaviour.FIXED;
        // The parent's behaviours are read but take no part in the result
        ConstraintWidget.DimensionBehaviour parentHorizontalBehaviour = constraintLayoutWidget != null ? constraintLayoutWidget.mListDimensionBehaviors[0] : dimensionBehaviour3;
        ConstraintWidget.DimensionBehaviour parentVerticalBehaviour = constraintLayoutWidget != null ? constraintLayoutWidget.mListDimensionBehaviors[1] : dimensionBehaviour3;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour5 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour6 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // The horizontal axis qualifies for FIXED or WRAP_CONTENT, or when isResolvedHorizontally()
        // holds. A MATCH_CONSTRAINT axis qualifies with default width 0, ratio 0 and a dangling
        // dimension, or with default width 1 and resolved targets.
        if (dimensionBehaviour == dimensionBehaviour3 || constraintWidget.isResolvedHorizontally() || dimensionBehaviour == dimensionBehaviour6
                || (dimensionBehaviour == dimensionBehaviour5 && constraintWidget.mMatchConstraintDefaultWidth == 0 && constraintWidget.mDimensionRatio == 0.0f && constraintWidget.hasDanglingDimension(0))
                || (dimensionBehaviour == dimensionBehaviour5 && constraintWidget.mMatchConstraintDefaultWidth == 1 && constraintWidget.hasResolvedTargets(0, constraintWidget.getWidth()))) {
            i = 1;
        } else {
            i = 0;
        }
        // Same test for the vertical axis, using isResolvedVertically() and index 1.
        if (dimensionBehaviour2 == dimensionBehaviour3 || constraintWidget.isResolvedVertically() || dimensionBehaviour2 == dimensionBehaviour6
                || (dimensionBehaviour2 == dimensionBehaviour5 && constraintWidget.mMatchConstraintDefaultHeight == 0 && constraintWidget.mDimensionRatio == 0.0f && constraintWidget.hasDanglingDimension(1))
                || (dimensionBehaviour2 == dimensionBehaviour5 && constraintWidget.mMatchConstraintDefaultHeight == 1 && constraintWidget.hasResolvedTargets(1, constraintWidget.getHeight()))) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        // A positive ratio lets one qualifying axis decide the result; otherwise both i and i2 must be
        // 1.
        if (!(constraintWidget.mDimensionRatio > 0.0f) || (i == 0 && i2 == 0)) {
            return i != 0 && i2 != 0;
        }
        return true;
    }

    /**
     * The solving-pass flag is checked on entry and set only as the last step, so a widget whose
     * horizontal pass has completed is not walked again. Dependents come from the left anchor's
     * first, then from the right anchor's.
     */
    public static void solveHorizontal(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget, boolean z) {
        ConstraintAnchor constraintAnchor;
        ConstraintAnchor constraintAnchor2;
        if (constraintWidget.isHorizontalSolvingPassDone()) {
            return;
        }
        // Only non-layout widgets that request a measure and pass isWidgetResolved are measured
        // here, each time with a fresh Measure.
        if (!(constraintWidget instanceof ConstraintWidgetContainer) && constraintWidget.isMeasureRequested() && isWidgetResolved(constraintWidget)) {
            ConstraintWidgetContainer.measure(0, constraintWidget, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }
        ConstraintAnchor leftAnchor = constraintWidget.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor rightAnchor = constraintWidget.getAnchor(ConstraintAnchor.Type.RIGHT);
        // Both positions are read once before the loops, so every dependent is placed from the
        // values held at this point.
        int d = leftAnchor.getFinalValue();
        int d2 = rightAnchor.getFinalValue();
        if (leftAnchor.getDependents() != null && leftAnchor.hasFinalValue()) {
            Iterator<ConstraintAnchor> it = leftAnchor.getDependents().iterator();
            while (it.hasNext()) {
                ConstraintAnchor next = it.next();
                ConstraintWidget constraintWidget2 = next.mOwner;
                boolean resolved = isWidgetResolved(constraintWidget2);
                if (constraintWidget2.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(0, constraintWidget2, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                ConstraintAnchor constraintAnchor3 = constraintWidget2.mLeft;
                ConstraintAnchor constraintAnchor4 = constraintWidget2.mRight;
                // z2 is true when the dependent is attached by one side and its opposite side
                // targets an anchor that has a final value.
                boolean z2 = (next == constraintAnchor3 && (constraintAnchor2 = constraintAnchor4.mTarget) != null && constraintAnchor2.hasFinalValue()) || (next == constraintAnchor4 && (constraintAnchor = constraintAnchor3.mTarget) != null && constraintAnchor.hasFinalValue());
                // A widget that is not MATCH_CONSTRAINT, or that passes isWidgetResolved, is
                // placed directly. Any other MATCH_CONSTRAINT widget can only go through the span
                // branch below.
                if (constraintWidget2.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget2.isMeasureRequested()) {
                        // Attached by its left side with the right side free, it starts at d plus
                        // the margin. With d = 100, margin 8 and width 50 this gives (108, 158).
                        if (next == constraintAnchor3 && constraintAnchor4.mTarget == null) {
                            int e = d + constraintAnchor3.getMargin();
                            constraintWidget2.setFinalHorizontal(e, constraintWidget2.getWidth() + e);
                            solveHorizontal(i + 1, measurer, constraintWidget2, z);
                        } else if (next == constraintAnchor4 && constraintAnchor3.mTarget == null) {
                            // Attached by its right side with the left side free, it ends at d
                            // minus the margin. With d = 100, margin 8 and width 50 this gives (42, 92).
                            int e2 = d - constraintAnchor4.getMargin();
                            constraintWidget2.setFinalHorizontal(e2 - constraintWidget2.getWidth(), e2);
                            solveHorizontal(i + 1, measurer, constraintWidget2, z);
                        } else if (z2 && !constraintWidget2.isInHorizontalChain()) {
                            // When both sides are bound, placement goes to centerHorizontally, but
                            // only outside a horizontal chain.
                            centerHorizontally(i + 1, measurer, constraintWidget2, z);
                        }
                    }
                } else if (constraintWidget2.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget2.mMatchConstraintMaxWidth >= 0 && constraintWidget2.mMatchConstraintMinWidth >= 0 && ((constraintWidget2.getVisibility() == ConstraintWidget.GONE || (constraintWidget2.mMatchConstraintDefaultWidth == 0 && constraintWidget2.mDimensionRatio == 0.0f)) && !constraintWidget2.isInHorizontalChain() && !constraintWidget2.isInVirtualLayout() && z2 && !constraintWidget2.isInHorizontalChain())) {
                    // Sizing to the span requires non-negative max and min widths, GONE or (default
                    // width 0 and ratio 0), both sides bound, and neither a chain nor a virtual layout.
                    matchHorizontalSpan(i + 1, constraintWidget, measurer, constraintWidget2, z);
                }
            }
        }
        // A Guideline returns here, before its right side is walked and before the flag is set. It is
        // therefore walked again each time it is reached.
        if (constraintWidget instanceof Guideline) {
            return;
        }
        // Same handling as the left side, measured from d2 instead of d.
        if (rightAnchor.getDependents() != null && rightAnchor.hasFinalValue()) {
            Iterator<ConstraintAnchor> it2 = rightAnchor.getDependents().iterator();
            while (it2.hasNext()) {
                ConstraintAnchor next2 = it2.next();
                ConstraintWidget constraintWidget3 = next2.mOwner;
                boolean resolved = isWidgetResolved(constraintWidget3);
                if (constraintWidget3.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(0, constraintWidget3, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                ConstraintAnchor constraintAnchor5 = constraintWidget3.mLeft;
                ConstraintAnchor constraintAnchor6 = constraintWidget3.mRight;
                boolean z3 = (next2 == constraintAnchor5 && (constraintAnchor2 = constraintAnchor6.mTarget) != null && constraintAnchor2.hasFinalValue()) || (next2 == constraintAnchor6 && (constraintAnchor = constraintAnchor5.mTarget) != null && constraintAnchor.hasFinalValue());
                if (constraintWidget3.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget3.isMeasureRequested()) {
                        if (next2 == constraintAnchor5 && constraintAnchor6.mTarget == null) {
                            int e3 = d2 + constraintAnchor5.getMargin();
                            constraintWidget3.setFinalHorizontal(e3, constraintWidget3.getWidth() + e3);
                            solveHorizontal(i + 1, measurer, constraintWidget3, z);
                        } else if (next2 == constraintAnchor6 && constraintAnchor5.mTarget == null) {
                            int e4 = d2 - constraintAnchor6.getMargin();
                            constraintWidget3.setFinalHorizontal(e4 - constraintWidget3.getWidth(), e4);
                            solveHorizontal(i + 1, measurer, constraintWidget3, z);
                        } else if (z3 && !constraintWidget3.isInHorizontalChain()) {
                            centerHorizontally(i + 1, measurer, constraintWidget3, z);
                        }
                    }
                } else if (constraintWidget3.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget3.mMatchConstraintMaxWidth >= 0 && constraintWidget3.mMatchConstraintMinWidth >= 0 && ((constraintWidget3.getVisibility() == ConstraintWidget.GONE || (constraintWidget3.mMatchConstraintDefaultWidth == 0 && constraintWidget3.mDimensionRatio == 0.0f)) && !constraintWidget3.isInHorizontalChain() && !constraintWidget3.isInVirtualLayout() && z3 && !constraintWidget3.isInHorizontalChain())) {
                    matchHorizontalSpan(i + 1, constraintWidget, measurer, constraintWidget3, z);
                }
            }
        }
        constraintWidget.markHorizontalSolvingPassDone();
    }

    /**
     * Both side targets must be non-null. Places the widget between their positions with its bias, then
     * continues the horizontal pass from it.
     */
    public static void centerHorizontally(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget, boolean z) {
        float f = constraintWidget.getHorizontalBiasPercent();
        ConstraintAnchor constraintAnchor2 = constraintWidget.mLeft;
        int d = constraintAnchor2.mTarget.getFinalValue();
        ConstraintAnchor constraintAnchor3 = constraintWidget.mRight;
        int d2 = constraintAnchor3.mTarget.getFinalValue();
        int e = d + constraintAnchor2.getMargin();
        int e2 = d2 - constraintAnchor3.getMargin();
        // When both targets sit at the same position, the bias is forced to 0.5 and the margin
        // offsets are ignored.
        if (d == d2) {
            f = 0.5f;
        } else {
            d = e;
            d2 = e2;
        }
        int q = constraintWidget.getWidth();
        // i2 is the free space; with reversed bounds (d > d2) it is measured the other way round.
        int i2 = (d2 - d) - q;
        if (d > d2) {
            i2 = (d - d2) - q;
        }
        // Positive free space rounds half up through the +0.5 and the int cast; other values are
        // only truncated. With targets at 0 and 200, offsets of 10, width 80 and bias 0.3, the
        // space is 100, the offset 30 and the result (40, 120).
        int i3 = (int) (i2 > 0 ? (i2 * f) + 0.5f : i2 * f) + d;
        int i4 = i3 + q;
        // With reversed bounds, i4 lies the width below i3.
        if (d > d2) {
            i4 = i3 - q;
        }
        constraintWidget.setFinalHorizontal(i3, i4);
        solveHorizontal(i + 1, measurer, constraintWidget, z);
    }

    /**
     * Sizes a MATCH_CONSTRAINT widget to the span between its targets and positions it with bias
     * the horizontal bias. When e2 < e, nothing is placed and the pass does not continue from it.
     */
    public static void matchHorizontalSpan(int i, ConstraintWidget constraintWidget, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget2, boolean z) {
        float f = constraintWidget2.getHorizontalBiasPercent();
        ConstraintAnchor constraintAnchor = constraintWidget2.mLeft;
        int d = constraintAnchor.mTarget.getFinalValue();
        int e = constraintAnchor.getMargin() + d;
        ConstraintAnchor constraintAnchor2 = constraintWidget2.mRight;
        int d2 = constraintAnchor2.mTarget.getFinalValue();
        int e2 = d2 - constraintAnchor2.getMargin();
        if (e2 >= e) {
            int q = constraintWidget2.getWidth();
            // When the widget is GONE, its width is kept as it is and the clamps are skipped.
            if (constraintWidget2.getVisibility() != ConstraintWidget.GONE) {
                int i4 = constraintWidget2.mMatchConstraintDefaultWidth;
                // Default width 2 takes bias * 0.5 of a parent's width. The parent is constraintWidget
                // itself when it is a ConstraintWidgetContainer, else its mParent, which must then be
                // non-null. Default width 0 fills the span, and any other value keeps the width.
                if (i4 == 2) {
                    if (constraintWidget instanceof ConstraintWidgetContainer) {
                        d2 = constraintWidget.getWidth();
                    } else {
                        ConstraintWidget constraintWidget3 = constraintWidget.mParent;
                        d2 = constraintWidget3.getWidth();
                    }
                    q = (int) (constraintWidget2.getHorizontalBiasPercent() * 0.5f * d2);
                } else {
                    q = i4 == 0 ? e2 - e : q;
                }
                // The size is raised to at least the min width, and capped at the max width only when
                // that is positive. A span from 10 to 210 with default width 0 gives 200; a max of 150
                // cuts it to 150, and bias 0.5 then gives (35, 185).
                q = Math.max(constraintWidget2.mMatchConstraintMinWidth, q);
                int i5 = constraintWidget2.mMatchConstraintMaxWidth;
                if (i5 > 0) {
                    q = Math.min(i5, q);
                }
            }
            int i6 = e + ((int) ((((e2 - e) - q) * f) + 0.5f));
            constraintWidget2.setFinalHorizontal(i6, q + i6);
            solveHorizontal(i + 1, measurer, constraintWidget2, z);
        }
    }

    /**
     * Vertical counterpart of centerHorizontally, using mTop, mBottom and the vertical bias. Both
     * targets must be non-null.
     */
    public static void centerVertically(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget) {
        float f = constraintWidget.getVerticalBiasPercent();
        ConstraintAnchor constraintAnchor2 = constraintWidget.mTop;
        int d = constraintAnchor2.mTarget.getFinalValue();
        ConstraintAnchor constraintAnchor3 = constraintWidget.mBottom;
        int d2 = constraintAnchor3.mTarget.getFinalValue();
        int e = d + constraintAnchor2.getMargin();
        int e2 = d2 - constraintAnchor3.getMargin();
        if (d == d2) {
            f = 0.5f;
        } else {
            d = e;
            d2 = e2;
        }
        int k = constraintWidget.getHeight();
        int i2 = (d2 - d) - k;
        if (d > d2) {
            i2 = (d - d2) - k;
        }
        i2 = (int) (i2 > 0 ? (i2 * f) + 0.5f : i2 * f);
        int i3 = d + i2;
        int i4 = i3 + k;
        // Reversed bounds subtract the offset from d here, unlike the horizontal case. With d =
        // 200, d2 = 0, zero offsets, height 50 and bias 0.5, the space is 150, the offset 75 and
        // the result (125, 75).
        if (d > d2) {
            i3 = d - i2;
            i4 = i3 - k;
        }
        constraintWidget.setFinalVertical(i3, i4);
        solveVertical(i + 1, measurer, constraintWidget);
    }

    /**
     * Vertical counterpart of matchHorizontalSpan. The default height selects the mode, the min and
     * max heights bound it, and the vertical bias serves both as the mode-2 share and as the bias.
     */
    public static void matchVerticalSpan(int i, ConstraintWidget constraintWidget, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget2) {
        float f = constraintWidget2.getVerticalBiasPercent();
        ConstraintAnchor constraintAnchor = constraintWidget2.mTop;
        int d = constraintAnchor.mTarget.getFinalValue();
        int e = d + constraintAnchor.getMargin();
        ConstraintAnchor constraintAnchor2 = constraintWidget2.mBottom;
        int d2 = constraintAnchor2.mTarget.getFinalValue() - constraintAnchor2.getMargin();
        // d2 already has the bottom margin subtracted; when d2 < e, nothing is placed.
        if (d2 >= e) {
            int k = constraintWidget2.getHeight();
            if (constraintWidget2.getVisibility() != ConstraintWidget.GONE) {
                int i4 = constraintWidget2.mMatchConstraintDefaultHeight;
                if (i4 == 2) {
                    int parentHeight;
                    if (constraintWidget instanceof ConstraintWidgetContainer) {
                        parentHeight = constraintWidget.getHeight();
                    } else {
                        ConstraintWidget constraintWidget3 = constraintWidget.mParent;
                        parentHeight = constraintWidget3.getHeight();
                    }
                    k = (int) (f * 0.5f * parentHeight);
                } else {
                    k = i4 == 0 ? d2 - e : k;
                }
                k = Math.max(constraintWidget2.mMatchConstraintMinHeight, k);
                int i5 = constraintWidget2.mMatchConstraintMaxHeight;
                if (i5 > 0) {
                    k = Math.min(i5, k);
                }
            }
            int i6 = e + ((int) ((((d2 - e) - k) * f) + 0.5f));
            constraintWidget2.setFinalVertical(i6, k + i6);
            solveVertical(i + 1, measurer, constraintWidget2);
        }
    }

    /**
     * Vertical counterpart of solveHorizontal, guarded by the vertical pass flag. After the top and
     * bottom dependents, it also walks the dependents attached to the baseline anchor.
     */
    public static void solveVertical(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget) {
        ConstraintAnchor constraintAnchor3;
        ConstraintAnchor constraintAnchor4;
        if (constraintWidget.isVerticalSolvingPassDone()) {
            return;
        }
        if (!(constraintWidget instanceof ConstraintWidgetContainer) && constraintWidget.isMeasureRequested() && isWidgetResolved(constraintWidget)) {
            ConstraintWidgetContainer.measure(0, constraintWidget, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
        }
        ConstraintAnchor topAnchor = constraintWidget.getAnchor(ConstraintAnchor.Type.TOP);
        ConstraintAnchor bottomAnchor = constraintWidget.getAnchor(ConstraintAnchor.Type.BOTTOM);
        int d = topAnchor.getFinalValue();
        int d2 = bottomAnchor.getFinalValue();
        if (topAnchor.getDependents() != null && topAnchor.hasFinalValue()) {
            Iterator<ConstraintAnchor> it = topAnchor.getDependents().iterator();
            while (it.hasNext()) {
                ConstraintAnchor next = it.next();
                ConstraintWidget constraintWidget2 = next.mOwner;
                boolean resolved = isWidgetResolved(constraintWidget2);
                if (constraintWidget2.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(0, constraintWidget2, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                ConstraintAnchor constraintAnchor5 = constraintWidget2.mTop;
                ConstraintAnchor constraintAnchor6 = constraintWidget2.mBottom;
                boolean z = (next == constraintAnchor5 && (constraintAnchor4 = constraintAnchor6.mTarget) != null && constraintAnchor4.hasFinalValue()) || (next == constraintAnchor6 && (constraintAnchor3 = constraintAnchor5.mTarget) != null && constraintAnchor3.hasFinalValue());
                if (constraintWidget2.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget2.isMeasureRequested()) {
                        if (next == constraintAnchor5 && constraintAnchor6.mTarget == null) {
                            int e = d + constraintAnchor5.getMargin();
                            constraintWidget2.setFinalVertical(e, constraintWidget2.getHeight() + e);
                            solveVertical(i + 1, measurer, constraintWidget2);
                        } else if (next == constraintAnchor6 && constraintAnchor5.mTarget == null) {
                            int e2 = d - constraintAnchor6.getMargin();
                            constraintWidget2.setFinalVertical(e2 - constraintWidget2.getHeight(), e2);
                            solveVertical(i + 1, measurer, constraintWidget2);
                        } else if (z && !constraintWidget2.isInVerticalChain()) {
                            centerVertically(i + 1, measurer, constraintWidget2);
                        }
                    }
                } else if (constraintWidget2.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget2.mMatchConstraintMaxHeight >= 0 && constraintWidget2.mMatchConstraintMinHeight >= 0 && ((constraintWidget2.getVisibility() == ConstraintWidget.GONE || (constraintWidget2.mMatchConstraintDefaultHeight == 0 && constraintWidget2.mDimensionRatio == 0.0f)) && !constraintWidget2.isInVerticalChain() && !constraintWidget2.isInVirtualLayout() && z && !constraintWidget2.isInVerticalChain())) {
                    matchVerticalSpan(i + 1, constraintWidget, measurer, constraintWidget2);
                }
            }
        }
        // As in the horizontal pass, a Guideline returns before its bottom and baseline sides are
        // walked and before the pass is marked done.
        if (constraintWidget instanceof Guideline) {
            return;
        }
        if (bottomAnchor.getDependents() != null && bottomAnchor.hasFinalValue()) {
            Iterator<ConstraintAnchor> it2 = bottomAnchor.getDependents().iterator();
            while (it2.hasNext()) {
                ConstraintAnchor next2 = it2.next();
                ConstraintWidget constraintWidget3 = next2.mOwner;
                boolean resolved = isWidgetResolved(constraintWidget3);
                if (constraintWidget3.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(0, constraintWidget3, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                ConstraintAnchor constraintAnchor7 = constraintWidget3.mTop;
                ConstraintAnchor constraintAnchor8 = constraintWidget3.mBottom;
                boolean z2 = (next2 == constraintAnchor7 && (constraintAnchor4 = constraintAnchor8.mTarget) != null && constraintAnchor4.hasFinalValue()) || (next2 == constraintAnchor8 && (constraintAnchor3 = constraintAnchor7.mTarget) != null && constraintAnchor3.hasFinalValue());
                if (constraintWidget3.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget3.isMeasureRequested()) {
                        if (next2 == constraintAnchor7 && constraintAnchor8.mTarget == null) {
                            int e3 = d2 + constraintAnchor7.getMargin();
                            constraintWidget3.setFinalVertical(e3, constraintWidget3.getHeight() + e3);
                            solveVertical(i + 1, measurer, constraintWidget3);
                        } else if (next2 == constraintAnchor8 && constraintAnchor7.mTarget == null) {
                            int e4 = d2 - constraintAnchor8.getMargin();
                            constraintWidget3.setFinalVertical(e4 - constraintWidget3.getHeight(), e4);
                            solveVertical(i + 1, measurer, constraintWidget3);
                        } else if (z2 && !constraintWidget3.isInVerticalChain()) {
                            centerVertically(i + 1, measurer, constraintWidget3);
                        }
                    }
                } else if (constraintWidget3.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget3.mMatchConstraintMaxHeight >= 0 && constraintWidget3.mMatchConstraintMinHeight >= 0 && ((constraintWidget3.getVisibility() == ConstraintWidget.GONE || (constraintWidget3.mMatchConstraintDefaultHeight == 0 && constraintWidget3.mDimensionRatio == 0.0f)) && !constraintWidget3.isInVerticalChain() && !constraintWidget3.isInVirtualLayout() && z2 && !constraintWidget3.isInVerticalChain())) {
                    matchVerticalSpan(i + 1, constraintWidget, measurer, constraintWidget3);
                }
            }
        }
        // Runs after the top and bottom lists; only dependents attached by their own baseline are
        // handled.
        ConstraintAnchor baselineAnchor = constraintWidget.getAnchor(ConstraintAnchor.Type.BASELINE);
        if (baselineAnchor.getDependents() != null && baselineAnchor.hasFinalValue()) {
            int d3 = baselineAnchor.getFinalValue();
            Iterator<ConstraintAnchor> it3 = baselineAnchor.getDependents().iterator();
            while (it3.hasNext()) {
                ConstraintAnchor next3 = it3.next();
                ConstraintWidget constraintWidget4 = next3.mOwner;
                boolean resolved = isWidgetResolved(constraintWidget4);
                if (constraintWidget4.isMeasureRequested() && resolved) {
                    ConstraintWidgetContainer.measure(0, constraintWidget4, measurer, new BasicMeasure.Measure(), BasicMeasure.Measure.SELF_DIMENSIONS);
                }
                if ((constraintWidget4.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) && !constraintWidget4.isMeasureRequested()) {
                    ConstraintAnchor constraintAnchor9 = constraintWidget4.mBaseline;
                    if (next3 == constraintAnchor9) {
                        int e5 = d3 + next3.getMargin();
                        // With hasBaseline() set, the top is the baseline position minus the baseline
                        // distance and the bottom is the top plus the height. With d3 = 300, margin 4,
                        // distance 20 and height 50, the top is at 284, the bottom at 334, the
                        // baseline at 304.
                        constraintWidget4.setFinalBaseline(e5);
                        // The recursion runs even when hasBaseline() is false and nothing was moved.
                        solveVertical(i + 1, measurer, constraintWidget4);
                    }
                }
            }
        }
        constraintWidget.markVerticalSolvingPassDone();
    }
}
