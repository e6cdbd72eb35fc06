package unnamed;

/**
 * One choice of a CustomSpinner. Options with a numeric id are type 0 (id, name); options keyed
 * by a string are type 2 (secondaryId, secondaryName). label is the shown text (for a vehicle
 * type looked up by code it carries the loader-type id, see DatabaseManager.findVehicleTypeByCode).
 */
public final class SpinnerOption {
    public static final int TYPE_ID = 0;
    public static final int TYPE_STRING = 2;

    public int type;
    public int id;
    public String name;
    public String label;
    /** The shown text under the name the filter screen reads (same as name). */
    public String title;
    public String secondaryId;
    public String secondaryName;

    public SpinnerOption(int id, String name) {
        this.type = TYPE_ID;
        this.id = id;
        this.name = name;
        this.label = name;
        this.title = name;
    }

    public SpinnerOption(String secondaryId, String secondaryName) {
        this.type = TYPE_STRING;
        this.id = -1;
        this.secondaryId = secondaryId;
        this.secondaryName = secondaryName;
        this.name = secondaryName;
        this.label = secondaryName;
        this.title = secondaryName;
    }

    @Override
    public String toString() {
        return type == TYPE_STRING ? secondaryName : name;
    }
}
