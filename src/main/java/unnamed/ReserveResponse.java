package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a reserve / registration request: {"Status": 201 on success, "Response": message}.
 */
public class ReserveResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
