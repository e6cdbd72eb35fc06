package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page body of ProductsResponse as the filtered free-load list reads it: retryCount is the total
 * number of matches, lastCode the last page number. The items are TransactionOrder rows (which are
 * also FreeGoodDto rows, see ProductsPage), so getItems() is declared without an element type.
 */
public class ProductsData {
    @SerializedName("retryCount")
    private int retryCount;
    @SerializedName("lastCode")
    private int lastCode;
    @SerializedName("items")
    private List<TransactionOrder> items;

    public int getRetryCount() {
        return retryCount;
    }

    public int getLastCode() {
        return lastCode;
    }

    @SuppressWarnings("rawtypes")
    public List getItems() {
        return items;
    }
}
