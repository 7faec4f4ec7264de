/*
 * Wires the Mine tab: the account rows get click listeners, the login label and the VIP button
 * follow the signed-in account, and two three-column grids show my wallpapers and loved wallpapers
 * from the view model. One LiveData, manage, is shared by the manage button, the delete button,
 * the tap handler and both adapters, so toggling it changes all of them at once.
 */
package com.lanterel.sjzmcw.module.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.base.openPage
import com.garvevia.base.util.ClickBindingAdapters
import com.garvevia.base.util.LoginState
import com.lanterel.sjzmcw.BR
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.databinding.FragmentMineBinding
import com.lanterel.sjzmcw.databinding.MineAccountSettingClickListener
import com.lanterel.sjzmcw.databinding.MineEmailCopyClickListener
import com.lanterel.sjzmcw.databinding.MineFeedbackClickListener
import com.lanterel.sjzmcw.databinding.MineLoginListener
import com.lanterel.sjzmcw.databinding.MinePrivacyClickListener
import com.lanterel.sjzmcw.module.pet.LiveDataObserver
import com.lanterel.sjzmcw.module.wallpaper.FORMAT
import com.lanterel.sjzmcw.module.wallpaper.SCREEN
import com.lanterel.sjzmcw.utils.MultiBindingAdapter

/** The Mine tab: sign-in, VIP entry, account, feedback, privacy, e-mail, my and loved wallpapers. */
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    private val viewModel: MineViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        // The listener is given this fragment before registration, so a click can reach it.
        ClickBindingAdapters.setOnClick(binding.tvLogin, MineLoginListener().also { it.mineFragment = this })
        binding.btnVip.setOnClickListener { ActionFunction0(3, this).invoke() }
        binding.btnAccount.setOnClickListener(MineAccountSettingClickListener().also { it.fragment = this })
        binding.btnFeedback.setOnClickListener(MineFeedbackClickListener().also { it.fragment = this })
        binding.btnPrivacy.setOnClickListener(MinePrivacyClickListener().also { it.fragment = this })
        binding.btnEmail.setOnClickListener(MineEmailCopyClickListener().also { it.fragment = this })
        // Runs on each account change: a null account shows the sign-in string, and the VIP entry
        // hides once LoginState.isVip() is true.
        LoginState.account.observe(viewLifecycleOwner) { account ->
            binding.tvLogin.text = account?.nickname ?: getString(R.string.mine_login)
            binding.btnVip.isVisible = !LoginState.isVip()
        }

        val manage = viewModel.manage
        // Null or false becomes true and true becomes false, so the first tap always enters manage
        // mode.
        binding.btnManage.setOnClickListener { manage.value = manage.value != true }
        manage.observe(viewLifecycleOwner) { binding.btnDelete.isVisible = it == true }
        binding.btnDelete.setOnClickListener { viewModel.deleteSelected() }
        // In manage mode a tap selects or unselects a wallpaper.
        val toggle: (Any?) -> Unit = { item ->
            if (manage.value == true) (item as MyWallpaperBean).mIsSelect.apply { value = value != true }
        }
        binding.rvMy.layoutManager = GridLayoutManager(requireContext(), 3)
        // Taps outside manage mode do nothing in this grid, because toggle acts only while manage
        // is true.
        binding.rvMy.adapter = MultiBindingAdapter(viewLifecycleOwner, R.layout.item_wallpaper_my, mapOf(BR.mManage to manage), toggle)
        binding.rvLove.layoutManager = GridLayoutManager(requireContext(), 3)
        // Manage mode is for my wallpapers only: a loved wallpaper always opens in the detail pager of the loved ones.
        binding.rvLove.adapter = MultiBindingAdapter(viewLifecycleOwner, R.layout.item_wallpaper_love, mapOf(BR.mManage to manage)) { item ->
            openLoved(viewModel.loved.value.orEmpty().indexOf(item))
        }
        // LiveDataObserver wraps the lambda; the casts hold because both adapters were set just
        // above.
        viewModel.mine.observe(viewLifecycleOwner, LiveDataObserver { (binding.rvMy.adapter as MultiBindingAdapter).submitList(it) })
        viewModel.loved.observe(viewLifecycleOwner, LiveDataObserver { (binding.rvLove.adapter as MultiBindingAdapter).submitList(it) })
    }

    /**
     * WallpaperDetailActivity is opened by class name through openPage, with the position and the
     * loved format and screen in the bundle.
     */
    private fun openLoved(position: Int) {
        openPage(
            "com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailActivity",
            bundleOf("position" to position, "format" to FORMAT.LOVE, "screen" to SCREEN.LOVE)
        )
    }
}
