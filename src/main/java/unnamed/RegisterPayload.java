package unnamed;

import com.google.gson.annotations.SerializedName;

/** The authentication record FormAuthDialog passes to FormAuthActivity as the "register" JSON. */
public final class RegisterPayload {

    @SerializedName("mobile")
    private String mobile;

    public final String getMobile() {
        return this.mobile;
    }
}
