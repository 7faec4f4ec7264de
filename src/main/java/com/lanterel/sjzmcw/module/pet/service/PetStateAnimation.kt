/*
 * Runs the pet's behaviour cycle: each state loads its gif, and walks and climbs move the window
 * in small steps about every 16 ms until a limit, then call switchState with the next state. The
 * chain runs idle, walk to a side edge, climb that edge, then jump off it; falls and jumps are
 * handed to PetFloatService.animateFall. direction keeps the last walk's side so idle resumes it.
 */
package com.lanterel.sjzmcw.module.pet.service

import com.lanterel.sjzmcw.module.pet.service.PetFloatService.PetState
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 状态动画与移动逻辑
 * 下落/行走/跳跃/攀爬/附着静止站立
 */
suspend fun PetFloatService.playStateAnimation(newState: PetState) {
    when (newState) {
        PetState.FALLING -> PetFloatService.animateFall(this, "falldown")
        PetState.JUMPING_LEFT -> PetFloatService.animateFall(this, "jump_left")
        PetState.JUMPING_RIGHT -> PetFloatService.animateFall(this, "jump_right")

        PetState.WALKING_LEFT -> {
            loadPetGif("move_left")
            direction = -1
            // Steps 2 dp per frame and can overshoot below 0, hence the clamp to 0 after the loop.
            while (layoutParams.x > 0) {
                layoutParams.x -= dpToPx(2)
                windowManager.updateViewLayout(petView, layoutParams)
                delay(16)
            }
            layoutParams.x = 0
            switchState(PetState.CLIMBING_LEFT)
        }

        PetState.WALKING_RIGHT -> {
            loadPetGif("move_right")
            direction = 1
            // Rightmost x that keeps the whole view on screen, e.g. 1080 - 200 = 880.
            val rightMax = screenWidth - layoutParams.width
            while (layoutParams.x < rightMax) {
                layoutParams.x += dpToPx(2)
                windowManager.updateViewLayout(petView, layoutParams)
                delay(16)
            }
            layoutParams.x = rightMax
            switchState(PetState.CLIMBING_RIGHT)
        }

        PetState.CLIMBING_LEFT -> {
            loadPetGif("climb_left")
            // walkDistance is read as dp and used as the top y the climb stops at; y shrinks going
            // up.
            val upMaxY = dpToPx(walkDistance)
            while (layoutParams.y > upMaxY) {
                layoutParams.y -= dpToPx(3)
                windowManager.updateViewLayout(petView, layoutParams)
                delay(16)
            }
            switchState(PetState.JUMPING_LEFT)
        }

        PetState.CLIMBING_RIGHT -> {
            loadPetGif("climb_right")
            val upMaxY = dpToPx(walkDistance)
            while (layoutParams.y > upMaxY) {
                layoutParams.y -= dpToPx(3)
                windowManager.updateViewLayout(petView, layoutParams)
                delay(16)
            }
            switchState(PetState.JUMPING_RIGHT)
        }

        PetState.IDLE -> {
            val idleGifList = listOf("idle_1", "idle_2", "idle_3")
            val idleGif = idleGifList.random(Random)
            loadPetGif(idleGif)
            // Idles 2000 to 4999 ms, since the upper bound is exclusive.
            delay(Random.nextLong(2000, 5000))
            // A direction of 0 falls to the left branch.
            switchState(
                if (direction > 0) PetState.WALKING_RIGHT else PetState.WALKING_LEFT
            )
        }

        // Attach states only load a gif and switch to nothing further, so the cycle halts here.
        PetState.ATTACH_LEFT -> loadPetGif("attach_left")
        PetState.ATTACH_RIGHT -> loadPetGif("attach_right")
        PetState.NONE -> {}
    }
}
