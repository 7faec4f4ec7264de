/*
 * Tests the floating pet service: which pet it shows, preview intents, falling over time and
 * clinging to a screen edge. startService creates the service and idles until a pet is loaded, so
 * the pet must be stored first. The enabled setting goes through PetSettings, and the running
 * service follows a change to it.
 */
package com.lanterel.sjzmcw

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.module.pet.service.PetFloatService
import com.lanterel.sjzmcw.utils.PetSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PetFloatServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshState() = resetStatics()

    /**
     * Stores a pet with an empty image path and the default use time.
     */
    private fun storePet(name: String) = runBlocking {
        DatabaseProvider().getDatabase(app).myPetDao().insert(MyPetBean(name, "", "热门宠物"))
    }

    private fun startService(): PetFloatService {
        val service = Robolectric.buildService(PetFloatService::class.java).create().get()
        // The pet arrives asynchronously, so idle until the bean is set.
        idle(until = { service.petBean != null })
        return service
    }

    @Test
    fun showsTheLatestPetWhileEnabledAndLetsItFallToTheGround() {
        storePet("cat")
        PetSettings.setPetEnabled(app, true)
        val service = startService()
        assertEquals("cat", service.petBean!!.name)
        assertEquals(View.VISIBLE, service.petView.visibility)
        // Three seconds of looper time move the window down: y grows as the pet falls.
        val startY = service.layoutParams.y
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(service.layoutParams.y > startY)

        // Turning the setting off hides the running pet.
        PetSettings.setPetEnabled(app, false)
        idle()
        assertEquals(View.GONE, service.petView.visibility)
    }

    @Test
    fun previewShowsAPetWhileDisabledAndCancellingHidesItAgain() {
        PetSettings.setPetEnabled(app, false)
        val controller = Robolectric.buildService(PetFloatService::class.java).create()
        val service = controller.get()
        // Disabled and with no stored pet the view stays hidden; the preview intent names a pet
        // and shows it, and the cancel intent hides it and ends preview mode.
        idle()
        assertEquals(View.GONE, service.petView.visibility)
        controller.withIntent(Intent("action_preview").putExtra("extra_pet_name", "corgi")).startCommand(0, 1)
        assertTrue(service.previewMode)
        assertEquals(View.VISIBLE, service.petView.visibility)
        controller.withIntent(Intent("action_cancel_preview")).startCommand(0, 2)
        assertFalse(service.previewMode)
        assertEquals(View.GONE, service.petView.visibility)
    }

    @Test
    fun aPetDroppedNearAnEdgeClingsToIt() {
        storePet("cat")
        PetSettings.setPetEnabled(app, true)
        val service = startService()
        val now = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(now, now, action, x, 400f, 0)
        // Dragging from x 300 to 10 moves the window by the same 290 px; releasing 10 px from the
        // left edge snaps x to 0 and leaves the pet enabled.
        service.layoutParams.x = 300
        service.petView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 300f))
        service.petView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10f))
        assertEquals(10, service.layoutParams.x)
        service.petView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10f))
        assertEquals(0, service.layoutParams.x)
        assertFalse(service.disabled)
    }
}
