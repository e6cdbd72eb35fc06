package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments (AuthFragment, AccountFragment, ProfileFragment, the drawer pages).
 * Plain androidx Fragment: the view models these screens use are built by the default factory.
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }
}
