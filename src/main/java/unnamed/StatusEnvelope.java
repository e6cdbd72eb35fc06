package unnamed;

/**
 * Here Status is a String, unlike in StatusResponse, and it has no getter.
 */
public final class StatusEnvelope {
    @JsonField("Status")
    private String                     status;
    @JsonField("Response")
    private ResponseBody             response;

    public final ResponseBody getResponse() {
        return this.response;
    }

}
