package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A paged list answer: {"data": {"total": n, "items": [T]}}. Subclasses fix the item type
 * (FreeGoodListResponse = BaseResponse<FreeGoodItem>), which Gson reads through the superclass.
 */
public class BaseResponse<T> {
    @SerializedName("data")
    private Page<T> data;

    public Page<T> getData() {
        return data;
    }

    /** One page: the total count of matches and this page's items. */
    public static class Page<T> {
        @SerializedName("total")
        private Number total;
        @SerializedName("items")
        private List<T> items;

        public Number getTotal() {
            return total;
        }

        public List<T> getItems() {
            return items;
        }
    }
}
