/*
 * Reacts to each driver-info state that MainActivitySetCollector collects from the auth view
 * model. An error shows a dialog, and for HTTP 403 it also logs out and switches to the login
 * screen. A success whose body code is 200 stores the active flag and driver id. It then copies
 * the profile fields into the UserInfo table, updating the existing row or inserting one and
 * reloading the session. A body code of 403 only logs out and stays on this activity.
 */
package unnamed

import android.content.ContentValues
import android.content.Intent
import driver.activities.LogInActivity
import driver.activities.MainActivity
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

// Stores the driver info received after login and handles an expired session
class LoginResultCollector(private val activity: MainActivity) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        val state = value
        if (state is AuthState.AuthStateError) {
            ErrorDialog(activity, "خطا", state.error).show()
            // A forbidden response means the session is no longer valid
            if (state.code == HttpURLConnection.HTTP_FORBIDDEN) {
                AppUtils.logout()
                activity.startActivity(Intent(activity, LogInActivity::class.java))
                activity.finish()
            }
        } else if (state == AuthState.AuthStateIdle || state == AuthState.AuthStateLoading) {
            // No-op
        } else if (state is AuthState.AuthStateSuccess) {
            // The cast lets later lines read DriverInfoResponse fields, and checkNotNull below
            // throws IllegalStateException when data is null.
            state.data as DriverInfoResponse?
            if (checkNotNull(state.data).code == HttpURLConnection.HTTP_OK) {
                // Only status 1 marks the driver active; any other status, or missing inner data,
                // stores false.
                if (state.data.data?.status == 1) {
                    PreferenceStore.setActive(true)
                } else {
                    PreferenceStore.setActive(false)
                }
                // Any exception from here on, including a missing inner data object, is printed
                // and dropped. By then the active flag has already been stored.
                try {
                    PreferenceStore.putString("driverId", state.data.data!!.driverId)
                    val contentValues = ContentValues()
                    contentValues.put("MelliCode", state.data.data!!.melliCode)
                    contentValues.put("Name", state.data.data!!.name)
                    contentValues.put("Family", state.data.data!!.family)
                    contentValues.put("FatherName", state.data.data!!.fatherName)
                    contentValues.put("Mobile", state.data.data!!.mobile)
                    contentValues.put("Phone", state.data.data!!.phone)
                    contentValues.put("Address", state.data.data!!.address)
                    contentValues.put("MobileORG", state.data.data!!.mobileOrg)
                    contentValues.put("StateTitle", state.data.data!!.stateTitle)
                    contentValues.put("StateCode", state.data.data!!.stateCode)
                    contentValues.put("CityTitle", state.data.data!!.cityTitle)
                    contentValues.put("CityCode", state.data.data!!.cityCode)
                    activity.session!!.token = ""
                    // An existing user row is updated, otherwise a new one is inserted
                    if (activity.session!!.rowId != null) {
                        activity.helper!!.update(state.data.data!!.mobile, contentValues)
                    } else {
                        activity.helper!!
                        try {
                            // The row is inserted straight through the shared database. If the
                            // insert fails, the failure is only printed and the session stays as
                            // it was.
                            AppConfig.database.insert("UserInfo", null, contentValues)
                            // The next refresh updates this row instead of adding another.
                            activity.session = ViewUtils.loadDriverInfo()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (state.data.code == HttpURLConnection.HTTP_FORBIDDEN) {
                AppUtils.logout()
            }
        }
    }
}
