/*
 * Runs the driver app's startup screen: onCreate makes sure the Play services security provider is
 * installed, loads the stored driver record, lays out the screen and after 2750 ms hands control
 * to StartupStepRunnable. The other public methods are not called inside this class; they are
 * entry points for the runnables, listeners and requests it builds, each given an integer code.
 * They share userInfo, the lateinit btnStart set in onCreate, and the global AppConfig.prefs and
 * database, so onCreate must get past the provider check first. Network calls go through the queue
 * from RequestQueueManager.
 */
package driver.activities

import android.app.Dialog
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

import java.io.File

import org.json.JSONArray

import driver.barin.R

import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.ApiRequest
import unnamed.ConfirmClickListener
import unnamed.ClickHandler
import unnamed.ClickListener2
import unnamed.ChangeLogAdapter
import unnamed.DatabaseManager
import unnamed.DismissClickListener
import unnamed.DismissDialogListener
import unnamed.DriverInfo
import unnamed.StartupErrorListener
import unnamed.InsertLogRequest
import unnamed.InsetsListener
import unnamed.ResponseListener
import unnamed.PreferenceStore
import unnamed.RequestQueueManager
import unnamed.ShowButtonRunnable
import unnamed.SpinnerOption
import unnamed.StatusResponseListener
import unnamed.StartupStepRunnable
import unnamed.TokenUploadListener
import unnamed.SendLogClickListener
import unnamed.ExitClickListener
import unnamed.UpdateClickListener
import unnamed.ViewUtils

class StartupActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate after the provider check; if onCreate returned early,
     * showChangelog and animateStartup throw UninitializedPropertyAccessException when they touch
     * it.
     */
    lateinit var btnStart: Button
    val onState = "1"
    val offState = "0"
    val unsetState = "-1"
    val helper = ViewUtils()
    /**
     * Starts as an empty DriverInfo and is replaced by ViewUtils.loadDriverInfo in onCreate and
     * again after the migration in checkForUpdate, which reads its userId.
     */
    var userInfo = DriverInfo()
    val logQueue = DatabaseManager()
    /**
     * On success the order is fixed: driver record, then layout, then view lookups, because
     * findViewById needs the content view; the first startup step is posted last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Play services updates the device's security provider here; it throws the repairable
            // exception when the user can fix Play services and the not-available exception when
            // they cannot.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(this)
            // A resolvable error gets a system notification from Play services; any other is shown
            // as a long toast with the library's error text.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.showErrorNotification(this, result)
            } else {
                Toast.makeText(this, googleAPI.getErrorString(result), Toast.LENGTH_LONG).show()
            }
            e.printStackTrace()
            // Returning here skips setContentView and the posted startup step, so the activity
            // stays blank and btnStart is never assigned.
            return
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            // A non-cancelable dialog whose only button goes to DismissClickListener with code 0
            // is the user's only way on.
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setMessage(R.string.googleplayservice_available)
            builder.setPositiveButton(R.string.OK, DismissClickListener(this, 0))
            val alert = builder.create()
            alert.show()
            // The message view exists only once show() has built the dialog, so its colour is set
            // after show().
            val messageView = alert.window!!.findViewById<View>(android.R.id.message) as TextView
            messageView.setTextColor(Color.BLACK)
            e.printStackTrace()
            return
        }


        userInfo = ViewUtils.loadDriverInfo()


        setContentView(R.layout.activity_startup)
        val content = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content, InsetsListener(29))

        AppUtils.hideSystemBars(window)

        btnStart = findViewById(R.id.btnStart)
        // The label drifts 20 px down over 1500 ms; the first startup step is posted for 2750 ms,
        // after this animation has ended.
        findViewById<TextView>(R.id.lblWelcome).animate().setDuration(1500).translationY(20f)
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // runnable runs on the UI thread.
        val handler = Handler()
        handler.postDelayed(StartupStepRunnable(this, 2), 2750)
    }

    /**
     * Stores the status URL in AppConfig.statusUrl before sending a GET to it; the caller's code
     * goes to StatusResponseListener, while errors always go to StartupErrorListener with code 2.
     */
    fun checkStatus(code: Int) {
        AppConfig.statusUrl = "https://api.freight.example/Status"
        val request = ApiRequest(Request.Method.GET, "https://api.freight.example/Status",
                StatusResponseListener(this, code),
                StartupErrorListener(this, 2))
        RequestQueueManager.getRequestQueue(this).add(request)
    }

    // Shows a notice when any package listed in the array is installed on the device
    fun showBlockingDialog(apps: JSONArray, message: String) {
        try {
            val pm = packageManager
            val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            var anyListedInstalled = false
            // Compares every array entry with every installed package, so the cost is entries
            // times packages; one match is enough and later ones change nothing, and an empty
            // array means no dialog.
            for (i in 0 until apps.length()) {
                val app = apps.getJSONObject(i)
                for (packageInfo in packages) {
                    // Each entry needs a string PackageName; a missing one throws JSONException,
                    // caught below, and no dialog appears.
                    if (app.getString("PackageName") == packageInfo.packageName) {
                        anyListedInstalled = true
                    }
                }
            }

            // The dialog is skipped once the activity is finishing.
            if (anyListedInstalled && !isFinishing) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_showlog)
                dialog.setCancelable(false)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                val okButton = dialog.findViewById<Button>(R.id.btnLogin)
                val chkSendLog = dialog.findViewById<CheckBox>(R.id.chSendLog)
                val lblSendLog = dialog.findViewById<TextView>(R.id.lblSubmitSendLog)
                val lblMessage = dialog.findViewById<TextView>(R.id.lblMessage)
                // The dialog_showlog layout is reused as a plain notice: the send-log checkbox and
                // its label are hidden, leaving only the centred message and the button.
                chkSendLog.setVisibility(View.GONE)
                lblSendLog.setVisibility(View.GONE)
                lblMessage.setText(message)
                lblMessage.setGravity(Gravity.CENTER)
                lblSendLog.setOnClickListener(SendLogClickListener(chkSendLog, 0))
                okButton.setOnClickListener(ClickHandler(4, dialog, this))
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Before each update check, moves a legacy driver profile from preferences into the UserInfo
     * table, only when prefs exist, UpdatedInfo is still -1, SMARTNUMBER is non-empty and userInfo
     * has no id. Name, Family and MelliCode come from preferences, Mobile from AppUtils, and the
     * other columns are empty strings.
     */
    fun checkForUpdate() {
        if (AppConfig.prefs != null && AppConfig.prefs!!.getInt("UpdatedInfo", -1) == -1 && AppConfig.prefs!!.getString("SMARTNUMBER", "") != "") {
            if (userInfo.userId == null || userInfo.userId == "") {
                val driverInfo = ContentValues()
                driverInfo.put("Name", AppConfig.prefs!!.getString("MAINDRIVERFNAME", ""))
                driverInfo.put("Family", AppConfig.prefs!!.getString("MAINDRIVERLNAME", ""))
                driverInfo.put("Phone", "")
                driverInfo.put("Address", "")
                driverInfo.put("MelliCode", AppConfig.prefs!!.getString("MELLICODE", ""))
                driverInfo.put("Mobile", AppUtils.mobile())
                driverInfo.put("MobileORG", "")
                driverInfo.put("FatherName", "")
                driverInfo.put("StateTitle", "")
                driverInfo.put("StateCode", "")
                driverInfo.put("CityTitle", "")
                driverInfo.put("CityCode", "")
                driverInfo.put("Image", "")
                // -1 is what SQLiteDatabase.insert returns on failure; it also stays -1 when
                // insert throws, including when AppConfig.database is null, since the !! is inside
                // the try.
                var inserted = -1L
                try {
                    inserted = AppConfig.database!!.insert("UserInfo", null, driverInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reloaded so userInfo reflects the row just inserted. The flag and key removals
                // below run only when the row was written, so a failed insert is tried again.
                userInfo = ViewUtils.loadDriverInfo()
                if (inserted != -1L) {
                    // Setting UpdatedInfo to 1 breaks the first condition above, so the migration
                    // does not run again after a successful insert; the legacy keys it read, plus
                    // other old profile and login keys, are then removed, each in its own
                    // asynchronous apply().
                    AppConfig.prefs!!.edit().putInt("UpdatedInfo", 1).apply()
                    AppConfig.prefs!!.edit().remove("MAINDRIVERLNAME").apply()
                    AppConfig.prefs!!.edit().remove("MAINDRIVERFNAME").apply()
                    AppConfig.prefs!!.edit().remove("VEHICLELOADERTYPE").apply()
                    AppConfig.prefs!!.edit().remove("VEHICLECAPACITY").apply()
                    AppConfig.prefs!!.edit().remove("PHONENUMBER_ORG").apply()
                    AppConfig.prefs!!.edit().remove("MELLICODE").apply()
                    AppConfig.prefs!!.edit().remove("CARTAG").apply()
                    AppConfig.prefs!!.edit().remove("CARTAGSERIES").apply()
                    AppConfig.prefs!!.edit().remove("PHONENUMBER").apply()
                    AppConfig.prefs!!.edit().remove("ENABLEDVEHICLESMARTNUMBER").apply()
                    AppConfig.prefs!!.edit().remove("USERNAME").apply()
                    AppConfig.prefs!!.edit().remove("PASSWORD").apply()
                    AppConfig.prefs!!.edit().remove("AUTH").apply()
                }
            }
        }
        // The update check is sent whether or not the migration ran or succeeded; both listeners
        // get code 0.
        val responseListener = ResponseListener(this, 0)
        val errorListener = StartupErrorListener(this, 0)
        val request = CheckUpdateRequest(Request.Method.POST, "https://api.freight.example/apiDriver/checkUpdate", responseListener, errorListener)
        RequestQueueManager.getRequestQueue(this).add(request)
    }

    /**
     * Non-cancelable, so the user must pick download (UpdateClickListener code 0) or exit; nothing
     * is shown while the activity is finishing.
     */
    fun showForceUpdateDialog() {
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.dlgNotice))
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.update_force))
            builder.setPositiveButton(getString(R.string.update_download), UpdateClickListener(this, 0))
            builder.setNegativeButton(getString(R.string.btnExit), ExitClickListener())
            val alert = builder.create()
            alert.show()
            // Views are looked up after show(), when the dialog has built them, so the shared
            // typeface and the colours can be applied.
            val messageView = alert.window!!.findViewById<View>(android.R.id.message) as TextView
            val alertTitle = alert.window!!.findViewById<View>(R.id.alertTitle) as TextView
            val button1 = alert.window!!.findViewById<View>(android.R.id.button1) as Button
            val button2 = alert.window!!.findViewById<View>(android.R.id.button2) as Button
            messageView.typeface = AppConfig.typeface
            alertTitle.typeface = AppConfig.typeface
            button1.typeface = AppConfig.typeface
            button2.typeface = AppConfig.typeface
            button2.setTextColor(Color.RED)
            messageView.setTextColor(Color.BLACK)
        }
    }

    /**
     * Does three things in order: offers to send pending logs, shows the changelog when the stored
     * APP_VERSION is not 6, and finally wires btnStart; both dialogs can be open at once.
     */
    fun showChangelog() {
        val pendingLogs = DatabaseManager.getPendingLogs()
        if (pendingLogs != null && pendingLogs.size > 0) {
            try {
                val responseListener = ResponseListener(this, 1)
                val errorListener = StartupErrorListener(this, 1)
                // The log request is only built here and handed to ConfirmClickListener with the
                // dialog; this method does not add it to a queue.
                val request = InsertLogRequest(this, responseListener, errorListener)
                if (!isFinishing) {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_showlog)
                    dialog.setCancelable(false)
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    val okButton = dialog.findViewById<Button>(R.id.btnLogin)
                    val chkSendLog = dialog.findViewById<CheckBox>(R.id.chSendLog)
                    val lblSendLog = dialog.findViewById<TextView>(R.id.lblSubmitSendLog)
                    lblSendLog.setOnClickListener(SendLogClickListener(chkSendLog, 1))
                    okButton.setOnClickListener(ConfirmClickListener(dialog, this, request, 1))
                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // APP_VERSION defaults to 0, so a fresh install sees the changelog; this method never
        // writes the key, so the dialog appears on each call until the value 6 is stored.
        if (AppConfig.prefs!!.getInt("APP_VERSION", 0) != 6) {
            val changelog = resources.getStringArray(R.array.changelog)
            // An empty changelog array shows nothing and also leaves the log file in place.
            if (changelog.isNotEmpty() && !isFinishing) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_changelog)
                val changeLogList = dialog.findViewById<RecyclerView>(R.id.lstChangeLog)
                val version = dialog.findViewById<TextView>(R.id.txt_app_version)
                version.typeface = AppConfig.typeface
                // The version label is fixed text, not read from the package or from the value 6
                // compared above.
                version.text = String.format("نسخه: %s", "1.0.5")
                val btnOK = dialog.findViewById<Button>(R.id.btnOKlog)
                btnOK.typeface = AppConfig.typeface
                val changeLogItems = ArrayList<SpinnerOption>()
                val changes = resources.getStringArray(R.array.changelog)
                for (s in changes) {
                    // Each line becomes a SpinnerOption with id 0 so ChangeLogAdapter can list it.
                    changeLogItems.add(SpinnerOption(0, s))
                }
                val adapter = ChangeLogAdapter(this, changeLogItems)
                val manager = LinearLayoutManager(this)
                changeLogList.setLayoutManager(manager)
                changeLogList.setAdapter(adapter)
                dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(false)
                btnOK.setOnClickListener(DismissDialogListener(dialog, 1))
                dialog.show()
                adapter.notifyDataSetChanged()
                // The log file is deleted as soon as the changelog is shown, not when it is
                // dismissed.
                val file = File(AppConfig.logFilePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // Reached on every path, after both dialogs, so the start button gets ClickListener2 with
        // code 13 even when neither dialog appears; btnStart must already be set by onCreate.
        btnStart.setOnClickListener(ClickListener2(this, 13))
    }

    /**
     * Cancelable; download goes to DismissClickListener code 1, while the exit button has no
     * listener and only closes the dialog, as AlertDialog buttons do.
     */
    fun showOptionalUpdateDialog() {
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.dlgNotice))
            builder.setCancelable(true)
            builder.setMessage(getString(R.string.update_notforce))
            builder.setPositiveButton(getString(R.string.update_download), DismissClickListener(this, 1))
            builder.setNegativeButton(getString(R.string.update_exit), null)
            val alert = builder.create()
            alert.show()
            val messageView = alert.window!!.findViewById<View>(android.R.id.message) as TextView
            val button2 = alert.window!!.findViewById<Button>(android.R.id.button2)
            button2.setTextColor(Color.RED)
            messageView.setTextColor(Color.BLACK)
        }
    }

    /**
     * Uploads the FCM token only when PreferenceStore holds a token key and FTOKEN is non-empty;
     * AppConfig.prefs must be set, or the !! throws.
     */
    fun updateFcmToken() {

        PreferenceStore.getInstance()
        if (PreferenceStore.hasKey("token") && AppConfig.prefs!!.getString("FTOKEN", "") != "") {
            val responseListener = TokenUploadListener(4)
            val errorListener = InsetsListener(28)
            val request = UpdateFcmTokenRequest(Request.Method.POST, "https://api.freight.example/apiDriver/updateFCMToken", responseListener, errorListener)
            RequestQueueManager.getRequestQueue(this).add(request)
        }
    }

    /**
     * Fades out the progress bar, reveals btnStart with a fade and a 20 px rise, and schedules the
     * next startup steps.
     */
    fun animateStartup() {
        val handler = Handler()
        findViewById<ProgressBar>(R.id.pbUpdate).alpha = 0f
        btnStart.visibility = View.VISIBLE
        btnStart.animate().setDuration(500).alpha(1.0f)
        btnStart.animate().setDuration(1500).translationY(-20f)
        // Three steps run 300 ms apart, starting at 1500 ms: startup step 0, then
        // ShowButtonRunnable code 13 at 1800 ms, then startup step 1 at 2100 ms.
        handler.postDelayed(StartupStepRunnable(this, 0), 1500)
        handler.postDelayed(ShowButtonRunnable(this, 13), 1800)
        handler.postDelayed(StartupStepRunnable(this, 1), 2100)
    }

    companion object {

        const val DEFAULT_MODE = 0
        const val initMarker = 0
    }
}
