// Stand-in for the R8-named web page of an SDK (c1.c), kept to what DispatchTask reaches: its
// error view q and, through r, the WebView s that a retry reloads.
package c1;

import android.view.View;
import android.webkit.WebView;

public class c {
    public View q;
    public final Page r;

    public c(View errorView, WebView webView) {
        q = errorView;
        r = new Page(webView);
    }

    public static final class Page {
        public final WebView s;

        Page(WebView webView) {
            s = webView;
        }
    }
}
