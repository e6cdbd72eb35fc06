/*
 * Holds the state for a nested-scroll fling: touch tracking fields, an offset and a scroll range,
 * plus callback and listener objects made in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

import androidx.core.widget.NestedScrollView;

public final class NestedFlingHelper {
  public final Callback2 callback;
  public final Context context;
  public final Listener listener;
  public final Scroller scroller;
  public VelocityTracker velocityTracker;
  public int activePointerId;
  public int lastTouchY;
  public int nestedOffset;
  public final int[] scrollRange;
  public float touchY;

  public NestedFlingHelper(Context context, NestedScrollView.c scroller) {
    Callback2 callback = new CallbackSelector(7);
    Listener listener = new ListenerSelector(10);
    // -1 marks the pointer id, last touch y and nested offset as not yet set; scrollRange starts
    // at {Integer.MAX_VALUE, 0}.
    this.activePointerId = -1;
    this.lastTouchY = -1;
    this.nestedOffset = -1;
    this.scrollRange = new int[]{Integer.MAX_VALUE, 0};
    this.context = context;
    this.scroller = scroller;
    this.listener = listener;
    this.callback = callback;
  }

  public interface Callback2 {
  }

  public interface Listener {
  }
}
