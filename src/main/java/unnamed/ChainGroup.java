/*
 * Holds a set of constraint widgets for one orientation and can fold them into another group with
 * a matching id. It can also measure the container's extent by solving the widgets' constraints.
 * connectTo finds the target group in a list and calls mergeInto, which tags each widget with the
 * target's id. computeSize fills a LinearSystem from the container and the widgets, solves it and
 * reads the container's edges. The system is reset before and after that call, so nothing carries
 * over from one call to the next.
 */
package unnamed;

import androidx.constraintlayout.core.*;
import androidx.constraintlayout.core.widgets.*;
import androidx.constraintlayout.core.widgets.analyzer.*;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChainGroup {
    public static int nextId;
    public ArrayList<ConstraintWidget> widgets;
    /**
     * Matched against other groups' groupId in connectTo, and written into the widgets' group
     * fields by mergeInto.
     */
    public int id;
    /**
     * toString reads 0, 1 and 2 as horizontal, vertical and both.
     */
    public int orientation;
    public ArrayList<WidgetSnapshot> snapshots;
    /**
     * -1 means there is no target group; mergeInto sets it to the id of the group merged into.
     */
    public int groupId;

    public final class WidgetSnapshot {
    }

    public final void connectTo(ArrayList<ChainGroup> groups) {
        int size = this.widgets.size();
        // An empty group, or one with no target, skips merging. Every group in the list whose id
        // matches is merged into, not only the first.
        if (this.groupId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                ChainGroup group = groups.get(i);
                if (this.groupId == group.id) {
                    mergeInto(this.orientation, group);
                }
            }
        }
        // mergeInto leaves this group's own widget list unchanged, so only a group that was
        // already empty is removed.
        if (size == 0) {
            groups.remove(this);
        }
    }

    public final int computeSize(LinearSystem system, int orientation) {
        int size = widgets.size();
        int result = 0;
        if (size == 0) {
            return 0;
        }
        ArrayList<ConstraintWidget> list = this.widgets;
        // The container is taken from the first widget's parent. It must be a
        // ConstraintWidgetContainer.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) list.get(0).mParent;
        // The reset comes first so that rows from an earlier solve do not mix with this one.
        system.reset();
        container.addToSolver(system, false);
        int i = 0;
        while (i < list.size()) {
            ConstraintWidget widget = list.get(i);
            widget.addToSolver(system, false);
            i++;
        }
        // Chain constraints are added only for the requested orientation, and only when the
        // container has chains in that direction.
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, list, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, list, 1 /* vertical */);
        }
        try {
            // A failed solve is printed and then ignored; the edges below are read from whatever
            // state the system holds afterwards.
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new list is built on each call, with one snapshot per widget in widget order.
        this.snapshots = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            ConstraintWidget widget = list.get(j);
            WidgetSnapshot snapshot = new WidgetSnapshot();
            new WeakReference<>(widget);
            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
            this.snapshots.add(snapshot);
        }
        // Any orientation other than 0 measures height. For example, a left edge of 0 and a right
        // edge of 320 give 320. The reset after reading leaves the system empty for the next
        // caller.
        if (orientation == 0) {
            int left = system.getObjectVariableValue(container.mLeft);
            int right = system.getObjectVariableValue(container.mRight);
            system.reset();
            result = right - left;
        } else {
            int top = system.getObjectVariableValue(container.mTop);
            int bottom = system.getObjectVariableValue(container.mBottom);
            system.reset();
            result = bottom - top;
        }
        return result;
    }

    public final void mergeInto(int orientation, ChainGroup other) {
        int size = this.widgets.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.widgets.get(i);
            // The contains check keeps a widget that is already in the other group from being
            // added twice.
            if (!other.widgets.contains(widget)) {
                other.widgets.add(widget);
            }
            if (orientation == 0) {
                // Only 0 writes horizontalGroup; every other orientation writes verticalGroup.
                widget.horizontalGroup = other.id;
            } else {
                widget.verticalGroup = other.id;
            }
        }
        this.groupId = other.id;
    }

    @Override
    public final String toString() {
        // For orientation 0, id 3 and widgets named a and b, the final result is "Horizontal [3] <
        // a b >".
        String result = new StringBuilder().append(this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown").append(" [").append(this.id).append("] <").toString();
        Iterator it = widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) it.next();
            result = new StringBuilder(result).append(" ").append(widget.getDebugName()).toString();
        }
        return result + " >";
    }
}
