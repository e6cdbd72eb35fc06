package unnamed;

/**
 * One row of the searchable pickers (vehicle capacity with icon and subtitle, loader types and
 * destinations with a check box): id, visible name, subtitle, icon drawable and the check state.
 */
public final class SpinnerIconItem {
    public String id;
    public String name;
    public String description;
    public int icon;
    public boolean checked;

    public SpinnerIconItem(String id, String name, String description, int icon, boolean checked) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.checked = checked;
    }
}
