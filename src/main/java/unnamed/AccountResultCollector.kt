/*
 * Handles each update-account state that AccountSetCollector collects from the view model. An
 * error shows a dialog, while idle and loading do nothing. On success, the collector writes the
 * returned profile fields into the locally stored user row, then reloads the driver info to
 * refresh the toolbar title.
 */
package unnamed

import android.content.ContentValues
import driver.barin.R
import kotlinx.coroutines.flow.FlowCollector

// Stores the updated account info and refreshes the toolbar title
class AccountResultCollector(private val fragment: AccountFragment) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        val state = value
        val accountFragment = fragment
        if (state is AuthState.AuthStateError) {
            ErrorDialog(accountFragment.requireContext(), accountFragment.requireContext().getString(R.string.error), state.error).show()
        } else if (state == AuthState.AuthStateIdle || state == AuthState.AuthStateLoading) {
            // No-op
        } else if (state is AuthState.AuthStateSuccess) {
            // The cast lets the following lines read UpdateResponse fields, and it throws
            // ClassCastException if data holds another type.
            state.data as UpdateResponse
            val contentValues = ContentValues()
            // A missing field is stored as an empty string rather than null.
            contentValues.put("Name", state.data?.data?.name ?: "")
            contentValues.put("Family", state.data!!.data!!.family ?: "")
            contentValues.put("Phone", state.data!!.data!!.phone ?: "")
            contentValues.put("Address", state.data!!.data!!.address ?: "")
            contentValues.put("MelliCode", state.data!!.data!!.melliCode ?: "")
            contentValues.put("Mobile", state.data!!.data!!.mobile ?: "")
            contentValues.put("FatherName", state.data!!.data!!.fatherName ?: "")
            contentValues.put("StateTitle", state.data!!.data!!.stateTitle ?: "")
            contentValues.put("StateCode", state.data!!.data!!.stateCode ?: "")
            contentValues.put("CityTitle", state.data!!.data!!.cityTitle ?: "")
            contentValues.put("CityCode", state.data!!.data!!.cityCode ?: "")
            // The row to update is chosen by the returned mobile number.
            accountFragment.viewUtils.update(state.data!!.data!!.mobile, contentValues)
            val loadDriverInfo = ViewUtils.loadDriverInfo()
            // The title changes only when the reloaded info has a non-null title.
            loadDriverInfo.title?.let { accountFragment.binding.toolbar.title = it }
        }
    }
}
