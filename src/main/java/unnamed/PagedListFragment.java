package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list page loaded one page at a time. A pull-to-refresh (CallbackDispatcher kind 1) clears the
 * rows and loads from page 1 again through loadData().
 */
public abstract class PagedListFragment extends Fragment {
    public final ArrayList<Object> items = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public int selectedPosition = -1;
    public boolean isLoading;
    public int pageNumber = 1;
    public boolean isFirstLoad = true;

    public abstract PagedListBinding getBinding();

    /** Requests page pageNumber; isFirstLoad is true for page 1 after a reset. */
    public abstract void loadData();
}
