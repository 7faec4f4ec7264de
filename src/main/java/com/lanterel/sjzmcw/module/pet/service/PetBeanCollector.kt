/*
 * Stores each emitted pet on the service; outside preview mode it either drops a shown pet from
 * the top centre or hides it and cancels its movement job.
 */
package com.lanterel.sjzmcw.module.pet.service

import android.view.View
import com.lanterel.sjzmcw.data.bean.MyPetBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * PetBeanCollector
 * Flow消费器，显示/隐藏桌宠
 */
class PetBeanCollector(
    private val service: PetFloatService
) : FlowCollector<Pair<MyPetBean?, Boolean>> {

    override suspend fun emit(value: Pair<MyPetBean?, Boolean>) {
        val (bean, show) = value
        service.petBean = bean

        // The pet is stored before this check, so preview mode records it without touching the
        // view.
        if (service.previewMode) return

        if (bean != null && show) {
            service.petView.visibility = View.VISIBLE
            // Centred: screenWidth 1080 and width 200 give x = 540 - 100 = 440.
            service.layoutParams.x = service.screenWidth / 2 - service.layoutParams.width / 2
            service.layoutParams.y = service.dpToPx(50)
            service.windowManager.updateViewLayout(service.petView, service.layoutParams)
            service.switchState(PetFloatService.PetState.FALLING)
        } else {
            service.petView.visibility = View.GONE
            service.moveJob?.cancel()
        }
    }
}
