/*
 * Routes clicks and slider moves for several screens through one listener type, choosing the
 * branch by the runtime class of target and by kind. onClick tests for AuthFragment first, then
 * for SignatureActivity, and treats any other target as DetailsReserveGoodActivity. Cancelling a
 * reservation sends a Retrofit call answered by ReserveCallback. Saving the profile puts a Volley
 * ApiRequest on the shared queue, with DelegatingCallback and EventLoader as its handlers. Both
 * paths show a progress dialog first and pass it to those handlers.
 */
package unnamed;

import android.app.ProgressDialog;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import driver.activities.DetailsReserveGoodActivity;
import driver.activities.ReserveCallback;
import driver.activities.SignatureActivity;
import driver.barin.R;

/**
 * Clicks of two screens, told apart by the target: SignatureActivity (0 toolbar back, 1 save and
 * send the signature) and DetailsReserveGoodActivity (0 cancel the reservation after a
 * ConfirmDialog, 1 comment on the load); AuthFragment (0 send the edited profile, 1 cancel the edit).
 */
public final class ActionClickListener implements View.OnClickListener, RangeSlider.OnChangeListener {
    /** Profile save endpoint (answer: JSON with an int "Status", 200 = saved). */
    public static final String SAVE_PROFILE_URL = "https://api.freight.example/apiDriver/updateDriverInfo";

    /**
     * The screen the click acts on; its class selects the branch in onClick.
     */
    public final Object target;
    /**
     * The action within that screen; its meaning depends on target, e.g. 0 is save for
     * AuthFragment but toolbar back for SignatureActivity.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** FreeGoodFilterFragment's weight slider: a thumb moved by the user writes both weight fields. */
    public ActionClickListener(FreeGoodFilterFragment fragment) {
        // onValueChange reads only target, so kind 0 carries no meaning here.
        this(fragment, 0);
    }

    @Override
    public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        FreeGoodFilterFragment fragment = (FreeGoodFilterFragment) target;
        // Changes made from code are ignored, so setting the slider programmatically does not
        // rewrite the fields; a null dialogBinding is skipped.
        if (!fromUser || fragment.dialogBinding == null) {
            return;
        }
        // Thumb values are rounded; e.g. thumbs at 12.4 and 30.6 write 12 and 31.
        fragment.dialogBinding.txtMinWeight.setText(String.valueOf(Math.round(slider.getValues().get(0))));
        fragment.dialogBinding.txtMaxWeight.setText(String.valueOf(Math.round(slider.getValues().get(1))));
    }

    @Override
    public void onClick(View view) {
        if (target instanceof AuthFragment) {
            AuthFragment fragment = (AuthFragment) target;
            if (kind == 0) {
                saveProfile(fragment);
            } else {
                cancelEdit(fragment);
            }
            return;
        }
        if (target instanceof SignatureActivity) {
            SignatureActivity activity = (SignatureActivity) target;
            if (kind == 0) {
                activity.finish();
            } else {
                activity.sendSignature();
            }
            return;
        }
        // Any target that is neither of the two classes above is cast here; a target of another
        // class would throw ClassCastException.
        DetailsReserveGoodActivity activity = (DetailsReserveGoodActivity) target;
        if (kind == 1) {
            // kind 1 opens the comment dialog; every other kind falls through to the cancel
            // confirmation below.
            CommentDialog.show(activity, activity, "\u062b\u0628\u062a \u0646\u0638\u0631", 3);
            return;
        }
        ConfirmDialog confirm = new ConfirmDialog(activity);
        Button yes = confirm.findViewById(R.id.btn_yes);
        Button no = confirm.findViewById(R.id.btn_no);
        ((TextView) confirm.findViewById(R.id.txv_msg)).setText(activity.getString(R.string.cancel_reserve_confirmation_btn));
        ((TextView) confirm.findViewById(R.id.txv_title)).setText(activity.getString(R.string.cancel_reserve_btn));
        // No only closes the confirmation, and nothing is sent.
        no.setOnClickListener(v -> confirm.dismiss());
        yes.setOnClickListener(v -> {
            // Made non-cancelable so it stays up while the request runs; it and the confirmation
            // are both handed to ReserveCallback.
            ProgressDialog progressDialog = new ProgressDialog(activity, R.style.progressdialog);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(activity.getString(R.string.waiting));
            progressDialog.show();
            // The id comes from reserveGood when the screen has one, otherwise from goodDetails.
            long id = activity.reserveGood != null ? activity.reserveGood.id : activity.goodDetails.id;
            // enqueue returns at once, and ReserveCallback handles the answer on completion.
            ApiClient.getClient().create(ApiService.class)
                    .sendReserveRequest("YOUR_USERNAME", "YOUR_API_TOKEN", AppUtils.getMobile(), AppUtils.getSessionToken(), String.valueOf(id))
                    .enqueue(new ReserveCallback(progressDialog, confirm, activity));
        });
        // Shown last, after both buttons have their listeners.
        confirm.show();
    }

    /** Sends the AuthFragment form; DelegatingCallback shows the result and stores the saved fields. */
    private static void saveProfile(AuthFragment fragment) {
        final RegisterBinding binding = fragment.binding;
        final ProgressDialog progressDialog = fragment.progressDialog;
        // The same dialog is handed to both response handlers below.
        progressDialog.show();
        final String name = binding.nameView.getText().toString();
        final String family = binding.familyView.getText().toString();
        final String phone = binding.phoneView.getText().toString();
        final String address = binding.addressView.getText().toString();
        // Spinner tags hold the chosen code; an untagged spinner sends an empty code while its
        // text is still sent as the title.
        final String stateCode = binding.stateSpinner.getTag() == null ? "" : binding.stateSpinner.getTag().toString();
        final String stateTitle = binding.stateSpinner.getText().toString();
        final String cityCode = binding.citySpinner.getTag() == null ? "" : binding.citySpinner.getTag().toString();
        final String cityTitle = binding.citySpinner.getText().toString();
        final String melliCode = binding.codeView.getText().toString();
        final String fatherName = binding.fatherView.getText().toString();
        // The field values were captured as finals above, so getParams sends what the form held at
        // click time even if it changes before Volley builds the body.
        ApiRequest request = new ApiRequest(Request.Method.POST, SAVE_PROFILE_URL,
                new DelegatingCallback(progressDialog, fragment, AppConfig.prefs, 0),
                new EventLoader(1, progressDialog, fragment)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", "YOUR_API_USERNAME");
                params.put("token", "YOUR_API_TOKEN");
                params.put("Mobile", AppUtils.getMobile());
                params.put("DeviceToken", AppUtils.getSessionToken());
                params.put("MelliCode", melliCode);
                params.put("Name", name);
                params.put("Family", family);
                params.put("FatherName", fatherName);
                params.put("Phone", phone);
                params.put("Address", address);
                params.put("StateCode", stateCode);
                params.put("StateTitle", stateTitle);
                params.put("CityCode", cityCode);
                params.put("CityTitle", cityTitle);
                return params;
            }
        };
        // Queued on the app-wide queue through the fragment's context; requireContext throws if
        // the fragment is no longer attached.
        RequestQueueManager.getInstance(fragment.requireContext()).addToRequestQueue(request);
    }

    /** Locks the AuthFragment form again and shows the stored values. */
    private static void cancelEdit(AuthFragment fragment) {
        // The fields are locked before repopulating, so the restored values are shown read-only.
        ProfileFormClickListener.setEditable(fragment, false);
        fragment.populateForm();
    }
}
