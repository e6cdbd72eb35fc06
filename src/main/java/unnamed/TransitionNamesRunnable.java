/*
 * Runnable that gives paired views their transition names. For each index below count, it names
 * the source view from sourceNames and the target view from targetNames at the same position.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.util.ArrayList;

public final class TransitionNamesRunnable implements Runnable {

    public final int count;
    public final ArrayList sourceViews;
    public final ArrayList sourceNames;
    public final ArrayList targetViews;
    public final ArrayList targetNames;

    public TransitionNamesRunnable(int count, ArrayList sourceViews, ArrayList sourceNames, ArrayList targetViews, ArrayList targetNames) {
        this.count = count;
        this.sourceViews = sourceViews;
        this.sourceNames = sourceNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // All four lists need at least count entries, or get throws IndexOutOfBoundsException. A
        // count of 0 does nothing.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.sourceViews.get(i);
            ViewCompat.setTransitionName(view, (String) this.sourceNames.get(i));
            ViewCompat.setTransitionName((View) this.targetViews.get(i), (String) this.targetNames.get(i));
        }
    }
}
