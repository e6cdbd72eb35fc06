/*
 * Shows the policy document in a WebView inside fragment_policy. A progress bar follows the page
 * load, and the home button gets MainFragment's homeClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import driver.barin.R;

/** Drawer page "policy": the privacy policy document (the same one the login screen links to). */
public final class PolicyFragment extends MainFragment {
    public static final String POLICY_URL = "https://policy.example/assets/files/Policy.pdf";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);
        final ProgressBar progress = view.findViewById(R.id.policyProgress);
        WebView webView = view.findViewById(R.id.policyWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar hides at 100 and shows again for any lower value, for example when a
                // later navigation starts loading.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The address loaded is whatever AppConfig.resolveUrl returns for POLICY_URL, not the
        // constant itself.
        webView.loadUrl(AppConfig.resolveUrl(POLICY_URL));
        view.findViewById(R.id.policyHome).setOnClickListener(homeClickListener());
        return view;
    }
}
