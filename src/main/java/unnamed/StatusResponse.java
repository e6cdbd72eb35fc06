package unnamed;

/**
 * Status is a boxed Integer, so it may be null when read.
 */
public final class StatusResponse {

    @JsonField("Status")
    private Integer  status;
    @JsonField("Response")
    private String response;

    public final String getResponse() {
        return this.response;
    }

    public final Integer getStatus() {
        return this.status;
    }
}
