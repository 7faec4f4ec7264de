/*
 * Maps every emission of the owned-pet table to cards: rows become Pets, the Pets are sorted, and
 * only the first card is flagged as in use. An empty table gives no cards.
 */
package com.lanterel.sjzmcw.module.pet

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.MyPetCard
import com.lanterel.sjzmcw.data.bean.Pet
import kotlinx.coroutines.flow.map

/** The owned pets, most recently used first; the first one is the pet in use. */
class MyPetViewModel(application: Application) : PetViewModel(application) {
    val cards: LiveData<List<MyPetCard>> =
        DatabaseProvider().getDatabase(application).myPetDao().observeAll().map(::toCards).asLiveData()

    private fun toCards(beans: List<MyPetBean>): List<MyPetCard> {
        val byName = LinkedHashMap<String, MyPetBean>()
        // Pet carries no use time, so the comparator gets the rows keyed by name; a repeated name
        // keeps its last row.
        beans.forEach { byName[it.name] = it }
        val pets = beans.map { Pet(it.name, it.img, it.type) }.sortedWith(UseTimeComparator(byName))
        return pets.mapIndexed { index, pet -> MyPetCard(pet, index == 0) }
    }
}
