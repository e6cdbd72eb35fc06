package unnamed;

/** Another name for the session store: hands on to {@link PreferenceStore}. */
public final class AppSession {
    private AppSession() {
    }

    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }
}
