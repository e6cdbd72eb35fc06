package unnamed;

/**
 * Every call to acquire or release throws. Neither returns normally.
 */
public final class ResourceSlot {
    public final int acquire(ViewUtils viewUtils, SlotKey slotKey, boolean bl) {
        throw null;
    }

    public final void release() {
        throw null;
    }
}
