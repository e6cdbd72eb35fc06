/*
 * Finishes an update request. On Status 200 it copies the form's values into ContentValues and
 * updates the local Vehicle rows whose VehicleSmartNumber equals the number in the form, then
 * shows the update-success dialog. Unlike the add flow, it writes to the database directly, leaves
 * Selected unchanged, and takes the VIN from the dialog's arguments.
 */
package unnamed;

import com.android.volley.Response;

import android.content.ContentValues;

import driver.barin.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateResponseListener implements Response.Listener {
    public final EditVehicleClickListener clickListener;
    public final String[] tagParts;

    public UpdateResponseListener(EditVehicleClickListener clickListener, String[] tagParts) {
        this.clickListener = clickListener;
        this.tagParts = tagParts;
    }

    @Override
    public final void onResponse(Object response) {
        VehicleFormDialog dlg = clickListener.form;
        try {
            JSONObject responseObject = new JSONObject((String) response);
            // A reply with any other status shows nothing; the finally block still dismisses the
            // progress dialog.
            if (responseObject.getInt("Status") == 200) {
                ContentValues cv = new ContentValues();
                cv.put("VehicleSmartNumber", dlg.txtSmartNumber.getText().toString());
                cv.put("VehicleLoaderTypeName", dlg.lstLoaderType.getText().toString());
                cv.put("VehicleLoaderTypeID", dlg.lstLoaderType.getTag().toString());
                cv.put("VehicleCapacityName", dlg.lstVehicleCapacity.getText().toString());
                cv.put("VehicleCapacityID", dlg.lstVehicleCapacity.getTag().toString());
                // The VIN is taken from the txtVIN argument, not from the vin field that the
                // lookup fills.
                cv.put("VIN", dlg.getArguments().getString("txtVIN"));
                cv.put("CarTag", tagParts[0]);
                cv.put("CarTagSeries", tagParts[1]);
                cv.put("Capacity", dlg.txtCapacity.getText().toString());
                cv.put("Width", dlg.txtWidth.getText().toString());
                cv.put("Height", dlg.txtHeight.getText().toString());
                // Checkboxes are stored as the integers 1 or 0.
                cv.put("Height_136", dlg.chk_height_136.isChecked() ? 1 : 0);
                cv.put("Height_6", dlg.chk_height_6.isChecked() ? 1 : 0);
                cv.put("Height_collapse", dlg.chk_height_collapse.isChecked() ? 1 : 0);
                cv.put("Height_roll", dlg.chk_height_roll.isChecked() ? 1 : 0);
                cv.put("Height_glass", dlg.chk_height_glass.isChecked() ? 1 : 0);
                cv.put("Height_tube", dlg.chk_height_tube.isChecked() ? 1 : 0);

                String smartNumber = dlg.txtSmartNumber.getText().toString();
                try {
                    // An update error is printed and swallowed, so the success dialog below still
                    // appears. If no row matches, the update simply changes nothing.
                    AppConfig.database.update("Vehicle", cv, "VehicleSmartNumber = ?", new String[]{smartNumber});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dlg.responseCode = 200;
                VehicleFormDialog.showResultDialog(dlg, 1, dlg.getString(R.string.update_successfully_vehicle));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing Status key is reported as a connection error.
            dlg.responseCode = 500;
            VehicleFormDialog.showResultDialog(dlg, 0, dlg.getString(R.string.ConnectionError));
            e.printStackTrace();
        } finally {
            dlg.progressDialog.dismiss();
        }
    }
}
