package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getDriverInfo: {"code": 200 | 403, "data": the driver's record}.
 */
public class DriverInfoResponse {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DriverData data;

    public Integer getCode() {
        return code;
    }

    public DriverData getData() {
        return data;
    }
}
