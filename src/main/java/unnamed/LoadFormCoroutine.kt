package unnamed

import android.widget.EditText
import android.widget.Toast
import driver.activities.FormAuthActivity
import driver.barin.R
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the identity form of FormAuthActivity from the driver's record on the server
 * (getDriverInfo): each empty field takes the stored value; the national code field keeps what
 * the identity check passed in. An error is shown as a toast.
 */
class LoadFormCoroutine(private val activity: FormAuthActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.authViewModel.driverInfoFlow.collect { state ->
            when (state) {
                AuthState.AuthStateIdle, AuthState.AuthStateLoading -> {}
                is AuthState.AuthStateSuccess -> {
                    val answer = state.data as? DriverInfoResponse
                    val record = answer?.data
                    if (answer?.code == 200 && record != null) {
                        val b = activity.binding
                        fill(b.edtName, record.name)
                        fill(b.edtLastName, record.family)
                        fill(b.edtFatherName, record.fatherName)
                        fill(b.edtPhone, record.phone)
                        fill(b.edtAddress, record.address)
                    }
                }
                is AuthState.AuthStateError -> {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error) + "  " + state.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun fill(field: EditText, value: String?) {
        if (field.text.isNullOrEmpty() && !value.isNullOrEmpty()) {
            field.setText(value)
        }
    }
}
