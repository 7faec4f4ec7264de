/*
 * Shows one address in a WebView. The value is produced lazily, once, through ActionFunction0(2,
 * this) and cast to a nullable String.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.base.BaseFragment

/** A web page inside the app; the host activity's intent carries its "url". */
class WebActivity : BaseFragment() {
    private val url by lazy(ActionFunction0(2, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val address = url as String?
        return WebView(requireContext()).apply {
            // A plain WebViewClient keeps followed links inside this WebView. A null address
            // leaves the view blank.
            webViewClient = WebViewClient()
            address?.let { loadUrl(it) }
        }
    }
}
