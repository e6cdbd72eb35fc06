/*
 * Holds one record of a JSON response, bound by Gson: each field is filled from the key named in
 * its SerializedName annotation, and the getters only read those fields back. No method here
 * writes a field, so values come from deserialization or from same-package code touching the four
 * package-private fields. Keys must match the JSON text exactly, case included; a key absent from
 * the JSON leaves its field at the Java default, null for references and 0 for the int and float
 * fields. The origin and destination getters at the end read the same fields as getState, getCity,
 * getTargetState and getTargetCity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson also binds the fields declared in FreeGoodDto from the same JSON object, and a serialized
 * name repeated between the two classes makes Gson reject the type with an
 * IllegalArgumentException.
 */
public final class TransactionOrder extends FreeGoodDto {
    @SerializedName("TransactionID")
    private String transactionId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("FreeGoodReservedStatus")
    private String freeGoodReservedStatus;
    @SerializedName("TelCompany")
    private String telCompany;
    /**
     * Kept as the raw string the JSON carries, like the other Is-prefixed keys; nothing here
     * converts it to a boolean, so any true or false reading is left to the caller.
     */
    @SerializedName("IsAccepted")
    private String accepted;
    @SerializedName("SubmitFullTime")
    private String submitFullTime;
    /**
     * Declared as Object, so Gson's default handling stores a String for JSON text, a Double for a
     * number, a map or list for nested JSON, and null for JSON null or a missing key; the same
     * holds for the other Object fields below.
     */
    @SerializedName("CancelOperator")
    private Object cancelOperator;
    @SerializedName("FreeGoodReservedID")
    private String freeGoodReservedId;
    @SerializedName("CancelDate")
    private Object cancelDate;
    /**
     * Package-private rather than private, as are paid, acceptedReserved and loadingCargo, so code
     * in this package can read or set them without a getter; Gson binds them the same way.
     */
    @SerializedName("UnLoadingDateTime")
    String unLoadingDateTime;
    @SerializedName("CancelTime")
    private Object cancelTime;
    @SerializedName("IsPaid")
    String paid;
    @SerializedName("CancelDescription")
    private Object cancelDescription;
    @SerializedName("IsAcceptedReserved")
    String acceptedReserved;
    @SerializedName("BarnamehNumber")
    private Object barnamehNumber;
    @SerializedName("IsLoadingCargo")
    String loadingCargo;
    @SerializedName("BarnamehSeri")
    private Object barnamehSeri;
    @SerializedName("LoaderTime")
    private String loaderTime;
    @SerializedName("State")
    private String state;
    @SerializedName("City")
    private String city;
    @SerializedName("TargetState")
    private String targetState;
    @SerializedName("TargetCity")
    private String targetCity;
    @SerializedName("Good")
    private String good;
    @SerializedName("GoodDescription")
    private String goodDescription;
    @SerializedName("LoadingDate")
    private String loadingDate;
    @SerializedName("Price")
    private String price;
    @SerializedName("Weight")
    private String weight;
    @SerializedName("ShipmentType")
    private String shipmentType;
    @SerializedName("PeykanKafi")
    private String peykanKafi;
    @SerializedName("PeykanPraidArisan")
    private String peykanPraidArisan;
    @SerializedName("MazdaKafi")
    private String mazdaKafi;
    @SerializedName("MazdaVanet")
    private String mazdaVanet;
    @SerializedName("NeysanYakhchali")
    private String neysanYakhchali;
    @SerializedName("NeysanVanet")
    private String neysanVanet;
    /**
     * RefrenceId and ReferenceID are two distinct keys bound to two separate fields; Gson matches
     * names exactly, so correcting the spelling of either key would stop its field from being
     * filled.
     */
    @SerializedName("RefrenceId")
    private String refrenceId;
    @SerializedName("Kamyoonet")
    private String kamyoonet;
    @SerializedName("UserID")
    private String userId;
    @SerializedName("Khavar")
    private String khavar;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("NohsadoYazdah")
    private String nohsadoYazdah;
    @SerializedName("StatusName")
    private String statusName;
    @SerializedName("Tak")
    private String tak;
    @SerializedName("IsRejected")
    private String rejected;
    @SerializedName("Joft")
    private String joft;
    /**
     * Typed as float, unlike the string-typed quantities such as Weight and Price; a missing key
     * leaves it at 0.0f, which cannot be told apart from a zero sent in the JSON.
     */
    @SerializedName("Remain")
    private float remain;
    @SerializedName("Tereily")
    private String tereily;
    /**
     * A primitive int, so a missing ResourceType key leaves 0, the same value as an explicit zero.
     */
    @SerializedName("ResourceType")
    private int resourceType;
    @SerializedName("FogheSangin")
    private String fogheSangin;
    @SerializedName("SubmitDateTime")
    private String submitDateTime;
    @SerializedName("YakhchalDar")
    private String yakhchalDar;
    /**
     * ID is bound to recordId; the field name can change freely because Gson uses the annotation
     * value, not the field name.
     */
    @SerializedName("ID")
    private String recordId;
    @SerializedName("Compressi")
    private String compressi;
    @SerializedName("LoadingDateTime")
    private String loadingDateTime;
    @SerializedName("Vanet")
    private String vanet;
    @SerializedName("Date")
    private String date;
    @SerializedName("MotorSikletBar")
    private String motorSikletBar;
    @SerializedName("Time")
    private String time;
    @SerializedName("KamarShekan")
    private String kamarShekan;
    @SerializedName("FreeGoodID")
    private String freeGoodId;
    @SerializedName("Jambo")
    private String jambo;
    @SerializedName("BlockedPrice")
    private String blockedPrice;
    @SerializedName("Buzhi")
    private String buzhi;
    /**
     * The JSON key is spelled FreeGoodReservedDescripion while the field name differs; binding
     * depends only on the annotation, so the key must keep this exact spelling.
     */
    @SerializedName("FreeGoodReservedDescripion")
    private String freeGoodReservedDescription;
    @SerializedName("SavariKesh")
    private String savariKesh;
    @SerializedName("Wage")
    private String wage;
    @SerializedName("Kafi")
    private String kafi;
    @SerializedName("Type")
    private String type;
    @SerializedName("KafiKeshoee")
    private String kafiKeshoee;
    @SerializedName("ReferenceID")
    private String referenceId;
    @SerializedName("BaghalDar")
    private String baghalDar;
    @SerializedName("ReferenceMelliCode")
    private String referenceMelliCode;
    @SerializedName("Tunker")
    private String tunker;
    @SerializedName("ReferenceName")
    private String referenceName;
    @SerializedName("Bonker")
    private String bonker;
    @SerializedName("ForAnother")
    private String forAnother;
    @SerializedName("OtaghDar")
    private String otaghDar;
    @SerializedName("LoaderType")
    private String loaderType;
    @SerializedName("MosaghafFelezi")
    private String mosaghafFelezi;
    @SerializedName("ReservedMelliCode")
    private String reservedMelliCode;
    @SerializedName("MosaghafChadori")
    private String mosaghafChadori;
    @SerializedName("ReservedName")
    private String reservedName;
    /**
     * Like resourceType, a missing CarCount key leaves this primitive at 0.
     */
    @SerializedName("CarCount")
    private int carCount;
    @SerializedName("ReservedMobile")
    private String reservedMobile;
    @SerializedName("PackingName")
    private String packingName;
    @SerializedName("ReservedCount")
    private String reservedCount;
    @SerializedName("FreeGoodCode")
    private String freeGoodCode;
    
    
/**
 * Each getter returns the stored value as it is, with no default or conversion, and may return
 * null when its key was absent or null in the JSON.
 */
public final String getLoadingDate() {
	return this.loadingDate;
}

public final String getLoadingDateTime() {
	return this.loadingDateTime;
}

public final String getMazdaKafi() {
	return this.mazdaKafi;
}

public final String getMazdaVanet() {
	return this.mazdaVanet;
}

public final String getMosaghafChadori() {
	return this.mosaghafChadori;
}

public final String getMosaghafFelezi() {
	return this.mosaghafFelezi;
}

public final String getMotorSikletBar() {
	return this.motorSikletBar;
}

public final String getNeysanVanet() {
	return this.neysanVanet;
}

public final String getNeysanYakhchali() {
	return this.neysanYakhchali;
}

public final String getNohsadoYazdah() {
	return this.nohsadoYazdah;
}

public final String getOtaghDar() {
	return this.otaghDar;
}

public final String getPackingName() {
	return this.packingName;
}

public final String getPeykanKafi() {
	return this.peykanKafi;
}

public final String getPeykanPraidArisan() {
	return this.peykanPraidArisan;
}

public final String getPrice() {
	return this.price;
}

public final String getRefrenceId() {
	return this.refrenceId;
}

public final String getReservedMobile() {
	return this.reservedMobile;
}

public final String getReservedName() {
	return this.reservedName;
}

/**
 * Returns 0 when ResourceType was absent, since the field cannot hold null.
 */
public final int getResourceType() {
	return this.resourceType;
}

public final String getState() {
	return this.state;
}

public final String getStatusCode() {
	return this.statusCode;
}

public final String getStatusName() {
	return this.statusName;
}

public final String getSubmitDateTime() {
	return this.submitDateTime;
}

public final String getSubmitFullTime() {
	return this.submitFullTime;
}

public final String getTak() {
	return this.tak;
}

public final String getTargetCity() {
	return this.targetCity;
}

public final String getAccepted() {
	return this.accepted;
}

public final String getTargetState() {
	return this.targetState;
}

public final String getBaghalDar() {
	return this.baghalDar;
}

public final String getTereily() {
	return this.tereily;
}

public final String getBonker() {
	return this.bonker;
}

public final String getTunker() {
	return this.tunker;
}

public final String getCity() {
	return this.city;
}

/**
 * Reads a package-private field, so a value set directly by same-package code is what this
 * returns.
 */
public final String getUnLoadingDateTime() {
	return this.unLoadingDateTime;
}

public final String getCompanyName() {
	return this.companyName;
}

public final String getUserId() {
	return this.userId;
}

public final String getTelCompany() {
	return this.telCompany;
}

public final String getVanet() {
	return this.vanet;
}

public final String getCompressi() {
	return this.compressi;
}

public final String getWeight() {
	return this.weight;
}

public final String getFogheSangin() {
	return this.fogheSangin;
}

public final String getYakhchalDar() {
	return this.yakhchalDar;
}

public final String getFreeGoodCode() {
	return this.freeGoodCode;
}

public final String getFreeGoodId() {
	return this.freeGoodId;
}

public final String getFreeGoodReservedStatus() {
	return this.freeGoodReservedStatus;
}

public final String getGood() {
	return this.good;
}

public final String getGoodDescription() {
	return this.goodDescription;
}

/**
 * Returns the value of the JSON key ID.
 */
public final String getRecordId() {
	return this.recordId;
}

public final String getAcceptedReserved() {
	return this.acceptedReserved;
}

public final String getLoadingCargo() {
	return this.loadingCargo;
}

public final String getPaid() {
	return this.paid;
}

public final String getRejected() {
	return this.rejected;
}

public final String getJambo() {
	return this.jambo;
}

public final String getJoft() {
	return this.joft;
}

public final String getKafi() {
	return this.kafi;
}

public final String getKafiKeshoee() {
	return this.kafiKeshoee;
}

public final String getKamarShekan() {
	return this.kamarShekan;
}

public final String getKamyoonet() {
	return this.kamyoonet;
}

public final String getKhavar() {
	return this.khavar;
}

public final String getLoaderType() {
	return this.loaderType;
}

    /**
     * Declared after the getters but bound like the fields above, since Gson does not depend on
     * declaration order.
     */
    @SerializedName("ReservedDateTime")
    private String reservedDateTime;
    @SerializedName("OtherVehicleType")
    private String otherVehicleType;
    @SerializedName("VehicleDescription")
    private String vehicleDescription;

    /** Origin province and city are the "State" and "City" columns. */
    public final String getOriginProvince() {
        return this.state;
    }

    /**
     * Reads the same field as getCity, so the two always return the same value.
     */
    public final String getOriginCity() {
        return this.city;
    }

    /** Destination province and city are the "TargetState" and "TargetCity" columns. */
    public final String getDestinationProvince() {
        return this.targetState;
    }

    /**
     * Reads the same field as getTargetCity, so the two always return the same value.
     */
    public final String getDestinationCity() {
        return this.targetCity;
    }

    /**
     * Returns null when ReservedDateTime is missing from the JSON.
     */
    public final String getReservedDateTime() {
        return this.reservedDateTime;
    }

    public final String getOtherVehicleType() {
        return this.otherVehicleType;
    }

    public final String getVehicleDescription() {
        return this.vehicleDescription;
    }
}
