/*
 * Holds one load read by Gson from a list reply, with every field kept as the raw text the server
 * sent and exposed only through getters. No value is parsed or checked here: numbers, coordinates
 * and dates stay strings, and a key absent from the reply leaves its field null, so each caller
 * converts and null-checks what it reads.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One load as the reservation and completed-loads lists read it; every value arrives as text.
 * TransactionOrder (the filtered free-load row) extends it, so one page type serves both lists.
 */
public class FreeGoodDto {
    @SerializedName("cargoType")
    private String cargoType;
    @SerializedName("category")
    private String category;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commission")
    private String commission;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("destinationAddress")
    private String destinationAddress;
    @SerializedName("destinationLat")
    private String destinationLat;
    @SerializedName("destinationLng")
    private String destinationLng;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("destinationProvince")
    private String destinationProvince;
    @SerializedName("discount")
    private String discount;
    @SerializedName("distance")
    private String distance;
    @SerializedName("driverId")
    private String driverId;
    @SerializedName("driverName")
    private String driverName;
    @SerializedName("driverPhone")
    private String driverPhone;
    @SerializedName("duration")
    private String duration;
    @SerializedName("expireDate")
    private String expireDate;
    @SerializedName("freeGoodReservedStatus")
    private String freeGoodReservedStatus;
    @SerializedName("height")
    private String height;
    @SerializedName("id")
    private String id;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("insuranceValue")
    private String insuranceValue;
    @SerializedName("length")
    private String length;
    @SerializedName("loadDate")
    private String loadDate;
    @SerializedName("loadingTime")
    private String loadingTime;
    @SerializedName("notes")
    private String notes;
    @SerializedName("offerCount")
    private String offerCount;
    @SerializedName("offerState")
    private String offerState;
    @SerializedName("originAddress")
    private String originAddress;
    @SerializedName("originLat")
    private String originLat;
    @SerializedName("originLng")
    private String originLng;
    @SerializedName("originName")
    private String originName;
    @SerializedName("originProvince")
    private String originProvince;
    @SerializedName("ownerName")
    private String ownerName;
    @SerializedName("packageCount")
    private String packageCount;
    @SerializedName("packaging")
    private String packaging;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("phone")
    private String phone;
    /**
     * Kept as a string so Gson accepts whatever text the reply puts here; a numeric field would
     * make Gson reject text that is not a number.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("targetState")
    private String targetState;
    @SerializedName("title")
    private String title;
    @SerializedName("unloadingTime")
    private String unloadingTime;
    @SerializedName("updatedAt")
    private String updatedAt;
    @SerializedName("userId")
    private String userId;
    @SerializedName("vehicleModel")
    private String vehicleModel;
    @SerializedName("vehiclePlate")
    private String vehiclePlate;
    @SerializedName("vehicleType")
    private String vehicleType;
    @SerializedName("volume")
    private String volume;
    @SerializedName("weight")
    private String weight;
    @SerializedName("width")
    private String width;

    /**
     * Getters return the stored text as is, null included; none trims, parses or substitutes a
     * default. The fields are private, so TransactionOrder and any other subclass read them only
     * through these getters.
     */
    public String getCargoType() {
        return cargoType;
    }

    public String getCategory() {
        return category;
    }

    public String getComment() {
        return comment;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * createdAt and updatedAt are raw timestamp texts; nothing here orders, compares or reformats
     * them.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public String getDestinationLng() {
        return destinationLng;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDistance() {
        return distance;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDuration() {
        return duration;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Raw reservation text; compare it as a string, since nothing here converts it.
     */
    public String getFreeGoodReservedStatus() {
        return freeGoodReservedStatus;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Text id, unlike FreeGood's long id; numeric use needs Long.parseLong, which throws
     * NumberFormatException on null, empty or non-digit text.
     */
    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInsuranceValue() {
        return insuranceValue;
    }

    public String getLength() {
        return length;
    }

    /**
     * loadDate and loadingTime are separate raw texts; neither getter splits or reformats them,
     * unlike FreeGood.getTime.
     */
    public String getLoadDate() {
        return loadDate;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getNotes() {
        return notes;
    }

    public String getOfferCount() {
        return offerCount;
    }

    /**
     * Offer state text as sent; a missing key gives null, and null and empty text are not told
     * apart here.
     */
    public String getOfferState() {
        return offerState;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    /**
     * Coordinate as text; Double.parseDouble is needed before numeric use and throws
     * NumberFormatException on an empty value.
     */
    public String getOriginLat() {
        return originLat;
    }

    public String getOriginLng() {
        return originLng;
    }

    public String getOriginName() {
        return originName;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPackageCount() {
        return packageCount;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Price text as sent; it is null when the key is missing from the reply.
     */
    public String getPrice() {
        return price;
    }

    public String getTargetState() {
        return targetState;
    }

    public String getTitle() {
        return title;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Weight as text, handled like price; no unit or number format is applied here.
     */
    public String getWeight() {
        return weight;
    }

    /**
     * The last of the size fields (length, height, width, volume), each kept as independent raw
     * text with no check that they agree.
     */
    public String getWidth() {
        return width;
    }
}
