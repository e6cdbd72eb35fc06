package unnamed;

/** One stored crash log (AppLog row) as sent by InsertLogRequest. */
public final class DataLog {
    /** AppLog row id. */
    public long id;
    /** ApiCode: Android SDK level. */
    public String apiVersion;
    /** DeviceName: manufacturer + model. */
    public String modelPhone;
    /** TextLog: the formatted stack trace. */
    public String log;
    /** AppVersion: the app's version code. */
    public String appCode;
}
