/*
 * Shows the owned-pet cards from MyPetViewModel in a three-column grid and starts the desktop pet
 * if it is enabled. The adapter also binds the enabled flag into each card. A tap stores that pet
 * again as the latest, which reorders the observed list so that it becomes the first card.
 */
package com.lanterel.sjzmcw.module.pet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garvevia.base.util.ClickBindingAdapters
import com.lanterel.sjzmcw.BR
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.MyPetCard
import com.lanterel.sjzmcw.databinding.FragmentMyPetBinding
import com.lanterel.sjzmcw.databinding.MyPetCloseListener
import com.lanterel.sjzmcw.utils.MultiBindingAdapter
import com.lanterel.sjzmcw.utils.PetSettings

/** My pets: the owned pets, the one in use labelled while the desktop pet is on; a tap uses one again. */
class MyPetFragment : Hilt_MyPetFragment<FragmentMyPetBinding, MyPetViewModel>() {
    override val viewModel: MyPetViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding()
        // PetSettings gets the context before it is asked to start the pet.
        PetSettings.init(requireContext())
        PetSettings.startPetIfEnabled(requireContext())
        ClickBindingAdapters.setOnClick(binding.btnClose, MyPetCloseListener().also { it.myPetFragment = this })
        val adapter = MultiBindingAdapter(viewLifecycleOwner, R.layout.item_my_pet, mapOf(BR.enablePet to viewModel.enablePet)) {
            // The empty onReady means no desktop preview is started from here, unlike on the Pet
            // tab.
            viewModel.choosePet((it as MyPetCard).pet) {}
        }
        binding.rvMyPet.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvMyPet.adapter = adapter
        viewModel.cards.observe(viewLifecycleOwner, LiveDataObserver(ListSubmitter(adapter, 2)))
    }
}
