/*
 * Drives the pet tab page, PetFragment inside FragmentAttachActivity, under Robolectric. It checks
 * the category tabs, the pet grid, choosing a pet, the "桌面宠物" switch with its overlay permission,
 * and the links to other pages. Each test starts from resetStatics, so no database, ad state or
 * lifecycle state carries over from an earlier test. Views are found by their visible text. A
 * pet's cell is the parent of its name view, and the cell's children at fixed indexes hold the
 * corner image and the in-use marker.
 */
package com.lanterel.sjzmcw

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.module.pet.PetFragment
import com.lanterel.sjzmcw.module.pet.service.PetFloatService
import com.lanterel.sjzmcw.utils.PetSettings
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PetTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshState() = resetStatics()

    /**
     * The name view sits directly in its cell, so its parent is the whole cell; withText throws if
     * no view shows that name.
     */
    private fun petCell(root: View, name: String) = root.withText(name).parent as ViewGroup

    /**
     * Child 4 of a cell is the marker whose visibility shows the pet in use, so this depends on
     * the cell's child order.
     */
    private fun marker(root: View, name: String) = petCell(root, name).getChildAt(4)

    /** A row takes the tap on its whole cell. */
    private fun tap(root: View, text: String) {
        (root.withText(text).parent as View).performClick()
        // Lets the work the click posted run before the caller reads the screen.
        idle()
    }

    /**
     * Blocks on the first emission of the newest-pet flow; null means no pet has been chosen yet.
     */
    private fun latestPet() = runBlocking { DatabaseProvider().getDatabase(app).myPetDao().observeLatestPet().first() }

    @Test
    fun showsCategoriesFiltersAndChoosesThePetShownWhileEnabled() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = openPage(PetFragment::class.java.name).get()
        val root = activity.content()
        // The first three texts on screen are skipped; what follows is the three category tabs,
        // then the pets of the tab shown first.
        assertEquals(listOf("热门宠物", "王者专区", "萌家原创", "cat", "corgi"), root.texts().drop(3))

        tap(root, "王者专区")
        idle()
        // Six texts are now skipped, the three from before plus the three tabs, leaving only the
        // chosen category's pets.
        assertEquals(listOf("mage", "swordsman"), root.texts().drop(6))

        tap(root, "mage")
        // Choosing a pet writes its row off the main thread, so the looper runs until the row
        // appears.
        idle(until = { latestPet() != null })
        assertEquals("mage", latestPet()!!.name)
        assertTrue(File(app.filesDir, "pet/mage/falldown.gif").exists())
        idle()
        // With the switch still off, the chosen pet gets no marker, and only the preview service
        // is started.
        assertEquals(View.GONE, marker(root, "mage").visibility)
        assertEquals("action_preview", shadowOf(app).nextStartedService.action)

        // The overlay permission was granted at the top, so the click enables pets, starts the
        // floating service, and marks only the chosen pet's cell.
        root.withText("桌面宠物").performClick()
        idle()
        assertTrue(PetSettings.petEnabled.value)
        assertEquals(PetFloatService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(View.VISIBLE, marker(root, "mage").visibility)
        assertEquals(View.GONE, marker(root, "swordsman").visibility)
    }

    @Test
    fun enablingWithoutTheOverlayPermissionOpensItsSettingsForThisApp() {
        // Without the permission the click opens the system overlay settings for this package, and
        // both the switch and the stored setting stay off.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = openPage(PetFragment::class.java.name).get()
        val switch = activity.content().withText("桌面宠物") as SwitchCompat
        switch.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", opened.action)
        assertEquals("package:com.lanterel.sjzmcw", opened.dataString)
        assertFalse(switch.isChecked)
        assertFalse(PetSettings.petEnabled.value)
    }

    @Test
    fun myPetsAndSearchOpenTheirPages() {
        val activity = openPage(PetFragment::class.java.name).get()
        activity.content().withText("我的宠物").performClick()
        // Both entries open pages the app's way: a FragmentAttachActivity whose fragmentClass
        // extra names the page.
        assertEquals("com.lanterel.sjzmcw.module.pet.MyPetFragment", shadowOf(activity).nextStartedActivity.getStringExtra("fragmentClass"))
        activity.content().withText("搜索").performClick()
        assertEquals("com.lanterel.sjzmcw.module.pet.SearchFragment", shadowOf(activity).nextStartedActivity.getStringExtra("fragmentClass"))
    }

    @Test
    fun theGameCategoryGetsItsOwnCornerEveryOtherTheHotOne() {
        val root = openPage(PetFragment::class.java.name).get().content()
        // Child 3 of a cell is the corner image; createdFromResId tells which drawable resource it
        // was set from.
        fun corner(name: String) = shadowOf((petCell(root, name).getChildAt(3) as ImageView).drawable).createdFromResId
        assertEquals(R.drawable.hot_left, corner("cat"))
        tap(root, "王者专区")
        idle()
        // Only "王者专区" uses the game corner; "萌家原创" uses the hot corner again, as "热门宠物" does.
        assertEquals(R.drawable.game_left, corner("mage"))
        tap(root, "萌家原创")
        idle()
        assertEquals(R.drawable.hot_left, corner("bunny"))
    }
}
