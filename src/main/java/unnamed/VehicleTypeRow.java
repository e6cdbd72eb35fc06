package unnamed;

/**
 * One row of the VehicleCapacity or VehicleLoaderType table: its ID and its title (column Type).
 */
public final class VehicleTypeRow {
    public int id;
    public String type;

    public VehicleTypeRow() {
    }
}
