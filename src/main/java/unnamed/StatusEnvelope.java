/*
 * Gson wrapper for a reply with a Status string and a nested ResponseBody; only the body has a
 * getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StatusEnvelope {
    @com.google.gson.annotations.SerializedName("Status")
    private String                     status;
    @com.google.gson.annotations.SerializedName("Response")
    private ResponseBody             response;

    public final ResponseBody getResponse() {
        return this.response;
    }

}
