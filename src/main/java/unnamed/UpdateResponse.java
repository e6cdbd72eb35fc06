package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Retrofit checkUpdate: whether a newer build exists (getUpdate, versionCode, versionName,
 * url, description) and the driver's current record in data.
 */
public class UpdateResponse extends ProfileResult {
    @SerializedName("code")
    private Integer code;
    @SerializedName("getUpdate")
    private Boolean getUpdate;
    @SerializedName("versionCode")
    private String versionCode;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("url")
    private String url;
    @SerializedName("description")
    private String description;
    @SerializedName("data")
    private DriverData data;

    public Integer getCode() {
        return code;
    }

    public Boolean getGetUpdate() {
        return getUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public DriverData getData() {
        return data;
    }

    /** The profile part of the answer (the same object as getData()). */
    @Override
    public DriverData getProfile() {
        return data;
    }
}
