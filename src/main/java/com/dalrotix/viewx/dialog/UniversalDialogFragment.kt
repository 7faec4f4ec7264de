/*
 * A DialogFragment built by newInstance, which parcels the config into the arguments bundle and
 * sets the confirm callback. onCreateDialog reads the config through the lazy delegate, casts it
 * to DialogConfig, and builds an AlertDialog from it. The cancel button only dismisses.
 */
package com.dalrotix.viewx.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dalrotix.viewx.data.DialogConfig
import com.garvevia.base.base.ActionFunction0

/** A title, a message and confirm/cancel, from the "dialog_config" argument. */
class UniversalDialogFragment : DialogFragment() {
    /**
     * Resolved once, on first read in onCreateDialog, and then cached for this fragment instance.
     */
    private val config by lazy(ActionFunction0(10, this))

    /** Runs when confirm is tapped; not kept across re-creation. */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val config = config as DialogConfig
        return AlertDialog.Builder(requireContext())
            .setTitle(config.title)
            .setMessage(config.message)
            .setPositiveButton(config.confirmText) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(config.cancelText, null)
            .create()
    }

    companion object {
        /**
         * The config goes into the arguments, which the system keeps when it rebuilds the
         * fragment; the callback is only a field.
         */
        fun newInstance(config: DialogConfig, onConfirm: () -> Unit) = UniversalDialogFragment().apply {
            arguments = bundleOf("dialog_config" to config)
            this.onConfirm = onConfirm
        }
    }
}
