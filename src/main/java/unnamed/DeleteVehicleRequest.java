/*
 * Builds a POST to the deleteVehicle endpoint whose form parameters are the fixed credentials, the
 * device token, the mobile number and the smart number of one vehicle in the adapter's list.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteVehicleRequest extends ApiRequest {

    public final VehicleAdapter adapter;
    public final int position;

    public DeleteVehicleRequest(VehicleAdapter adapter, int position, VehicleResponseListener responseListener, VehicleErrorListener errorListener) {
        super(Request.Method.POST, "https://driver-api.example/apiDriver/deleteVehicle", responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("username", "YOUR_API_USERNAME");
        params.put("token", "YOUR_API_TOKEN");
        String value = AppUtils.deviceToken();
        Intrinsics.checkNotNullExpressionValue(value, "deviceToken(...)");
        params.put("DeviceToken", value);
        value = AppUtils.mobile();
        Intrinsics.checkNotNullExpressionValue(value, "mobile(...)");
        params.put("Mobile", value);

        // The vehicle is looked up by position when the parameters are built, not when the request
        // is created, so it reflects the list at that moment; a null entry makes checkNotNull
        // throw.
        CarItem vehicle = this.adapter.vehicles.get(this.position);
        Intrinsics.checkNotNull(vehicle);
        value = vehicle.vehicleSmartNumber;
        Intrinsics.checkNotNullExpressionValue(value, "getVehicleSmartNumber(...)");
        params.put("VehicleSmartNumber", value);
        return params;
    }
}
