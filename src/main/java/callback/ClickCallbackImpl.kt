/*
 * The listener and id are fixed at construction. Every click forwards them, together with the
 * clicked view as given.
 */
package callback

import android.view.View

/** Forwards a view's click to the binding with this source id. */
class ClickCallbackImpl(private val listener: ClickCallback, private val sourceId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
