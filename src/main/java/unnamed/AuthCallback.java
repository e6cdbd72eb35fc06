/*
 * Handles the answer to a Retrofit call that returns an AuthResponse, using the AuthFragment it
 * was given for the context, dialogs and navigation. Both callbacks dismiss the given progress
 * dialog first, so it should be the dialog shown before the call was enqueued. A failed transport
 * shows a short toast. An HTTP 200 whose body code is 202 deletes the stored token, mobile and
 * isAuth entries and restarts at StartupActivity. Any other body code, or any status other than
 * 200, opens an ErrorDialog built from the code or from the raw error body.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import driver.activities.StartupActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class AuthCallback implements Callback<AuthResponse> {
    public final AuthFragment fragment;
    /**
     * Dismissed on every outcome, success or failure, before any toast, dialog or navigation
     * happens.
     */
    public final ProgressDialog dialog;

    public AuthCallback(AuthFragment authFragment, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
        this.fragment = authFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<AuthResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.dialog.dismiss();
        int code = response.code();
        AuthFragment authFragment = this.fragment;
        // Both checks must pass, so a status such as 404 or 500 skips the body entirely and falls
        // to the error-body dialog further down.
        if (code == 200 && response.isSuccessful()) {
            AuthResponse body = response.body();
            Intrinsics.checkNotNull(body);
            Integer bodyCode = body.getCode();
            // A missing code is handled like any code other than 202. String concatenation then
            // appends the literal null, so the title ends with null instead of a number.
            if (bodyCode == null || bodyCode.intValue() != 202) {
                Context context = authFragment.getContext();
                Intrinsics.checkNotNull(context);
                AuthResponse body2 = response.body();
                Intrinsics.checkNotNull(body2);
                new ErrorDialog(context, "خطا" + body2.getCode(), "").show();
                return;
            }
            // Code 202: clear the stored session and restart from the startup screen
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("token");
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("mobile");
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("isAuth");
            Intent intent = new Intent(authFragment.getContext(), StartupActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, so Back
            // cannot return to this fragment after the session entries are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            authFragment.startActivity(intent);
            return;
        }
        // errorBody().string() reads the whole raw body. A null context, a null error body or a
        // read error throws inside the try and is only printed, so no dialog appears.
        try {
            Context context2 = authFragment.getContext();
            Intrinsics.checkNotNull(context2);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            new ErrorDialog(context2, "خطا" + errorBody.string(), "").show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
