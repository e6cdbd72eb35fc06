package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One page of loads: {"data": {retryCount, lastCode, lastPage, totalCount, items[]}}.
 */
public class ProductsResponse {
    @SerializedName("data")
    private ProductsPage data;

    public ProductsPage getData() {
        return data;
    }
}
