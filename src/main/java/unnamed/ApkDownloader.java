/*
 * Fetches an update package over HTTP and hands it to the system installer. start shows a progress
 * dialog, runs download on a worker thread named "apk-download", then posts back to the main
 * thread to close the dialog and either open the installer or report failure. download blocks, so
 * callers must keep it off the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import driver.barin.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK (through the URL setting) to AppConfig.apkPath on a background thread,
 * then opens the package installer on it.
 */
public final class ApkDownloader {
    public static final String APK_MIME = "application/vnd.android.package-archive";

    private ApkDownloader() {
    }

    /** finishOnFailure: close the screen when the download fails (forced update). */
    public static void start(final Activity activity, final String url, final boolean finishOnFailure) {
        // Back cannot dismiss it; it closes only in the main-thread callback below.
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.startup_downloading));
        progress.setCancelable(false);
        progress.show();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File target = null;
            try {
                // A null result and an IOException both leave target null, which the callback
                // treats as a failed download.
                target = download(url, new File(AppConfig.apkPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            final File apk = target;
            // The dialog, toast, finish and startActivity must run on the main thread, so the
            // result is posted to its looper.
            main.post(() -> {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                if (apk == null) {
                    Toast.makeText(activity, R.string.startup_download_failed, Toast.LENGTH_LONG).show();
                    if (finishOnFailure) {
                        activity.finish();
                    }
                    return;
                }
                openInstaller(activity, apk);
            });
        }, "apk-download").start();
    }

    /** Writes the body of url to target; null when the server does not answer 200. */
    public static File download(String url, File target) throws IOException {
        if (url == null || url.isEmpty()) {
            return null;
        }
        // resolveUrl may swap the scheme and host for the URL setting before connecting.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.resolveUrl(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 returns null before the file is touched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            File dir = target.getParentFile();
            // If creating the directories fails, opening the output stream below throws.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        } finally {
            // Runs on every exit, including the early null return and thrown IOExceptions.
            connection.disconnect();
        }
    }

    public static void openInstaller(Activity activity, File apk) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths of the
        // provider with this authority.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".apkprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_MIME)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.startup_download_failed, Toast.LENGTH_LONG).show();
        }
    }
}
