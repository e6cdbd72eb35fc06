package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the score history: the company rated, the stars given, the description and the
 * strengths/weaknesses picked, and when.
 */
public final class ScoreRecord {
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("Score")
    private Float score;
    @SerializedName("Description")
    private String description;
    @SerializedName("Strengths")
    private String strengths;
    @SerializedName("Weaknesses")
    private String weaknesses;
    @SerializedName("CreatedAt")
    private String createdAt;

    public String getCompanyName() {
        return companyName;
    }

    public Float getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public String getStrengths() {
        return strengths;
    }

    public String getWeaknesses() {
        return weaknesses;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
