package unnamed

import android.content.SharedPreferences

/**
 * The app's session store over the default SharedPreferences (driver.G sets [preferences]).
 * Keys: "token", "mobile", "isAuth", "driverId", "deviceToken", "filterFreeGoods".
 * Both forms are called: `PreferenceStore.getString(k)` and `PreferenceStore.getInstance().getString(k)`.
 */
object PreferenceStore {
    /** Key of the driver's authenticated (active) flag, written by [setActive]. */
    const val KEY_IS_AUTH = "isAuth"

    @JvmField
    var preferences: SharedPreferences? = null

    @JvmStatic
    fun getInstance(): PreferenceStore = this

    private fun store(): SharedPreferences =
        preferences ?: AppConfig.sharedPreferences
        ?: throw IllegalStateException("PreferenceStore used before the application set its preferences")

    /** The stored string, or "" when the key is absent. */
    @JvmStatic
    fun getString(key: String): String = store().getString(key, null) ?: ""

    /** Same as [getString]. */
    @JvmStatic
    fun get(key: String): String = getString(key)

    @JvmStatic
    fun putString(key: String, value: String?) {
        store().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun contains(key: String): Boolean = store().contains(key)

    /** Same as [contains]. */
    @JvmStatic
    fun hasKey(key: String): Boolean = contains(key)

    @JvmStatic
    fun remove(key: String) {
        store().edit().remove(key).apply()
    }

    @JvmStatic
    fun setActive(active: Boolean) {
        store().edit().putBoolean(KEY_IS_AUTH, active).apply()
    }

    @JvmStatic
    fun isActive(): Boolean = store().getBoolean(KEY_IS_AUTH, false)
}
