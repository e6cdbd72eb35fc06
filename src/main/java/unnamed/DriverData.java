/*
 * Carries the driver's record as decoded by Gson; each private field is filled from the JSON key
 * named in its @SerializedName annotation. There are no setters or constructor arguments, so
 * values arrive only through that decoding, and the getters return them as stored. A key absent
 * from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's record as the server keeps it (getDriverInfo / checkUpdate). status 1 = active driver.
 */
public class DriverData {
    /**
     * Boxed Integer, so a missing status stays null; unboxing getStatus() into an int would then
     * throw NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("melliCode")
    private String melliCode;
    @SerializedName("name")
    private String name;
    @SerializedName("family")
    private String family;
    @SerializedName("fatherName")
    private String fatherName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;
    @SerializedName("mobileOrg")
    private String mobileOrg;
    @SerializedName("stateTitle")
    private String stateTitle;
    @SerializedName("stateCode")
    private String stateCode;
    @SerializedName("cityTitle")
    private String cityTitle;
    @SerializedName("cityCode")
    private String cityCode;

    public Integer getStatus() {
        return status;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getMelliCode() {
        return melliCode;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getMobileOrg() {
        return mobileOrg;
    }

    public String getStateTitle() {
        return stateTitle;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public String getCityCode() {
        return cityCode;
    }
}
