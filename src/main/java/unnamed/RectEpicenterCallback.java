/*
 * Gives a transition a fixed epicenter: the Rect passed in is returned for every transition. It is
 * held by reference, so later edits to it show up.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback
extends Transition.EpicenterCallback {
    public final Rect epicenter;

    public RectEpicenterCallback(Rect rect) {
        super();
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        return this.epicenter;
    }
}
