/*
 * Gson fills the page's "total" count and "items" list into these two fields; either stays null
 * when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page body of OrdersResponse.
 */
public class OrdersData {
    @SerializedName("total")
    private Long total;
    @SerializedName("items")
    private List<GoodsItem> items;

    public Long getTotal() {
        return total;
    }

    public List<GoodsItem> getItems() {
        return items;
    }
}
