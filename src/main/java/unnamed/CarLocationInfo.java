/*
 * Gson model for one location record. It holds a source state and city and a target state and
 * city, each as a code and a name, plus a car count. Only the names and the count have getters, so
 * the four codes are filled by Gson but never read in this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CarLocationInfo {

    @SerializedName("StateCode")
    private String  stateCode;
    @SerializedName("StateName")
    private String  stateName;
    @SerializedName("CityCode")
    private String  cityCode;
    @SerializedName("CityName")
    private String  cityName;
    @SerializedName("TargetStateCode")
    private String  targetStateCode;
    @SerializedName("TargetStateName")
    private String  targetStateName;
    @SerializedName("TargetCityCode")
    private String  targetCityCode;
    @SerializedName("TargetCityName")
    private String  targetCityName;
    /**
     * The count is kept as a String, so a caller that needs a number must parse it.
     */
    @SerializedName("CarCount")
    private String  carCount;

    public final String getCarCount() {
        return this.carCount;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getTargetCityName() {
        return this.targetCityName;
    }

    public final String getTargetStateName() {
        return this.targetStateName;
    }

}
