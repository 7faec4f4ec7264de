/*
 * Drives a vertical ViewPager2 over an unbounded list of video pages, one VideoDetailItemFragment
 * each. The page fragments get position, format and screen as arguments, which become their
 * SavedStateHandle values. Each page change is written back to currentPosition, so a recreated
 * view reopens at the same page.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanterel.sjzmcw.databinding.ActivityWallpaperDetailBinding

/** Video wallpapers (a Fragment): the same endless pager as the wallpaper detail, one player a page. */
class VideoDetailActivity : Hilt_VideoDetailActivity<ActivityWallpaperDetailBinding>() {
    val viewModel: WallpaperDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.vm = viewModel
        binding.toolbarBack.setOnClickListener { requireActivity().finish() }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val format = viewModel.format
                val screen = viewModel.screen
                return VideoDetailItemFragment().apply {
                    arguments = bundleOf("position" to position, "format" to format, "screen" to screen)
                }
            }

            // Int.MAX_VALUE pages make the list endless, and each page fetches its own item, so no
            // real count is needed.
            override fun getItemCount(): Int = Int.MAX_VALUE
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition.value = position
            }
        })
        // currentPosition is created with a value, so the !! holds, and false jumps to the page
        // without a scroll animation.
        binding.viewPager.setCurrentItem(viewModel.currentPosition.value!!, false)
    }
}
