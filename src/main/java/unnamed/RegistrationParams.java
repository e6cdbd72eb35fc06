package unnamed;

import android.os.Build;

/**
 * Fields of a profile registration request (submitRegistration). The device fields are filled
 * from the running device.
 */
public final class RegistrationParams {
    public String appName;
    public String apiKey;
    public String deviceId = Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.VERSION.SDK_INT;
    public String deviceModel = Build.MANUFACTURER + " / " + Build.MODEL;
    public String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    public int userType;
    public String appVersion = "1.0.5";
    public String nationalCode;
    public String fullName;
    public String city;
    public String platform = "android";
    public String phoneNumber;
}
