package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of a paged list page: the list and its empty and error frames. */
public final class PagedListBinding {
    public final FrameLayout emptyView;
    public final FrameLayout errorView;
    public final RecyclerView listView;

    public PagedListBinding(FrameLayout emptyView, FrameLayout errorView, RecyclerView listView) {
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.listView = listView;
    }
}
