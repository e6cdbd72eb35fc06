package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener
implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removes itself on the first attach, so onAttached runs once per registration.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewProperties> weakHashMap = ViewSupport.animators;
        ViewSupport.attachTracker.onAttached(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
