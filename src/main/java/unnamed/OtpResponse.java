package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of checkOtp: {"Status": 200, "Response": text, "token": session token}. A wrong code
 * comes back as an HTTP error whose body's "Response" is the message shown.
 */
public final class OtpResponse {

    @SerializedName("Status")
    private Integer status;

    @SerializedName("Response")
    private String response;

    @SerializedName("token")
    private String token;

    public final Integer getStatus() {
        return this.status;
    }

    public final String getResponse() {
        return this.response;
    }

    public final String getToken() {
        return this.token;
    }
}
