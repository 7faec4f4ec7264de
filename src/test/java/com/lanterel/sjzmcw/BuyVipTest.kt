/*
 * Drives the VIP purchase page under Robolectric: choose a package and a payment channel, then pay
 * through sign-in and billing stages that each answer with a tip dialog or toast. BillingServer
 * decides whether a payment is confirmed and is set back to unconfirmed after every test. pay
 * clicks the button and idles the looper so the outcome is on screen before any check.
 */
package com.lanterel.sjzmcw

import android.view.View
import android.widget.CheckedTextView
import billing.BillingServer
import com.garvevia.base.util.LoginState
import com.lanterel.sjzmcw.module.mine.BuyVipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import signin.SignInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BuyVipTest {
    @Before
    fun freshState() = resetStatics()

    @After
    fun unpaidAgain() = BillingServer.confirmPayments(false)

    private fun open() = openPage(BuyVipActivity::class.java.name)

    /**
     * Joins all texts of the latest dialog's window, so a tip matches on part of its message.
     */
    private fun tipShown(): String = ShadowDialog.getLatestDialog().window!!.decorView.texts().joinToString()

    private fun pay(page: BuyVipActivity) {
        page.binding().payNow.performClick()
        idle()
    }

    @Test
    fun picksAPackageAndAChannelThenPaysOnlyAConfirmedOrder() {
        val controller = open()
        val page = controller.get().page<BuyVipActivity>()
        val root = controller.get().content()
        assertTrue(root.texts().containsAll(listOf("月度会员", "年度会员", "永久会员", "您还不是会员")))

        // Paying before a package is chosen stops at a toast.
        pay(page)
        assertEquals("请先选择会员套餐", ShadowToast.getTextOfLatestToast())

        val rows = page.binding().recyclerView
        // Clicking the second package selects channel group 2 priced at ¥68, and the selected
        // state moves from the first row's first child to the second's.
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(2, page.buyVipViewModel().selectedChannelGroup.value!!.id)
        assertEquals("￥68", page.binding().buyPriceLeft.text.toString())
        assertTrue((rows.getChildAt(1) as android.view.ViewGroup).getChildAt(0).isSelected)
        assertFalse((rows.getChildAt(0) as android.view.ViewGroup).getChildAt(0).isSelected)
        // After the click only the chosen payment method is checked.
        page.binding().aliPay.performClick()
        assertTrue((page.binding().aliPay as CheckedTextView).isChecked)
        assertFalse(page.binding().wechatPay.isChecked)

        pay(page)
        assertTrue(tipShown().contains("请先登录"))
        // Three seconds of main-looper time pass so delayed main-thread work runs before the next
        // attempt.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Signed in but unconfirmed by billing, payment shows the not-completed tip and leaves the
        // user non-VIP.
        LoginState.signedIn(SignInServer.signIn("wechat", "buyer"))
        pay(page)
        assertTrue(tipShown().contains("支付未完成"))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(LoginState.isVip())

        // Once billing confirms, paying makes the user VIP and finishes the host.
        BillingServer.confirmPayments(true)
        pay(page)
        idle()
        assertTrue(LoginState.isVip())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun closeFinishesTheHostAndTakesTheErrorTipAlong() {
        // Closing while the error tip is up finishes the host; once the activity is destroyed the
        // tip is no longer showing.
        val controller = open()
        val page = controller.get().page<BuyVipActivity>()
        page.binding().recyclerView.getChildAt(0).performClick()
        pay(page)
        val errorTip = ShadowDialog.getLatestDialog()
        assertTrue(errorTip.isShowing)
        findClose(controller.get().content()).performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        idle()
        assertFalse(errorTip.isShowing)
    }

    /**
     * Depth-first search for the ImageView described as close. A branch without it throws,
     * runCatching swallows that and the loop tries the next child; the return inside the lambda
     * leaves findClose on the first hit.
     */
    private fun findClose(root: View): View {
        if (root is android.widget.ImageView && root.contentDescription == "关闭") return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return findClose(root.getChildAt(i)) }
        }
        throw AssertionError("no close button")
    }
}
