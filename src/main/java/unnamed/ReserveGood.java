package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A reserved load as getReserveDetails returns it; its id is what the cancel request sends.
 */
public final class ReserveGood {
    @SerializedName("id")
    public long id;
    @SerializedName("cargoId")
    public String cargoId;
    @SerializedName("referenceId")
    public String referenceId;
    @SerializedName("title")
    public String title;
    @SerializedName("status")
    public String status;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("companyPhone")
    public String companyPhone;
    @SerializedName("reservedAt")
    public String reservedAt;
}
