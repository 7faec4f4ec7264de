/*
 * Bundles many unrelated small tasks behind one Function0, so one class can serve as a lambda in
 * many places. invoke switches on kind and casts target to the type that branch expects. Some
 * branches do a side effect and return Unit: starting a payment, opening the buy-VIP page,
 * clearing search history, opening overlay-permission settings or firing a callback. The others
 * return a value: a lifecycle observer, a URL, a parent fragment, a cover list, the WeChat api or
 * a dialog config.
 */
package com.garvevia.base.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.garvevia.base.base.buyvip.BaseBuyVipActivity
import com.garvevia.base.base.buyvip.PaymentAction
import com.garvevia.base.page.WebActivity
import com.garvevia.base.util.FragmentContextUtil
import com.garvevia.base.util.LoginState
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.lanterel.sjzmcw.module.mine.MineFragment
import com.lanterel.sjzmcw.module.pet.SearchFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperListFragment
import com.dalrotix.viewx.data.DialogConfig
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import cover.CoverRepository
import callback.ActionCallback
import tools.ToastUtil

// Deferred actions, chosen by [kind] and run against [target].
class ActionFunction0(
    val kind: Int,
    val target: Any
) : Function0<Any?> {
    /**
     * Callers must pair kind with a matching target; a target of another type throws
     * ClassCastException at the cast, and any kind outside 0 to 9 falls to the dialog-config
     * branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 ->
                return BackgroundLifecycleObserver(target as BaseApplication)
            1 -> {
            val activity = target as BaseBuyVipActivity<*, *>
            val selectedGroup = activity.buyVipViewModel().selectedChannelGroup.value
            // With no plan selected, payment is never started; the user only gets a toast.
            if (selectedGroup == null) {
                ToastUtil.show(activity, "请先选择会员套餐")
                return Unit
            }
            // The PaymentAction gets the activity and the selected group, and runs under
            // runWithTipDialog.
            activity.runWithTipDialog(
                "正在支付",
                PaymentAction(activity, selectedGroup, null)
            )
            return Unit
        }
            2 ->
                return (target as WebActivity).requireActivity().intent.getStringExtra("url")
            3 -> {
            // VIP users get nothing; the rest open FragmentAttachActivity with the BuyVipActivity
            // class name under "fragmentClass".
            if (!LoginState.isVip()) {
                val fragment = target as MineFragment
                val intent = Intent(FragmentContextUtil.getContext(fragment), FragmentAttachActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putSerializable("fragmentClass", "com.lanterel.sjzmcw.module.mine.BuyVipActivity")
                    putExtras(bundle)
                }
                fragment.startActivity(intent)
                return Unit
            }
            return Unit
        }
            4 -> {
                val model = (target as SearchFragment).viewModel
                // Both stores are emptied: updateHistory gets the empty list, and the LiveData is
                // set empty too so observers see it at once.
                model.updateHistory(emptyList())
                model.historyLiveData.value = emptyList()
                return Unit
            }
            // requireParentFragment throws if the wallpaper list is not nested in a parent
            // fragment.
            5 ->
                return (target as WallpaperListFragment).requireParentFragment()
            6 -> {
                // The package: URI scopes the system draw-over-apps permission screen to this app.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                val activity = target as FragmentActivity
                intent.setData(Uri.parse("package:" + activity.getPackageName()))
                activity.startActivity(intent)
                return Unit
            }
            7 -> {
                // The list keeps group order hot, then game, then meng, each group's covers
                // appended after the previous group's.
                return buildList {
                    // 热门宠物 -> cover/hot
                    addAll(CoverRepository.loadCovers("cover/hot", "热门宠物"))
                    // 王者专区 -> cover/game
                    addAll(CoverRepository.loadCovers("cover/game", "王者专区"))
                    // 萌家原创 -> cover/meng
                    addAll(CoverRepository.loadCovers("cover/meng", "萌家原创"))
                }
            }
            8 -> {
                val callback = target as ActionCallback
                callback.onAction()
                return Unit
            }
            9 ->
                return ((target as WXEntryActivity).weChatImpl as LoginPluginWeChatImpl).api
            else -> {
            // Missing arguments or a missing "dialog_config" entry both fall back to a default
            // DialogConfig.
            val config = (target as UniversalDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: 
                DialogConfig()
            return config
        }
        }
    }

}
