package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout activity_webview: the root and the page-load progress bar.
 * WebViewActivity finds the views itself and builds this holder.
 */
public final class WebViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public WebViewBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
