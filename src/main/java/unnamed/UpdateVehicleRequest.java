/*
 * Builds the POST body for updating a vehicle. Volley calls getParams when it encodes the body, so
 * the widgets are read at that moment. The tag parts were fixed when EditVehicleClickListener
 * built the request. The keys match those UpdateResponseListener writes locally, plus credentials
 * and driver identity; unlike the add body, there is no setActive.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public final class UpdateVehicleRequest extends ApiRequest {
    public final EditVehicleClickListener clickListener;
    /**
     * Index 0 is sent as CarTag and index 1 as CarTagSeries, as split at click time.
     */
    public final String[] tagParts;

    public UpdateVehicleRequest(EditVehicleClickListener clickListener, UpdateResponseListener listener, UpdateErrorListener errorListener, String[] tagParts) {
        super(Request.Method.POST, "https://driver-api.example/apiDriver/updateMyVehicle", listener, errorListener);
        this.clickListener = clickListener;
        this.tagParts = tagParts;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("username", "api_user");
        parameters.put("token", "YOUR_API_TOKEN");
        parameters.put("DeviceToken", AppUtils.getSessionToken());
        parameters.put("Mobile", AppUtils.getMobile());

        VehicleFormDialog dlg = clickListener.form;

        // onCreateView filled this field from the txtSmartNumber argument and disabled it, so it
        // identifies the vehicle being edited.
        parameters.put("VehicleSmartNumber", dlg.txtSmartNumber.getText().toString());
        parameters.put("DriverMelliCode", dlg.driverInfo.melliCode);
        parameters.put("VehicleLoaderTypeName", dlg.lstLoaderType.getText().toString());
        parameters.put("VehicleLoaderTypeID", dlg.lstLoaderType.getTag().toString());

        parameters.put("VehicleCapacityName", dlg.lstVehicleCapacity.getText().toString());
        parameters.put("VehicleCapacityID", dlg.lstVehicleCapacity.getTag().toString());
        parameters.put("CarTag", tagParts[0]);
        parameters.put("CarTagSeries", tagParts[1]);

        parameters.put("Capacity", dlg.txtCapacity.getText().toString());
        // The VIN comes from the dialog arguments, the same value UpdateResponseListener stores.
        parameters.put("VIN", dlg.getArguments().getString("txtVIN"));
        parameters.put("Width", dlg.txtWidth.getText().toString());
        parameters.put("Height", dlg.txtHeight.getText().toString());
        // Checkboxes are sent as the strings "1" or "0".
        parameters.put("Height_136", dlg.chk_height_136.isChecked() ? "1" : "0");
        parameters.put("Height_6", dlg.chk_height_6.isChecked() ? "1" : "0");
        parameters.put("Height_collapse", dlg.chk_height_collapse.isChecked() ? "1" : "0");
        parameters.put("Height_roll", dlg.chk_height_roll.isChecked() ? "1" : "0");
        parameters.put("Height_glass", dlg.chk_height_glass.isChecked() ? "1" : "0");
        parameters.put("Height_tube", dlg.chk_height_tube.isChecked() ? "1" : "0");

        return parameters;
    }
}
