package unnamed;

/**
 * A paged list shown as a grid; refreshed the same way (CallbackDispatcher kind 3).
 */
public abstract class GridFragment extends PagedListFragment {
}
