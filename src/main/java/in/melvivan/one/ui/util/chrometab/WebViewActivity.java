/*
 * Opens a web address in an in-app WebView. createIntent packs the address and an optional title,
 * and the address is the one extra named as required. onCreate sets the toolbar title, adds a
 * WebView built in code to the frame, and loads the address. Back first walks the page history and
 * closes the screen only when that history is empty; the toolbar's up arrow closes it at once.
 */
package in.melvivan.one.ui.util.chrometab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity;

/**
 * In-app web view: loads the given address inside the app, with its title in the toolbar.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "in.melvivan.one.ui.util.chrometab.WebViewActivity.EXTRA_URL";
    private static final String EXTRA_TITLE = "in.melvivan.one.ui.util.chrometab.WebViewActivity.EXTRA_TITLE";

    @Inject
    AnalyticsTracker analytics;

    private WebView webView;

    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_URL};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before analytics is read at the end of onCreate.
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        }
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        ((FrameLayout) findViewById(R.id.frame_main)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        analytics.trackScreenView("web_view", getLocalClassName());
    }

    @Override
    public void onBackPressed() {
        // Going back within the page history takes priority over leaving the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
