/*
 * A `visible` binding attribute: true shows the view, false makes it GONE so it takes no layout
 * space.
 */
package visibility

import android.view.View
import androidx.databinding.BindingAdapter

object VisibilityBindingAdapters {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
