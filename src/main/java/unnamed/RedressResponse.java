/*
 * Gson fills the two fields from the JSON keys "Status" and "Response"; only the response detail
 * has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RedressResponse {
    @SerializedName("Status")
    private Integer status;

    public final ResponseDetail getResponse() {
        return response;
    }

    @SerializedName("Response")
    private ResponseDetail response;
}
