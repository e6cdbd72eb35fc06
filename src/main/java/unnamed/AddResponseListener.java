/*
 * Finishes an add request. It parses the server's JSON reply and, on Status 200, writes the form's
 * values into a new local row through the repository and shows a success dialog. The form fields
 * are read again here, when the reply arrives. CarTag and CarTagSeries instead come from the tag
 * that was split at click time.
 */
package unnamed;

import com.android.volley.Response;

import android.content.ContentValues;

import driver.barin.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddResponseListener implements Response.Listener {
    public final AddClickListener clickListener;
    /**
     * The two parts of the car tag, split on the separator literal: index 0 is CarTag and index 1
     * is CarTagSeries.
     */
    public final String[] tagParts;

    public AddResponseListener(AddClickListener clickListener, String[] tagParts) {
        this.clickListener = clickListener;
        this.tagParts = tagParts;
    }

    @Override
    public final void onResponse(Object response) {
        AddClickListener listener = clickListener;
        VehicleFormDialog dlg = listener.form;
        try {
            JSONObject responseObject = new JSONObject((String) response);
            // Any status other than 200 shows no dialog at all; the finally block only dismisses
            // the progress dialog.
            if (responseObject.getInt("Status") == 200) {
                ContentValues cv = new ContentValues();
                cv.put("VehicleSmartNumber", dlg.txtSmartNumber.getText().toString());
                cv.put("VIN", dlg.vin);
                cv.put("VehicleLoaderTypeName", dlg.lstLoaderType.getText().toString());
                cv.put("VehicleLoaderTypeID", dlg.lstLoaderType.getTag().toString());
                cv.put("VehicleCapacityName", dlg.lstVehicleCapacity.getText().toString());
                cv.put("VehicleCapacityID", dlg.lstVehicleCapacity.getTag().toString());
                cv.put("CarTag", tagParts[0]);
                cv.put("CarTagSeries", tagParts[1]);
                cv.put("Capacity", dlg.txtCapacity.getText().toString());
                cv.put("Width", dlg.txtWidth.getText().toString());
                cv.put("Height", dlg.txtHeight.getText().toString());
                // Checkboxes are stored as the integers 1 or 0, while AddVehicleRequest sends them
                // as the strings "1" and "0".
                cv.put("Height_136", dlg.chk_height_136.isChecked() ? 1 : 0);
                cv.put("Height_6", dlg.chk_height_6.isChecked() ? 1 : 0);
                cv.put("Height_collapse", dlg.chk_height_collapse.isChecked() ? 1 : 0);
                cv.put("Height_roll", dlg.chk_height_roll.isChecked() ? 1 : 0);
                cv.put("Height_glass", dlg.chk_height_glass.isChecked() ? 1 : 0);
                cv.put("Height_tube", dlg.chk_height_tube.isChecked() ? 1 : 0);

                // AddClickListener set activeFlag before queuing the request; a value of 1 marks
                // the new row as Selected.
                if (dlg.activeFlag == 1) {
                    cv.put("Selected", 1);
                    dlg.vehicleRepository.saveVehicle(cv);
                } else {
                    cv.put("Selected", 0);
                    dlg.vehicleRepository.saveVehicle(cv);
                }

                dlg.responseCode = 200;
                VehicleFormDialog.showResultDialog(dlg, 1, dlg.getString(R.string.add_successfully_vehicle));
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON, or that has no Status key, is reported as a
            // connection error.
            dlg.responseCode = 500;
            VehicleFormDialog.showResultDialog(dlg, 0, dlg.getString(R.string.ConnectionError));
            e.printStackTrace();
        } finally {
            dlg.progressDialog.dismiss();
        }
    }
}
