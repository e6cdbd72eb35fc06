/*
 * Retrofit callback for an account request, bound to an AccountSettings screen. Every outcome
 * first dismisses the progress dialog. A transport failure shows a server-error toast, and an HTTP
 * error shows the error body, or else the status code, after the error text in a MessageDialog. A
 * 200 response with status 202 removes the token, mobile and isAuth preferences and starts
 * StartupActivity as a fresh task; any other status is shown in a dialog.
 */
package driver.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import driver.barin.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AuthResponse;
import unnamed.MessageDialog;
import unnamed.PreferenceStore;

public final class ProfileUpdateCallback implements Callback<AuthResponse> {
    public final ProgressDialog dialog;
    public final AccountSettings settings;

    public ProfileUpdateCallback(ProgressDialog dialog, AccountSettings settings) {
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void onFailure(Call<AuthResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.dialog.dismiss();
        Toast.makeText(this.settings, this.settings.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.dialog.dismiss();
        // Only an exact 200 counts as success: a 201 is successful to Retrofit yet still takes
        // this error branch.
        if (response.code() != 200 || !response.isSuccessful()) {
            try {
                if (response.errorBody() == null) {
                    // A missing error body ends up in the catch below, which shows the status code.
                    throw new IllegalStateException("Required value was null.");
                }
                // string() reads the body out; an IOException from it is caught below, and the
                // status code is shown instead.
                new MessageDialog(this.settings, this.settings.getResources().getString(R.string.error) + response.errorBody().string(), "").show();
            } catch (Exception e) {
                e.printStackTrace();
                new MessageDialog(this.settings, this.settings.getResources().getString(R.string.error) + response.code(), "").show();
            }
        } else {
            if (response.body() == null) {
                throw new IllegalStateException("Required value was null.");
            }
            AuthResponse authResponse = response.body();
            Intrinsics.checkNotNull(authResponse);
            Integer status = authResponse.getStatus();
            // A missing status counts as a failure too, and then the dialog text ends in null.
            if (status == null || status != 202) {
                new MessageDialog(this.settings, this.settings.getResources().getString(R.string.error) + response.body().getStatus(), "").show();
                return;
            }
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("token");
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("mobile");
            PreferenceStore.getInstance().getClass();
            PreferenceStore.remove("isAuth");
            Intent intent = new Intent(this.settings, StartupActivity.class);
            // NEW_TASK with CLEAR_TASK finishes every activity in the task, this screen included,
            // so Back cannot return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.settings.startActivity(intent);
        }
    }
}
