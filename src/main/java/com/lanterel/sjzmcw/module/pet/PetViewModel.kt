/*
 * Holds the pet catalogue and the chosen-pet state shared by the Pet, My Pets and search screens.
 * covers loads once on first use and feeds types and the per-category pets; selectedPet and
 * enablePet mirror the database and PetSettings. choosePet copies the pet's assets, then writes
 * its row, then calls back.
 */
package com.lanterel.sjzmcw.module.pet

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.database.DatabaseProvider
import com.garvevia.base.base.ActionFunction0
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.Pet
import com.lanterel.sjzmcw.module.base.MyBaseViewModel
import com.lanterel.sjzmcw.utils.PetSettings
import cover.CoverRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The pet catalogue: covers by category, the chosen (latest) pet and the desktop-pet switch. */
open class PetViewModel(application: Application) : MyBaseViewModel(application) {
    private val petDao = DatabaseProvider().getDatabase(application).myPetDao()

    @Suppress("UNCHECKED_CAST")
    val covers: List<Pet> by lazy { ActionFunction0(7, CoverRepository).invoke() as List<Pet> }

    /**
     * Recomputed on every read, in the order each type first appears in covers.
     */
    val types: List<String> get() = covers.map { it.type }.distinct()

    val selectedType = MutableLiveData<String>()

    val pets: LiveData<List<Pet>> = selectedType.map { type -> covers.filter { it.type == type } }

    val selectedPet: LiveData<MyPetBean?> = petDao.observeLatestPet().asLiveData()

    val enablePet: LiveData<Boolean> = PetSettings.petEnabled.asLiveData()

    /**
     * The chosen pet becomes the latest one, stored with this moment as its use time, once its
     * animations are in filesDir/pet/<name>, where the desktop pet reads them; then onReady runs.
     */
    fun choosePet(pet: Pet, onReady: () -> Unit) {
        viewModelScope.launch {
            // The copy runs on the IO dispatcher and must finish before the row is written; if it
            // throws, neither the insert nor onReady runs.
            withContext(Dispatchers.IO) { installAnimations(pet.name) }
            petDao.insert(MyPetBean(pet.name, pet.img, pet.type))
            onReady()
        }
    }

    private fun installAnimations(name: String) {
        val app = getApplication<Application>()
        val dir = File(app.filesDir, "pet/$name").apply { mkdirs() }
        // Each listed entry is copied over any file of the same name, and a missing or empty asset
        // folder copies nothing.
        app.assets.list("pet/$name").orEmpty().forEach { file ->
            app.assets.open("pet/$name/$file").use { input -> File(dir, file).outputStream().use { input.copyTo(it) } }
        }
    }
}
