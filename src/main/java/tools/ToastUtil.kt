/*
 * Shows short toasts through the application context; the fragment overload defers to the context
 * one.
 */
package tools

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    /** Shown only while the fragment is attached. */
    @JvmStatic
    fun show(fragment: Fragment, text: String) {
        // A detached fragment has a null context, so no toast is shown.
        fragment.context?.let { show(it, text) }
    }
}
