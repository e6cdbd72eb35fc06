/*
 * Gson model of a reply that holds a "Response" list of ResponseItem and a "Status" number; only
 * the list is exposed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopRoutesResponse {
    @SerializedName("Response")
    private List<ResponseItem> responses;

    @SerializedName("Status")
    private Integer status;

    public final List<ResponseItem> getResponses() {
        return responses;
    }
}
