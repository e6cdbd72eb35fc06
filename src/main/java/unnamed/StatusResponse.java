/*
 * Gson model of a reply with an integer Status and a string Response.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {

    @SerializedName("Status")
    private Integer  status;
    @SerializedName("Response")
    private String response;

    public final String getResponse() {
        return this.response;
    }

    public final Integer getStatus() {
        return this.status;
    }

    /** The "Response" text, read as the server's message. */
    public final String getMessage() {
        // Reads the same field as getResponse, so the two always return the same value.
        return this.response;
    }
}
