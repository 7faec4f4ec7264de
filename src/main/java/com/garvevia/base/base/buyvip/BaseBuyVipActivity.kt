/*
 * The base of the VIP purchase page. Subclasses supply the view model, and the injected lateinit
 * fields throw if read before injection. runWithTipDialog shows a loading tip at once, then runs
 * the payment in a coroutine in the view's lifecycle scope.
 */
package com.garvevia.base.base.buyvip

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.base.base.tipDialogCoroutine
import com.garvevia.base.data.net.NetworkInfo
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.Optional
import kotlinx.coroutines.launch

/** The VIP purchase page (a Fragment); its Hilt_ subclass injects the three fields. */
abstract class BaseBuyVipActivity<T : ViewDataBinding, VM : BaseBuyVipViewModel> : BaseVmFragment<T>() {
    lateinit var payPlugin: Optional<PayPlugin>
    lateinit var optionalDependency: Optional<*>
    lateinit var networkInfo: NetworkInfo

    abstract fun buyVipViewModel(): VM

    /** Runs the payment under a loading tip; a failure shows its own tip for 2 s. */
    fun runWithTipDialog(tip: String, action: PaymentAction) {
        val dialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(tip)
            .create(false)
        dialog.show()
        // The coroutine belongs to the view lifecycle, so it is cancelled when the view is
        // destroyed; the action receives whatever tipDialogCoroutine passes to the block.
        viewLifecycleOwner.lifecycleScope.launch { tipDialogCoroutine(dialog) { action.invoke(it) } }
    }
}
