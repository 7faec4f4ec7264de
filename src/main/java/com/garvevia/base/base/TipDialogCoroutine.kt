package com.garvevia.base.base

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun BaseFragment.tipDialogCoroutine(
    tip: QMUITipDialog,
    task: suspend (dialog: QMUITipDialog) -> Unit
) {
    // tip is always dismissed in finally, whether the task succeeds or fails.
    try {
        task(tip)
    } catch (e: CancellationException) {
        // Leaving the screen cancels the task; that is no error to show.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        QMUITipDialog.Builder(requireContext()).run {
            setTipWord(
                when (e) {
                    is IllegalStateException -> { e.message }
                    else -> { "出错啦，请稍候重试" }
                }
            )
            setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
            // The error tip stays for 2 s, and the caller suspends that long; leaving the screen
            // sooner dismisses it too.
            create(true).run {
                show()
                try {
                    delay(2000)
                } finally {
                    dismiss()
                }
            }
        }

    } finally {
        tip.dismiss()
    }
}
