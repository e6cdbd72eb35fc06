/*
 * Collects the profile fragment's updateStateFlow and turns each AuthState into UI changes.
 * Loading shows a full-width progress dialog. Error replaces the dialog with a message dialog.
 * Success dismisses the dialog, stops the swipe-refresh indicator, stores the profile locally
 * keyed by mobile number, refreshes the form, and then fills text fields and the state and city
 * spinners from the response and repository. The two success steps sit in separate try blocks, so
 * a failure while saving does not stop the fields from being filled.
 */
package unnamed

import android.app.ProgressDialog
import android.content.ContentValues
import android.view.ViewGroup
import driver.barin.R
import kotlinx.coroutines.flow.FlowCollector

class UpdateStateCollector(
    private val fragment: ProfileFragment,
    private val dialog: ProgressDialog
) {
    /**
     * Suspends for as long as collection runs, and returns only when the flow completes or the
     * calling coroutine is cancelled.
     */
    suspend fun run() {
        fragment
            .getViewModel()
            .updateStateFlow
            .collect(object : FlowCollector<AuthState> {
                override suspend fun emit(value: AuthState) {
                    when (value) {
                        is AuthState.AuthStateError -> {
                            // The progress dialog is dismissed first so it does not stay open
                            // under the error message.
                            dialog.dismiss()
                            MessageDialog(
                                fragment.requireContext(),
                                fragment.requireContext().getString(R.string.error),
                                value.message ?: fragment.requireContext().getString(R.string.unknown_error)
                            ).show()
                        }
                        // Idle changes nothing, so a dialog that is already shown stays shown.
                        AuthState.AuthStateIdle -> { /* NOOP */ }
                        AuthState.AuthStateLoading -> {
                            // The width is set before show on every loading state. The non-null
                            // assertion throws if the dialog has no window.
                            dialog.window!!.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            dialog.setMessage(fragment.getString(R.string.waiting))
                            dialog.show()
                        }
                        is AuthState.AuthStateSuccess -> {
                            dialog.dismiss()
                            val binding = fragment.binding
                            val repo = fragment.repository
                            // The refresh indicator is cleared only here; the error path leaves it
                            // as it was.
                            binding.swipeRefresh.isRefreshing = false
                            // Every value.data access is cast to ProfileResult. Data of another
                            // type throws here, which skips the save and populateForm, and the
                            // second block then throws at its first cast too.
                            try {
                                val values = ContentValues()
                                values.put("Name", (value.data as ProfileResult).profile.name)
                                values.put("Family", (value.data as ProfileResult).profile.family)
                                values.put("Phone", (value.data as ProfileResult).profile.phone)
                                values.put("Address", (value.data as ProfileResult).profile.address)
                                values.put("MelliCode", (value.data as ProfileResult).profile.melliCode)
                                values.put("Mobile", (value.data as ProfileResult).profile.mobile)
                                values.put("FatherName", (value.data as ProfileResult).profile.fatherName)
                                values.put("StateTitle", (value.data as ProfileResult).profile.stateTitle)
                                values.put("StateCode", (value.data as ProfileResult).profile.stateCode)
                                values.put("CityTitle", (value.data as ProfileResult).profile.cityTitle)
                                values.put("CityCode", (value.data as ProfileResult).profile.cityCode)
                                // The row is saved under the profile's mobile number as its key,
                                // with the columns put above.
                                fragment.store.save(
                                    key = (
                                            value.data as ProfileResult
                                            ).profile.mobile,
                                    data = values
                                )
                                // Runs only if every put and the save complete without throwing.
                                fragment.populateForm()
                            } catch (ignored: Exception) {
                                ignored.printStackTrace()
                            }
                            // Runs whether or not the save block failed, so the form still shows
                            // the response. Null profile fields become empty text.
                            try {
                                binding.nameText.setText((value.data as ProfileResult).profile.name ?: "")
                                binding.familyText.setText((value.data as ProfileResult).profile.family ?: "")
                                binding.melliText.setText((value.data as ProfileResult).profile.melliCode ?: "")
                                binding.mobileText.setText((value.data as ProfileResult).profile.mobile ?: "")
                                binding.phoneText.setText((value.data as ProfileResult).profile.phone ?: "")
                                binding.addressText.setText((value.data as ProfileResult).profile.address ?: "")

                                val states = repo.getState()
                                val statesList = ArrayList<SpinnerOption>()
                                var citiesList = ArrayList<SpinnerOption>()
                                // Each spinner's tag holds the code and its title shows the name,
                                // with "" for null so the previous selection is cleared.
                                binding.stateSpinner.setTag(
                                    (value.data as ProfileResult).profile.stateCode ?: ""
                                )
                                binding.stateSpinner.setTitle(
                                    (value.data as ProfileResult).profile.stateTitle ?: ""
                                )
                                binding.citySpinner.setTag(
                                    (value.data as ProfileResult).profile.cityCode ?: ""
                                )
                                binding.citySpinner.setTitle(
                                    (value.data as ProfileResult).profile.cityTitle ?: ""
                                )
                                // Every state from the repository becomes one option, in the order
                                // getState returns them.
                                for (state in states) {
                                    statesList.add(
                                        SpinnerOption(
                                            state.id,
                                            state.name
                                        )
                                    )
                                }
                                // A null stateCode turns into the text "null" here, and that text
                                // is what getCity receives.
                                val stateId = (value.data as ProfileResult).profile.stateCode.toString()
                                val cities = repo.getCity(stateId)
                                for (city in cities) {
                                    citiesList.add(
                                        SpinnerOption(
                                            city.id,
                                            city.name
                                        )
                                    )
                                }

                                // Both spinners get their option lists only after both lists are
                                // built, so an exception earlier in this block leaves them
                                // unconfigured.
                                binding.stateSpinner.configure(fragment.activity, statesList, -1)
                                binding.citySpinner.configure(fragment.activity, citiesList, -1)
                            } catch (ignored: Exception) {
                                ignored.printStackTrace()
                            }
                        }
                    }
                }
            })
    }
}
