/*
 * Gson shape of the getReserveDetails reply. Either field stays null when its key is missing, so
 * callers check getResponse before use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Details of one reserved load: {"Status": 200, "Response": ReserveGood}.
 */
public class ReserveDetailsResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private ReserveGood response;

    public Integer getStatus() {
        return status;
    }

    public ReserveGood getResponse() {
        return response;
    }
}
