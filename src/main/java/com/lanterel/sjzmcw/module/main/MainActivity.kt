/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the rest. Pages, tags and tab views share one index order, so index 1 is always the wallpaper
 * page and its tab. The chosen index is saved across recreation.
 */
package com.lanterel.sjzmcw.module.main

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.databinding.ActivityMainBinding
import com.lanterel.sjzmcw.module.mine.MineFragment
import com.lanterel.sjzmcw.module.pet.PetFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperFragment

/** The main screen: the Pet, Wallpaper and Mine tabs; the pet tab first. */
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    private val tags = listOf("pet", "wallpaper", "mine")

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // After recreation the fragment manager restores the pages under their tags, so adding
        // them again would duplicate them.
        if (bundle == null) {
            val pages = listOf<Fragment>(PetFragment(), WallpaperFragment(), MineFragment())
            // commitNow lets the select call below find the pages by tag straight away.
            supportFragmentManager.beginTransaction().apply {
                pages.forEachIndexed { index, page -> add(R.id.fragment_container, page, tags[index]) }
            }.commitNow()
        }
        val tabs = listOf(binding.tabPet, binding.tabWallpaper, binding.tabMine)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index, tabs) } }
        // For example, a saved tab of 2 shows mine, hides pet and wallpaper, and makes only the
        // Mine tab bold and selected.
        select(bundle?.getInt("tab") ?: 0, tabs)
    }

    private var selected = 0

    private fun select(index: Int, tabs: List<TextView>) {
        selected = index
        supportFragmentManager.beginTransaction().apply {
            tags.forEachIndexed { i, tag ->
                val page = supportFragmentManager.findFragmentByTag(tag) ?: return@forEachIndexed
                if (i == index) show(page) else hide(page)
            }
        }.commitNow()
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", selected)
    }
}
