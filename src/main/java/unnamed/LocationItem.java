package unnamed;

/** One State or City row of the asset database: its id (StateXID / CityXID) and name. */
public final class LocationItem {
    public int id;
    public String name;
}
