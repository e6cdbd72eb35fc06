/*
 * Gson maps the "Status" and "Response" keys onto the two private fields, and a field stays null
 * when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Top circular routes: {"Status": 200, "Response": [ResponseItem]}.
 */
public class RouteResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private List<ResponseItem> responses;

    public Integer getStatus() {
        return status;
    }

    public List<ResponseItem> getResponses() {
        return responses;
    }
}
