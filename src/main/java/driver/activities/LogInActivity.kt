/*
 * Collects a phone number and a policy agreement, asks AuthViewModel to log in, and opens
 * OtpActivity once the login succeeds. The button listener validates input and calls getCode,
 * which hands the number to the view model. A coroutine collects the view model's authState and
 * turns each state into UI: Loading shows a shared progress dialog, Error hides it and reports the
 * message, and Success dismisses it and moves on. The progress dialog must be built before that
 * collector starts, which onCreate guarantees by launching collection last.
 */
package driver.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import driver.barin.R
import driver.viewModel.AuthViewModel
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.AuthState
import unnamed.BaseActivity
import unnamed.ErrorDialog
import unnamed.LogInBinding
import unnamed.PermissionRequester
import unnamed.ViewUtils

class LogInActivity : BaseActivity() {
    lateinit var binding: LogInBinding
    /**
     * Created in onCreate before any listener or collector exists, so the non-null assertions
     * below rely on that order.
     */
    private var progressDialog: ProgressDialog? = null
    private val viewUtils = ViewUtils()

    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LogInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUtils.hideSystemBars(window)
        // Indeterminate and non-cancelable, so the user cannot close it while a login request is
        // pending.
        progressDialog = ProgressDialog(this, R.style.progressdialog)
        progressDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        progressDialog!!.setMessage(getString(R.string.waiting))
        progressDialog!!.setIndeterminate(true)
        progressDialog!!.setCancelable(false)

        ViewUtils.initialize()

        binding.lblNawer.typeface = AppConfig.typeface
        // RECEIVE_SMS is requested only when not yet granted, with request code 31.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequester.request(
                this,
                arrayOf<String?>(Manifest.permission.RECEIVE_SMS),
                31
            )
        }
        binding.seePolicy.setOnClickListener {
               viewUtils.showUrlInWebView(
                   context = this,
                   url = "https://policy.example/assets/files/Policy.pdf",
                   overrideUrl = true
               )
        }
        // Tapping the whole row flips the checkbox, so the row works as its label.
        binding.layoutPolicy.setOnClickListener { binding.policyCheckBox.isChecked = !binding.policyCheckBox.isChecked }
        binding.btnNext.setOnClickListener {

                val phoneNumber =  binding.txtMelliCode.text.toString()
                // Only the length is checked, not the characters: 10 or 11 characters pass, 9 or
                // 12 fail. The length check runs before the policy check, so a bad number shows
                // the phone error even when the box is unchecked.
                if (phoneNumber.length == 10 || phoneNumber.length == 11) {
                    if (binding.policyCheckBox.isChecked) {
                        getCode()
                    } else {
                        Toast.makeText(
                            this@LogInActivity,
                            getString(R.string.policyAlert),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this@LogInActivity,
                        getString(R.string.phoneError),
                        Toast.LENGTH_SHORT
                    ).show()
                }

        }

        binding.txtMelliCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val number = s.toString()
                // The keyboard closes only at exactly 11 characters, so a valid 10-character entry
                // leaves it open.
                if (number.length == 11) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.txtMelliCode.windowToken, 0)
                }
            }
        })

        // Collection runs in lifecycleScope and keeps going until the activity is destroyed,
        // reacting to every state the view model emits.
        lifecycleScope.launch {
            viewModel.authState.collect {

                when (it) {
                    is AuthState.AuthStateSuccess -> {
                        // Dismissed, not hidden, because this screen finishes below and its
                        // window must not outlive it.
                        progressDialog!!.dismiss()
                        val intent = Intent(this@LogInActivity, OtpActivity::class.java)
                        // The number is read from the field again at success time, so it is
                        // whatever the field holds then, not necessarily the text passed to login.
                        intent.putExtra("mobile", binding.txtMelliCode.text.toString())
                        startActivity(intent)
                        finish()
                    }

                    AuthState.AuthStateLoading -> {
                        progressDialog!!.show()
                    }

                    is AuthState.AuthStateError -> {
                        // Hidden rather than dismissed, so the same dialog can be shown again when
                        // a retry emits Loading.
                        progressDialog!!.hide()
                        val errorMessage = it.message

                        // 405: the account has been blocked
                        if (errorMessage == "405") {
                            ErrorDialog(
                                this@LogInActivity,
                                "خطا",
                                "حساب کاربری شما توسط سامانه مسدود شده است، لطفا با پشتیبانی تماس بگیرید. 01234567890"
                            ).show()
                        }

                        // Shown for every error, including 405, so a blocked account gets both the
                        // dialog and this toast.
                        Toast.makeText(
                            this@LogInActivity,
                            this@LogInActivity.getString(R.string.error) + "  " + errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    AuthState.AuthStateIdle -> {
                        // Nothing to show while idle
                    }
                }
            }
        }
    }

    /**
     * Sends the field's raw text. The length and policy checks live only in the btnNext listener,
     * so other callers would skip them.
     */
    private fun getCode() {
        viewModel.login(binding.txtMelliCode.text.toString())
    }

}
