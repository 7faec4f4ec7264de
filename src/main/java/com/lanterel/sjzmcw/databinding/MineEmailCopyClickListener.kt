/*
 * Copies a fixed contact address to the clipboard under the label "email", then shows a toast
 * saying it was copied. requireContext throws IllegalStateException when the fragment is not
 * attached, and the lateinit fragment must be set before any click.
 */
package com.lanterel.sjzmcw.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.lanterel.sjzmcw.module.mine.MineFragment
import tools.ToastUtil

class MineEmailCopyClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(view: View) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("email", "contact@mail.example")
        clipboard.setPrimaryClip(clip)
        ToastUtil.show(fragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}
