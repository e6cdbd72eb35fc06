/*
 * Holds one load as a mutable set of public and private fields that Gson fills from list replies
 * or from the JSON that toString writes. fromRow turns a list row into a FreeGood,
 * fillDisplayFields then fills card fields from the reply's fields without overwriting any set
 * value, and the getters derive display pieces such as the clock time and status label from those
 * fields.
 */
package unnamed;

/**
 * One load (free good) as the lists, the adapters and the details screens pass it around; it
 * travels between screens as Gson JSON under the "data" extra. The list replies fill the
 * origin/destination/good names, the cards read the start/stop/goods-type names:
 * fillDisplayFields copies the one set into the other where it is empty.
 */
public class FreeGood {
    /**
     * id, goodId and recordId all identify the load; fillDisplayFields makes id and goodId agree
     * when either is 0.
     */
    public long id;
    /**
     * 0 means unset: fillDisplayFields parses reservedStatus into it only while it is still 0.
     */
    public int status;
    public int resourceType;
    /**
     * These private fields are reachable only through their getters and setters, yet Gson reads
     * and writes them by reflection, so they survive the JSON round trip through toString.
     */
    private String refrenceId;
    private String submitDateTime;
    private String loadingDateTime;
    private String reservedDateTime;
    private String loaderTitle;
    private String truckType;
    private String title;
    private String createdAt;
    private String originAddress;
    private String destinationAddress;
    private String ownerName;
    private String details;
    private String offerCount;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String receiverName;
    private String vehiclePlate;
    public String updatedAt;
    public String loadingTime;
    public String loadCode;
    public String startCity;
    public String stopCity;
    public String startState;
    public String stopState;
    public String vehicleCapacity;
    public String description;
    public String packaging;
    public String goodsTypeName;
    public String packet;
    public float weight;
    public long price;
    public String priceText;
    public String allocationPrice;
    public String allocationValue;
    public String carCount;
    /**
     * Boxed, so null marks it as not yet set; fillDisplayFields copies id into it at that point.
     */
    public Long cargoId;
    public long goodId;
    public long recordId;
    public long userIdNumber;
    public String userId;
    public String originProvince;
    public String originCity;
    public String destinationProvince;
    public String destinationCity;
    public String originName;
    public String destinationName;
    public String targetState;
    public String loadDate;
    public String cargoType;
    public String phone;
    public String vehicleType;
    public String offerState;
    public String comment;
    public String imageUrl;
    public String category;
    public String loaderType;
    public String goodDescription;
    public String goodName;
    public String reservedMobile;
    public String reservedStatus;
    public String statusCode;
    public String reserveStatus;
    public String acceptStatus;
    public String loadStatus;
    public String accepted;
    public String rejected;
    public String packingName;
    public String freeGoodCode;
    public String remarks;
    public String time;
    public String redress;
    public String redressCode;

    public FreeGood() {
    }

    /**
     * A list row as a FreeGood: a FreeGood stays as it is; a RedressItem (a compensation line of
     * DetailsRedressActivity) gives its title as the redress text, its status as the redress code,
     * its amount as the allocated price and its date as the time.
     */
    public static FreeGood fromRow(Object row) {
        // Any other row is cast directly: a null row comes back as null, and a row that is neither
        // RedressItem nor FreeGood throws ClassCastException.
        if (!(row instanceof RedressItem)) {
            return (FreeGood) row;
        }
        RedressItem item = (RedressItem) row;
        FreeGood good = new FreeGood();
        // A null id leaves both id and goodId at 0.
        if (item.getId() != null) {
            good.id = item.getId();
            good.goodId = item.getId();
        }
        good.redress = item.getTitle();
        good.redressCode = item.getStatus();
        // A null amount leaves allocationPrice null rather than the text "null", so a later
        // fillDisplayFields call would set it to String.valueOf(price), which is "0" for a row
        // built here.
        good.allocationPrice = item.getAmount() != null ? String.valueOf(item.getAmount()) : null;
        good.time = item.getDate();
        good.description = item.getDescription();
        return good;
    }

    /** Copies the reply's origin/destination/good names into the names the cards show. */
    public final FreeGood fillDisplayFields() {
        // Each step fills only a field that is still null and never overwrites a value the reply
        // set; later fallbacks read fields filled by earlier steps, so the order counts.
        if (startState == null) startState = originProvince != null ? originProvince : targetState;
        if (startCity == null) startCity = originCity != null ? originCity : originName;
        if (stopState == null) stopState = destinationProvince;
        if (stopCity == null) stopCity = destinationCity != null ? destinationCity : destinationName;
        if (goodsTypeName == null) goodsTypeName = goodName != null ? goodName : cargoType;
        if (description == null) description = goodDescription;
        if (vehicleCapacity == null) vehicleCapacity = truckType != null ? truckType : vehicleType;
        if (packaging == null) packaging = packingName;
        // Runs after the packaging step, so packet falls back to packingName when packaging was
        // also empty.
        if (packet == null) packet = packaging;
        if (loadCode == null) loadCode = freeGoodCode != null ? freeGoodCode : refrenceId;
        if (loadingTime == null) loadingTime = loadingDateTime != null ? loadingDateTime : loadDate;
        if (createdAt == null) createdAt = submitDateTime;
        // The status step after this line calls Integer.parseInt, which throws
        // NumberFormatException when reservedStatus is non-empty but not a whole number; a status
        // that is already non-zero is left untouched.
        if (reserveStatus == null) reserveStatus = reservedStatus;
        // The lists carry the load's status only as FreeGoodReservedStatus ("1" free, "2" reserved).
        if (status == 0 && reservedStatus != null && !reservedStatus.isEmpty()) status = Integer.parseInt(reservedStatus);
        if (acceptStatus == null) acceptStatus = accepted;
        // price is a primitive, so an unset price gives "0" here rather than null.
        if (allocationPrice == null) allocationPrice = String.valueOf(price);
        // cargoId is taken before id is filled from goodId, so it keeps the reply's id value,
        // including 0. Example: id 0, goodId 0, recordId 42 gives cargoId 0, then goodId 42 and id
        // 42.
        if (cargoId == null) cargoId = id;
        if (goodId == 0L) goodId = id != 0L ? id : recordId;
        if (id == 0L) id = goodId;
        // Returns the same object so the call can be chained.
        return this;
    }

    public final String getRefrenceId() { return refrenceId; }
    public final void setRefrenceId(String value) { refrenceId = value; }
    /** Same value as getRefrenceId (the API's spelling). */
    public final String getReferenceId() { return refrenceId != null ? refrenceId : String.valueOf(id); }
    public final void setResourceType(int value) { resourceType = value; }
    public final String getSubmitDateTime() { return submitDateTime; }
    public final void setSubmitDateTime(String value) { submitDateTime = value; }
    public final String getLoadingDateTime() { return loadingDateTime; }
    public final void setLoadingDateTime(String value) { loadingDateTime = value; }
    public final String getReservedDateTime() { return reservedDateTime; }
    public final void setReservedDateTime(String value) { reservedDateTime = value; }
    public final String getLoaderTitle() { return loaderTitle; }
    public final void setLoaderTitle(String value) { loaderTitle = value; }
    public final String getTruckType() { return truckType; }
    public final void setTruckType(String value) { truckType = value; }
    public final String getTitle() { return title; }
    public final void setTitle(String value) { title = value; }
    public final String getCreatedAt() { return createdAt; }
    public final void setCreatedAt(String value) { createdAt = value; }
    public final String getOriginAddress() { return originAddress; }
    public final void setOriginAddress(String value) { originAddress = value; }
    public final String getDestinationAddress() { return destinationAddress; }
    public final void setDestinationAddress(String value) { destinationAddress = value; }
    public final String getOwnerName() { return ownerName; }
    public final void setOwnerName(String value) { ownerName = value; }
    public final String getDetails() { return details; }
    public final void setDetails(String value) { details = value; }
    public final String getOfferCount() { return offerCount; }
    public final void setOfferCount(String value) { offerCount = value; }
    public final void setPackaging(String value) { packaging = value; }
    public final String getDriverId() { return driverId; }
    public final void setDriverId(String value) { driverId = value; }
    public final String getDriverName() { return driverName; }
    public final void setDriverName(String value) { driverName = value; }
    public final String getDriverPhone() { return driverPhone; }
    public final void setDriverPhone(String value) { driverPhone = value; }
    public final String getReceiverName() { return receiverName; }
    public final void setReceiverName(String value) { receiverName = value; }
    public final String getVehiclePlate() { return vehiclePlate; }
    public final void setVehiclePlate(String value) { vehiclePlate = value; }
    public final long getId() { return id; }
    public final String getLoadingTime() { return loadingTime; }
    public final String getUpdatedTime() { return updatedAt; }
    public final String getCreatedTime() { return createdAt; }

    /** Clock part ("HH:mm") of the loading time, or of the creation time when there is none. */
    public final String getTime() {
        // An explicit time, such as the date fromRow copies from a RedressItem, is returned
        // unchanged with no clock part extracted.
        if (time != null) return time;
        String source = loadingTime != null ? loadingTime : createdAt;
        if (source == null) return null;
        // Takes the 'T' of an ISO-style timestamp, else the first space, then the five characters
        // after it. With the separator at index 10 it returns characters 11 to 15 and needs the
        // text to be at least 16 long; no separator or a shorter tail gives null.
        int t = source.indexOf('T') >= 0 ? source.indexOf('T') : source.indexOf(' ');
        return t >= 0 && source.length() >= t + 6 ? source.substring(t + 1, t + 6) : null;
    }

    public final String formatTime() {
        // A null clock passes through without calling TextFormatter.
        String clock = getTime();
        return clock != null ? TextFormatter.formatTime(clock) : null;
    }

    /** The server's StatusCode of a load request; none of the load lists carries it. */
    public final String getStatusCode() {
        return statusCode;
    }

    public final String getStatusTitle() {
        // Never null: an unset title becomes an empty string.
        return title != null ? title : "";
    }

    public final String getStatusText() {
        // loadStatus "1" wins over any reservation state; next, reserveStatus "2" picks one of two
        // labels by whether offerState is "1"; every other combination, all nulls included, gets
        // the third label.
        if ("1".equals(loadStatus)) return "\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0634\u062f\u0647";
        if ("2".equals(reserveStatus)) return "1".equals(offerState) ? "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647" : "\u0631\u0632\u0631\u0648 \u0634\u062f\u0647";
        return "\u0622\u0632\u0627\u062f";
    }

    /** The load as Gson JSON: the form the "data" extra of DetailsGoodsActivity takes. */
    @Override
    public String toString() {
        // A new Gson is built on each call; private fields are included, so parsing this JSON back
        // fills them too.
        return new com.google.gson.Gson().toJson(this);
    }
}
