/*
 * Runs the wallpaper pages against a local WallpaperServer that is started before each test and
 * stopped after it. The tests cover the tab's paged list and its screen switch, the picture detail
 * with its guide, and the love and set-as-wallpaper actions. They also cover opening a loved
 * wallpaper from Mine, the svip offer, and the video detail's player. Stored rows are read back
 * from the wallpaper table. Detail pages are found by their "position" argument once the pager has
 * created them. Many checks wait on view-model values, because loading runs through the network
 * and the database off the main thread.
 */
package com.lanterel.sjzmcw

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseProvider
import com.anythink.core.api.ATAdShow
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import com.garvevia.base.base.BaseApplication
import com.lanterel.sjzmcw.module.wallpaper.VideoDetailActivity
import com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailActivity
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperListFragment
import com.lanterel.sjzmcw.module.wallpaper.WallpaperListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.garvevia.base.base.FragmentAttachActivity
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.module.mine.MineFragment
import com.lanterel.sjzmcw.module.wallpaper.FORMAT
import com.lanterel.sjzmcw.module.wallpaper.SCREEN
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpaperserver.WallpaperServer

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lateinit because start sets it before each test.
     */
    private lateinit var server: WallpaperServer

    @Before
    fun start() {
        resetStatics()
        server = startWallpaperServer()
    }

    @After
    fun stop() = server.stop()

    /**
     * Blocks on the first emission of the table's flow, giving the rows as they are stored right
     * now.
     */
    private fun stored() = runBlocking { DatabaseProvider().getDatabase(app).myWallpaperDao().observeAll().first() }

    private inline fun <reified T : Fragment> Fragment.childAt(position: Int): T {
        var found: T? = null
        // The pager creates its page fragments later, so the looper runs until one with the wanted
        // position exists; found!! fails if none appears within idle's rounds.
        idle(until = {
            found = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.requireArguments().getInt("position") == position }
            found != null
        })
        return found!!
    }

    @Test
    fun wallpaperTabPagesThroughTheCategoryAndSwitchesScreens() {
        val activity = openPage(WallpaperFragment::class.java.name).get()
        val tab = activity.page<WallpaperFragment>()
        idle()
        // The tab hosts its list in a child fragment. Getting the view model from that fragment
        // yields the same instance the list uses.
        val list = tab.childFragmentManager.fragments.filterIsInstance<WallpaperListFragment>().first()
        val items = (list.view as RecyclerView)
        val model = androidx.lifecycle.ViewModelProvider(list)[WallpaperListViewModel::class.java]
        // The first load brings 24 items; loadMore adds 6 more, giving pids 1001 through 1030 in
        // order.
        idle(until = { model.items.value!!.size == 24 })
        assertEquals(24, items.adapter!!.itemCount)
        model.loadMore()
        idle(until = { model.items.value!!.size == 30 })
        assertEquals((1001..1030).toList(), model.items.value!!.map { it.pid })

        // "动态壁纸" reloads the list for screen 2. The wait is on the first item's screen, so it
        // cannot pass on the old list.
        activity.content().withText("动态壁纸").performClick()
        idle(until = { model.items.value!!.firstOrNull()?.screen == 2 })
        assertEquals(6, model.items.value!!.size)
        assertTrue(model.items.value!!.all { it.url!!.endsWith(".mp4") })

        // Tapping the second item opens VideoDetailActivity as a page, with position 1 and screen
        // 2.
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, opened.getStringExtra("fragmentClass"))
        assertEquals(1, opened.getIntExtra("position", -1))
        assertEquals(2, opened.getIntExtra("screen", -1))
    }

    /** The rows of Mine's 我的壁纸 and 喜欢的壁纸 lists. */
    private fun listedInMine(): Pair<Int, Int> {
        // Opens a new Mine page on each call, so the counts reflect what is stored at that moment.
        val mine = openPage(MineFragment::class.java.name).get().page<MineFragment>().binding()
        idle()
        return mine.rvMy.adapter!!.itemCount to mine.rvLove.adapter!!.itemCount
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun wallpaperDetailShowsTheItemLovesItAndSetsItAsWallpaper() {
        agreeToTerms()
        (app as BaseApplication).initSdks()
        // Position 2 is the third item, pid 1003, shown with FORMAT.FREE1 on screen 3.
        val controller = openPage(WallpaperDetailActivity::class.java.name) {
            putExtra("position", 2).putExtra("format", FORMAT.FREE1).putExtra("screen", 3)
        }
        val detail = controller.get().page<WallpaperDetailActivity>()
        assertTrue("inter_ad_details" in ATAdShow.shown)
        // The guide overlay shows on the first visit; tapping shadowDiss below dismisses it before
        // drawing.
        assertEquals(android.view.View.VISIBLE, detail.binding().shadow.visibility)
        val page = detail.childAt<WallpaperDetailItemFragment>(2)
        idle(until = { page.viewModel.wallpaper.value != null })
        assertEquals(1003, page.viewModel.postId.value)
        assertTrue(page.binding().free2.isShown)

        // The buttons are drawn over the picture, which fills the page.
        detail.binding().shadowDiss.performClick()
        val root = controller.get().window.decorView
        // Draws the whole window into a bitmap so that a pixel under the button can be read. The
        // point lies inside the button's left padding at mid height, where no text is drawn.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val button = page.binding().setScreenWallpaper
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertEquals(0xFFE65100.toInt(), screen.getPixel(at[0] + button.paddingLeft / 2, at[1] + button.height / 2))

        page.binding().settingLove.performClick()
        idle(until = { page.viewModel.isLove.value == true })
        // Loving stores one row with isLove true. Loving again removes the row, because it was
        // never set as wallpaper.
        assertEquals(listOf(true), stored().map { it.isLove })
        page.binding().settingLove.performClick()
        idle(until = { page.viewModel.isLove.value == false })
        assertEquals(emptyList<Any>(), stored())

        // Loved, then set twice: one row, listed once in each of Mine's lists.
        page.binding().settingLove.performClick()
        // Each set waits until a row has isDown true. The second set adds no row.
        idle(until = { page.viewModel.isLove.value == true })
        repeat(2) {
            page.binding().setScreenWallpaper.performClick()
            idle(until = { stored().any { it.isDown == true } })
            idle()
        }
        // Setting the wallpaper shows the rewarded ad and writes the system wallpaper.
        assertTrue("reward_set_wallpaper" in ATAdShow.shown)
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // One row holds both flags, so Mine lists it once in each of its lists.
        assertEquals(listOf(true to true), stored().map { it.isLove to it.isDown })
        assertEquals(1 to 1, listedInMine())
        // Unloved, it stays among my wallpapers.
        page.binding().settingLove.performClick()
        idle(until = { page.viewModel.isLove.value == false })
        // Unloving keeps the row, because it is still set as wallpaper; it drops out of the loved
        // list only.
        assertEquals(listOf(false to true), stored().map { it.isLove to it.isDown })
        assertEquals(1 to 0, listedInMine())

        // The guide shows only the first time.
        val again = openPage(WallpaperDetailActivity::class.java.name).get().page<WallpaperDetailActivity>()
        // The first visit is remembered, so a second detail page opens without the guide.
        assertEquals(android.view.View.GONE, again.binding().shadow.visibility)
    }

    @Test
    fun aLovedWallpaperOpensFromMineAndIsRemovedAfterTheRewardedAd() {
        // The URL points at a file on the test server, so the detail can load it.
        val url = "http://localhost:${server.port()}/files/w1001.png"
        runBlocking { DatabaseProvider().getDatabase(app).myWallpaperDao().insert(MyWallpaperBean(url = url, isLove = true, timestamp = 1)) }
        val mine = openPage(MineFragment::class.java.name).get()
        val loved = mine.page<MineFragment>().binding().rvLove
        // The loved list fills after the database read posts, so the test waits for one child.
        idle(until = { loved.childCount == 1 })
        loved.getChildAt(0).performClick()
        val opened = shadowOf(mine).nextStartedActivity
        // Opening from Mine passes SCREEN.LOVE. Robolectric does not start the intent, so it is
        // built by hand below.
        assertEquals(SCREEN.LOVE, opened.getIntExtra("screen", -1))

        val detail = Robolectric.buildActivity(FragmentAttachActivity::class.java, opened).setup().get().page<WallpaperDetailActivity>()
        val page = detail.childAt<WallpaperDetailItemFragment>(0)
        idle(until = { page.viewModel.wallpaper.value != null })
        // In the LOVE screen the page takes its URL from the stored row.
        assertEquals(url, page.viewModel.url)
        page.binding().settingDownload.performClick()
        // Download is refused with a toast, because the picture is already local.
        assertEquals("当前图片已在本地", ShadowToast.getTextOfLatestToast())
        page.binding().settingLove.performClick()
        // This time unloving deletes the row, leaving the table empty.
        idle(until = { stored().isEmpty() })
        assertEquals(emptyList<Any>(), stored())
    }

    @Test
    fun svipWallpapersOfferTheVipPage() {
        // Format 3 makes free3 visible; tapping cardPlay then opens the dialog tagged platinum_vip
        // as a child of the page.
        val detail = openPage(WallpaperDetailActivity::class.java.name) {
            putExtra("position", 0).putExtra("format", 3).putExtra("screen", 3)
        }.get().page<WallpaperDetailActivity>()
        val page = detail.childAt<WallpaperDetailItemFragment>(0)
        idle(until = { page.viewModel.wallpaper.value != null })
        assertTrue(page.binding().free3.isShown)
        page.binding().cardPlay.performClick()
        idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("platinum_vip") is UniversalDialogFragment)
    }

    @Test
    fun videoDetailPlaysTheVideoOfItsPosition() {
        // Position 1 selects the video that the server serves as v1048.mp4.
        val detail = openPage(VideoDetailActivity::class.java.name) {
            putExtra("position", 1).putExtra("format", 1).putExtra("screen", 2)
        }.get().page<VideoDetailActivity>()
        val page = detail.childAt<VideoDetailItemFragment>(1)
        idle(until = { page.viewModel.wallpaper.value != null })
        val player = page.binding().playerView.player as ExoPlayer
        idle()
        // The player's current item is the server URL of that video; the idle before lets the item
        // be set.
        assertEquals(server.port().let { "http://localhost:$it/files/v1048.mp4" }, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
