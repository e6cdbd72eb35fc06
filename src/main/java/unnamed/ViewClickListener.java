/*
 * Handles two AccountSettings buttons picked by kind. Kind 0 reads the state and city chosen in
 * the spinners and posts them with the rest of the driver profile to the profile-save address. On
 * status 200 it writes them into the local user row and reloads settings.profile. Any other kind
 * first asks for confirmation, then posts the delete request and, on status 200, logs out and
 * restarts at StartupActivity. Both requests show a fresh progress dialog that the response
 * handler dismisses and that is also handed to EventLoader.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.android.volley.Request;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import driver.activities.AccountSettings;
import driver.activities.StartupActivity;
import driver.barin.R;

/**
 * AccountSettings buttons: 0 saves the picked state and city to the server and the local row,
 * 1 deletes the account on the server (after a confirmation) and restarts logged out.
 */
public final class ViewClickListener implements View.OnClickListener {
    /** Answer: JSON with an int "Status", 200 = deleted. */
    public static final String DELETE_ACCOUNT_URL = "https://api.freight.example/apiDriver/deleteAccount";

    public final AccountSettings settings;
    public final int kind;

    public ViewClickListener(AccountSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            saveLocation();
        } else {
            // The delete runs only from the yes button; the no button has no listener and just
            // closes the dialog.
            new androidx.appcompat.app.AlertDialog.Builder(settings)
                    .setTitle(R.string.main_delete_title)
                    .setMessage(R.string.main_delete_message)
                    .setPositiveButton(R.string.main_yes, (dialog, which) -> deleteAccount())
                    .setNegativeButton(R.string.main_no, null)
                    .show();
        }
    }

    /**
     * Each call makes and shows a new full-width dialog that the user cannot cancel; the caller
     * owns it and must dismiss it.
     */
    private ProgressDialog progress() {
        ProgressDialog progressDialog = new ProgressDialog(settings, R.style.progressdialog);
        Window window = progressDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        progressDialog.setCancelable(false);
        progressDialog.setMessage(settings.getString(R.string.waiting));
        progressDialog.show();
        return progressDialog;
    }

    private void saveLocation() {
        final RegisterBinding binding = settings.binding;
        // Falls back to the stored row when the screen has no loaded profile; its fields fill the
        // request, and its mobile keys the local update.
        final DriverInfo profile = settings.profile != null ? settings.profile : ViewUtils.loadDriverInfo();
        // The spinner's tag holds the code and its text holds the title; a missing tag is sent and
        // stored as "".
        final String stateCode = binding.stateSpinner.getTag() == null ? "" : binding.stateSpinner.getTag().toString();
        final String stateTitle = binding.stateSpinner.getText().toString();
        final String cityCode = binding.citySpinner.getTag() == null ? "" : binding.citySpinner.getTag().toString();
        final String cityTitle = binding.citySpinner.getText().toString();
        // All four values are captured before the request, so the server and the local row get the
        // same location even if the spinners change while the request runs.
        final ProgressDialog progressDialog = progress();
        ApiRequest request = new ApiRequest(Request.Method.POST, ActionClickListener.SAVE_PROFILE_URL, response -> {
            progressDialog.dismiss();
            try {
                if (new JSONObject(response).getInt("Status") == 200) {
                    ContentValues values = new ContentValues();
                    values.put("StateCode", stateCode);
                    values.put("StateTitle", stateTitle);
                    values.put("CityCode", cityCode);
                    values.put("CityTitle", cityTitle);
                    // The local row changes only after the server confirms; settings.profile is
                    // then reloaded from it so later saves send the new location.
                    settings.userInfoStore.update(profile.mobile, values);
                    settings.profile = ViewUtils.loadDriverInfo();
                    Toast.makeText(settings, settings.getString(R.string.SaveInfoSusses), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(settings, settings.getString(R.string.SaveInfoError), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Reached when the answer is not JSON or has no integer Status.
                Toast.makeText(settings, settings.getString(R.string.convert_error), Toast.LENGTH_SHORT).show();
            }
        }, new EventLoader(0, progressDialog, settings)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", "YOUR_API_USERNAME");
                params.put("token", "YOUR_API_TOKEN");
                params.put("Mobile", AppUtils.getMobile());
                params.put("DeviceToken", AppUtils.getSessionToken());
                // Each null profile field goes out as an empty string, so the whole stored profile
                // is resent alongside the new location.
                params.put("MelliCode", profile.melliCode == null ? "" : profile.melliCode);
                params.put("Name", profile.name == null ? "" : profile.name);
                params.put("Family", profile.family == null ? "" : profile.family);
                params.put("FatherName", profile.fatherName == null ? "" : profile.fatherName);
                params.put("Phone", profile.phone == null ? "" : profile.phone);
                params.put("Address", profile.address == null ? "" : profile.address);
                params.put("StateCode", stateCode);
                params.put("StateTitle", stateTitle);
                params.put("CityCode", cityCode);
                params.put("CityTitle", cityTitle);
                return params;
            }
        };
        RequestQueueManager.getInstance(settings).addToRequestQueue(request);
    }

    private void deleteAccount() {
        final ProgressDialog progressDialog = progress();
        ApiRequest request = new ApiRequest(Request.Method.POST, DELETE_ACCOUNT_URL, response -> {
            progressDialog.dismiss();
            try {
                if (new JSONObject(response).getInt("Status") == 200) {
                    // The session is cleared before the restart, and NEW_TASK with CLEAR_TASK
                    // empties the task's back stack so no earlier screen remains.
                    AppUtils.logout();
                    Intent intent = new Intent(settings, StartupActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    settings.startActivity(intent);
                } else {
                    // Any other status shows the raw response text.
                    new MessageDialog(settings, settings.getString(R.string.error), response).show();
                }
            } catch (Exception e) {
                Toast.makeText(settings, settings.getString(R.string.convert_error), Toast.LENGTH_SHORT).show();
            }
        }, new EventLoader(0, progressDialog, settings)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", "YOUR_API_USERNAME");
                params.put("token", "YOUR_API_TOKEN");
                params.put("Mobile", AppUtils.getMobile());
                params.put("DeviceToken", AppUtils.getSessionToken());
                return params;
            }
        };
        RequestQueueManager.getInstance(settings).addToRequestQueue(request);
    }
}
