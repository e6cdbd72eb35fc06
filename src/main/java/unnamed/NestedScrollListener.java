/*
 * Adds to NestedScrollCallbacks an onNestedScroll variant that also receives the scroll type and
 * an int array named consumed.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener extends NestedScrollCallbacks {
    void onNestedScroll(
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type,
            int[] consumed);
}
