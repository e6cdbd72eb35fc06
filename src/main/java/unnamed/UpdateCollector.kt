package unnamed

import android.app.ProgressDialog
import android.content.ContentValues
import driver.barin.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects AuthFragment's update-check state (checkUpdate). Loading shows the shared progress
 * dialog; an answer carrying the profile is stored in UserInfo (keyed by mobile) and the form is
 * filled again from the stored row; an error is shown in a message dialog.
 */
class UpdateCollector(
    private val fragment: AuthFragment,
    private val dialog: ProgressDialog
) : suspend (CoroutineScope) -> Unit {

    /** The launcher form: the continuation slot of a suspend lambda, always null here. */
    constructor(fragment: AuthFragment, dialog: ProgressDialog, continuation: Continuation<*>?) : this(fragment, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().updateStateFlow.collect { state ->
            AuthFragmentStates.show(fragment, dialog, state) { data -> (data as? ProfileResult)?.profile }
        }
    }
}

/** The state handling both AuthFragment collectors share. */
internal object AuthFragmentStates {
    fun show(fragment: AuthFragment, dialog: ProgressDialog, state: AuthState, profileOf: (Any?) -> DriverData?) {
        when (state) {
            is AuthState.AuthStateError -> {
                dialog.dismiss()
                fragment.binding?.refreshLayout?.isRefreshing = false
                val context = fragment.context ?: return
                MessageDialog(context, context.getString(R.string.error), state.message).show()
            }
            AuthState.AuthStateIdle -> {}
            AuthState.AuthStateLoading -> {
                if (fragment.isAdded && !dialog.isShowing) {
                    dialog.setMessage(fragment.getString(R.string.waiting))
                    dialog.show()
                }
            }
            is AuthState.AuthStateSuccess -> {
                dialog.dismiss()
                fragment.binding?.refreshLayout?.isRefreshing = false
                val profile = profileOf(state.data) ?: return
                try {
                    val values = ContentValues()
                    values.put("Name", profile.name ?: "")
                    values.put("Family", profile.family ?: "")
                    values.put("FatherName", profile.fatherName ?: "")
                    values.put("MelliCode", profile.melliCode ?: "")
                    values.put("Mobile", profile.mobile ?: "")
                    values.put("Phone", profile.phone ?: "")
                    values.put("Address", profile.address ?: "")
                    values.put("StateTitle", profile.stateTitle ?: "")
                    values.put("StateCode", profile.stateCode ?: "")
                    values.put("CityTitle", profile.cityTitle ?: "")
                    values.put("CityCode", profile.cityCode ?: "")
                    fragment.viewUtils.update(profile.mobile, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The form is filled from the stored row, not from the answer.
                fragment.profile = ViewUtils.loadDriverInfo()
                if (fragment.binding != null) {
                    fragment.populateForm()
                }
            }
        }
    }
}
