/*
 * Holds one row of the plain free-goods list as Gson reads it from JSON. Each private field is
 * filled from the key named in its SerializedName and is read back through a getter of the same
 * name. There are no setters, so only deserialization writes an instance. Every field is text
 * except weight.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One free load of the plain free-goods list (FreeGoodListResponse); price and id are numeric text.
 */
public class FreeGoodItem {
    @SerializedName("id")
    private String id;
    @SerializedName("originProvince")
    private String originProvince;
    @SerializedName("originCity")
    private String originCity;
    @SerializedName("destinationProvince")
    private String destinationProvince;
    @SerializedName("destinationCity")
    private String destinationCity;
    @SerializedName("loaderType")
    private String loaderType;
    @SerializedName("truckType")
    private String truckType;
    @SerializedName("goodDescription")
    private String goodDescription;
    /**
     * The only numeric field; a weight key absent from the JSON leaves it at 0, which a reader
     * cannot tell apart from a real zero weight.
     */
    @SerializedName("weight")
    private float weight;
    /**
     * Kept as text, so any parsing or formatting of the amount is left to whoever calls getPrice.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("good")
    private String good;
    @SerializedName("remarks")
    private String remarks;

    public String getId() {
        return id;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public float getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getGood() {
        return good;
    }

    public String getRemarks() {
        return remarks;
    }
}
