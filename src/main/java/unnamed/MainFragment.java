package unnamed;

/**
 * A page of the main screen's container other than home (messages, policy). Its "home" button
 * (ClickListener kind 10) puts a new home page into the container.
 */
public abstract class MainFragment extends BaseFragment {
    /** Listener for this page's button back to the home page. */
    public final ClickListener homeClickListener() {
        return new ClickListener(this, 10);
    }
}
