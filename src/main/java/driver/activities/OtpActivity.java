/*
 * Runs the one-time-code entry screen. onCreate checks and binds the layout, wires the buttons and
 * the four code boxes, starts a two-minute resend timer and CountDownServiceSMS, and asks the SMS
 * Retriever API for user consent to read one incoming message. Two receivers are registered in
 * onResume and unregistered in onPause and onStop. CountdownReceiver writes remainingMillis and
 * drives btnGetCode. SmsRetrievedReceiver launches the consent prompt through consentLauncher,
 * whose result goes to OtpSmsResultListener. resendCode asks the AuthViewModel for a new code, and
 * onDestroy cancels the timer and clears the view model's state.
 */
package driver.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import driver.barin.R;
import driver.services.CountDownServiceSMS;
import driver.viewModel.AuthViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityOtpBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.CodeButtonClickListener;
import unnamed.ConsentSuccessHandler;
import unnamed.EvenCodeWatcher;
import unnamed.FileNameBuilder;
import unnamed.NavigationClickListener;
import unnamed.OddCodeWatcher;
import unnamed.OtpEventCollector;
import unnamed.OtpSmsResultListener;
import unnamed.OtpStateCollector;
import unnamed.RequestCodeJob;
import unnamed.ViewUtils;

public final class OtpActivity extends BaseActivity {
    /**
     * Length of every resend countdown: 120000 ms, i.e. two minutes, ticking once per second.
     */
    public final long timerDurationMillis;
    /**
     * Written only by CountdownReceiver from each broadcast, and read back there to build the
     * button label.
     */
    public long remainingMillis;
    /**
     * Null until onCreate finishes building it. Every use checks it and throws
     * UninitializedPropertyAccessException when it is still null.
     */
    public ActivityOtpBinding binding;
    /**
     * Null until startResendTimer runs, which is why onDestroy cancels it only when set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created in onCreate as an indeterminate, non-cancelable dialog but not shown there.
     * resendCode requires it to exist and shows it.
     */
    public ProgressDialog progressDialog;
    /**
     * Builds the AuthViewModel lazily on the first getViewModel call, using the three providers
     * created in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    public final ViewUtils viewUtils;
    public final IntentFilter smsRetrievedFilter;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED. SmsRetrievedReceiver launches the consent intent
     * through it.
     */
    public final ActivityResultLauncher<Intent> consentLauncher;
    /**
     * Both receivers hold this activity and are reused across every onResume/onPause pair rather
     * than recreated.
     */
    public final SmsRetrievedReceiver smsRetrievedReceiver;
    public final CountdownReceiver countdownReceiver;

    public static final int DEFAULT_STATE = 0;

    public OtpActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        this.viewUtils = new ViewUtils();
        this.timerDurationMillis = 120000L;
        this.smsRetrievedFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        this.consentLauncher = registerForActivityResult(new StartActivityForResult(), new OtpSmsResultListener(this));
        this.smsRetrievedReceiver = new SmsRetrievedReceiver(this);
        this.countdownReceiver = new CountdownReceiver(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the transition applies to the finish that the default back handling
        // triggers.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, then each required view is looked up in turn. `missingId` always holds
        // the id being checked, so a failure can report which view the layout lacks.
        View inflate = getLayoutInflater().inflate(R.layout.activity_otp, null, false);
        int missingId = R.id.btnChangePhoneNumber;
        AppCompatButton changePhoneButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.btnChangePhoneNumber);
        if (changePhoneButton != null) {
            missingId = R.id.btnGetCode;
            AppCompatButton getCodeButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.btnGetCode);
            if (getCodeButton != null) {
                missingId = R.id.btnResend;
                AppCompatButton resendButton = (AppCompatButton) ViewUtils.findChildViewById(inflate, R.id.btnResend);
                if (resendButton != null) {
                    missingId = R.id.imgLogo2;
                    if (((ImageView) ViewUtils.findChildViewById(inflate, R.id.imgLogo2)) != null) {
                        missingId = R.id.layoutCode;
                        if (((LinearLayout) ViewUtils.findChildViewById(inflate, R.id.layoutCode)) != null) {
                            missingId = R.id.navigateBack;
                            AppCompatImageButton backButton = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, R.id.navigateBack);
                            if (backButton != null) {
                                missingId = R.id.resendSection;
                                if (((LinearLayoutCompat) ViewUtils.findChildViewById(inflate, R.id.resendSection)) != null) {
                                    missingId = R.id.textView11;
                                    if (((TextView) ViewUtils.findChildViewById(inflate, R.id.textView11)) != null) {
                                        missingId = R.id.txtCode1;
                                        EditText codeBox1 = (EditText) ViewUtils.findChildViewById(inflate, R.id.txtCode1);
                                        if (codeBox1 != null) {
                                            missingId = R.id.txtCode2;
                                            EditText codeBox2 = (EditText) ViewUtils.findChildViewById(inflate, R.id.txtCode2);
                                            if (codeBox2 != null) {
                                                missingId = R.id.txtCode3;
                                                EditText codeBox3 = (EditText) ViewUtils.findChildViewById(inflate, R.id.txtCode3);
                                                if (codeBox3 != null) {
                                                    missingId = R.id.txtCode4;
                                                    EditText codeBox4 = (EditText) ViewUtils.findChildViewById(inflate, R.id.txtCode4);
                                                    if (codeBox4 != null) {
                                                        missingId = R.id.txtTitlePhoneNumber;
                                                        TextView titleText = (TextView) ViewUtils.findChildViewById(inflate, R.id.txtTitlePhoneNumber);
                                                        if (titleText != null) {
                                                            missingId = R.id.view_1;
                                                            if (ViewUtils.findChildViewById(inflate, R.id.view_1) != null) {
                                                                // The root is cast directly, so the layout's root
                                                                // must be a NestedScrollView or this throws
                                                                // ClassCastException.
                                                                NestedScrollView scrollRoot = (NestedScrollView) inflate;
                                                                // Only the views used later are kept. imgLogo2,
                                                                // layoutCode, resendSection, textView11 and view_1
                                                                // are checked for presence but not stored.
                                                                this.binding = new ActivityOtpBinding(scrollRoot, changePhoneButton, getCodeButton, resendButton, backButton, codeBox1, codeBox2, codeBox3, codeBox4, titleText);
                                                                setContentView(scrollRoot);
                                                                AppUtils.hideSystemBars(getWindow());
                                                                ActivityOtpBinding binding = this.binding;
                                                                if (binding != null) {
                                                                    FileNameBuilder insetsListener = new FileNameBuilder(24);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, insetsListener);
                                                                    this.progressDialog = new ProgressDialog(this, R.style.progressdialog);
                                                                    this.progressDialog.setIndeterminate(true);
                                                                    Intrinsics.checkNotNull(this.progressDialog);
                                                                    this.progressDialog.setCancelable(false);
                                                                    Intrinsics.checkNotNull(this.progressDialog);
                                                                    this.progressDialog.setMessage(getString(R.string.waiting));
                                                                    binding.navigateBack.setOnClickListener(new NavigationClickListener(this, 0));
                                                                    binding.btnResend.setOnClickListener(new CodeButtonClickListener(this, 0));
                                                                    // Must follow the binding assignment, because
                                                                    // startResendTimer reads the binding to disable
                                                                    // btnResend for the two-minute countdown.
                                                                    startResendTimer();
                                                                    // Throws NullPointerException if the activity was
                                                                    // started without extras. A missing mobile extra
                                                                    // puts an empty number in the title.
                                                                    String title = getString(R.string.please_enter_code, new Object[]{getIntent().getExtras().getString("mobile", "")});
                                                                    // Show the digits of the title in Persian numerals
                                                                    String[] persianDigits = {"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9"};
                                                                    // Each ASCII digit is swapped for its counterpart in
                                                                    // turn. No replacement inserts an ASCII digit, so
                                                                    // later replacements never touch earlier output and
                                                                    // the order does not matter.
                                                                    this.binding.txtTitlePhoneNumber.setText(title.replace("0", persianDigits[0]).replace("1", persianDigits[1]).replace("2", persianDigits[2]).replace("3", persianDigits[3]).replace("4", persianDigits[4]).replace("5", persianDigits[5]).replace("6", persianDigits[6]).replace("7", persianDigits[7]).replace("8", persianDigits[8]).replace("9", persianDigits[9]));
                                                                    Context applicationContext = getApplicationContext();
                                                                    Intent intent = new Intent(applicationContext, CountDownServiceSMS.class);
                                                                    // Started with the application context. Its
                                                                    // countdown broadcasts reach CountdownReceiver only
                                                                    // while that receiver is registered, between
                                                                    // onResume and onPause.
                                                                    startService(intent);
                                                                    // btnGetCode stays disabled until CountdownReceiver
                                                                    // sees AppUtils.isActive set. onResume disables it
                                                                    // again whenever the flag is still false.
                                                                    this.binding.btnGetCode.setEnabled(false);
                                                                    this.binding.btnGetCode.setBackgroundResource(R.drawable.border_accent_fill_round);
                                                                    this.binding.btnChangePhoneNumber.setOnClickListener(new NavigationClickListener(this, 1));
                                                                    this.binding.btnGetCode.setOnClickListener(new CodeButtonClickListener(this, 1));
                                                                    // The code boxes get watchers in alternating
                                                                    // Odd/Even order, with 0 as the second argument for
                                                                    // the first pair and 1 for the second pair.
                                                                    this.binding.txtCode1.addTextChangedListener(new OddCodeWatcher(this, 0));
                                                                    this.binding.txtCode2.addTextChangedListener(new EvenCodeWatcher(this, 0));
                                                                    this.binding.txtCode3.addTextChangedListener(new OddCodeWatcher(this, 1));
                                                                    this.binding.txtCode4.addTextChangedListener(new EvenCodeWatcher(this, 1));
                                                                    // A null sender lets the SMS Retriever API accept a
                                                                    // matching message from any number. The resulting
                                                                    // SMS_RETRIEVED broadcast is handled by
                                                                    // SmsRetrievedReceiver.
                                                                    Task<Void> startSmsUserConsent = SmsRetriever.getClient(this).startSmsUserConsent(null);
                                                                    Intrinsics.checkNotNullExpressionValue(startSmsUserConsent, "startSmsUserConsent(...)");
                                                                    startSmsUserConsent.addOnSuccessListener(new CallbackDispatcher(new ConsentSuccessHandler(this), 7)).addOnFailureListener(new FileNameBuilder(25));
                                                                    BuildersKt.launch(AppConfig.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpStateCollector(this));
                                                                    BuildersKt.launch(AppConfig.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpEventCollector(this));
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. `missingId` is that view's id.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelled so that onTick and onFinish stop writing to the views of a destroyed activity.
        if (this.countDownTimer != null) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                throw null;
            }
        }
        // clearState runs on each destroy, whatever the reason the activity is going away. If the
        // view model was never requested, getViewModel creates it first.
        getViewModel().clearState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // If the first unregister throws, the second is skipped. The catch only prints the
            // exception.
            unregisterReceiver(this.countdownReceiver);
            unregisterReceiver(this.smsRetrievedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            CountdownReceiver countdownReceiver = this.countdownReceiver;
            // On Android 13 and later the receiver gets an explicit export flag. The countdown
            // action comes from this app's own service, so the receiver is not exported.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(countdownReceiver, new IntentFilter(CountDownServiceSMS.BROADCAST_ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(countdownReceiver, new IntentFilter(CountDownServiceSMS.BROADCAST_ACTION));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here, not once in onCreate, because onPause unregisters it.
        // A failed registration is only logged, so the
        // screen still opens.
        try {
            // SMS_RETRIEVED is sent by Google Play services, a separate app, so on Android 13 and
            // later this receiver must be exported to receive it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(this.smsRetrievedReceiver, this.smsRetrievedFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(this.smsRetrievedReceiver, this.smsRetrievedFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While AppUtils.isActive is false, btnGetCode is forced back to disabled each time the
        // screen returns. Only CountdownReceiver enables it.
        if (!AppUtils.isActive) {
            ActivityOtpBinding binding = this.binding;
            if (binding != null) {
                binding.btnGetCode.setEnabled(false);
                ActivityOtpBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.btnGetCode.setBackgroundResource(R.drawable.border_accent_fill_round);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // After onPause both receivers are normally already unregistered, so
            // unregisterReceiver throws IllegalArgumentException here and the catch prints it. The
            // order is the reverse of onPause.
            unregisterReceiver(this.smsRetrievedReceiver);
            unregisterReceiver(this.countdownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final AuthViewModel getViewModel() {
        // The first call creates the AuthViewModel through viewModelLazy; later calls return that
        // same instance.
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Shows the progress dialog only if it is not already showing, then requests a new code for
     * the mobile number from the launch intent. Requires onCreate to have created the dialog, and
     * throws if the intent has no extras.
     */
    public final void resendCode() {
        ProgressDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        if (!progressDialog.isShowing()) {
            ProgressDialog progressDialog2 = this.progressDialog;
            Intrinsics.checkNotNull(progressDialog2);
            progressDialog2.show();
        }
        final AuthViewModel viewModel = getViewModel();
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        String string = extras.getString("mobile", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Runs in the view model's scope, so the request is tied to the view model's lifetime
        // rather than to this activity's views.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCodeJob(viewModel, string));
    }

    public final void startResendTimer() {
        ActivityOtpBinding binding = this.binding;
        if (binding != null) {
            binding.btnResend.setEnabled(false);
            ActivityOtpBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.btnResend.setBackgroundResource(R.drawable.border_accent_round);
                // Ticks every 1000 ms for timerDurationMillis. start() returns the timer itself,
                // which is what gets stored.
                this.countDownTimer = new CountDownTimer(this.timerDurationMillis, 1000L) {
                    @Override // android.os.CountDownTimer
                    @SuppressLint({"SetTextI18n"})
                    public final void onTick(long millisUntilFinished) {
                        // Seconds come before minutes and are unpadded. For example, 95999 ms
                        // gives totalSeconds 95, seconds 35 and minutes 1, shown as "( 35 : 1 )".
                        long totalSeconds = millisUntilFinished / 1000;
                        long seconds = totalSeconds % 60;
                        ActivityOtpBinding binding3 = OtpActivity.this.binding;
                        if (binding3 != null) {
                            binding3.btnResend.setText(OtpActivity.this.getString(R.string.re_send_code_in) + " ( " + seconds + " : " + (totalSeconds / 60) + " )");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    @Override // android.os.CountDownTimer
                    public final void onFinish() {
                        ActivityOtpBinding binding3 = OtpActivity.this.binding;
                        if (binding3 != null) {
                            binding3.btnResend.setEnabled(true);
                            ActivityOtpBinding binding4 = OtpActivity.this.binding;
                            if (binding4 != null) {
                                binding4.btnResend.setBackgroundResource(R.drawable.border_accent_fill_round);
                                ActivityOtpBinding binding5 = OtpActivity.this.binding;
                                if (binding5 != null) {
                                    binding5.btnResend.setText(OtpActivity.this.getString(R.string.re_send_code));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }.start();
                Intrinsics.checkNotNullExpressionValue(this.countDownTimer, "start(...)");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
