/*
 * Builds the form body for a POST that uploads the startup activity's queued logs, sending fixed
 * credentials and device identifiers alongside one field holding every log entry as a JSON array
 * string.
 */
package unnamed

import com.android.volley.Request
import driver.activities.StartupActivity
import org.json.JSONArray
import org.json.JSONObject

class InsertLogRequest(
    val startupActivity: StartupActivity,
    listener: ResponseListener,
    errorListener: StartupErrorListener
) : ApiRequest(Request.Method.POST, "https://api.example/apiDriver/insertLogApp", listener, errorListener) {

    override fun getParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["username"] = "example_user"
        params["token"] = "YOUR_API_TOKEN"
        params["DeviceToken"] = AppUtils.deviceToken()
        params["Mobile"] = AppUtils.mobile()
        val logList = startupActivity.logQueue.getAllLogs()
        // Stored logs are sent as one JSON array string
        val dataArray = JSONArray()
        for (i in logList.indices) {
            val log = logList[i]
            // Each log becomes one object with four keys; a null value makes org.json drop that
            // key.
            val data = JSONObject()
            data.put("APIVersion", log.apiVersion)
            data.put("ModelPhone", log.modelPhone)
            data.put("Log", log.log)
            data.put("AppCode", log.appCode)
            dataArray.put(data)
        }

        // An empty log queue still sends the request, with Data set to "[]".
        params["Data"] = dataArray.toString()
        return params
    }
}
