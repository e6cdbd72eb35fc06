package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the items of a reserved cargo: {"data": {total, items[]}}.
 */
public class OrdersResponse {
    @SerializedName("data")
    private OrdersData data;

    public OrdersData getData() {
        return data;
    }
}
