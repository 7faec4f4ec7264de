package com.garvevia.base.base

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

suspend fun BaseFragment.tipDialogCoroutine(
    tip: QMUITipDialog,
    task: suspend (dialog: QMUITipDialog) -> Unit
) {
    // tip is always dismissed in finally, whether the task succeeds or fails.
    try {
        task(tip)
    } catch (e: Exception) {
        e.printStackTrace()
        QMUITipDialog.Builder(requireContext()).run {
            setTipWord(
                when (e) {
                    is IllegalStateException -> { e.message }
                    else -> { "出错啦，请稍候重试" }
                }
            )
            setIconType(3)
            // The error tip stays for 2 s, and the caller suspends that long.
            create(true).run {
                show()
                delay(2000)
                dismiss()
            }
        }

    } finally {
        tip.dismiss()
    }
}
