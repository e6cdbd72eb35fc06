package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One route of the top-routes lists: origin state/city, destination state/city and how many trucks
 * took it.
 */
public class ResponseItem {
    @SerializedName("StateCode")
    private String stateCode;
    @SerializedName("StateName")
    private String stateName;
    @SerializedName("CityCode")
    private String cityCode;
    @SerializedName("CityName")
    private String cityName;
    @SerializedName("TargetStateCode")
    private String targetStateCode;
    @SerializedName("TargetStateName")
    private String targetStateName;
    @SerializedName("TargetCityCode")
    private String targetCityCode;
    @SerializedName("TargetCityName")
    private String targetCityName;
    @SerializedName("CarCount")
    private String carCount;

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTargetStateCode() {
        return targetStateCode;
    }

    public String getTargetStateName() {
        return targetStateName;
    }

    public String getTargetCityCode() {
        return targetCityCode;
    }

    public String getTargetCityName() {
        return targetCityName;
    }

    public String getCarCount() {
        return carCount;
    }
}
