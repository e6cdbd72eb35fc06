package unnamed;

/** A filter form whose apply button (ClickListener kind 2) runs the filter. */
public interface FilterHolder {
    void applyFilter();
}
