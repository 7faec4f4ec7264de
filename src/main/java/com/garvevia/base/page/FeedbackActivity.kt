/*
 * Collects feedback text in a field and hands it to a mail app through a mailto intent. The page
 * closes only after a mail app has accepted the intent.
 */
package com.garvevia.base.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.garvevia.base.base.BaseFragment
import tools.ToastUtil

/** Feedback goes out as an e-mail to the support address, written in the user's mail app. */
class FeedbackActivity : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = pageColumn(requireContext())
        val input = EditText(requireContext()).apply {
            hint = "请描述您遇到的问题或建议"
            minLines = 4
        }
        column.addView(input)
        column.row("提交") {
            // The text is trimmed first, so input of only spaces counts as empty and is refused.
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.show(this, "请输入反馈内容")
                return@row
            }
            // ACTION_SENDTO with a mailto URI is answered only by mail apps. The subject and the
            // body travel as extras.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
                .putExtra(Intent.EXTRA_SUBJECT, "意见反馈")
                .putExtra(Intent.EXTRA_TEXT, text)
            try {
                startActivity(mail)
                requireActivity().finish()
            } catch (e: ActivityNotFoundException) {
                // With no mail app, the page stays open with the text kept, and the toast names
                // the address instead.
                ToastUtil.show(this, "未找到邮件应用，请发送邮件至 $SUPPORT_EMAIL")
            }
        }
        return column
    }

    companion object {
        const val SUPPORT_EMAIL = "contact@mail.example"
    }
}
