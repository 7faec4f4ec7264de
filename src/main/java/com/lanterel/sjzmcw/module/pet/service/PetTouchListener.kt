/*
 * Lets the user drag the pet window: a press sets disabled, cancels movement and records start
 * positions; moves offset the window by the finger's screen travel; release clears disabled and
 * either snaps to a nearby side edge or lets the pet fall.
 */
package com.lanterel.sjzmcw.module.pet.service

import android.view.MotionEvent
import android.view.View

/**
 * PetTouchListener
 * 桌宠触摸事件处理
 * 按下/松开/移动
 */
class PetTouchListener(
    private val service: PetFloatService
) : View.OnTouchListener {

    /**
     * Window origin and raw touch point at press; each move is measured from these rather than
     * accumulated.
     */
    private var startX = 0
    private var startY = 0
    private var startRawX = 0f
    private var startRawY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                service.disabled = true
                service.moveJob?.cancel()
                service.loadPetGif("down")
                startX = service.layoutParams.x
                startY = service.layoutParams.y
                startRawX = event.rawX
                startRawY = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                service.disabled = false

                // 边缘吸附检测
                val edgeThreshold = service.dpToPx(40)

                // Left is checked first; with width 1080, view 200 and 40 dp = 120 px, x ≤ 120
                // snaps left, x ≥ 760 snaps right, otherwise it falls.
                when {
                    // 吸附左边缘
                    service.layoutParams.x <= edgeThreshold -> {
                        service.layoutParams.x = 0
                        service.windowManager.updateViewLayout(service.petView, service.layoutParams)
                        service.switchState(PetFloatService.PetState.ATTACH_LEFT)
                    }

                    // 吸附右边缘
                    service.layoutParams.x >= service.screenWidth - service.layoutParams.width - edgeThreshold -> {
                        service.layoutParams.x = service.screenWidth - service.layoutParams.width
                        service.windowManager.updateViewLayout(service.petView, service.layoutParams)
                        service.switchState(PetFloatService.PetState.ATTACH_RIGHT)
                    }

                    // 自由位置，开启下落
                    else -> {
                        service.switchState(PetFloatService.PetState.FALLING)
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                service.layoutParams.x = startX + (event.rawX - startRawX).toInt()
                service.layoutParams.y = startY + (event.rawY - startRawY).toInt()
                service.windowManager.updateViewLayout(service.petView, service.layoutParams)
            }

            else -> return false
        }
        // Returning true for the press is needed to receive the later move and up events.
        return true
    }
}
