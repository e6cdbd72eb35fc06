/*
 * A Volley string listener that handles the register request's reply by parsing it as JSON. It
 * builds a title-less dialog that cannot be cancelled, stores it in the fragment's dialog field,
 * then chooses an image and message from the integer "Status". It reads and writes the fragment's
 * shared state (dialog, responseCode, binding, profile, viewUtils). onRegisterResponse ignores the
 * tag and always treats first, second and third as a ProgressDialog, an AuthFragment and
 * SharedPreferences. Any exception inside the try closes the dialogs and shows a conversion-error
 * toast.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import driver.barin.R;

import org.json.JSONObject;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * AuthFragment's register request answer: shows the result dialog and, on success, stores the
 * saved profile fields.
 */
public final class DelegatingCallback implements Response.Listener<String> {
    /**
     * What first, second and third hold depends on the tag.
     */
    public final int tag;
    /**
     * Cast to ProgressDialog when a response arrives; it is dismissed before the reply is parsed.
     */
    public final Object first;
    /**
     * Cast to AuthFragment. Its dialog and responseCode fields are overwritten, and binding,
     * profile and viewUtils are read.
     */
    public final Object second;
    /**
     * Cast to SharedPreferences. On success it receives name and family, and it is also passed to
     * the submit button's ClickHandler.
     */
    public final Object third;

    public DelegatingCallback(Object first, Object second, Object third, int tag) {
        this.tag = tag; this.first = first; this.second = second; this.third = third;
    }

    @Override
    public void onResponse(String response) {
        // The String is passed on as Object and cast back inside onRegisterResponse.
        onRegisterResponse(response);
    }

    public void onRegisterResponse(Object opaqueResponse) {
        // These casts and the null checks that follow run before the try block. A wrong type or a
        // null capture therefore throws out of onResponse instead of reaching the toast handler.
        final SharedPreferences prefs = (SharedPreferences) this.third;
        String jsonString = (String) opaqueResponse;
        final Dialog progressDialog = (ProgressDialog) this.first; // param captured via lambda
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        final AuthFragment fragment = (AuthFragment) this.second; // fragment captured by lambda
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            // Dismissing before parsing closes the progress dialog even when the reply turns out
            // not to be JSON.
            progressDialog.dismiss();
            // Malformed text throws JSONException here, which the catch block handles.
            JSONObject jObject = new JSONObject(jsonString);
            (fragment.dialog = new Dialog(fragment.requireActivity())).requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog lives on the fragment, so the catch block can reach it through
            // fragment.dialog and dismiss it.
            Dialog dialog2 = fragment.dialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.setContentView(R.layout.dialog_register_turn);
            Dialog dialog3 = fragment.dialog;
            Intrinsics.checkNotNull(dialog3);
            Window window = dialog3.getWindow();
            Intrinsics.checkNotNull(window);
            // Full screen width, with height fitted to the layout's content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Dialog dialog4 = fragment.dialog;
            Intrinsics.checkNotNull(dialog4);
            dialog4.setCancelable(false);
            Dialog dialog5 = fragment.dialog;
            Intrinsics.checkNotNull(dialog5);
            Window window2 = dialog5.getWindow();
            Intrinsics.checkNotNull(window2);
            // Replaces the default window background so only the layout's own drawing shows.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
            Dialog dialog6 = fragment.dialog;
            Intrinsics.checkNotNull(dialog6);
            final TextView lblResponce = (TextView) dialog6.findViewById(R.id.lblResponce);
            // The submit button's handler is attached before the status is checked, so every
            // outcome's dialog gets the same ClickHandler built from mode 2, the fragment and
            // prefs.
            Dialog dialog7 = fragment.dialog;
            Intrinsics.checkNotNull(dialog7);
            ((Button) dialog7.findViewById(R.id.btnSubmit))
                    .setOnClickListener(new ClickHandler(2, fragment, prefs));
            Dialog dialog8 = fragment.dialog;
            Intrinsics.checkNotNull(dialog8);
            final ImageView imgStatus = (ImageView) dialog8.findViewById(R.id.img_Status);
            // getInt throws JSONException when "Status" is missing or not numeric, and control
            // goes to the catch block. Example: {"Status":404} fails the first two tests and takes
            // the third branch.
            if (jObject.getInt("Status") == 200) {
                // responseCode becomes 200 on success and 500 on any failure status.
                fragment.responseCode = 200;
                Log.i("data", "200 response");
                imgStatus.setImageResource(R.drawable.update_complete);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoSusses));
                // Collects the form fields under the keys handed to ViewUtils.updateUser.
                ContentValues contentValues = new ContentValues();
                RegisterBinding registerBinding = fragment.binding;
                // If binding was never set, Intrinsics throws
                // UninitializedPropertyAccessException. That is a RuntimeException, so the catch
                // block turns it into the toast and the dialog is never shown.
                if (registerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the string "null" instead of throwing,
                // unlike the toString calls used for state and city.
                contentValues.put("Phone", String.valueOf(registerBinding.phone.getText()));
                RegisterBinding registerBinding2 = fragment.binding;
                if (registerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentValues.put("Address", String.valueOf(registerBinding2.address.getText()));
                RegisterBinding registerBinding3 = fragment.binding;
                if (registerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentValues.put("StateTitle", registerBinding3.state.getText().toString());
                RegisterBinding registerBinding4 = fragment.binding;
                if (registerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getTag returns null when no tag was set on the state view, so toString throws
                // NullPointerException and the success path ends in the catch block.
                contentValues.put("StateCode", registerBinding4.state.getTag().toString());
                RegisterBinding registerBinding5 = fragment.binding;
                if (registerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentValues.put("CityTitle", registerBinding5.city.getText().toString());
                RegisterBinding registerBinding6 = fragment.binding;
                if (registerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same as the state code: a city view without a tag sends control to the catch
                // block.
                contentValues.put("CityCode", registerBinding6.city.getTag().toString());
                RegisterBinding registerBinding7 = fragment.binding;
                if (registerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentValues.put("Name", String.valueOf(registerBinding7.name.getText()));
                RegisterBinding registerBinding8 = fragment.binding;
                if (registerBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentValues.put("Family", String.valueOf(registerBinding8.family.getText()));
                // Only name and family are written to preferences, and apply commits them
                // asynchronously.
                SharedPreferences.Editor editor = prefs.edit();
                RegisterBinding registerBinding9 = fragment.binding;
                if (registerBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SharedPreferences.Editor editor2 =
                        editor.putString("name", String.valueOf(registerBinding9.name.getText()));
                RegisterBinding registerBinding10 = fragment.binding;
                if (registerBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editor2.putString("family", String.valueOf(registerBinding10.family.getText()))
                        .apply();
                // getClass throws NullPointerException if viewUtils is null, even though
                // updateUser itself is called statically with the profile id and the collected
                // values.
                ViewUtils store = fragment.viewUtils;
                DriverInfo driverInfo = fragment.profile;
                Intrinsics.checkNotNull(driverInfo);
                String profileId = driverInfo.id;
                store.getClass();
                ViewUtils.updateUser(profileId, contentValues);
                Dialog dialog9 = fragment.dialog;
                Intrinsics.checkNotNull(dialog9);
                // The dialog is shown only after the update call. An exception from updateUser or
                // a null profile therefore leaves it hidden and shows the toast instead.
                dialog9.show();
            } else if (jObject.getInt("Status") == 403) {
                fragment.responseCode = 500;
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog10 = fragment.dialog;
                Intrinsics.checkNotNull(dialog10);
                dialog10.show();
            } else if (jObject.getInt("Status") == 404) {
                fragment.responseCode = 500;
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog11 = fragment.dialog;
                Intrinsics.checkNotNull(dialog11);
                dialog11.show();
            } else {
                // Any other status, such as 500 or 201, ends here.
                fragment.responseCode = 500;
                Log.i("data", "500 response");
                imgStatus.setImageResource(R.drawable.error);
                imgStatus.setMaxHeight(200);
                lblResponce.setText(fragment.getString(R.string.SaveInfoError));
                Dialog dialog12 = fragment.dialog;
                Intrinsics.checkNotNull(dialog12);
                dialog12.show();
            }
        } catch (Exception e) {
            // The result dialog is not created yet when the response is not valid JSON
            Dialog dialog13 = fragment.dialog;
            // If the failure came after the dialog was built, for example in updateUser, the
            // dialog is dismissed here before the toast appears.
            if (dialog13 != null) {
                dialog13.dismiss();
            }
            progressDialog.dismiss();
            // The same conversion-error text appears for every exception in the try block, not
            // only for JSON parse failures.
            Toast.makeText(
                            fragment.getActivity(),
                            fragment.getString(R.string.convert_error),
                            Toast.LENGTH_LONG)
                    .show();
        }
    }
}
