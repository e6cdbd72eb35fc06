package unnamed;

import android.view.View;

/**
 * A nested-scroll callback that also takes the scroll type and an int array.
 */
public interface NestedScrollListener extends NestedScrollCallbacks {
    void onNestedScroll(
            View scrollView,
            int scrolledByX,
            int scrolledByY,
            int startX,
            int startY,
            int type,
            int[] leftBottom);
}
