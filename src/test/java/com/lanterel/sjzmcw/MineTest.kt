/*
 * Checks the Mine screen and the pages it opens: WeChat sign-in through a response handed to
 * WXEntryActivity, account settings and logout, feedback and privacy pages, copying the contact
 * address, the VIP entry, stored wallpaper lists with manage-and-delete, and two dialogs. Started
 * pages are identified by the fragmentClass extra of Robolectric's recorded intents. Every test
 * starts from reset statics.
 */
package com.lanterel.sjzmcw

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseProvider
import com.dalrotix.viewx.data.DialogConfig
import com.dalrotix.viewx.dialog.UniversalDialogFragment
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.page.AccountSettingActivity
import com.garvevia.base.page.PrivacyListActivity
import com.garvevia.base.page.WebActivity
import com.garvevia.base.util.LoginState
import com.garvevia.login.wechat.wxapi.WXEntryActivity
import com.lanterel.sjzmcw.data.bean.MyWallpaperBean
import com.lanterel.sjzmcw.module.font.FontFragment
import com.lanterel.sjzmcw.module.main.MainActivity
import com.lanterel.sjzmcw.module.mine.MineFragment
import com.lanterel.sjzmcw.module.mine.MineViewModel
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import signin.SignInServer

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A getter, so every use reads the current run's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshState() = resetStatics()

    /** WeChat's answer to the sign-in request, as it reaches WXEntryActivity. */
    private fun weChatGrantsSignIn(code: String) {
        // Creates WXEntryActivity and hands it an auth response with errCode 0, WeChat's success
        // code, carrying the given code; idling lets sign-in finish.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        idle()
    }

    /**
     * Robolectric removes the intent it returns, so each started page is seen once; null when
     * nothing was started.
     */
    private fun nextPage(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity?.getStringExtra("fragmentClass")

    @Test
    fun accountSettingsNeedASignInThatTheLoginRowStarts() {
        val activity = openPage(MineFragment::class.java.name).get()
        val root = activity.content()
        // Signed out, the settings row only toasts and starts nothing.
        root.withText("账号设置").performClick()
        assertEquals("请先登录再使用此功能", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // The login row starts WeChat sign-in; once granted, the account's nickname appears on the
        // screen.
        root.withText("点击登录").performClick()
        weChatGrantsSignIn("code-1")
        assertTrue(LoginState.isLogin())
        val nickname = LoginState.account.value!!.nickname
        assertTrue(nickname in root.texts())
        // Signed in, the row does nothing more.
        root.withText(nickname).performClick()
        assertEquals(nickname, LoginState.account.value!!.nickname)

        // Signed in, the same row opens account settings, whose logout button signs the user out.
        root.withText("账号设置").performClick()
        assertEquals(AccountSettingActivity::class.java.name, nextPage(activity))
        openPage(AccountSettingActivity::class.java.name).get().content().withText("退出登录").performClick()
        assertFalse(LoginState.isLogin())
    }

    @Test
    fun aRefusedSignInLeavesTheUserSignedOut() {
        openPage(MineFragment::class.java.name).get().content().withText("点击登录").performClick()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()
        // Code -2 is WeChat's user-cancel: the entry page finishes and no one is signed in.
        entry.onResp(SendAuth.Resp().apply { errCode = -2 })
        assertFalse(LoginState.isLogin())
        assertTrue(entry.isFinishing)
    }

    @Test
    fun feedbackPrivacyAndTheContactAddress() {
        val activity = openPage(MineFragment::class.java.name).get()
        val root = activity.content()
        // Both rows start pages named by fragmentClass; feedback's class is checked as a string.
        root.withText("意见反馈").performClick()
        assertEquals("com.garvevia.base.page.FeedbackActivity", nextPage(activity))
        root.withText("隐私与协议").performClick()
        assertEquals(PrivacyListActivity::class.java.name, nextPage(activity))

        // The privacy entry starts WebActivity, hosted here in FragmentAttachActivity from the
        // recorded intent; the content's first child is the WebView, which loads a bundled asset
        // page.
        val privacy = openPage(PrivacyListActivity::class.java.name).get()
        privacy.content().withText("隐私政策").performClick()
        val web = shadowOf(privacy).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.getStringExtra("fragmentClass"))
        val page = Robolectric.buildActivity(com.garvevia.base.base.FragmentAttachActivity::class.java, web).setup().get()
        val webView = page.content().let { (it as ViewGroup).getChildAt(0) as WebView }
        assertEquals("file:///android_asset/web/privacy.html", shadowOf(webView).lastLoadedUrl)

        // The contact row puts the address into the clipboard's primary clip and confirms with a
        // toast.
        root.withText("复制联系邮箱").performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("contact@mail.example", clip.getItemAt(0).text.toString())
        assertEquals("邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theVipEntryIsForNonVipUsersOnly() {
        val activity = openPage(MineFragment::class.java.name).get()
        val fragment = activity.page<MineFragment>()
        // For a non-VIP the row opens the purchase page. After a VIP sign-in the row turns GONE,
        // and invoking ActionFunction0 kind 3 for the fragment starts nothing.
        activity.content().withText("开通会员").performClick()
        assertEquals("com.lanterel.sjzmcw.module.mine.BuyVipActivity", nextPage(activity))

        LoginState.signedIn(SignInServer.markVip(SignInServer.signIn("wechat", "vip-user").userId)!!)
        idle()
        assertEquals(View.GONE, activity.content().withText("开通会员").visibility)
        ActionFunction0(3, fragment).invoke()
        assertNull(nextPage(activity))
    }

    @Test
    fun storedWallpapersAreListedAndManageModeDeletesTheSelectedOnes() {
        val dao = DatabaseProvider().getDatabase(app).myWallpaperDao()
        // Four rows with timestamps 9 down to 6: 1 and 2 only downloaded, 3 loved and downloaded,
        // 4 only loved, so my list should hold 3 and the loved list 2.
        fun row(n: Int, love: Boolean, down: Boolean) = MyWallpaperBean(url = "http://localhost/files/w100$n.png", isLove = love, isDown = down, timestamp = 10L - n)
        runBlocking { dao.insert(listOf(row(1, false, true), row(2, false, true), row(3, true, true), row(4, true, false))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.content().withText("我的").performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("mine") as MineFragment
        val binding = fragment.binding()
        // The lists fill asynchronously, so idle until both counts match, then once more before
        // reading row children.
        idle(until = { binding.rvLove.adapter!!.itemCount == 2 && binding.rvMy.adapter!!.itemCount == 3 })
        idle()
        // Each row's second child is its check mark, hidden outside manage mode.
        val mine = (0 until 3).map { binding.rvMy.getChildAt(it) as ViewGroup }
        val checks = mine.map { it.getChildAt(1) as ImageView }
        assertEquals(listOf(View.GONE), checks.map { it.visibility }.distinct())
        assertEquals(View.GONE, binding.btnDelete.visibility)
        // Manage mode shows every check mark.
        binding.btnManage.performClick()
        idle()
        assertEquals(listOf(View.VISIBLE), checks.map { it.visibility }.distinct())
        // The row beans come from the fragment's MineViewModel, so a click shows in mIsSelect; a
        // second click clears it.
        val model = ViewModelProvider(fragment)[MineViewModel::class.java]
        val beans = model.mine.value!!
        mine[0].performClick()
        assertEquals(true, beans[0].mIsSelect.value)
        mine[0].performClick()
        assertEquals(false, beans[0].mIsSelect.value)

        // A loved row opens its detail and selects nothing, also when it is among my wallpapers.
        binding.rvLove.getChildAt(0).performClick()
        assertEquals("com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailActivity", nextPage(activity))
        assertEquals(listOf(false), beans.map { it.mIsSelect.value }.distinct())

        // Deleting rows 0 and 2 of my list, w1001 and w1003, removes the unloved w1001 outright
        // but keeps the loved w1003 with isDown cleared: three rows remain, only w1002 downloaded,
        // the loved list still holds 2, and manage mode ends with its controls hidden.
        mine[0].performClick()
        mine[2].performClick()
        activity.content().withText("删除").performClick()
        idle(until = { binding.rvMy.adapter!!.itemCount == 1 })
        val left = runBlocking { dao.observeAll().first() }
        assertEquals(listOf("w1002.png", "w1003.png", "w1004.png"), left.map { it.url.substringAfterLast('/') })
        assertEquals(listOf("w1002.png"), left.filter { it.isDown == true }.map { it.url.substringAfterLast('/') })
        assertEquals(2, binding.rvLove.adapter!!.itemCount)
        assertEquals(false, model.manage.value)
        assertEquals(View.GONE, binding.btnDelete.visibility)
        assertEquals(View.GONE, (binding.rvMy.getChildAt(0) as ViewGroup).getChildAt(1).visibility)
    }

    @Test
    fun universalDialogFallsBackToTheDefaultConfig() {
        // A dialog shown without a config reports the default DialogConfig through ActionFunction0
        // kind 10.
        val host = openPage(FontFragment::class.java.name).get()
        val dialog = UniversalDialogFragment()
        dialog.show(host.supportFragmentManager, "plain")
        idle()
        assertEquals(DialogConfig(), ActionFunction0(10, dialog).invoke())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun fontScreenNoteClosesWithItsButton() {
        val root = openPage(FontFragment::class.java.name).get().content()
        // The font note opens as a dialog, and its close button dismisses it.
        root.withText("字体说明").performClick()
        val note = ShadowDialog.getLatestDialog()
        assertTrue(note.isShowing)
        note.window!!.decorView.withText("关闭").performClick()
        assertFalse(note.isShowing)
    }
}
