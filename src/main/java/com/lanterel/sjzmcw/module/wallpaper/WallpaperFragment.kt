/*
 * Builds the Wallpaper tab as a ViewPager2 of WallpaperListFragment pages, one per category pair
 * from WallpaperViewModel, with a tab for each page. The first value of a pair goes to the page as
 * its format argument, and the second is the tab title.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.FragmentWallpaperBinding

/** The Wallpaper tab: phone or video wallpapers, one page of the list per category. */
class WallpaperFragment : Hilt_WallpaperFragment<FragmentWallpaperBinding>() {
    val viewModel: WallpaperViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.setViewModel(viewModel)
        val categories = viewModel.categories
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categories.size

            override fun createFragment(position: Int): Fragment =
                WallpaperListFragment().apply { arguments = bundleOf("format" to categories[position].first) }
        }
        // attach comes after the adapter is set, because TabLayoutMediator needs the pager's
        // adapter at attach time.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = categories[position].second }.attach()
    }
}
