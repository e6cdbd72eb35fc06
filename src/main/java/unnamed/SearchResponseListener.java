/*
 * Applies a lookup reply to the form. On Status 200 it switches the dialog from the search field
 * to the full-screen form, stores the VIN, fills the plate label and its splittable tag, and
 * preselects both spinners from the loading type code. Status 404 and other statuses set different
 * errors on the search field. Any exception, from JSON parsing to number parsing, is only printed,
 * and the progress dialog is dismissed in every case.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import com.android.volley.Response;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import driver.barin.R;

import org.json.JSONObject;

public final class SearchResponseListener implements Response.Listener {
    public final SearchClickListener clickListener;

    public SearchResponseListener(SearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResponse(Object response) {
        SearchClickListener listener = clickListener;
        Log.i("success", "success: " + response.toString());
        VehicleFormDialog dlg = listener.form;
        try {
            JSONObject responseObject = new JSONObject((String) response);
            Log.i("success", responseObject.toString());
            if (responseObject.getInt("Status") == 200) {
                Button btn = listener.nextButton;
                // With the field disabled, the number that the add flow later reads from
                // txtSmartNumber stays the one that was looked up.
                dlg.txtSmartNumber.setEnabled(false);
                dlg.textInputLayout.setVisibility(View.GONE);
                dlg.lyHeders.setVisibility(View.VISIBLE);
                dlg.lblSmartNumber.setText(dlg.lblSmartNumber.getText().toString() + " " + dlg.txtSmartNumber.getText().toString());

                // Both getDialog and its window can be null, so the white full-size background is
                // applied only when both exist.
                if (dlg.getDialog() != null && dlg.getDialog().getWindow() != null) {
                    dlg.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(dlg.getActivity().getResources().getColor(R.color.white)));
                    dlg.getDialog().getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
                }

                dlg.scroll.setVisibility(View.VISIBLE);
                dlg.lyNext.setVisibility(View.VISIBLE);
                // From here on, responseObject is the nested Response object, not the outer
                // envelope.
                responseObject = responseObject.getJSONObject("Response");
                dlg.vin = responseObject.getString("VIN");

                // Both parts must be non-empty. The tag is built as CarTag + separator +
                // CarTagSeries so the click listeners can split it back into exactly two parts.
                if (!responseObject.getString("CarTag").equals("") && !responseObject.getString("CarTagSeries").equals("")) {
                    dlg.lblCarTag.setText(dlg.lblCarTag.getText().toString() + " " + responseObject.getString("CarTag") + " " + "ایران " + responseObject.getString("CarTagSeries"));
                    dlg.lblCarTag.setTag(responseObject.getString("CarTag") + "ایران" + responseObject.getString("CarTagSeries"));
                } else {
                    // An empty plate part disables the save button, so no add or update request
                    // can be sent from this form.
                    Toast.makeText(dlg.requireContext(), "پلاک معتبر نیست", Toast.LENGTH_SHORT).show();
                    dlg.lblCarTag.setText("پلاک معتبر نیست");
                    btn.setTextColor(dlg.getContext().getColor(R.color.onPrimaryTextColor));
                    btn.setBackgroundResource(R.drawable.border_primary_fill_round);
                    btn.setEnabled(false);
                }

                String loadingType = responseObject.getString("LoadingTypeCode");
                DatabaseManager dbManager = dlg.vehicleRepository;
                // The matched option gives two ids: its id is used as the capacity id, and its
                // label, parsed as an integer, as the loader type id. A label that is not a number
                // throws, and the catch below handles it.
                SpinnerOption vehicleType = dbManager.findVehicleTypeByCode(loadingType);

                if (vehicleType != null) {
                    final int selectedCapacityId = vehicleType.id;
                    final int selectedLoaderId = Integer.valueOf(vehicleType.label);

                    // Only an entry whose id equals the wanted id is applied. With no match, the
                    // spinner keeps its earlier tag and title.
                    for (int i = 0; i < dlg.capacityEntries.size(); i++) {
                        if (dlg.capacityEntries.get(i).id == selectedCapacityId) {
                            dlg.lstVehicleCapacity.setTag(dlg.capacityEntries.get(i).id);
                            dlg.lstVehicleCapacity.setTitle(dlg.capacityEntries.get(i).label);
                            break;
                        }
                    }
                    for (int i = 0; i < dlg.typeEntries.size(); i++) {
                        if (dlg.typeEntries.get(i).id == selectedLoaderId) {
                            dlg.lstLoaderType.setTag(dlg.typeEntries.get(i).id);
                            dlg.lstLoaderType.setTitle(dlg.typeEntries.get(i).label);
                            break;
                        }
                    }

                    // An empty loader tag together with capacity tag 6 resets the loader spinner
                    // to its placeholder.
                    if ((dlg.lstLoaderType.getTag().toString().equals("")) && (dlg.lstVehicleCapacity.getTag().toString().equals("6"))) {
                        dlg.lstLoaderType.setTag(null);
                        dlg.lstLoaderType.setTitle("انتخاب کنید");
                    }
                    // hide the soft keyboard
                    View firstInput = dlg.getActivity().getCurrentFocus();
                    if (firstInput != null) {
                        InputMethodManager inputManager = (InputMethodManager) dlg.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(firstInput.getWindowToken(), 0);
                    }
                } else {
                    // When no vehicle type matches, both spinners are cleared, so isFormIncomplete
                    // blocks saving until the user picks them.
                    dlg.lstLoaderType.setTag(null);
                    dlg.lstLoaderType.setTitle("انتخاب کنید");
                    dlg.lstVehicleCapacity.setTag(null);
                    dlg.lstVehicleCapacity.setTitle("انتخاب کنید");
                }
            } else if (responseObject.getInt("Status") == 404) {
                dlg.scroll.setVisibility(View.GONE);
                dlg.txtSmartNumberParent.setError(AppUtils.createTypefaceSpan(dlg.getString(R.string.vehicle_notfound)));
            } else {
                dlg.txtSmartNumberParent.setError(AppUtils.createTypefaceSpan(dlg.getString(R.string.vehicle_existed)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dlg.progressDialog.dismiss();
        }
    }
}
