/*
 * Exercises the search page and the my-pets page: keyword search, the search history kept in the
 * database, clearing the field, and deleting the history through a confirm dialog. It also checks
 * how owned pets are listed and labelled. Searches go through the keyword field's IME search
 * action, just as the keyboard's search key sends it. history() reads the stored titles straight
 * from the database, so checks see what was written rather than what is drawn. UseTimeComparator
 * is also tested alone against a fixed map of use times.
 */
package com.lanterel.sjzmcw

import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.database.DatabaseProvider
import com.lanterel.sjzmcw.data.bean.MyPetBean
import com.lanterel.sjzmcw.data.bean.Pet
import com.lanterel.sjzmcw.module.pet.MyPetFragment
import com.lanterel.sjzmcw.module.pet.SearchFragment
import com.lanterel.sjzmcw.module.pet.UseTimeComparator
import com.lanterel.sjzmcw.utils.PetSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchAndMyPetsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshState() = resetStatics()

    /**
     * Titles come in the order queryAll returns them; the later asserts show that this is newest
     * first.
     */
    private fun history() = runBlocking { DatabaseProvider().getDatabase(app).searchHistoryDao().queryAll().map { it.title } }

    private fun search(fragment: SearchFragment, text: String) {
        val field = fragment.binding().etKeyword as EditText
        field.setText(text)
        // Fires the field's editor-action handler, the same one the keyboard's search key reaches.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun searchShowsMatchesKeepsEachKeywordOnceAndDeletesHistoryOnlyOnConfirm() {
        val controller = openPage(SearchFragment::class.java.name)
        val fragment = controller.get().page<SearchFragment>()
        search(fragment, "Co")
        // Searching "Co" twice leaves one history entry. "Co" finds "corgi" but not "cat", so the
        // match ignores case.
        search(fragment, "Co")
        idle(until = { history().isNotEmpty() })
        assertEquals(listOf("Co"), history())
        val screen = controller.get().content().texts()
        assertTrue(screen.containsAll(listOf("Co", "corgi")))
        assertTrue("cat" !in screen)

        // A second page instance loads the stored history on its own, so "Co" shows once the
        // database read has posted.
        val reopened = openPage(SearchFragment::class.java.name)
        idle(until = { "Co" in reopened.get().content().texts() })
        val page = reopened.get().page<SearchFragment>()
        val root = reopened.get().content()
        assertTrue("Co" in root.texts())

        search(page, "bunny")
        // "清除" empties both the field and the view model's keyword.
        root.withText("清除").performClick()
        assertEquals("", page.binding().etKeyword.text.toString())
        assertEquals("", page.viewModel.keyword)

        // Cancelling the dialog keeps the history, newest first: "bunny", then "Co".
        root.withText("删除").performClick()
        (ShadowDialog.getLatestDialog()).findViewById<android.view.View>(R.id.btn_cancel).performClick()
        idle()
        assertEquals(listOf("bunny", "Co"), history())
        root.withText("删除").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        idle(until = { history().isEmpty() })
        assertEquals(emptyList<String>(), history())
        // After the confirm, the history layout has no children. The lines below add one tag by
        // hand and measure it at an exact 300 px width; the layout must then report a positive
        // height.
        assertEquals(0, page.binding().flowHistory.childCount)
        val flow = page.binding().flowHistory
        flow.addView(android.widget.TextView(app).apply { text = "Co" })
        flow.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY), 0)
        assertTrue(flow.measuredHeight > 0)

        root.withText("返回").performClick()
        // "返回" finishes the page's activity.
        assertTrue(reopened.get().isFinishing)
    }

    @Test
    fun aBlankKeywordFindsNothingAndIsNotRecorded() {
        val fragment = openPage(SearchFragment::class.java.name).get().page<SearchFragment>()
        // A keyword of only spaces gives an empty result list and writes no history.
        search(fragment, "   ")
        assertEquals(emptyList<Pet>(), fragment.viewModel.results.value)
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun myPetsListsNewestFirstAndLabelsThePetInUseOnlyWhileEnabled() {
        runBlocking {
            // The fourth argument orders the list: 3, 2 and 1 give mage, bear, cat.
            DatabaseProvider().getDatabase(app).myPetDao().insert(
                listOf(MyPetBean("cat", "a.png", "热门宠物", 1), MyPetBean("mage", "b.png", "王者专区", 3), MyPetBean("bear", "c.png", "萌家原创", 2))
            )
        }
        PetSettings.setPetEnabled(app, false)
        val controller = openPage(MyPetFragment::class.java.name)
        val root = controller.get().content()
        idle(until = { root.texts().size > 1 })
        // "关闭" is the first text. With pets disabled, every row shows its name.
        assertEquals(listOf("关闭", "mage", "bear", "cat"), root.texts())
        PetSettings.setPetEnabled(app, true)
        idle()
        // Turning pets on relabels only the newest row as "使用中", and it does so while the page is
        // already open.
        assertEquals(listOf("关闭", "使用中", "bear", "cat"), root.texts())
        root.withText("关闭").performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun petsWithoutAStoredUseTimeSortLast() {
        val beans = linkedMapOf("a" to MyPetBean("a", "", "", 5), "b" to MyPetBean("b", "", "", 9))
        val pets = listOf(Pet("new", "", ""), Pet("a", "", ""), Pet("b", "", ""))
        // b's stored 9 sorts before a's 5, and "new", which has no entry in the map, goes last.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("b", "a", "new"), pets.sortedWith(UseTimeComparator(beans) as Comparator<Pet>).map { it.name })
    }
}
