/*
 * Builds and shows a two-button confirmation dialog from the dialog_delete data-binding layout,
 * with its title, body and button texts set through the binding.
 */
package com.lanterel.sjzmcw.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.DialogDeleteBinding

object DialogUtils {
    /** A confirm dialog (dialog_delete): onConfirm runs only on confirm; either button closes it. */
    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, title: String, body: String, onConfirm: () -> Any?) {
        val context = fragment.requireContext()
        // Inflated without a parent. The dialog becomes the view's parent when setContentView
        // runs.
        val binding = DataBindingUtil.inflate<DialogDeleteBinding>(LayoutInflater.from(context), R.layout.dialog_delete, null, false)
        binding.setTitle(title)
        binding.setBody(body)
        binding.setConfirm(context.getString(R.string.action_confirm))
        binding.setCancel(context.getString(R.string.action_cancel))
        // Applies the four texts now, before the dialog is shown, rather than on the next frame.
        binding.executePendingBindings()
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        // A transparent window background lets only the layout's own background show, instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnConfirm.setOnClickListener {
            // onConfirm runs before dismiss. If it throws, the dialog stays open.
            onConfirm()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
