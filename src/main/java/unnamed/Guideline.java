/*
 * Constraint widget that forms a single line across its parent, placed by one anchor: the left
 * anchor when mOrientation is 1, the top anchor otherwise. addToSolver turns its settings into
 * solver rows. It uses a fixed value from setAnchorValue, else a minimum offset, else a maximum
 * offset, else a percentage. updateFromSolver then reads the anchor back and spans the parent on
 * the other axis.
 */
package unnamed;

import androidx.constraintlayout.core.*;
import androidx.constraintlayout.core.widgets.*;
import androidx.constraintlayout.core.widgets.analyzer.*;

/**
 * Implements a guideline for the Constraint Layout
 */
public final class Guideline extends ConstraintWidget {
    /**
     * Set by setAnchorValue and cleared by addToSolver once the fixed value is added; both
     * isResolved methods report it.
     */
    public boolean mIsPositionRelaxed = false;
    /**
     * -1 means unset, here and in the two positions below; addToSolver tries minimum first, then
     * maximum, then percent.
     */
    public float mRelativePercent = -1f;
    public int mMinimumPosition = -1;
    public int mMaximumPosition = -1;
    public ConstraintAnchor mAnchor = mTop;
    public int mOrientation = 0;

    /**
     * Makes the one anchor the only entry in mAnchors and fills every slot of mListAnchors with
     * it, so lookups by index all land on it.
     */
    public Guideline() {
        mAnchors.clear();
        mAnchors.add(mAnchor);
        final int constraintAnchorsSize = mListAnchors.length;
        for (int i = 0; i < constraintAnchorsSize; i++) {
            mListAnchors[i] = mAnchor;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        return mIsPositionRelaxed;
    }

    @Override
    public final boolean isResolvedVertically() {
        return mIsPositionRelaxed;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimize) {
        if (mParent == null) {
            return;
        }
        int value = system.getObjectVariableValue(mAnchor);
        // Orientation 1 puts the line at x = value with zero width and the parent's height; any
        // other orientation puts it at y = value with the parent's width and zero height.
        if (mOrientation == 1) {
            mX = value;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = value;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    public final boolean isPlaceholder() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Left and right resolve only for orientation 1, and top and bottom only for orientation
        // 0; every other case gets null.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (mOrientation == 1) {
                    return mAnchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM: {
                if (mOrientation == 0) {
                    return mAnchor;
                }
                return null;
            }
            default:
                return null;
        }
    }

    public final void setOrientation(int orientation) {
        if (mOrientation == orientation) {
            return;
        }
        mOrientation = orientation;
        mAnchors.clear();
        if (mOrientation == 1) {
            mAnchor = mLeft;
        } else {
            mAnchor = mTop;
        }
        mAnchors.add(mAnchor);
        final int constraintAnchorsSize = mListAnchors.length;
        for (int i = 0; i < constraintAnchorsSize; i++) {
            mListAnchors[i] = mAnchor;
        }
    }

    public final void setAnchorValue(int value) {
        mAnchor.setFinalValue(value);
        mIsPositionRelaxed = true;
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        // The parent must be a ConstraintWidgetContainer or this cast throws; with no parent,
        // nothing is added.
        ConstraintWidget container = (ConstraintWidgetContainer) mParent;
        if (container == null) {
            return;
        }

        ConstraintAnchor left = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = mParent;
        boolean parentWrapWidth = parent != null && parent.mListDimensionBehaviors[0]
                == DimensionBehaviour.WRAP_CONTENT;

        // For orientation 0 the variables left and right hold the top and bottom anchors, and the
        // wrap check reads the vertical dimension behaviour.
        if (mOrientation == 0) {
            left = container.getAnchor(ConstraintAnchor.Type.TOP);
            right = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parent = mParent;
            parentWrapWidth = parent != null && parent.mListDimensionBehaviors[1]
                    == DimensionBehaviour.WRAP_CONTENT;
        }

        // A fixed value pins the anchor and returns, so the offset rules below are skipped for
        // this pass; without a final value the flag stays set and those rules apply.
        if (mIsPositionRelaxed) {
            ConstraintAnchor anchor = mAnchor;
            if (anchor.hasFinalValue()) {
                SolverVariable variable = system.createObjectVariable(anchor);
                system.addEquality(variable, mAnchor.getFinalValue());
                if (mMinimumPosition != -1) {
                    if (parentWrapWidth) {
                        system.addGreaterThan(system.createObjectVariable(right), variable, 0, 5);
                    }
                } else if (mMaximumPosition != -1) {
                    if (parentWrapWidth) {
                        SolverVariable parentRight = system.createObjectVariable(right);
                        system.addGreaterThan(variable, system.createObjectVariable(left), 0, 5);
                        system.addGreaterThan(parentRight, variable, 0, 5);
                    }
                }
                mIsPositionRelaxed = false;
                return;
            }
        }

        if (mMinimumPosition != -1) {
            SolverVariable variable = system.createObjectVariable(mAnchor);
            // Places the anchor mMinimumPosition past the start edge at strength 8; under a
            // wrapping parent, a strength 5 row keeps the end edge at or beyond it.
            system.addEquality(variable, system.createObjectVariable(left), mMinimumPosition, 8);
            if (parentWrapWidth) {
                system.addGreaterThan(system.createObjectVariable(right), variable, 0, 5);
            }
        } else if (mMaximumPosition != -1) {
            SolverVariable variable = system.createObjectVariable(mAnchor);
            SolverVariable rightVariable = system.createObjectVariable(right);
            // The negated maximum measures back from the end edge: 50 with the end at 400 puts the
            // anchor at 350.
            system.addEquality(variable, rightVariable, -mMaximumPosition, 8);
            if (parentWrapWidth) {
                system.addGreaterThan(variable, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(rightVariable, variable, 0, 5);
            }
        } else if (mRelativePercent != -1) {
            SolverVariable variable = system.createObjectVariable(mAnchor);
            SolverVariable endVariable = system.createObjectVariable(right);
            float value = mRelativePercent;

            // The row holds -anchor + percent × end, which the solver keeps at zero, so 0.25 with
            // the end at 400 places the anchor at 100.
            ArrayRow row = system.createRow();
            row.variables.put(variable, -1.0F);
            row.variables.put(endVariable, value);
            system.addConstraint(row);
        }
    }
}
