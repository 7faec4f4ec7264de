/*
 * Shows the font screen. When the about button is tapped, it builds a plain Dialog in code that
 * holds a note and a close label, and it hands that label to DismissDialogListener.
 */
package com.lanterel.sjzmcw.module.font

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.FragmentFontBinding

/** The font screen: a sample of the text; its button opens a note that DismissDialogListener closes. */
class FontFragment : Hilt_FontFragment<FragmentFontBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnAbout.setOnClickListener { showNote() }
    }

    private fun showNote() {
        val context = requireContext()
        val dialog = Dialog(context)
        val close = TextView(context).apply { setText(R.string.action_close) }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // setPadding takes pixels, so this is 48 px on each side at any screen density.
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { setText(R.string.font_note) })
            addView(close)
        })
        // The listener is given the same dialog that is shown on the next line.
        close.setOnClickListener(DismissDialogListener(dialog, 0))
        dialog.show()
    }
}
