/*
 * Lists the agreement pages as rows. A tap calls openPage for WebActivity with the entry's address
 * under the key url.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garvevia.base.base.BaseFragment
import com.garvevia.base.base.openPage

/** The agreements; each opens in WebActivity. */
class PrivacyListActivity : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        pageColumn(requireContext()).apply {
            ENTRIES.forEach { (title, url) -> row(title) { openPage(WebActivity::class.java.name, bundleOf("url" to url)) } }
        }

    companion object {
        val ENTRIES = listOf(
            "用户协议" to "file:///android_asset/web/agreement.html",
            "隐私政策" to "file:///android_asset/web/privacy.html"
        )
    }
}
