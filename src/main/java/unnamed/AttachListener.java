package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;

/**
 * Holds the AppCompatDelegateImpl given at construction, and the reference never changes.
 */
public final class AttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public AttachListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }
}
