package unnamed;

import android.content.DialogInterface;

import driver.activities.StartupActivity;

/** Kind 0: the forced update's download button: downloads the new APK to AppConfig.apkPath and opens the installer. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final StartupActivity activity;
    public final int kind;

    public UpdateClickListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A forced update leaves the app unusable until installed: the screen closes if the download fails.
        ApkDownloader.start(activity, AppConfig.updateUrl, true);
    }

    /**
     * The account page's "new version" prompt (AccountFragment): title, description and the
     * offered version; "download" opens the update's address in the browser, either button marks
     * the answer handled (updateCheckSet).
     */
    public static void showUpdateDialog(android.app.Activity activity, String title, String description,
                                        android.view.View root, UpdateResponse update, androidx.fragment.app.Fragment fragment) {
        String message = description + (update.getVersionName() != null ? "\n" + update.getVersionName() : "")
                + (update.getDescription() != null ? "\n" + update.getDescription() : "");
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(driver.barin.R.string.update_download, (dialog, which) -> {
                    markHandled(fragment);
                    if (update.getUrl() != null && !update.getUrl().isEmpty()) {
                        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                                android.net.Uri.parse(AppConfig.resolveUrl(update.getUrl()))));
                    }
                })
                .setNegativeButton(driver.barin.R.string.main_no, (dialog, which) -> markHandled(fragment))
                .show();
    }

    private static void markHandled(androidx.fragment.app.Fragment fragment) {
        // The fragment's own view model (AccountFragment's by viewModels()).
        new androidx.lifecycle.ViewModelProvider(fragment).get(driver.viewModel.AuthViewModel.class).updateCheckSet();
    }
}
