/*
 * Gson fills status and the ScoreRecord list from "Status" and "Response". A missing key makes its
 * getter return null, so callers check before use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getScoreHistory: {"Status":200,"Response":[ScoreRecord...]} (newest first).
 */
public final class ScoreHistoryResponse {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Response")
    private List<ScoreRecord> responses;

    public Integer getStatus() {
        return status;
    }

    public List<ScoreRecord> getResponses() {
        return responses;
    }
}
