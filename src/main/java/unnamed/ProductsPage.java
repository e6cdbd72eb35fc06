package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page body of ProductsResponse as the reservation / completed lists read it: lastPage and
 * totalCount, and the same items seen as FreeGoodDto (TransactionOrder extends FreeGoodDto).
 */
public class ProductsPage extends ProductsData {
    @SerializedName("lastPage")
    private int lastPage;
    @SerializedName("totalCount")
    private int totalCount;

    public int getLastPage() {
        return lastPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<FreeGoodDto> getItems() {
        return (List<FreeGoodDto>) super.getItems();
    }
}
