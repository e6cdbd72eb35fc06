package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the identity calls: the national-code check (code 200 / 402 / 403 / 404 with the
 * driver's authentication record in data) and the server logout (code 202 = session ended).
 * The code is read as code(), getCode() and getStatus().
 */
public final class AuthResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private Data data;

    public final Integer code() {
        return this.code;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final Integer getStatus() {
        return this.code;
    }

    public final Data data() {
        return this.data;
    }

    /** The driver's authentication record; sent on to FormAuthActivity as RegisterPayload JSON. */
    public static final class Data {

        @SerializedName("confirmStatus")
        private String confirmStatus;

        @SerializedName("authStatus")
        private String authStatus;

        @SerializedName("mobile")
        private String mobile;

        public final String confirmStatus() {
            return this.confirmStatus;
        }

        public final String authStatus() {
            return this.authStatus;
        }

        public final String getMobile() {
            return this.mobile;
        }
    }
}
