package unnamed;

public final class TransactionOrder {
    @fa1("TransactionID")
    private String transactionId;
    @fa1("CompanyName")
    private String companyName;
    @fa1("FreeGoodReservedStatus")
    private String freeGoodReservedStatus;
    @fa1("TelCompany")
    private String telCompany;
    /**
     * Flag-like keys such as IsAccepted, IsPaid, IsAcceptedReserved, IsLoadingCargo and IsRejected
     * are held as String rather than boolean, so any test on them is a string comparison.
     */
    @fa1("IsAccepted")
    private String accepted;
    @fa1("SubmitFullTime")
    private String submitFullTime;
    /**
     * The cancel and Barnameh fields are typed Object, so they hold whatever value shape arrives;
     * check the runtime type before casting.
     */
    @fa1("CancelOperator")
    private Object cancelOperator;
    @fa1("FreeGoodReservedID")
    private String freeGoodReservedId;
    @fa1("CancelDate")
    private Object cancelDate;
    /**
     * This field, paid, acceptedReserved and loadingCargo have package access, so code in this
     * package can read or assign them without the getters.
     */
    @fa1("UnLoadingDateTime")
    String unLoadingDateTime;
    @fa1("CancelTime")
    private Object cancelTime;
    @fa1("IsPaid")
    String paid;
    @fa1("CancelDescription")
    private Object cancelDescription;
    @fa1("IsAcceptedReserved")
    String acceptedReserved;
    @fa1("BarnamehNumber")
    private Object barnamehNumber;
    @fa1("IsLoadingCargo")
    String loadingCargo;
    @fa1("BarnamehSeri")
    private Object barnamehSeri;
    @fa1("LoaderTime")
    private String loaderTime;
    @fa1("State")
    private String state;
    @fa1("City")
    private String city;
    @fa1("TargetState")
    private String targetState;
    @fa1("TargetCity")
    private String targetCity;
    @fa1("Good")
    private String good;
    @fa1("GoodDescription")
    private String goodDescription;
    @fa1("LoadingDate")
    private String loadingDate;
    /**
     * Price, Weight, BlockedPrice and Wage are Strings; any arithmetic needs the caller to parse
     * them first.
     */
    @fa1("Price")
    private String price;
    @fa1("Weight")
    private String weight;
    @fa1("ShipmentType")
    private String shipmentType;
    @fa1("PeykanKafi")
    private String peykanKafi;
    @fa1("PeykanPraidArisan")
    private String peykanPraidArisan;
    @fa1("MazdaKafi")
    private String mazdaKafi;
    @fa1("MazdaVanet")
    private String mazdaVanet;
    @fa1("NeysanYakhchali")
    private String neysanYakhchali;
    @fa1("NeysanVanet")
    private String neysanVanet;
    /**
     * RefrenceId and ReferenceID are separate keys backed by separate fields; getRefrenceId reads
     * only this one.
     */
    @fa1("RefrenceId")
    private String refrenceId;
    @fa1("Kamyoonet")
    private String kamyoonet;
    @fa1("UserID")
    private String userId;
    @fa1("Khavar")
    private String khavar;
    @fa1("StatusCode")
    private String statusCode;
    @fa1("NohsadoYazdah")
    private String nohsadoYazdah;
    @fa1("StatusName")
    private String statusName;
    @fa1("Tak")
    private String tak;
    @fa1("IsRejected")
    private String rejected;
    @fa1("Joft")
    private String joft;
    /**
     * Primitive float, so it can never be null; an instance where it was never assigned reads 0.0.
     */
    @fa1("Remain")
    private float remain;
    @fa1("Tereily")
    private String tereily;
    /**
     * Primitive int: reads 0 when never assigned, so 0 cannot be told apart from absent.
     */
    @fa1("ResourceType")
    private int resourceType;
    @fa1("FogheSangin")
    private String fogheSangin;
    @fa1("SubmitDateTime")
    private String submitDateTime;
    @fa1("YakhchalDar")
    private String yakhchalDar;
    @fa1("ID")
    private String recordId;
    @fa1("Compressi")
    private String compressi;
    @fa1("LoadingDateTime")
    private String loadingDateTime;
    @fa1("Vanet")
    private String vanet;
    @fa1("Date")
    private String date;
    @fa1("MotorSikletBar")
    private String motorSikletBar;
    @fa1("Time")
    private String time;
    @fa1("KamarShekan")
    private String kamarShekan;
    @fa1("FreeGoodID")
    private String freeGoodId;
    @fa1("Jambo")
    private String jambo;
    @fa1("BlockedPrice")
    private String blockedPrice;
    @fa1("Buzhi")
    private String buzhi;
    /**
     * Only the annotation string has the spelling Descripion; the field name is spelled out in
     * full.
     */
    @fa1("FreeGoodReservedDescripion")
    private String freeGoodReservedDescription;
    @fa1("SavariKesh")
    private String savariKesh;
    @fa1("Wage")
    private String wage;
    @fa1("Kafi")
    private String kafi;
    @fa1("Type")
    private String type;
    @fa1("KafiKeshoee")
    private String kafiKeshoee;
    @fa1("ReferenceID")
    private String referenceId;
    @fa1("BaghalDar")
    private String baghalDar;
    @fa1("ReferenceMelliCode")
    private String referenceMelliCode;
    @fa1("Tunker")
    private String tunker;
    @fa1("ReferenceName")
    private String referenceName;
    @fa1("Bonker")
    private String bonker;
    @fa1("ForAnother")
    private String forAnother;
    @fa1("OtaghDar")
    private String otaghDar;
    @fa1("LoaderType")
    private String loaderType;
    @fa1("MosaghafFelezi")
    private String mosaghafFelezi;
    @fa1("ReservedMelliCode")
    private String reservedMelliCode;
    @fa1("MosaghafChadori")
    private String mosaghafChadori;
    @fa1("ReservedName")
    private String reservedName;
    /**
     * Like resourceType, an unassigned count reads 0.
     */
    @fa1("CarCount")
    private int carCount;
    @fa1("ReservedMobile")
    private String reservedMobile;
    @fa1("PackingName")
    private String packingName;
    @fa1("ReservedCount")
    private String reservedCount;
    @fa1("FreeGoodCode")
    private String freeGoodCode;
    
    
/**
 * Getters hand back the stored value with no parsing or defaulting; a String field that was never
 * assigned returns null.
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
}
