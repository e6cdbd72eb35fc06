/*
 * Builds the form body for the update-check POST sent from StartupActivity.checkForUpdate:
 * placeholder credentials, Version 6 (the same number showChangelog compares APP_VERSION with),
 * the OS name, and a device token and mobile number picked by a stored-key check.
 */
package driver.activities

import com.android.volley.Response
import unnamed.ApiRequest
import unnamed.AppUtils
import unnamed.PreferenceStore

class CheckUpdateRequest(method: Int, url: String, responseListener: Response.Listener<String>, errorListener: Response.ErrorListener) : ApiRequest(method, url, responseListener, errorListener)  {

        override fun getParams(): Map<String, String> {
            val params = HashMap<String, String>()
            params["username"] = "YOUR_API_USERNAME"
            params["token"] = "YOUR_API_TOKEN"
            params["Version"] = "6"
            params["OS"] = "android"
            PreferenceStore.getInstance()
            // When PreferenceStore has a deviceToken key, DeviceToken and Mobile are both sent
            // empty; only without that key are they read from AppUtils.
            if (PreferenceStore.hasKey("deviceToken")) {
                params["DeviceToken"] = ""
                params["Mobile"] = ""
            } else {
                params["DeviceToken"] = AppUtils.deviceToken()
                params["Mobile"] = AppUtils.mobile()
            }
            return params
        }

}
