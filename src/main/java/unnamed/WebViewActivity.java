/*
 * Shows one web page under a header with a back button and a progress bar, driven by the launching
 * intent's TITLE, URL and TYPE extras. onCreate first sets a cancelled result carrying
 * online_payment, then checks each required view in turn, throwing a NullPointerException that
 * names the first one missing. Once all are present it builds the binding, wires the back button
 * and the web callbacks, enables JavaScript and loads the URL. Code here reads the binding only
 * through getBinding, which fails until onCreate has assigned it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends AppCompatActivity {
    /**
     * Assigned once every required view is found in onCreate; getBinding throws while it is still
     * null.
     */
    public WebViewBinding binding;
    /**
     * Found inside the toolbar by the title ID, not the tv_title checked earlier; stays null if
     * that lookup throws.
     */
    public TextView titleView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the page can end, since the result goes to the caller when the activity
        // finishes: RESULT_CANCELED with online_payment=true, however the page ended.
        Intent data = new Intent();
        data.putExtra("online_payment", true);
        setResult(Activity.RESULT_CANCELED, data);
        View rootView = getLayoutInflater().inflate(driver.barin.R.layout.activity_webview, null, false);
        int missingId = driver.barin.R.id.include11;
        // missingId and headerMissingId hold the ID being looked up, so the thrown message names the first
        // view that is missing.
        View headerView = ViewUtils.requireViewById(rootView, driver.barin.R.id.include11);
        // Header children are checked in the order back button, toolbar, title; the root's
        // progressBar and webview are checked only after the header passes.
        if (headerView != null) {
            int headerMissingId = driver.barin.R.id.btn_back;
            if (((ImageButton) ViewUtils.requireViewById(headerView, driver.barin.R.id.btn_back)) != null) {
                headerMissingId = driver.barin.R.id.toolbar_header1;
                if (((Toolbar) ViewUtils.requireViewById(headerView, driver.barin.R.id.toolbar_header1)) != null) {
                    headerMissingId = driver.barin.R.id.tv_title;
                    if (((TextView) ViewUtils.requireViewById(headerView, driver.barin.R.id.tv_title)) != null) {
                        CoordinatorLayout headerRoot = (CoordinatorLayout) headerView;
                        missingId = driver.barin.R.id.progressBar;
                        ProgressBar loadProgress = (ProgressBar) ViewUtils.requireViewById(rootView, driver.barin.R.id.progressBar);
                        if (loadProgress != null) {
                            missingId = driver.barin.R.id.webview;
                            WebView webView = (WebView) ViewUtils.requireViewById(rootView, driver.barin.R.id.webview);
                            if (webView != null) {
                                // The binding keeps only the root and the progress bar; the web
                                // view and title are looked up again by ID below.
                                this.binding = new WebViewBinding((ConstraintLayout) rootView, loadProgress);
                                setContentView(getBinding().root);
                                // Going back finishes the activity, so the caller receives the
                                // RESULT_CANCELED result set at the start.
                                headerView.findViewById(driver.barin.R.id.btn_back).setOnClickListener(v -> finish());
                                AppUtils.hideSystemBars(getWindow());
                                try {
                                    // A failed lookup here, such as a null toolbar, finishes the
                                    // activity, but onCreate still carries on past this block.
                                    this.titleView = ((Toolbar)findViewById( driver.barin.R.id.toolbar_header1)).findViewById(driver.barin.R.id.title);
                                    getBinding().progressBar.setMax(100);
                                    // Starting at 1 shows a sliver of progress before the first
                                    // page callback arrives.
                                    getBinding().progressBar.setProgress(1);
                                } catch (Exception e) {
                                    finish();
                                }
                                WebView pageView = (WebView)findViewById(driver.barin.R.id.webview);
                                Bundle extras = getIntent().getExtras();
                                // Without extras no web clients are set and no page is loaded.
                                if (extras != null) {
                                    if (extras.containsKey("TYPE")) {
                                        // Any other TYPE value, or no TYPE at all, goes straight
                                        // on to the title and page setup.
                                        int type = extras.getInt("TYPE");
                                        // The styled header types always fail on a missing header binding
                                        if (type == 1) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        if (type == 2) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                        if (type == 3) {
                                            Intrinsics.checkNotNull(null);
                                            throw null;
                                        }
                                    }
                                    // A missing TITLE extra leaves the title blank.
                                    this.titleView.setText(extras.getString("TITLE",""));
                                    pageView.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public final void onProgressChanged(WebView view, int newProgress) {
                                            Intrinsics.checkNotNullParameter(view, "view");
                                            super.onProgressChanged(view, newProgress);
                                            // newProgress runs from 0 to 100, the same range set
                                            // on the bar with setMax(100).
                                            WebViewActivity.this.getBinding().progressBar.setProgress(newProgress);
                                        }
                                    });
                                    pageView.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public final void onPageFinished(WebView view, String url) {
                                            Intrinsics.checkNotNullParameter(view, "view");
                                            Intrinsics.checkNotNullParameter(url, "url");
                                            super.onPageFinished(view, url);
                                            // Hidden when a page finishes and shown again at the
                                            // next page start, so the bar reflects only the
                                            // current load.
                                            WebViewActivity.this.getBinding().progressBar.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                                            Intrinsics.checkNotNullParameter(view, "view");
                                            Intrinsics.checkNotNullParameter(url, "url");
                                            super.onPageStarted(view, url, favicon);
                                            WebViewActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            Intrinsics.checkNotNullParameter(view, "view");
                                            Intrinsics.checkNotNullParameter(url, "url");
                                            WebViewActivity webViewActivity = WebViewActivity.this;
                                            // Only URLs with this fixed prefix are taken over;
                                            // returning false lets the WebView load every other
                                            // URL itself.
                                            if (!url.startsWith("naver://main")) {
                                                return false;
                                            }
                                            // Finishes first so the result set in onCreate reaches
                                            // the caller, then hands the URL to whatever app
                                            // handles ACTION_VIEW; returning true keeps the
                                            // WebView from loading it.
                                            webViewActivity.finish();
                                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                                            viewIntent.setData(Uri.parse(url));
                                            webViewActivity.startActivity(viewIntent);
                                            return true;
                                        }
                                    });
                                    pageView.getSettings().setJavaScriptEnabled(true);
                                    // With no URL extra, the default passed here is what gets
                                    // loaded.
                                    pageView.loadUrl(extras.getString("URL",""));

                                }
                                // The success path ends here; every statement after it only builds
                                // the missing-view error.
                                return;
                            }
                        }
                        // Reached when progressBar or webview is missing; missingId holds the missing ID.
                        String resourceName = rootView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
            // headerMissingId holds the ID of the header child that was not found.
            String resourceName = headerView.getResources().getResourceName(headerMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when the include11 header itself is not found; missingId still holds that
        // ID from its first assignment.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Callers must run after onCreate reaches the binding assignment; otherwise the call below
     * throws an UninitializedPropertyAccessException naming binding, so the trailing throw is
     * never reached.
     */
    public final WebViewBinding getBinding() {
        WebViewBinding record = this.binding;
        if (record != null) {
            return record;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
