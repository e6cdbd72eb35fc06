package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of the redress answer (RedressResponse.Response): one page of redress lines.
 */
public class ResponseDetail {
    @SerializedName("total")
    private Integer total;
    @SerializedName("items")
    private List<RedressItem> items;

    public Integer getTotal() {
        return total;
    }

    public List<RedressItem> getItems() {
        return items;
    }
}
