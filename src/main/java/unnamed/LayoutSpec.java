package unnamed;

/** The content of a PopupDialogBuilder dialog: a layout resource. */
public final class LayoutSpec {
    public final int layoutId;

    public LayoutSpec(int layoutId) {
        this.layoutId = layoutId;
    }
}
