/*
 * Follows a real start: the manifest's launch intent builds the first activity, the consent dialog
 * is accepted, and the intent that activity starts is used to build MainActivity. Consent must
 * show both as the stored READ_AND_AGREE flag and as ATSDK initialized.
 */
package com.lanterel.sjzmcw

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AlertDialog
import com.anythink.core.api.ATSDK
import com.lanterel.sjzmcw.module.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import storage.SpUtil

/**
 * The app as a user starts it: the manifest's launcher, consent, then the main screen. It prints
 * what the screen shows and saves target/screenshots/main.png (README's run command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchAppTest {
    @Test
    fun startsThroughConsentToTheMainScreen() {
        // A local wallpaper server runs for the whole method and is stopped at the end.
        val server = startWallpaperServer()
        val app = RuntimeEnvironment.getApplication()
        // The launcher class is read from the launch intent, so the method follows whatever
        // activity the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()

        // After setup the consent prompt is the latest dialog; its positive button agrees.
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(SpUtil.prefs(app).getBoolean("READ_AND_AGREE", false))
        assertTrue(ATSDK.isInitialized())

        // Robolectric records started activities without launching them, so MainActivity is built
        // here from the recorded intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val shown = main.content().texts()
        println("The main screen shows: " + shown.joinToString(" | "))
        assertTrue(shown.containsAll(listOf("宠物", "壁纸", "我的", "热门宠物", "桌面宠物")))

        // After setup the decor view has its laid-out size, and native graphics mode makes draw
        // produce real pixels; PNG is lossless, so the quality of 100 has no effect.
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
        server.stop()
    }
}
