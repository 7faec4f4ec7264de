/*
 * Shows a pet as a floating overlay image on top of other apps and moves it with coroutine frame
 * loops that write coordinates into the shared layoutParams and push them through windowManager.
 * onCreate measures the screen, works out a ground line, adds the hidden view and combines the
 * latest pet record with the enabled setting to drive it. Movement is started through switchState,
 * which cancels the previous moveJob before launching the next, so one animation job is kept at a
 * time. Start commands switch into and out of a preview mode that shows a named pet without touch
 * input.
 */
package com.lanterel.sjzmcw.module.pet.service

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.database.DatabaseProvider
import com.bumptech.glide.Glide
import com.garvevia.base.util.DefaultLazyInit
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.utils.PetSettings
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import statusbar.StatusBarHelper
import java.io.File
import java.lang.reflect.Field
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PetFloatService : Hilt_PetFloatService() {
    companion object {
        const val NO_OFFSET = 0

        // Drops the pet from its current position to the ground while drifting to the screen centre.
        suspend fun animateFall(
            service: PetFloatService,
            tag: String
        ) {
            // Loads the GIF named by tag, then animates from the current window position: vertical
            // speed starts upward and grows by gravityStep each 16 ms frame up to maxVelocity,
            // while x moves by an equal share each frame so the pet lands horizontally centred.
            service.loadPetGif(tag)
            val currentX = service.layoutParams.x.toFloat()
            var currentY = service.layoutParams.y.toFloat()

            // Width falls back to 100 dp when not positive, which covers the MATCH_PARENT and
            // WRAP_CONTENT constants.
            val currentWidth = service.layoutParams.width.takeIf { it > 0 } ?: service.dpToPx(100)
            // Negative speed is upward; at density 2 this is -10 px with gravityStep 1.2 px and a
            // 30 px cap, so the pet rises for eight frames before falling.
            var currentYSpeed = -service.dpToPx(5).toFloat()
            val baseSpeed = service.dpToPx(1).toFloat()
            val gravityStep = baseSpeed * 0.6f
            val maxVelocity = service.dpToPx(15).toFloat()

            val targetX = service.screenWidth / 2f - currentWidth / 2f

            val targetY = service.groundY.toFloat()

            // Simulate the fall first to know how many frames it takes.
            var simY = currentY
            var simYSpeed = currentYSpeed
            // Uses the same update order as the real loop below, minus the clamp, so the count
            // matches the frames that loop runs; if the pet already sits at or below ground it
            // stays 0 and x does not step.
            var approxFrames = 0f
            while (simY < targetY) {
                simYSpeed += gravityStep
                if (simYSpeed > maxVelocity) simYSpeed = maxVelocity
                simY += simYSpeed
                approxFrames += 1f
            }
            val totalXMove = targetX - currentX
            val xStepPerFrame = if (approxFrames > 0) totalXMove / approxFrames else 0f
            var simX = currentX

            while (currentY < targetY) {
                simX += xStepPerFrame
                currentYSpeed += gravityStep
                if (currentYSpeed > maxVelocity) currentYSpeed = maxVelocity
                currentY += currentYSpeed

                // Clamping stops the last frame from going past the ground line.
                if (currentY > targetY) {
                    currentY = targetY
                }

                service.layoutParams.x = simX.toInt()
                service.layoutParams.y = currentY.toInt()
                service.windowManager.updateViewLayout(service.petView, service.layoutParams)
                delay(16)
            }

            // Snaps to the exact target, removing drift left by the per-frame toInt truncation.
            service.layoutParams.x = targetX.toInt()
            service.layoutParams.y = service.groundY

            service.windowManager.updateViewLayout(service.petView, service.layoutParams)
            delay(150)

            // nextInt(10) > 7 holds only for 8 or 9, so about two landings in ten go idle;
            // otherwise the pet turns around and walks.
            if (Random.nextInt(10) > 7) {
                service.switchState(PetState.IDLE)
            } else {
                service.direction = -service.direction
                service.switchState(
                    if (service.direction > 0) PetState.WALKING_RIGHT else PetState.WALKING_LEFT
                )
            }
        }
    }

    /**
     * States handed to switchState; this class itself requests FALLING, IDLE and the two walking
     * states.
     */
    enum class PetState {
        NONE, FALLING, WALKING_LEFT, WALKING_RIGHT,
        CLIMBING_LEFT, CLIMBING_RIGHT, IDLE,
        ATTACH_LEFT, ATTACH_RIGHT, JUMPING_LEFT, JUMPING_RIGHT
    }



    lateinit var windowManager: WindowManager
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var petView: ImageView
    var petBean: MyPetBean? = null

    /**
     * Handle of the running animation; replaced by switchState and cancelled on destroy or when
     * preview ends with nothing to show.
     */
    var moveJob: Job? = null

    private val lazyHolder by lazy(DefaultLazyInit(5))

    /**
     * Sign picks the walking side: positive walks right, and animateFall flips it.
     */
    var direction = 1
    var screenWidth = 0
    /**
     * Window y of the ground line, set once in onCreate.
     */
    private var groundY = 0

    /**
     * While true, switchState ignores every request and leaves the current job running.
     */
    var disabled = false

    /**
     * petSize and bottomMargin are in dp and pass through dpToPx where used.
     */
    private val petSize = 150
    val walkDistance = 20
    private val bottomMargin = 160

    /**
     * Set by the preview action; loadPetGif then takes the name from previewPetName instead of
     * petBean.
     */
    var previewMode = false
    private var previewPetName: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        PetSettings.init(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        screenWidth = metrics.widthPixels
        val screenH = metrics.heightPixels
        val heightAboveMargin = screenH - dpToPx(bottomMargin)
        // Status bar height is read once via the internal dimen resource and cached.
        if (StatusBarHelper.statusBarHeight == -1) {
            var field: Field? = null
            var dimenInstance: Any? = null
            try {
                // Reads the resource id from the platform's internal dimen class by reflection; on
                // Meizu the large variant is tried first, and any failure leaves field null.
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                dimenInstance = dimenClass.newInstance()
                if (QMUIDeviceHelper.isMeizu()) {
                    try {
                        field = dimenClass.getField("status_bar_height_large")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                if (field == null) {
                    field = dimenClass.getField("status_bar_height")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (field != null && dimenInstance != null) {
                try {
                    // The field holds a resource id, resolved here to pixels for this context.
                    val resId = field.get(dimenInstance).toString().toInt()
                    StatusBarHelper.statusBarHeight = resources.getDimensionPixelSize(resId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // Falls back to 25 dp when reflection yields nothing usable.
            if (StatusBarHelper.statusBarHeight <= 0) {
                StatusBarHelper.statusBarHeight = QMUIDisplayHelper.dp2px(this, 25)
            }
        }
        // Example: a 2400 px screen at density 3 with a 75 px status bar gives 2400 - 480 - 75 =
        // 1845.
        groundY = heightAboveMargin - StatusBarHelper.statusBarHeight
        petView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Square window of petSize dp; the overlay type depends on SDK level, FLAG_NOT_FOCUSABLE
        // leaves key input to the app underneath and FLAG_LAYOUT_NO_LIMITS lets the window extend
        // past screen edges.
        val lp = WindowManager.LayoutParams(
            dpToPx(petSize),
            dpToPx(petSize),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        lp.gravity = Gravity.START or Gravity.TOP
        lp.x = screenWidth / 2 - dpToPx(petSize) / 2
        lp.y = 0
        layoutParams = lp

        petView.setOnTouchListener(PetTouchListener(this))

        // Added once and kept hidden; later code only toggles visibility and updates layout.
        windowManager.addView(petView, lp)
        petView.visibility = View.GONE

        // Collection runs in lifecycleScope, so it stops when the service is destroyed.
        val latestPet = DatabaseProvider().getDatabase(application).myPetDao().observeLatestPet()
        lifecycleScope.launch {
            combine(latestPet, PetSettings.petEnabled, PetBeanPairMapper).collect(PetBeanCollector(this@PetFloatService))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips removal when petView was never assigned.
        if (::petView.isInitialized) {
            windowManager.removeView(petView)
        }
        moveJob?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Preview needs a non-empty extra_pet_name; the pet is made untouchable, placed centred 50
        // dp below the top and dropped.
        when (intent?.action) {
            "action_preview" -> {
                val name = intent?.getStringExtra("extra_pet_name")
                if (!name.isNullOrEmpty()) {
                    previewMode = true
                    previewPetName = name
                    petView.visibility = View.VISIBLE
                    setTouchable(false)
                    layoutParams.x = screenWidth / 2 - layoutParams.width / 2
                    layoutParams.y = dpToPx(50)
                    windowManager.updateViewLayout(petView, layoutParams)
                    switchState(PetState.FALLING)
                }
            }

            "action_cancel_preview" -> {
                // Acts only while previewing: restores touch, then re-drops the saved pet if one
                // exists and pets are enabled, otherwise hides the view and stops its animation.
                if (previewMode) {
                    previewMode = false
                    previewPetName = null
                    setTouchable(true)
                    val enabled = PetSettings.petEnabled.value
                    if (petBean != null && enabled) {
                        petView.visibility = View.VISIBLE
                        layoutParams.x = screenWidth / 2 - layoutParams.width / 2
                        layoutParams.y = dpToPx(50)
                        windowManager.updateViewLayout(petView, layoutParams)
                        switchState(PetState.FALLING)
                    } else {
                        petView.visibility = View.GONE
                        moveJob?.cancel()
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun loadPetGif(tag: String) {
        // The elvis binds to the else branch only: outside preview a missing petBean returns
        // early, in preview the name comes from previewPetName.
        val petName = if (previewMode) previewPetName else petBean?.name ?: return
        val gifFile = File(filesDir, "pet/$petName/$tag.gif")
        // A missing GIF leaves the current image in place.
        if (gifFile.exists()) {
            Glide.with(this).asGif()
                .load(gifFile)
                .into(petView)
        }
    }

    private fun setTouchable(touchable: Boolean) {
        if (touchable) {
            // Clears or sets only the FLAG_NOT_TOUCHABLE bit, keeping the other flags.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
        } else {
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        }

        // updateViewLayout throws for a view not attached, so flags are pushed only when attached;
        // otherwise they take effect on the next layout update.
        if (::petView.isInitialized && petView.isAttachedToWindow) {
            windowManager.updateViewLayout(petView, layoutParams)
        }
    }

    fun switchState(state: PetState) {
        if (disabled) return

        // Cancelling first keeps a single animation job; the new job runs playStateAnimation.
        moveJob?.cancel()
        moveJob = lifecycleScope.launch { playStateAnimation(state) }
    }

    private suspend fun CoroutineScope.walk(distance: Int, direction: Int) {
        val steps = 10
        // Integer division: walkDistance 20 gives 2 px per step, 20 px over about one second;
        // distances under 10 give no movement.
        val stepX = distance / steps
        repeat(steps) {
            layoutParams.x += stepX * direction
            windowManager.updateViewLayout(petView, layoutParams)
            delay(100)
        }

        // switchState cancels moveJob, which may be the job running this code, so it comes last.
        switchState(PetState.IDLE)
    }

    private suspend fun CoroutineScope.climb(direction: Int) {
        // Only the climb GIF is shown; there is no movement before switching to idle.
        loadPetGif("climb")

        switchState(PetState.IDLE)
    }

    /**
     * Truncates: at density 2.75, 5 dp gives 13.75, stored as 13.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
