/*
 * Holds one int constant, assigned once in the static initializer.
 */
package unnamed;

public final class LifecycleOwnerTags
{
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131363001;
    }
}
