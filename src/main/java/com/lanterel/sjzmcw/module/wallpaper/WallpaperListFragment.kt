/*
 * Shows one wallpaper category as a three-column grid and fetches more pages as the user nears the
 * bottom. The format comes from this fragment's arguments. The screen comes from the enclosing
 * WallpaperFragment's view model, so every category page follows the same screen choice. Each
 * screen value is passed to this page's own WallpaperListViewModel, which resets and fetches again
 * when the screen or format differs. The view model's items feed the adapter, its error messages
 * become toasts, and a tapped cell opens a detail page with the cell's index, the format and the
 * screen.
 */
package com.lanterel.sjzmcw.module.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.base.BaseFragment
import com.garvevia.base.base.openPage
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.SjbzBean
import com.lanterel.sjzmcw.module.pet.ListSubmitter
import com.lanterel.sjzmcw.module.pet.LiveDataObserver
import com.lanterel.sjzmcw.utils.MultiBindingAdapter
import tools.ToastUtil

/** A page of the Wallpaper tab: one category of the tab's screen, in a grid that loads as it scrolls. */
class WallpaperListFragment : BaseFragment() {
    /**
     * Resolved on first use. onViewCreated casts the value to WallpaperFragment, so that cast
     * throws for anything else.
     */
    private val parent by lazy(ActionFunction0(5, this))
    private val viewModel: WallpaperListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply { layoutManager = GridLayoutManager(requireContext(), 3) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as RecyclerView
        // requireArguments throws when the fragment was created without arguments, and a missing
        // "format" key reads as 0.
        val format = requireArguments().getInt("format")
        val screen = (parent as WallpaperFragment).viewModel.screen
        val adapter = MultiBindingAdapter(viewLifecycleOwner, R.layout.item_wallpaper_type) { item ->
            val position = viewModel.items.value.orEmpty().indexOf(item as SjbzBean)
            // If the shared screen has no value yet, the phone screen is passed on.
            openDetail(position, format, screen.value ?: SCREEN.PHONE)
        }
        list.adapter = adapter
        // The observer is tied to the view's lifecycle, so a recreated view registers again
        // without the old observer lingering.
        viewModel.items.observe(viewLifecycleOwner, LiveDataObserver(ListSubmitter(adapter, 2)))
        // Null values are skipped, so only real messages reach a toast.
        viewModel.error.observe(viewLifecycleOwner) { message -> message?.let { ToastUtil.show(this, it) } }
        // LiveData delivers the current screen once the view is started, and that starts the first
        // load. show ignores a repeat of the same screen and format.
        screen.observe(viewLifecycleOwner) { viewModel.show(it, format) }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) turns false once the last row is fully in view. loadMore
                // drops calls while a page is in flight or after the last page, so a burst of
                // scroll events starts at most one request.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
    }

    private fun openDetail(position: Int, format: Int, screen: Int) {
        // Video wallpapers open in the video detail, the others in the wallpaper detail.
        val page = if (screen == SCREEN.VIDEO) "com.lanterel.sjzmcw.module.wallpaper.VideoDetailActivity"
        else "com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailActivity"
        openPage(page, bundleOf("position" to position, "format" to format, "screen" to screen))
    }
}
