package unnamed;

/**
 * Single shared DefaultHelper, created once when this class is first initialized.
 */
public final class InstanceHolder {
    public static final DefaultHelper INSTANCE = new DefaultHelper();
}
