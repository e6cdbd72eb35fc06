package unnamed;

/**
 * One row of the Vehicle table. Some callers read a column under a second name
 * (smartNumber/vehicleSmartNumber, loaderTypeId/loaderId, loaderTypeName/loaderName/loader,
 * capacityName/typeName, carTagSeries/tagCode, isSelected/active, isHeightX/heightX);
 * {@link DatabaseManager#getMyVehicle()} fills both.
 */
public final class CarItem {
    public String smartNumber;
    public String vehicleSmartNumber;
    public String carTag;
    public int carTagSeries;
    public int tagCode;
    public int capacityId;
    public String capacityName;
    public String typeName;
    public int loaderTypeId;
    public int loaderId;
    public String loaderTypeName;
    public String loaderName;
    public String loader;
    public float width;
    public float height;
    public float capacity;
    public String vin;
    public boolean isHeight136;
    public boolean height136;
    public boolean isHeight6;
    public boolean height6;
    public boolean isHeightCollapse;
    public boolean heightCollapse;
    public boolean isHeightRoll;
    public boolean heightRoll;
    public boolean isHeightGlass;
    public boolean heightGlass;
    public boolean isHeightTube;
    public boolean heightTube;
    public boolean isSelected;
    public boolean active;
}
