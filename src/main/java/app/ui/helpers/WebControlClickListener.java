/*
 * Click listener that runs JavaScript in a WebView to click a page element: action 0 clicks the
 * element with id "rwnd", and any other action clicks "frwrd".
 */
package app.ui.helpers;

import android.view.View;
import android.webkit.WebView;

public final class WebControlClickListener implements View.OnClickListener {
    public final int action;
    public final WebView webView;

    public WebControlClickListener(WebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                WebView webView = this.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "$webView");
                // A javascript: URL runs in the page already loaded; if the element is missing,
                // the script fails inside the page and nothing is reported to Java.
                webView.loadUrl("javascript:(function r() {\n                    document.getElementById(\"rwnd\").click(); \n                })()");
                return;
            }
            // Any action other than 0 lands here.
            default: {
                WebView webView = this.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "$webView");
                webView.loadUrl("javascript:(function f() {\n                    document.getElementById(\"frwrd\").click(); \n                })()");
                return;
            }
        }
    }
}
