/*
 * Builds the Pet tab from PetViewModel: a horizontal category strip is filled once, a tap sets
 * selectedType, and the pets LiveData that it drives refills the three-column grid. Tapping a pet
 * stores it through choosePet and, with overlay permission, sends a preview to PetFloatService;
 * onStop sends the cancel only if a preview was sent. The switch mirrors enablePet and writes
 * through PetSettings after an overlay-permission check.
 */
package com.lanterel.sjzmcw.module.pet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevia.base.base.ActionFunction0
import com.garvevia.base.util.ClickBindingAdapters
import com.lanterel.sjzmcw.BR
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.data.bean.Pet
import com.lanterel.sjzmcw.databinding.FragmentPetBinding
import com.lanterel.sjzmcw.databinding.PetMyClickListener
import com.lanterel.sjzmcw.databinding.PetSearchClickListener
import com.lanterel.sjzmcw.module.pet.service.PetFloatService
import com.lanterel.sjzmcw.utils.MultiBindingAdapter
import com.lanterel.sjzmcw.utils.PetSettings

/** The Pet tab: categories, the pets of the chosen one, the desktop-pet switch, search and my pets. */
class PetFragment : Hilt_PetFragment<FragmentPetBinding, PetViewModel>() {
    override val viewModel: PetViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PetSettings.init(requireContext())
        PetSettings.startPetIfEnabled(requireContext())
        val binding = binding()
        val typeAdapter = MultiBindingAdapter(viewLifecycleOwner, R.layout.item_pet_type) {
            viewModel.selectedType.value = it as String
        }
        binding.rvType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter
        // The types come from the static catalogue, so they are submitted once and not observed.
        ListSubmitter(typeAdapter, 0).invoke(viewModel.types)

        val petAdapter = MultiBindingAdapter(
            viewLifecycleOwner, R.layout.item_pet,
            mapOf(BR.enablePet to viewModel.enablePet, BR.selectedItem to viewModel.selectedPet)
        ) { choose(it as Pet) }
        binding.rvPet.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPet.adapter = petAdapter
        viewModel.pets.observe(viewLifecycleOwner, LiveDataObserver(ListSubmitter(petAdapter, 1)))
        // This runs only the first time, because the view model outlives the view and a recreated
        // view keeps the chosen category. With no categories the value stays null and no pet
        // matches.
        if (viewModel.selectedType.value == null) viewModel.selectedType.value = viewModel.types.firstOrNull()

        ClickBindingAdapters.setOnClick(binding.btnMy, PetMyClickListener().also { it.fragment = this })
        ClickBindingAdapters.setOnClick(binding.btnSearch, PetSearchClickListener().also { it.fragment = this })
        viewModel.enablePet.observe(viewLifecycleOwner) { binding.switchPet.isChecked = it }
        // The click has already toggled the switch, so isChecked is the state the user asked for.
        binding.switchPet.setOnClickListener { setPetEnabled(binding.switchPet.isChecked) }
    }

    /**
     * This is true only after a preview intent was sent, so onStop sends no needless cancel.
     */
    private var previewing = false

    /** A chosen pet is stored, then previewed on the desktop while the overlay is allowed. */
    private fun choose(pet: Pet) {
        viewModel.choosePet(pet) {
            // The callback runs after the coroutine finishes, and the fragment may be detached by
            // then, so a null context skips the preview.
            val context = context ?: return@choosePet
            // Without the overlay permission the pet is still stored but not shown.
            if (Settings.canDrawOverlays(context)) {
                previewing = true
                context.startService(
                    Intent(context, PetFloatService::class.java).setAction("action_preview").putExtra("extra_pet_name", pet.name)
                )
            }
        }
    }

    // Leaving the tab ends the preview; the service goes back to the enabled pet, if any.
    override fun onStop() {
        super.onStop()
        if (previewing) {
            previewing = false
            requireContext().startService(Intent(requireContext(), PetFloatService::class.java).setAction("action_cancel_preview"))
        }
    }

    /** The desktop pet needs the overlay permission first: without it, its settings screen opens. */
    private fun setPetEnabled(enabled: Boolean) {
        val context = requireContext()
        if (enabled && !Settings.canDrawOverlays(context)) {
            // The click already checked the switch, so it is turned back off until the permission
            // is granted.
            binding().switchPet.isChecked = false
            ActionFunction0(6, requireActivity()).invoke()
            return
        }
        PetSettings.setPetEnabled(context, enabled)
        PetSettings.startPetIfEnabled(context)
    }
}
