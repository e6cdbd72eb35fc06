package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.view.View
import android.view.ViewGroup

/**
 * View lookups for the hand-written view bindings, and the UserInfo (signed-in driver) reads and
 * writes. Instances are held by screens; the helpers are static for Java callers.
 */
class ViewUtils {

    /** Stores [data] in the UserInfo row of mobile [key] (the same as [update]). */
    fun save(key: String?, data: ContentValues): Int = update(key, data)

    /** Updates the UserInfo row of the driver with this mobile number. */
    fun update(mobile: String?, values: ContentValues): Int =
        DatabaseManager.openDatabase().update("UserInfo", values, "Mobile = ?", arrayOf(mobile ?: ""))

    /**
     * Shows [url] with [title]: inside the app's WebViewActivity when [overrideUrl] is true (the app
     * keeps the page), otherwise in the device's browser.
     */
    fun showUrlInWebView(
        context: android.content.Context,
        url: String,
        title: String = "",
        overrideUrl: Boolean = false
    ) {
        val intent = if (overrideUrl) {
            // By class name, so this file compiles before WebViewActivity does.
            android.content.Intent().setClassName(context, "unnamed.WebViewActivity")
                .putExtra("URL", AppConfig.resolveUrl(url))
                .putExtra("TITLE", title)
        } else {
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(AppConfig.resolveUrl(url)))
        }
        if (context !is android.app.Activity) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        /**
         * Finds the view with [id] among the descendants of [rootView] (the root itself is not
         * checked), as generated view bindings do. Null when [rootView] is no ViewGroup or holds
         * no such view.
         */
        @JvmStatic
        fun <T : View> findChildViewById(rootView: View?, id: Int): T? {
            if (rootView !is ViewGroup) {
                return null
            }
            for (i in 0 until rootView.childCount) {
                val view = rootView.getChildAt(i).findViewById<T>(id)
                if (view != null) {
                    return view
                }
            }
            return null
        }

        /** Same as [findChildViewById]. */
        @JvmStatic
        fun <T : View> findView(rootView: View?, id: Int): T? = findChildViewById(rootView, id)

        /** Same as [findChildViewById] (WebViewActivity's name for it). */
        @JvmStatic
        fun <T : View> requireViewById(rootView: View?, id: Int): T? = findChildViewById(rootView, id)

        private fun text(c: Cursor, column: String): String {
            val i = c.getColumnIndex(column)
            return if (i < 0 || c.isNull(i)) "" else c.getString(i)
        }

        /** The stored driver (first UserInfo row); a DriverInfo with null ids when none is stored. */
        @JvmStatic
        fun loadDriverInfo(): DriverInfo {
            val info = DriverInfo()
            val db = DatabaseManager.openDatabase()
            db.rawQuery("SELECT rowid AS UserRowId, * FROM UserInfo ORDER BY rowid LIMIT 1", null).use { c ->
                if (c.moveToFirst()) {
                    info.rowId = c.getInt(c.getColumnIndexOrThrow("UserRowId"))
                    info.id = info.rowId.toString()
                    info.userId = info.id
                    info.name = text(c, "Name")
                    info.firstName = info.name
                    info.family = text(c, "Family")
                    info.lastName = info.family
                    info.title = "${info.name} ${info.family}".trim()
                    info.fatherName = text(c, "FatherName")
                    info.melliCode = text(c, "MelliCode")
                    info.nationalCode = info.melliCode
                    info.code = info.melliCode
                    info.mobile = text(c, "Mobile")
                    info.username = info.mobile
                    info.mobileOrg = text(c, "MobileORG")
                    info.phone = text(c, "Phone")
                    info.address = text(c, "Address")
                    info.stateTitle = text(c, "StateTitle")
                    info.stateName = info.stateTitle
                    info.stateCode = text(c, "StateCode")
                    info.stateId = info.stateCode.toIntOrNull() ?: 0
                    info.cityTitle = text(c, "CityTitle")
                    info.cityName = info.cityTitle
                    info.cityCode = text(c, "CityCode")
                    info.cityId = info.cityCode.toIntOrNull() ?: 0
                    info.image = text(c, "Image")
                }
            }
            db.rawQuery("SELECT CarTag, CarTagSeries FROM Vehicle WHERE Selected = ? LIMIT 1", arrayOf("1")).use { c ->
                info.carPlate = if (c.moveToFirst()) "${c.getString(0) ?: ""}-${c.getString(1) ?: ""}" else ""
            }
            info.token = PreferenceStore.getString("token")
            return info
        }

        /** Same as [loadDriverInfo]. */
        @JvmStatic
        fun getCurrentUser(): DriverInfo = loadDriverInfo()

        /** Same as [loadDriverInfo]. */
        @JvmStatic
        fun getDriverInfo(): DriverInfo = loadDriverInfo()

        /** Same as [loadDriverInfo]. */
        @JvmStatic
        fun current(): DriverInfo = loadDriverInfo()

        /** Updates the UserInfo row with this row id. */
        @JvmStatic
        fun updateUser(userId: String?, values: ContentValues): Int =
            DatabaseManager.openDatabase().update("UserInfo", values, "rowid = ?", arrayOf(userId ?: ""))

        /** Closes the app database (before its file is replaced); the next read opens it again. */
        @JvmStatic
        fun reset() {
            AppConfig.database?.let { if (it.isOpen) it.close() }
        }

        /** Makes sure the app database is open before a screen reads it. */
        @JvmStatic
        fun initialize() {
            DatabaseManager.openDatabase()
        }

        /** Same as [initialize]. */
        @JvmStatic
        fun initViews() = initialize()

        /** Same as [initialize]. */
        @JvmStatic
        fun prepare() = initialize()

        /** Same as [initialize]. */
        @JvmStatic
        fun setup() = initialize()
    }
}
