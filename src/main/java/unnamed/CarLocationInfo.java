package unnamed;

/**
 * Origin and target state and city parsed from JSON. All fields are strings, so CarCount must be
 * parsed before arithmetic, and the codes have no getters.
 */
public final class CarLocationInfo {

    @JsonField("StateCode")
    private String  stateCode;
    @JsonField("StateName")
    private String  stateName;
    @JsonField("CityCode")
    private String  cityCode;
    @JsonField("CityName")
    private String  cityName;
    @JsonField("TargetStateCode")
    private String  targetStateCode;
    @JsonField("TargetStateName")
    private String  targetStateName;
    @JsonField("TargetCityCode")
    private String  targetCityCode;
    @JsonField("TargetCityName")
    private String  targetCityName;
    @JsonField("CarCount")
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
