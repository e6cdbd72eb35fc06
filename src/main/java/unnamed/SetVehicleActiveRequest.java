/*
 * Builds a POST to the setVehicleActive endpoint carrying the fixed credentials, mobile number,
 * device token, the smart number of the vehicle at position in the adapter's list, and the
 * driver's melliCode.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SetVehicleActiveRequest extends ApiRequest {
   public final VehicleAdapter adapter;
   public final int position;

   public SetVehicleActiveRequest(VehicleAdapter adapter, int position, VehicleResponseListener responseListener, VehicleErrorListener errorListener) {
      super(Request.Method.POST, "https://driver-api.example/apiDriver/setVehicleActive", responseListener, errorListener);
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Map<String, String> getParams() throws AuthFailureError {
      Map<String, String> params = new HashMap<>();
      params.put("username", "YOUR_API_USERNAME");
      params.put("token", "YOUR_API_TOKEN");
      String value = AppUtils.mobile();
      Intrinsics.checkNotNullExpressionValue(value, "mobile(...)");
      params.put("Mobile", value);
      value = AppUtils.deviceToken();
      Intrinsics.checkNotNullExpressionValue(value, "deviceToken(...)");
      params.put("DeviceToken", value);
      VehicleAdapter adapter = this.adapter;
      // Both the vehicle and the driver are read from the adapter at parameter-building time, so
      // changes made to either before that moment are picked up.
      CarItem vehicle = adapter.vehicles.get(this.position);
      Intrinsics.checkNotNull(vehicle);
      value = vehicle.vehicleSmartNumber;
      Intrinsics.checkNotNullExpressionValue(value, "getVehicleSmartNumber(...)");
      params.put("VehicleSmartNumber", value);
      // driver is the DriverInfo loaded in the adapter's constructor; a null melliCode makes the
      // check below throw.
      value = adapter.driver.melliCode;
      Intrinsics.checkNotNullExpressionValue(value, "getMelliCode(...)");
      params.put("DriverMelliCode", value);
      return params;
   }
}
