/*
 * Shows one video page: an ExoPlayer bound to playerView loops the item once the view model loads
 * its url. The love, set-wallpaper and download buttons call into VideoDetailItemViewModel. The
 * player lives with the view: it is created in onViewCreated, played and paused with resume and
 * pause, and released in onDestroyView.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.ItemVideoPlayBinding
import kotlinx.coroutines.launch

/** One video wallpaper: it plays in a loop while its page shows; love, set as wallpaper, download. */
class VideoDetailItemFragment : Hilt_VideoDetailItemFragment<ItemVideoPlayBinding>() {
    val viewModel: VideoDetailItemViewModel by viewModels()
    private var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        binding.setVm(viewModel)
        val player = ExoPlayer.Builder(requireContext()).build().also { player = it }
        // REPEAT_MODE_ONE replays the same item endlessly.
        player.repeatMode = Player.REPEAT_MODE_ONE
        binding.playerView.player = player
        viewModel.wallpaper.observe(viewLifecycleOwner) { item ->
            item?.url?.let {
                // This runs once wallpaper is set after its load; a null item or url leaves the
                // player empty.
                player.setMediaItem(MediaItem.fromUri(it))
                player.prepare()
            }
        }
        viewModel.isLove.observe(viewLifecycleOwner) {
            binding.settingLove.setImageResource(if (it) R.drawable.item_love_ic_s else R.drawable.item_love_ic_n)
        }
        binding.settingLove.setOnClickListener {
            if (requireContext().isNetworkAvailable()) viewModel.updateLove() else toast("当前无网络不能收藏~")
        }
        binding.settingWallpaper.setOnClickListener {
            if (!requireContext().isNetworkAvailable()) return@setOnClickListener toast("当前无网络不能设置壁纸")
            // The wallpaper is set only after the rewarded ad reports that it was watched.
            showReward(requireActivity(), "reward_set_wallpaper") {
                viewLifecycleOwner.lifecycleScope.launch {
                    // runCatching takes viewModel as receiver, so these calls are its members; a
                    // failed download, decode or set shows the failure toast.
                    viewModel.runCatching { setWallpaper(getWallpaperDrawable(), requireContext(), url) }
                        .onFailure { toast("当前图片不能设置为壁纸") }
                }
            }
        }
        binding.settingDownload.setOnClickListener {
            viewModel.addToGallery()
            toast("已保存到相册")
        }
    }

    override fun onResume() {
        super.onResume()
        // ViewPager2 keeps only the shown page resumed, so only that page plays.
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }
}
