package unnamed;

/**
 * The signed-in driver, read from the UserInfo table by {@link ViewUtils#loadDriverInfo()}.
 * Callers read the same column under several names (name/firstName, family/lastName,
 * melliCode/nationalCode/code, stateTitle/stateName, ...); the loader fills every name.
 */
public final class DriverInfo {
    /** UserInfo row id as text; null when no row is stored. */
    public String id;
    public String userId;
    /** UserInfo row id; null when no row is stored. */
    public Integer rowId;
    public String name;
    public String firstName;
    public String family;
    public String lastName;
    /** "name family", for titles. */
    public String title;
    public String fatherName;
    public String melliCode;
    public String nationalCode;
    public String code;
    public String mobile;
    public String username;
    public String mobileOrg;
    public String phone;
    public String address;
    public String stateTitle;
    public String stateName;
    public String stateCode;
    public int stateId;
    public String cityTitle;
    public String cityName;
    public String cityCode;
    public int cityId;
    public String image;
    /** Plate of the selected vehicle ("" when none). */
    public String carPlate;
    /** The session token (PreferenceStore "token"). */
    public String token;
}
