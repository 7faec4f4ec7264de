/*
 * Shows a swipeable pager of wallpaper detail pages, each a WallpaperDetailItemFragment built from
 * the view model's format and screen values plus its page position. The pager writes each selected
 * position back into viewModel.currentPosition, and on creation it restores that value with
 * setCurrentItem. A SharedPreferences flag shows an overlay only the first time this screen opens.
 * That overlay can be dismissed with its button or by any swipe after the first page selection.
 * The view model must already hold a non-null currentPosition before onViewCreated runs.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garvevia.base.base.BaseApplication
import com.lanterel.sjzmcw.databinding.ActivityWallpaperDetailBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WallpaperDetailActivity :
    Hilt_WallpaperDetailActivity<ActivityWallpaperDetailBinding>() {

    /**
     * Shared by the adapter and the page callback, so format, screen and the current position live
     * here rather than in each page.
     */
    val viewModel: WallpaperDetailViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
        binding().vm = viewModel
        BaseApplication.application.getAdConfig().showInterstitial(requireActivity(), "inter_ad_details")
        binding().toolbarBack.setOnClickListener { requireActivity().finish() }
        binding().shadowDiss.setOnClickListener {
            binding().shadow.visibility = View.GONE
        }
        // The first-time flag lives in its own private preferences file, so the overlay appears
        // once per install until app data is cleared.
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences(
                "MyFragmentPrefs",
                Context.MODE_PRIVATE,
            )
        val isFirstTime = sharedPreferences.getBoolean("first_time", true)

        // Check if it's the first time the fragment is displayed
        if (isFirstTime) {
            // Show view

            binding().shadow.visibility = View.VISIBLE
            // Update the flag to indicate that it's no longer the first time
            sharedPreferences.edit().putBoolean("first_time", false).apply()
        }

        // Pages are created lazily, and every page gets the same format and screen; only the
        // position argument tells them apart.
        val adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // These values are read when each page is created, not when the adapter is
                    // built, so later changes affect only pages created afterwards.
                    val format = viewModel.format
                    val screen = viewModel.screen
                    return WallpaperDetailItemFragment().apply {
                        arguments =
                            bundleOf(
                                "position" to position,
                                "format" to format,
                                "screen" to screen,
                                "url" to "",
                            )
                    }
                }

                // This count makes the pager effectively unbounded, so any position a page can
                // resolve is reachable by swiping.
                override fun getItemCount(): Int = Int.MAX_VALUE
            }

        // The callback is registered before the adapter is set, so it also receives the initial
        // selection caused by setCurrentItem.
        binding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The first selection is the initial page; only later page changes hide the overlay
            var pageChanged = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (pageChanged) {
                    binding().shadow.visibility = View.INVISIBLE
                } else {
                    pageChanged = true
                }
                viewModel.currentPosition.value = position

            }
        })
        binding().viewPager.adapter = adapter
        // The jump uses no animation, and this call throws if currentPosition was never set.
        binding().viewPager.setCurrentItem(viewModel.currentPosition.value!!, false)
        // This keeps one neighbour page on each side built ahead of the swipe.
        binding().viewPager.offscreenPageLimit = 1
        requireActivity().title = ""
    }
}
