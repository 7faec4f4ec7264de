/*
 * Converts dp to pixels by system density, rounding half up: 3 dp at density 2.625 gives 8.
 */
package tools

import android.content.res.Resources

object DimenUtil {
    /** dp to whole pixels on this screen, rounded. */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
