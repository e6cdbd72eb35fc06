package unnamed;

import com.google.gson.annotations.SerializedName;

/** The "Response" of getCompanyPhone (StatusEnvelope): the company that offers the load. */
public final class ResponseBody {
    @SerializedName("company")
    public Company company;

    public final Company getCompany() {
        return company;
    }

    /** Name and phone of a freight company. */
    public static final class Company {
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
    }
}
