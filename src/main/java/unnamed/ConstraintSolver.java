package unnamed;

import java.util.Iterator;

/**
 * Static passes that spread resolved anchor positions from one widget to the widgets attached to
 * it. Each pass places a dependent with J (horizontal) or K (vertical) and then recurses from that
 * dependent, raising the int argument by one on every hop.
 */
public final class ConstraintSolver {
    public static final BasicMeasure.Measure emptyCache = new BasicMeasure.Measure();

    /**
     * Returns true when both axes qualify, or when Z is positive and at least one axis qualifies.
     * For the same widget with one qualifying axis, Z = 1.5 gives true and Z = 0 gives false.
     */
    public static boolean isWidgetResolved(ConstraintWidget constraintWidget) {
        int i;
        int i2;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.V;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
        ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = dimensionBehaviourArr[1];
        ConstraintWidget constraintWidget2 = constraintWidget.W;
        // W must be null or a ConstraintLayoutWidget; any other type makes this cast throw
        // ClassCastException.
        ConstraintLayoutWidget constraintLayoutWidget = constraintWidget2 != null ? (ConstraintLayoutWidget) constraintWidget2 : null;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour3 = ConstraintWidget.DimensionBehaviour.FIXED;
        // The parent's behaviours are read but take no part in the result
        ConstraintWidget.DimensionBehaviour parentHorizontalBehaviour = constraintLayoutWidget != null ? constraintLayoutWidget.V[0] : dimensionBehaviour3;
        ConstraintWidget.DimensionBehaviour parentVerticalBehaviour = constraintLayoutWidget != null ? constraintLayoutWidget.V[1] : dimensionBehaviour3;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour5 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour6 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // The horizontal axis qualifies for FIXED or WRAP_CONTENT, or when A() holds. A
        // MATCH_CONSTRAINT axis qualifies with s == 0, Z == 0 and t(0), or with s == 1 and u(0,
        // q()).
        if (dimensionBehaviour == dimensionBehaviour3 || constraintWidget.A() || dimensionBehaviour == dimensionBehaviour6
                || (dimensionBehaviour == dimensionBehaviour5 && constraintWidget.s == 0 && constraintWidget.Z == 0.0f && constraintWidget.t(0))
                || (dimensionBehaviour == dimensionBehaviour5 && constraintWidget.s == 1 && constraintWidget.u(0, constraintWidget.q()))) {
            i = 1;
        } else {
            i = 0;
        }
        // Same test for the vertical axis, using B(), t and index 1.
        if (dimensionBehaviour2 == dimensionBehaviour3 || constraintWidget.B() || dimensionBehaviour2 == dimensionBehaviour6
                || (dimensionBehaviour2 == dimensionBehaviour5 && constraintWidget.t == 0 && constraintWidget.Z == 0.0f && constraintWidget.t(1))
                || (dimensionBehaviour2 == dimensionBehaviour5 && constraintWidget.t == 1 && constraintWidget.u(1, constraintWidget.k()))) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        // A positive Z lets one qualifying axis decide the result; otherwise both i and i2 must be
        // 1.
        if (!(constraintWidget.Z > 0.0f) || (i == 0 && i2 == 0)) {
            return i != 0 && i2 != 0;
        }
        return true;
    }

    /**
     * n is checked on entry and set only as the last step, so a widget whose horizontal pass has
     * completed is not walked again while n stays set. Dependents come from the left anchor's a_4
     * first, then from the right anchor's.
     */
    public static void solveHorizontal(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget, boolean z) {
        ConstraintAnchor constraintAnchor;
        ConstraintAnchor constraintAnchor2;
        if (constraintWidget.n) {
            return;
        }
        // Only non-layout widgets for which z() holds and which pass isWidgetResolved are measured
        // here, each time with a fresh Measure.
        if (!(constraintWidget instanceof ConstraintLayoutWidget) && constraintWidget.z() && isWidgetResolved(constraintWidget)) {
            ConstraintLayoutWidget.measure(constraintWidget, measurer, new BasicMeasure.Measure());
        }
        ConstraintAnchor leftAnchor = constraintWidget.i(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor rightAnchor = constraintWidget.i(ConstraintAnchor.AnchorType.RIGHT);
        // Both positions are read once before the loops, so every dependent is placed from the
        // values held at this point.
        int d = leftAnchor.d();
        int d2 = rightAnchor.d();
        if (leftAnchor.a_4 != null && leftAnchor.c) {
            Iterator<ConstraintAnchor> it = leftAnchor.a_4.iterator();
            while (it.hasNext()) {
                ConstraintAnchor next = it.next();
                ConstraintWidget constraintWidget2 = next.d;
                boolean resolved = isWidgetResolved(constraintWidget2);
                if (constraintWidget2.z() && resolved) {
                    ConstraintLayoutWidget.measure(constraintWidget2, measurer, new BasicMeasure.Measure());
                }
                ConstraintAnchor constraintAnchor3 = constraintWidget2.K;
                ConstraintAnchor constraintAnchor4 = constraintWidget2.M;
                // z2 is true when the dependent is attached by one side and its opposite side
                // targets an anchor whose c is set.
                boolean z2 = (next == constraintAnchor3 && (constraintAnchor2 = constraintAnchor4.f) != null && constraintAnchor2.c) || (next == constraintAnchor4 && (constraintAnchor = constraintAnchor3.f) != null && constraintAnchor.c);
                // A widget that is not MATCH_CONSTRAINT, or that passes isWidgetResolved, is
                // placed directly. Any other MATCH_CONSTRAINT widget can only go through the span
                // branch below.
                if (constraintWidget2.V[0] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget2.z()) {
                        // Attached by its left side with the right side free, it starts at d plus
                        // e(). With d = 100, e() = 8 and q() = 50 this gives J(108, 158).
                        if (next == constraintAnchor3 && constraintAnchor4.f == null) {
                            int e = d + constraintAnchor3.e();
                            constraintWidget2.J(e, constraintWidget2.q() + e);
                            solveHorizontal(i + 1, measurer, constraintWidget2, z);
                        } else if (next == constraintAnchor4 && constraintAnchor3.f == null) {
                            // Attached by its right side with the left side free, it ends at d
                            // minus e(). With d = 100, e() = 8 and q() = 50 this gives J(42, 92).
                            int e2 = d - constraintAnchor4.e();
                            constraintWidget2.J(e2 - constraintWidget2.q(), e2);
                            solveHorizontal(i + 1, measurer, constraintWidget2, z);
                        } else if (z2 && !constraintWidget2.x()) {
                            // When both sides are bound, placement goes to centerHorizontally, but
                            // only if x() is false.
                            centerHorizontally(i + 1, measurer, constraintWidget2, z);
                        }
                    }
                } else if (constraintWidget2.V[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget2.w >= 0 && constraintWidget2.v_2 >= 0 && ((constraintWidget2.j0 == 8 || (constraintWidget2.s == 0 && constraintWidget2.Z == 0.0f)) && !constraintWidget2.x() && !constraintWidget2.H && z2 && !constraintWidget2.x())) {
                    // Sizing to the span requires non-negative w and v_2, j0 == 8 or (s == 0 and Z
                    // == 0), both sides bound, and neither x() nor H set.
                    matchHorizontalSpan(i + 1, constraintWidget, measurer, constraintWidget2, z);
                }
            }
        }
        // A Guideline returns here, before its right side is walked and before n is set. It is
        // therefore walked again each time it is reached.
        if (constraintWidget instanceof Guideline) {
            return;
        }
        // Same handling as the left side, measured from d2 instead of d.
        if (rightAnchor.a_4 != null && rightAnchor.c) {
            Iterator<ConstraintAnchor> it2 = rightAnchor.a_4.iterator();
            while (it2.hasNext()) {
                ConstraintAnchor next2 = it2.next();
                ConstraintWidget constraintWidget3 = next2.d;
                boolean resolved = isWidgetResolved(constraintWidget3);
                if (constraintWidget3.z() && resolved) {
                    ConstraintLayoutWidget.measure(constraintWidget3, measurer, new BasicMeasure.Measure());
                }
                ConstraintAnchor constraintAnchor5 = constraintWidget3.K;
                ConstraintAnchor constraintAnchor6 = constraintWidget3.M;
                boolean z3 = (next2 == constraintAnchor5 && (constraintAnchor2 = constraintAnchor6.f) != null && constraintAnchor2.c) || (next2 == constraintAnchor6 && (constraintAnchor = constraintAnchor5.f) != null && constraintAnchor.c);
                if (constraintWidget3.V[0] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget3.z()) {
                        if (next2 == constraintAnchor5 && constraintAnchor6.f == null) {
                            int e3 = d2 + constraintAnchor5.e();
                            constraintWidget3.J(e3, constraintWidget3.q() + e3);
                            solveHorizontal(i + 1, measurer, constraintWidget3, z);
                        } else if (next2 == constraintAnchor6 && constraintAnchor5.f == null) {
                            int e4 = d2 - constraintAnchor6.e();
                            constraintWidget3.J(e4 - constraintWidget3.q(), e4);
                            solveHorizontal(i + 1, measurer, constraintWidget3, z);
                        } else if (z3 && !constraintWidget3.x()) {
                            centerHorizontally(i + 1, measurer, constraintWidget3, z);
                        }
                    }
                } else if (constraintWidget3.V[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget3.w >= 0 && constraintWidget3.v_2 >= 0 && ((constraintWidget3.j0 == 8 || (constraintWidget3.s == 0 && constraintWidget3.Z == 0.0f)) && !constraintWidget3.x() && !constraintWidget3.H && z3 && !constraintWidget3.x())) {
                    matchHorizontalSpan(i + 1, constraintWidget, measurer, constraintWidget3, z);
                }
            }
        }
        constraintWidget.n = true;
    }

    /**
     * K.f and M.f must be non-null. Places the widget between their positions with bias g0, then
     * continues the horizontal pass from it.
     */
    public static void centerHorizontally(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget, boolean z) {
        float f = constraintWidget.g0;
        ConstraintAnchor constraintAnchor2 = constraintWidget.K;
        int d = constraintAnchor2.f.d() + 0;
        ConstraintAnchor constraintAnchor3 = constraintWidget.M;
        int d2 = constraintAnchor3.f.d() - 0;
        int e = d + constraintAnchor2.e();
        int e2 = d2 - constraintAnchor3.e();
        // When both targets sit at the same position, the bias is forced to 0.5 and the e()
        // offsets are ignored.
        if (d == d2) {
            f = 0.5f;
        } else {
            d = e;
            d2 = e2;
        }
        int q = constraintWidget.q();
        // i2 is the free space; with reversed bounds (d > d2) it is measured the other way round.
        int i2 = (d2 - d) - q;
        if (d > d2) {
            i2 = (d - d2) - q;
        }
        // Positive free space rounds half up through the +0.5 and the int cast; other values are
        // only truncated. With targets at 0 and 200, offsets of 10, q() = 80 and g0 = 0.3, the
        // space is 100, the offset 30 and the result J(40, 120).
        int i3 = (int) (i2 > 0 ? (i2 * f) + 0.5f : i2 * f) + d;
        int i4 = i3 + q;
        // With reversed bounds, i4 lies q() below i3.
        if (d > d2) {
            i4 = i3 - q;
        }
        constraintWidget.J(i3, i4);
        solveHorizontal(i + 1, measurer, constraintWidget, z);
    }

    /**
     * Sizes a MATCH_CONSTRAINT widget to the span between its targets and positions it with bias
     * g0. When e2 < e, nothing is placed and the pass does not continue from this widget.
     */
    public static void matchHorizontalSpan(int i, ConstraintWidget constraintWidget, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget2, boolean z) {
        float f = constraintWidget2.g0;
        ConstraintAnchor constraintAnchor = constraintWidget2.K;
        int d = constraintAnchor.f.d() + 0;
        int e = constraintAnchor.e() + d;
        ConstraintAnchor constraintAnchor2 = constraintWidget2.M;
        int d2 = constraintAnchor2.f.d() - 0;
        int e2 = d2 - constraintAnchor2.e();
        if (e2 >= e) {
            int q = constraintWidget2.q();
            // When j0 == 8, q() is kept as it is and the clamps are skipped.
            if (constraintWidget2.j0 != 8) {
                int i4 = constraintWidget2.s;
                // s == 2 takes g0 * 0.5 of a parent's q(). The parent is constraintWidget itself
                // when it is a ConstraintLayoutWidget, else its W, which must then be non-null. s
                // == 0 fills the span, and any other s keeps q().
                if (i4 == 2) {
                    if (constraintWidget instanceof ConstraintLayoutWidget) {
                        d2 = constraintWidget.q();
                    } else {
                        ConstraintWidget constraintWidget3 = constraintWidget.W;
                        d2 = constraintWidget3.q();
                    }
                    q = (int) (constraintWidget2.g0 * 0.5f * d2);
                } else {
                    q = i4 == 0 ? (e2 - e) - 0 : q;
                }
                // The size is raised to at least v_2, and capped at w only when w is positive. A
                // span from 10 to 210 with s == 0 gives 200; w = 150 cuts it to 150, and g0 = 0.5
                // then gives J(35, 185).
                q = Math.max(constraintWidget2.v_2, q);
                int i5 = constraintWidget2.w;
                if (i5 > 0) {
                    q = Math.min(i5, q);
                }
            }
            int i6 = e + ((int) ((((e2 - e) - q) * f) + 0.5f));
            constraintWidget2.J(i6, q + i6);
            solveHorizontal(i + 1, measurer, constraintWidget2, z);
        }
    }

    /**
     * Vertical counterpart of centerHorizontally, using L, N and bias h0. L.f and N.f must be
     * non-null.
     */
    public static void centerVertically(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget) {
        float f = constraintWidget.h0;
        ConstraintAnchor constraintAnchor2 = constraintWidget.L;
        int d = constraintAnchor2.f.d() + 0;
        ConstraintAnchor constraintAnchor3 = constraintWidget.N;
        int d2 = constraintAnchor3.f.d() - 0;
        int e = d + constraintAnchor2.e();
        int e2 = d2 - constraintAnchor3.e();
        if (d == d2) {
            f = 0.5f;
        } else {
            d = e;
            d2 = e2;
        }
        int k = constraintWidget.k();
        int i2 = (d2 - d) - k;
        if (d > d2) {
            i2 = (d - d2) - k;
        }
        i2 = (int) (i2 > 0 ? (i2 * f) + 0.5f : i2 * f);
        int i3 = d + i2;
        int i4 = i3 + k;
        // Reversed bounds subtract the offset from d here, unlike the horizontal case. With d =
        // 200, d2 = 0, zero offsets, k() = 50 and h0 = 0.5, the space is 150, the offset 75 and
        // the result K(125, 75).
        if (d > d2) {
            i3 = d - i2;
            i4 = i3 - k;
        }
        constraintWidget.K(i3, i4);
        solveVertical(i + 1, measurer, constraintWidget);
    }

    /**
     * Vertical counterpart of matchHorizontalSpan. t selects the mode, y is the lower bound and z
     * the upper one when positive, and h0 serves both as the t == 2 share and as the bias.
     */
    public static void matchVerticalSpan(int i, ConstraintWidget constraintWidget, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget2) {
        float f = constraintWidget2.h0;
        ConstraintAnchor constraintAnchor = constraintWidget2.L;
        int d = constraintAnchor.f.d();
        int e = d + constraintAnchor.e();
        ConstraintAnchor constraintAnchor2 = constraintWidget2.N;
        int d2 = constraintAnchor2.f.d() - constraintAnchor2.e();
        // d2 already has N's e() subtracted; when d2 < e, nothing is placed.
        if (d2 >= e) {
            int k = constraintWidget2.k();
            if (constraintWidget2.j0 != 8) {
                int i4 = constraintWidget2.t;
                if (i4 == 2) {
                    int parentHeight;
                    if (constraintWidget instanceof ConstraintLayoutWidget) {
                        parentHeight = constraintWidget.k();
                    } else {
                        ConstraintWidget constraintWidget3 = constraintWidget.W;
                        parentHeight = constraintWidget3.k();
                    }
                    k = (int) (f * 0.5f * parentHeight);
                } else {
                    k = i4 == 0 ? (d2 - e) - 0 : k;
                }
                k = Math.max(constraintWidget2.y, k);
                int i5 = constraintWidget2.z;
                if (i5 > 0) {
                    k = Math.min(i5, k);
                }
            }
            int i6 = e + ((int) ((((d2 - e) - k) * f) + 0.5f));
            constraintWidget2.K(i6, k + i6);
            solveVertical(i + 1, measurer, constraintWidget2);
        }
    }

    /**
     * Vertical counterpart of solveHorizontal, guarded by o. After the top and bottom dependents,
     * it also walks the dependents attached to the baseline anchor.
     */
    public static void solveVertical(int i, BasicMeasure.Measurer measurer, ConstraintWidget constraintWidget) {
        ConstraintAnchor constraintAnchor3;
        ConstraintAnchor constraintAnchor4;
        if (constraintWidget.o) {
            return;
        }
        if (!(constraintWidget instanceof ConstraintLayoutWidget) && constraintWidget.z() && isWidgetResolved(constraintWidget)) {
            ConstraintLayoutWidget.measure(constraintWidget, measurer, new BasicMeasure.Measure());
        }
        ConstraintAnchor topAnchor = constraintWidget.i(ConstraintAnchor.AnchorType.TOP);
        ConstraintAnchor bottomAnchor = constraintWidget.i(ConstraintAnchor.AnchorType.BOTTOM);
        int d = topAnchor.d();
        int d2 = bottomAnchor.d();
        if (topAnchor.a_4 != null && topAnchor.c) {
            Iterator<ConstraintAnchor> it = topAnchor.a_4.iterator();
            while (it.hasNext()) {
                ConstraintAnchor next = it.next();
                ConstraintWidget constraintWidget2 = next.d;
                boolean resolved = isWidgetResolved(constraintWidget2);
                if (constraintWidget2.z() && resolved) {
                    ConstraintLayoutWidget.measure(constraintWidget2, measurer, new BasicMeasure.Measure());
                }
                ConstraintAnchor constraintAnchor5 = constraintWidget2.L;
                ConstraintAnchor constraintAnchor6 = constraintWidget2.N;
                boolean z = (next == constraintAnchor5 && (constraintAnchor4 = constraintAnchor6.f) != null && constraintAnchor4.c) || (next == constraintAnchor6 && (constraintAnchor3 = constraintAnchor5.f) != null && constraintAnchor3.c);
                if (constraintWidget2.V[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget2.z()) {
                        if (next == constraintAnchor5 && constraintAnchor6.f == null) {
                            int e = d + constraintAnchor5.e();
                            constraintWidget2.K(e, constraintWidget2.k() + e);
                            solveVertical(i + 1, measurer, constraintWidget2);
                        } else if (next == constraintAnchor6 && constraintAnchor5.f == null) {
                            int e2 = d - constraintAnchor6.e();
                            constraintWidget2.K(e2 - constraintWidget2.k(), e2);
                            solveVertical(i + 1, measurer, constraintWidget2);
                        } else if (z && !constraintWidget2.y()) {
                            centerVertically(i + 1, measurer, constraintWidget2);
                        }
                    }
                } else if (constraintWidget2.V[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget2.z >= 0 && constraintWidget2.y >= 0 && ((constraintWidget2.j0 == 8 || (constraintWidget2.t == 0 && constraintWidget2.Z == 0.0f)) && !constraintWidget2.y() && !constraintWidget2.H && z && !constraintWidget2.y())) {
                    matchVerticalSpan(i + 1, constraintWidget, measurer, constraintWidget2);
                }
            }
        }
        // As in the horizontal pass, a Guideline returns before its bottom and baseline sides are
        // walked and before o is set.
        if (constraintWidget instanceof Guideline) {
            return;
        }
        if (bottomAnchor.a_4 != null && bottomAnchor.c) {
            Iterator<ConstraintAnchor> it2 = bottomAnchor.a_4.iterator();
            while (it2.hasNext()) {
                ConstraintAnchor next2 = it2.next();
                ConstraintWidget constraintWidget3 = next2.d;
                boolean resolved = isWidgetResolved(constraintWidget3);
                if (constraintWidget3.z() && resolved) {
                    ConstraintLayoutWidget.measure(constraintWidget3, measurer, new BasicMeasure.Measure());
                }
                ConstraintAnchor constraintAnchor7 = constraintWidget3.L;
                ConstraintAnchor constraintAnchor8 = constraintWidget3.N;
                boolean z2 = (next2 == constraintAnchor7 && (constraintAnchor4 = constraintAnchor8.f) != null && constraintAnchor4.c) || (next2 == constraintAnchor8 && (constraintAnchor3 = constraintAnchor7.f) != null && constraintAnchor3.c);
                if (constraintWidget3.V[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) {
                    if (!constraintWidget3.z()) {
                        if (next2 == constraintAnchor7 && constraintAnchor8.f == null) {
                            int e3 = d2 + constraintAnchor7.e();
                            constraintWidget3.K(e3, constraintWidget3.k() + e3);
                            solveVertical(i + 1, measurer, constraintWidget3);
                        } else if (next2 == constraintAnchor8 && constraintAnchor7.f == null) {
                            int e4 = d2 - constraintAnchor8.e();
                            constraintWidget3.K(e4 - constraintWidget3.k(), e4);
                            solveVertical(i + 1, measurer, constraintWidget3);
                        } else if (z2 && !constraintWidget3.y()) {
                            centerVertically(i + 1, measurer, constraintWidget3);
                        }
                    }
                } else if (constraintWidget3.V[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget3.z >= 0 && constraintWidget3.y >= 0 && ((constraintWidget3.j0 == 8 || (constraintWidget3.t == 0 && constraintWidget3.Z == 0.0f)) && !constraintWidget3.y() && !constraintWidget3.H && z2 && !constraintWidget3.y())) {
                    matchVerticalSpan(i + 1, constraintWidget, measurer, constraintWidget3);
                }
            }
        }
        // Runs after the top and bottom lists; only dependents attached by their own O anchor are
        // handled.
        ConstraintAnchor baselineAnchor = constraintWidget.i(ConstraintAnchor.AnchorType.BASELINE);
        if (baselineAnchor.a_4 != null && baselineAnchor.c) {
            int d3 = baselineAnchor.d();
            Iterator<ConstraintAnchor> it3 = baselineAnchor.a_4.iterator();
            while (it3.hasNext()) {
                ConstraintAnchor next3 = it3.next();
                ConstraintWidget constraintWidget4 = next3.d;
                boolean resolved = isWidgetResolved(constraintWidget4);
                if (constraintWidget4.z() && resolved) {
                    ConstraintLayoutWidget.measure(constraintWidget4, measurer, new BasicMeasure.Measure());
                }
                if ((constraintWidget4.V[1] != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || resolved) && !constraintWidget4.z()) {
                    ConstraintAnchor constraintAnchor9 = constraintWidget4.O;
                    if (next3 == constraintAnchor9) {
                        int e5 = d3 + next3.e();
                        // With F set, the top is the baseline position minus d0 and the bottom is
                        // the top plus Y. With d3 = 300, e() = 4, d0 = 20 and Y = 50, L is at 284,
                        // N at 334 and O at 304.
                        if (constraintWidget4.F) {
                            int i5 = e5 - constraintWidget4.d0;
                            int i6 = constraintWidget4.Y + i5;
                            constraintWidget4.c0 = i5;
                            constraintWidget4.L.l(i5);
                            constraintWidget4.N.l(i6);
                            constraintAnchor9.l(e5);
                            constraintWidget4.m = true;
                        }
                        // The recursion runs even when F is clear and nothing was moved.
                        solveVertical(i + 1, measurer, constraintWidget4);
                    }
                }
            }
        }
        constraintWidget.o = true;
    }
}
