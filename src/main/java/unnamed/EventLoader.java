/*
 * Handles a failed Volley request by dismissing a progress dialog and showing a short
 * connection-error toast. The kind field picks the host: 0 means payload is an AccountSettings
 * activity used as the toast context, and any other value means an AuthFragment whose activity
 * supplies the context. The owner must be a ProgressDialog in both cases.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.AccountSettings;
import driver.barin.R;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoader implements Response.ErrorListener {

	/**
	 * Only 0 is tested, so every other value falls to the AuthFragment branch.
	 */
	public final int kind;
	public final Object owner;
	public final Object payload;

	public EventLoader(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The cast runs before the switch, so an owner that is not a ProgressDialog fails with
		// ClassCastException whichever branch kind selects.
		Dialog progressDialog = (ProgressDialog) this.owner;
		Object host = this.payload;

		switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
				AccountSettings activity = (AccountSettings) host;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				progressDialog.dismiss();
				Toast.makeText(
						activity,
						activity.getString(R.string.ConnectionError),
						Toast.LENGTH_SHORT
				).show();
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
				AuthFragment fragment = (AuthFragment) host;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				progressDialog.dismiss();
				Toast.makeText(
						fragment.getActivity(),
						fragment.getString(R.string.ConnectionError),
						Toast.LENGTH_SHORT
				).show();
				break;
			}
		}
	}
}
