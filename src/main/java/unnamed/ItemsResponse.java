package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The items (parts, pictures) of one load: {"Status": 200, "Response": [Item]}.
 */
public class ItemsResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private List<Item> response;

    public Integer getStatus() {
        return status;
    }

    public List<Item> getResponse() {
        return response;
    }
}
