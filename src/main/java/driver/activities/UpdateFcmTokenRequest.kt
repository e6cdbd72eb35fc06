/*
 * Builds the form body for the FCM token upload: placeholder credentials, Mobile and DeviceName
 * read from PreferenceStore's mobile and token keys, and FCMToken from FTOKEN.
 */
package driver.activities

import com.android.volley.Response
import unnamed.ApiRequest
import unnamed.AppConfig
import unnamed.PreferenceStore

class UpdateFcmTokenRequest(method: Int, url: String, responseListener: Response.Listener<String>, errorListener: Response.ErrorListener) : ApiRequest(method, url, responseListener, errorListener)  {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["username"] = "YOUR_API_USERNAME"
        params["token"] = "YOUR_API_TOKEN"
        PreferenceStore.getInstance()
        params["Mobile"] = PreferenceStore.getString("mobile")
        PreferenceStore.getInstance()
        params["DeviceName"] = PreferenceStore.getString("token")
        // The -1 default applies only when FTOKEN is absent; updateFcmToken sends this request
        // only when FTOKEN is non-empty.
        params["FCMToken"] = AppConfig.prefs!!.getString("FTOKEN", "-1")!!
        return params
    }

}
