/*
 * Asks the driver for a national code, hands it to AuthViewModel.auth and turns the answer that
 * arrives in sessionStateFlow into UI. onCreate resets that state to idle and starts
 * FormAuthResponseCollector on a main-thread scope, which onStop cancels. The collector shows a
 * progress dialog on Loading and closes it on Success or Error. On Success the HTTP code picks the
 * outcome: a toast, a message dialog, or FormAuthActivity opened with an isAuth of 0, 1 or 2 and
 * the typed national code.
 */
package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import com.google.gson.Gson
import driver.activities.FormAuthActivity
import driver.barin.R
import unnamed.DialogFormAuthBinding
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class FormAuthDialog(context: Context, private val authVM: AuthViewModel) : Dialog(context) {

    private lateinit var binding: DialogFormAuthBinding
    lateinit var progressDialog: ProgressDialog
    // Ends this dialog's collection when it closes, so a dismissed dialog acts on no later answer.
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFormAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here so that Success or Error can call dismiss even if no Loading state came
        // first; Loading replaces it with a styled one.
        progressDialog = ProgressDialog(context)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val decorView = window!!.decorView
        decorView.setBackgroundResource(android.R.color.transparent)
        window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        binding.btnBack.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            // Only the length is checked: 9 characters show the toast, while 10 or more are sent
            // as typed.
            if (binding.edtMelliCode.text.toString().length < 10) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_national_code).trim(),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The view model's auth uses only the national code; the other three arguments are
                // not read there.
                authVM.auth(binding.edtMelliCode.text.toString(), 0, "0", 0)
            }
        }
        binding.edtMobile.setText(PreferenceStore.getInstance().getString("mobile"))
        // The mobile number comes from stored preferences and cannot be edited here.
        binding.edtMobile.isEnabled = false
        // Collected on the main dispatcher because the collector shows toasts and dialogs and
        // starts activities.
        // The view model outlives the dialog: a new dialog starts from no answer, not the last one.
        authVM.sessionState.value = AuthState.AuthStateIdle
        scope.launch {
            authVM.sessionStateFlow.collect(
                FormAuthResponseCollector(this@FormAuthDialog)
            )
        }
    }


    override fun onStop() {
        super.onStop()
        scope.cancel()
    }

    /**
     * Maps each sessionState value onto the dialog; the unchecked cast means the flow has to carry
     * AuthState values.
     */
    class FormAuthResponseCollector<T>(private val dialog: FormAuthDialog) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val response = value as AuthState
            when (response) {
                is AuthState.AuthStateIdle -> {

                }
                is AuthState.AuthStateLoading -> {
                    dialog.apply {
                        // Each Loading builds a new dialog and stores it in the field, so the
                        // following Success or Error dismisses the one on screen.
                        progressDialog = ProgressDialog(context, R.style.progressdialog)
                        progressDialog.window!!.setLayout(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        progressDialog.setCancelable(false)
                        progressDialog.setMessage(context.getString(R.string.waiting))
                        progressDialog.show()
                    }
                }
                is AuthState.AuthStateSuccess -> {
                    dialog.progressDialog.dismiss()
                    // After this cast the compiler treats response.response as AuthResponse, which
                    // is why later branches call code() and data() without casting again.
                    if ((response.response as AuthResponse).code() == 200) {
                        if ((response.response).data() == null) {
                            Toast.makeText(dialog.context, R.string.error, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // confirmStatus is checked before authStatus: with confirmStatus "1"
                            // only a toast appears and the dialog stays open, whatever authStatus
                            // holds.
                            if (
                                (response.response).data()!!.confirmStatus() != null &&
                                (response.response).data()!!.confirmStatus() == "1"
                            ) {
                                    Toast.makeText(
                                        dialog.context,
                                        R.string.confirmed_auth,
                                        Toast.LENGTH_SHORT
                                    ).show()
                            } else if ((response.response).data()!!.authStatus() != null &&
                                (response.response).data()!!.authStatus() == "0"
                            ) {
                                dialog.dismiss()
                                // isAuth 0 opens the form with just the national code, which is
                                // still read from the binding after dismiss.
                                val intent = Intent(dialog.context, FormAuthActivity::class.java)
                                intent.putExtra("isAuth", 0)
                                intent.putExtra(
                                    "nationalCode",
                                    dialog.binding.edtMelliCode.text.toString()
                                )
                                dialog.context.startActivity(intent)
                            } else {
                                dialog.dismiss()
                                // Any other authStatus passes the server's record to the form as
                                // JSON under "register", with isAuth 1.
                                val json = Gson().toJson((response.response).data())
                                val intent = Intent(dialog.context, FormAuthActivity::class.java)
                                intent.putExtra("register", json)
                                intent.putExtra("isAuth", 1)
                                intent.putExtra(
                                    "nationalCode",
                                    dialog.binding.edtMelliCode.text.toString()
                                )
                                dialog.context.startActivity(intent)
                            }
                        }
                    } else if ((response.response).code() == 404) {
                        // A 404 opens the form with isAuth 2 and no record.
                        dialog.dismiss()
                        val intent = Intent(dialog.context, FormAuthActivity::class.java)
                        intent.putExtra("isAuth", 2)
                        intent.putExtra(
                            "nationalCode",
                            dialog.binding.edtMelliCode.text.toString()
                        )
                        dialog.context.startActivity(intent)
                    } else if ((response.response).code() == 403) {
                        // 403 and 402 keep the dialog open so the code can be changed; any other
                        // code only closes the progress dialog.
                        Toast.makeText(dialog.context, R.string.faulty_account, Toast.LENGTH_SHORT)
                            .show()
                    } else if ((response.response).code() == 402) {
                        MessageDialog(
                            dialog.context,
                            dialog.context.getString(R.string.warning),
                            dialog.context.getString(R.string.pending_auth_request)
                        ).show()

                    }


                }
                is AuthState.AuthStateError -> {
                    dialog.progressDialog.dismiss()
                    // A null error message falls back to the unknown-error text.
                    MessageDialog(
                        dialog.context,
                        dialog.context.getString(R.string.error),
                        response.message ?: dialog.context.getString(R.string.unknown_error)
                    ).show()
                }
            }
        }
    }

}
