/*
 * Searches the inherited catalogue by name and keeps distinct keywords as history. historyLiveData
 * is a copy loaded at start and after each rewrite; search reads it to skip known keywords, and
 * updateHistory replaces the whole table from it.
 */
package com.lanterel.sjzmcw.module.pet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.Pet
import com.lanterel.sjzmcw.data.bean.QueryHistory
import kotlinx.coroutines.launch

/** Pet search over the catalogue, with the keywords kept in table_ring_search. */
class SearchViewModel(application: Application) : PetViewModel(application) {
    private val historyDao = DatabaseProvider().getDatabase(application).searchHistoryDao()

    var keyword: String = ""

    val results = MutableLiveData<List<Pet>>(emptyList())

    val historyLiveData = MutableLiveData<List<QueryHistory>>(emptyList())

    init {
        viewModelScope.launch { historyLiveData.value = historyDao.queryAll() }
    }

    /** Pets whose name holds the keyword; a blank keyword finds nothing and is not recorded. */
    fun search(text: String) {
        keyword = text.trim()
        if (keyword.isEmpty()) {
            results.value = emptyList()
            return
        }
        // This is a case-insensitive substring match: keyword "cat" matches a pet named "Black
        // Cat".
        results.value = covers.filter { it.name.contains(keyword, ignoreCase = true) }
        val history = historyLiveData.value.orEmpty()
        // The duplicate check is exact, so "Cat" and "cat" are kept as two entries.
        if (history.none { it.title == keyword }) {
            updateHistory(listOf(QueryHistory(title = keyword)) + history)
        }
    }

    /** Replaces the stored history with the given one, newest first. */
    fun updateHistory(history: List<QueryHistory>) {
        viewModelScope.launch {
            historyDao.queryAll().forEach { historyDao.delete(it) }
            // Ids are cleared so each row is inserted fresh, and the list is reversed, so [c, b,
            // a] is inserted as a, b, c.
            historyDao.insert(history.reversed().map { it.copy(id = null) })
            historyLiveData.value = historyDao.queryAll()
        }
    }
}
