/*
 * Holds one item of a reservation as Gson reads it. Every field is text, weight included, and only
 * getters are exposed. A key missing from the JSON leaves its field null, so callers check before
 * use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One item (part) of a reserved cargo, listed by DetailsReserveGoodActivity; cancelling one item
 * sends its id.
 */
public class GoodsItem {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("code")
    private String code;
    /**
     * Text rather than a number, so any units or formatting come through unchanged and arithmetic
     * needs parsing first.
     */
    @SerializedName("weight")
    private String weight;
    @SerializedName("packet")
    private String packet;
    @SerializedName("status")
    private String status;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getWeight() {
        return weight;
    }

    public String getPacket() {
        return packet;
    }

    public String getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }
}
