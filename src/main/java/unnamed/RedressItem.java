/*
 * Gson model of one compensation line. Each field is filled by reflection from its lower-case JSON
 * key and is exposed only through a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One compensation (redress) line of a lost load.
 */
public class RedressItem {
    /**
     * Boxed Long keeps an absent or null key as null rather than 0, so callers must check it
     * before unboxing.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;
    @SerializedName("description")
    private String description;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
