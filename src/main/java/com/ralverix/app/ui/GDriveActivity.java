/*
 * Shows a web page given by the "url" extra in a WebView with JavaScript and content access
 * enabled. Followed links stay inside that WebView, and Back walks the WebView's history before it
 * leaves the activity.
 */
package com.ralverix.app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.climaxacademy.app.R;

import java.util.Objects;

import base.BaseActivity;

public final class GDriveActivity extends BaseActivity {

    @BindView(R.id.webViewGDrive)
    @SuppressLint("NonConstantResourceId")
    public WebView webViewGDrive;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gdrive;
    }

    public final WebView getWebViewGDrive() {
        return this.webViewGDrive;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; the activity closes only when no earlier page
        // remains.
        if (this.getWebViewGDrive().canGoBack()) {
            this.getWebViewGDrive().goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWebViewGDrive().setWebViewClient(new GDriveActivity.GDriveWebViewClient());
        WebView webView = this.getWebViewGDrive();
        String url = this.getIntent().getStringExtra("url");
        // A missing "url" extra throws here, before anything loads.
        Objects.requireNonNull(url);
        webView.loadUrl(url);
        this.getWebViewGDrive().getSettings().setJavaScriptEnabled(true);
        this.getWebViewGDrive().getSettings().setAllowContentAccess(true);
        this.getWebViewGDrive().getSettings().setCacheMode(1);
    }

    // Opens every followed link inside the same WebView
    public static final class GDriveWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Objects.requireNonNull(view);
            Objects.requireNonNull(url);
            view.loadUrl(url);
            // Returning true cancels the original navigation; the loadUrl call above restarts it
            // in this same WebView.
            return true;
        }
    }
}
