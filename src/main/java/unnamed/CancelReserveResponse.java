package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Plain answer {"Status": code, "Response": message} of the reservation-cancel calls.
 */
public class CancelReserveResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private String response;

    public Integer getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }
}
