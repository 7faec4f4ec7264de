/*
 * Shared view builders for the code-built pages: a white vertical column, and text rows that add
 * themselves to the column they are called on.
 */
package com.garvevia.base.page

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The simple pages' content: a padded column. */
internal fun pageColumn(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    // Converts dp to pixels: on a density-2 screen, 16 dp gives 32 px of padding on each side.
    val padding = (16 * resources.displayMetrics.density).toInt()
    setPadding(padding, padding, padding, padding)
    setBackgroundColor(Color.WHITE)
}

/** A tappable row of text. */
internal fun LinearLayout.row(text: String, onClick: ((View) -> Unit)? = null): TextView =
    TextView(context).apply {
        this.text = text
        textSize = 16f
        setTextColor(0xFF212121.toInt())
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        // Rows without a callback get no listener and act as plain labels.
        onClick?.let { setOnClickListener(it) }
        this@row.addView(this)
    }
