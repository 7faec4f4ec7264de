/*
 * Shows one wallpaper page and wires its download, favourite and set-wallpaper buttons. The item
 * view model publishes a wallpaper bean, and processItem lays out the image and the badge for that
 * bean's format. Favouriting and setting the wallpaper both need network access. Both may go
 * through a rewarded ad first, and the ad's completion callback runs the view model action. Items
 * whose format and screen are both LOVE act as local favourites: download only reports that the
 * image is already stored, and the favourite button removes the item instead of toggling it.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lanterel.sjzmcw.data.bean.SjbzBean
import com.lanterel.sjzmcw.databinding.ItemWallpaperBinding
import com.lanterel.sjzmcw.module.pet.LiveDataObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperDetailItemFragment :
    Hilt_WallpaperDetailItemFragment<ItemWallpaperBinding>() {

    val viewModel: WallpaperDetailItemViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding().vm = viewModel
        // Null emissions are dropped, so the view keeps its last rendered item.
        viewModel.wallpaper.observe(
            viewLifecycleOwner,
            LiveDataObserver { item -> item?.also(::processItem) },
        )

        // Outside the local-favourite case this listener does nothing.
        binding().settingDownload.setOnClickListener {
            if (viewModel.screen.value == SCREEN.LOVE && viewModel.format.value == FORMAT.LOVE) {
                toast(
                    text = "当前图片已在本地",
                    duration = Toast.LENGTH_SHORT,
                    gravity = Gravity.CENTER,
                )
            }
        }

        binding().settingLove.setOnClickListener {
            if (this@WallpaperDetailItemFragment.requireContext().isNetworkAvailable()) {
                if (viewModel.screen.value == SCREEN.LOVE && viewModel.format.value == FORMAT.LOVE) {
                    // Removing a favourite happens only after the rewarded ad completes.
                    showReward(
                        this@WallpaperDetailItemFragment.requireActivity(),
                        "reward_dislike",
                    ) { viewModel.deleteLove() }
                } else if (viewModel.loveEnabled) {
                    viewModel.updateLove()
                }
            } else {
                toast("当前无网络不能收藏~")
            }
        }

        binding().setScreenWallpaper.setOnClickListener {
            if (this@WallpaperDetailItemFragment.requireContext().isNetworkAvailable()) {
                showReward(
                    this@WallpaperDetailItemFragment.requireActivity(),
                    "reward_set_wallpaper",
                ) {
                    // Any exception from decoding the drawable or applying the wallpaper is caught
                    // and turned into a toast instead of crashing.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.runCatching {
                            setWallpaper(
                                getWallpaperDrawable(),
                                this@WallpaperDetailItemFragment.requireContext(),
                                viewModel.url,
                            )
                        }.onFailure {
                            toast("当前图片不能设置为壁纸")
                        }
                    }
                    // launch returns at once, so addToGallery runs without waiting for
                    // setWallpaper to finish or succeed.
                    if (viewModel.screen.value == SCREEN.LOVE && viewModel.format.value == FORMAT.LOVE) viewModel.addToGallery()
                }
            } else {
                toast("当前无网络不能设置壁纸")
            }
        }
    }

    fun processItem(item: SjbzBean) {
        lifecycleScope.launch {
            // A bean for a different post id is ignored, so a late result for another item cannot
            // overwrite this page.
            if (viewModel.postId.value == item.pid) {
                when (item.format) {
                    FORMAT.FREE1 -> {
                        // Here thumb must be non-null or this line throws. This case skips
                        // resizing, unlike the other formats.
                        glideLoader(item.thumb!!, binding().imgWallpaper)
                        binding().free2.isVisible = true
                    }

                    FORMAT.FREE2 -> {
                        // Heights below 1 fall back to 1.2, so h = 0.5 becomes 1.2 while h = 1.5
                        // is kept.
                        val h = if (item.h < 1) 1.2f else item.h
                        getPhotoWH(this@WallpaperDetailItemFragment.requireContext(), 0.75f, h, binding().imgWallpaper, binding().cardPlay)
                        glideLoader(item.thumb!!, binding().imgWallpaper)
                        binding().free2.isVisible = true
                    }

                    FORMAT.SVIP -> {
                        val h = if (item.h < 1) 1.2f else item.h
                        getPhotoWH(this@WallpaperDetailItemFragment.requireContext(), 0.75f, h, binding().imgWallpaper, binding().cardPlay)
                        glideLoader(item.thumb!!, binding().imgWallpaper)
                        binding().free3.isVisible = true
                        // Only SVIP items make the play card open the platinum VIP prompt.
                        binding().cardPlay.setOnClickListener { showPlatinumVip() }
                    }

                    // LOVE items get the sizing and image but no badge.
                    FORMAT.LOVE -> {
                        val h = if (item.h < 1) 1.2f else item.h
                        getPhotoWH(this@WallpaperDetailItemFragment.requireContext(), 0.75f, h, binding().imgWallpaper, binding().cardPlay)
                        glideLoader(item.thumb!!, binding().imgWallpaper)
                    }

                    else -> {}
                }
            }
        }
    }
}
