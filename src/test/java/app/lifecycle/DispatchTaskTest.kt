/*
 * Runs DispatchTask, a Runnable whose action is chosen by an integer kind, against the target each
 * kind expects, then checks the visible effect: keyboard shown, views hidden or enabled, pages
 * reloaded or finished, listeners registered, reports stamped or sent, jobs run in order. Kind 12
 * loops on a reference queue, so it gets its own daemon thread and stops only when interrupted.
 */
package app.lifecycle

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.bumptech.glide.manager.o
import com.bumptech.glide.n_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanterel.sjzmcw.startWallpaperServer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    /**
     * A getter, so every use reads the current run's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun run(kind: Int, target: Any?) = DispatchTask(kind, target).run()

    @Test
    fun viewKindsActOnTheirViewsAndPages() {
        val field = EditText(context)
        // Kind 0 on an EditText brings up the soft keyboard.
        run(0, field)
        assertTrue(shadowOf(context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)

        val error = View(context)
        val web = WebView(context)
        // Kind 1 given these two views hides the error view as INVISIBLE, not GONE, and reloads
        // the WebView exactly once.
        run(1, c1.c(error, web))
        assertEquals(View.INVISIBLE, error.visibility)
        assertEquals(1, shadowOf(web).reloadInvocations)

        // Kind 5 expands a bottom sheet, which needs a fully set-up activity as host; kind 7 on a
        // pull-refresh layout is only required not to throw.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = QMUIBottomSheet(host)
        run(5, sheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.state)
        run(7, QMUIPullRefreshLayout(context))

        val disabled = View(context).apply { isEnabled = false }
        // Kind 9 turns a disabled view back on.
        run(9, disabled)
        assertTrue(disabled.isEnabled)

        // Kinds 6, 15 and 8 each end with their activity finishing; the activities are built but
        // never created.
        val pay = Robolectric.buildActivity(PayResultActivity::class.java).get()
        run(6, pay)
        val h5 = Robolectric.buildActivity(H5PayActivity::class.java).get()
        run(15, h5)
        val sdkPage = Robolectric.buildActivity(Activity::class.java).get()
        run(8, i.g_2(sdkPage))
        assertTrue(pay.isFinishing && h5.isFinishing && sdkPage.isFinishing)
    }

    @Test
    fun workKindsRunTheirJobs() {
        // Kind 2 on a fresh manager leaves that manager as the single registered listener.
        val manager = n_2()
        run(2, manager)
        assertEquals(listOf(manager), manager.s.listeners)

        // Kind 3 gets a JSON report with the upload base aimed at the local server; afterwards the
        // report carries upload_scene direct.
        val server = startWallpaperServer()
        q2.a_2.uploadBase = "http://localhost:${server.port()}"
        val report = JSONObject().put("crash", "boom")
        run(3, report)
        assertEquals("direct", report.getString("upload_scene"))
        assertTrue(k2.b.c.loaded)
        server.stop()

        // Kind 4 given a context raises the pass count by exactly one; a static context is set
        // first.
        k2.b.a = context
        val passes = s2.b.a(context).passes
        run(4, context)
        assertEquals(passes + 1, s2.b.a(context).passes)

        // Kind 10 runs both jobs of one named queue on a single-thread executor, and by the time
        // run returns they have run first to second; ran collects results for the rest of this
        // method.
        val ran = ArrayList<String>()
        val executor = Executors.newSingleThreadExecutor()
        val queue = i7.c("q")
        run(10, i7.d(i7.d.Backend(executor), i7.a_2(queue) { ran += "first" }, i7.a_2(queue) { ran += "second" }))
        assertEquals(listOf("first", "second"), ran)
        executor.shutdown()

        // Kinds 11 and 14 run their job before returning, as the final list shows; the throwing
        // job under kind 14 is caught, adding nothing and not failing the run.
        run(11, Runnable { ran += "background" })
        val busy = o2.b()
        run(13, busy)
        assertFalse(busy.r)
        run(14, l2.b { ran += "job" })
        run(14, l2.b { throw IllegalStateException("logged, not thrown") })
        assertEquals(listOf("first", "second", "background", "job"), ran)
    }

    @Test
    fun theCleanupKindDrainsTheReferenceQueueUntilInterrupted() {
        // Kind 12 blocks on the cache's reference queue, so it runs on a daemon thread that cannot
        // keep the JVM alive. The loop polls every 10 ms for up to 5 seconds until the enqueued
        // reference is recorded, then the worker must still be waiting and end on interrupt.
        val cache = b4.o()
        val worker = Thread(DispatchTask(12, cache)).apply { isDaemon = true; start() }
        val reference = k1.b(Any(), cache.c_3)
        reference.enqueue()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (cache.cleaned.isEmpty() && System.nanoTime() < deadline) Thread.sleep(10)
        assertEquals(listOf(reference), cache.cleaned)
        assertTrue(worker.isAlive)
        worker.interrupt()
        worker.join(5000)
        assertFalse(worker.isAlive)
    }

    /** Stands for the phone maker's identifier service, which takes the report. */
    class IdProvider : ContentProvider() {
        val reports = ArrayList<ContentValues>()
        /**
         * Only bulkInsert keeps what it receives, counting every row as inserted; the other
         * operations return null, 0 or true and store nothing.
         */
        override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int = values.size.also { reports += values }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun theIdentifierReportIsSentOnlyWithCountsAndThenStartsOver() {
        // The provider sits at the authority the report goes to. With both counts zero nothing is
        // sent; with 2 and 1 set, one row carries 2 in the first of four oaid slots and 1 in the
        // last aaid slot, and both counts read zero afterwards.
        val provider = Robolectric.setupContentProvider(IdProvider::class.java, "com.vivo.vms.IdProvider")
        y7.a_2.k = o(6).apply { r_3 = context }
        run(16, y7.a_2())
        assertEquals(0, provider.reports.size)
        y7.a_2.l = 2
        y7.a_2.w = 1
        run(16, y7.a_2())
        assertEquals("2,0,0,0", provider.reports.single().getAsString("oaid"))
        assertEquals("0,0,0,1", provider.reports.single().getAsString("aaid"))
        assertEquals(0, y7.a_2.l + y7.a_2.w)
    }
}
