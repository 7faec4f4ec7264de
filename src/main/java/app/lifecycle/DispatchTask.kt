/*
 * Runs one job chosen by kind against target, casting target to the type that job needs, so a kind
 * paired with the wrong target fails with ClassCastException when run. Most kinds are single UI or
 * lifecycle actions. Kind 10 drains a task queue, kind 12 blocks on a reference queue until
 * interrupted, and any kind outside 0 to 15 flushes twelve shared counters to a content provider.
 */
package app.lifecycle

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.bumptech.glide.manager.o
import com.bumptech.glide.n_2
import com.bytedance.sdk.component.utils.tu
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several small tasks on [target], selected by [kind]. */
class DispatchTask(@JvmField val kind: Int = 4, @JvmField var target: Any? = null) :
    Runnable {
    public override fun run() {
        when (kind) {
            // Kind 0 asks the input method to show the keyboard for the EditText; SHOW_IMPLICIT
            // marks the request as not coming directly from the user.
            0 -> {
                val imm = (target as EditText).context.applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(target as EditText, InputMethodManager.SHOW_IMPLICIT)
            }
            // Kind 1 hides the q view while keeping its layout space, then calls reload on r.s.
            1 -> {
                (target as c1.c).q.visibility = View.INVISIBLE
                (target as c1.c).r.s.reload()
            }
            2 -> (target as n_2).s.j(target as n_2)
            // Kind 3 tags the JSON payload with upload_scene set to direct and posts it to the
            // crash-collection URL. If put throws, the error goes to tu.e and the payload is still
            // sent, just without the tag.
            3 -> {
                k2.b.c.l()
                try {
                    (target as JSONObject).put("upload_scene", "direct")
                } catch (e: JSONException) {
                    tu.e(e)
                }
                q2.a_2.e("https://apmplus.volces.com/apm/collect/crash", (target as JSONObject).toString(), true)
            }
            // Kind 4 reports availability as false unless an active network is available, so a
            // missing service or an exception in the lookup also leaves it false. The finally
            // block runs s2.b.a(q2.a_2.c()).b() even if everything above throws.
            4 -> {
                val context = target as Context
                try {
                    try {
                        val monitor = o(6)
                        monitor.r_3 = context
                        var available = false
                        try {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            if (cm != null) {
                                val info = cm.activeNetworkInfo
                                if (info != null && info.isAvailable) {
                                    available = true
                                }
                            }
                        } catch (e2: Exception) {
                        }
                        monitor.i(available)
                    } catch (e: Throwable) {
                    }
                } finally {
                    s2.b.a(q2.a_2.c()).b()
                }
            }
            5 -> (target as QMUIBottomSheet).behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            6 -> (target as PayResultActivity).finish()
            7 -> {
                (target as QMUIPullRefreshLayout).finishRefresh()
                (target as QMUIPullRefreshLayout).invalidate()
            }
            8 -> (target as i.g_2).q.finish()
            9 -> (target as View).isEnabled = true
            // Kind 10 takes tasks one at a time from runner.c() while holding the runner's lock,
            // and returns once that call yields null. Run time is measured only when FINE logging
            // is on, so otherwise startNanos stays -1 and is never read.
            10 -> {
                val runner = target as i7.d
                while (true) {
                    val task: i7.a_2 = synchronized(runner) {
                        runner.c()
                    } ?: return
                    val queue: i7.c = task.c!!
                    val loggable = i7.d.i.isLoggable(Level.FINE)
                    var startNanos = -1L
                    if (loggable) {
                        startNanos = System.nanoTime()
                        n7.d.d(task, queue, "starting")
                    }
                    try {
                        // Re-submitting this same object on failure means a fresh run of this loop
                        // keeps draining the remaining tasks after the exception ends the current
                        // run.
                        try {
                            i7.d.a(runner, task)
                        } catch (e: Throwable) {
                            // Hand this runnable back to the executor before rethrowing.
                            (runner.a.r as ThreadPoolExecutor).execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        // The failure is logged with its elapsed time, then the original exception
                        // propagates out of run.
                        if (loggable) {
                            n7.d.d(
                                task, queue, "failed a run in " + n7.d.f(
                                    System.nanoTime() - startNanos
                                )
                            )
                        }
                        throw e
                    }
                    if (loggable) {
                        n7.d.d(
                            task, queue, "finished run in " + n7.d.f(
                                System.nanoTime() - startNanos
                            )
                        )
                    }
                }
            }
            11 -> {
                // The wrapped runnable runs on a lowered-priority thread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            12 -> {
                val resources = target as b4.o
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued; each one is cast to
                            // k1.b and handed to resources.i, and any exception other than an
                            // interrupt escapes both loops.
                            resources.i((resources.c_3 as ReferenceQueue<*>).remove() as k1.b)
                        }
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored and the thread stops draining.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            13 -> (target as o2.b).r = false
            // Kind 14 passes any Exception from l2.b.b to r.b.c instead of letting it escape.
            14 -> try {
                l2.b.b(target as l2.b)
            } catch (e: Exception) {
                r.b.c(e)
            }
            15 -> (target as H5PayActivity).finish()
            else -> {
                // Any kind outside 0 to 15 lands here, and the flush happens only when the twelve
                // counters sum to more than zero; otherwise nothing is inserted or reset.
                if (y7.a_2.l + y7.a_2.m + y7.a_2.r + y7.a_2.s +
                    y7.a_2.n + y7.a_2.o + y7.a_2.t + y7.a_2.u +
                    y7.a_2.p + y7.a_2.q + y7.a_2.v + y7.a_2.w > 0
                ) {
                    val values = arrayOfNulls<ContentValues>(1)
                    val cv = ContentValues()
                    // Counters are combined in fours by y7.a_2.b: l, m, r and s for oaid; n, o, t
                    // and u for vaid; and p, q, v and w for aaid.
                    cv.put(
                        "oaid",
                        y7.a_2.b(target as y7.a_2, y7.a_2.l, y7.a_2.m, y7.a_2.r, y7.a_2.s)
                    )
                    cv.put(
                        "vaid",
                        y7.a_2.b(target as y7.a_2, y7.a_2.n, y7.a_2.o, y7.a_2.t, y7.a_2.u)
                    )
                    cv.put(
                        "aaid",
                        y7.a_2.b(target as y7.a_2, y7.a_2.p, y7.a_2.q, y7.a_2.v, y7.a_2.w)
                    )
                    values[0] = cv
                    val client: o = y7.a_2.k
                    try {
                        // Insert failures are ignored and the counters are zeroed below either
                        // way, so counts from a failed insert are discarded rather than retried.
                        client.r_3.contentResolver.bulkInsert(
                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo"),
                            values
                        )
                    } catch (e: Exception) {
                    }
                    y7.a_2.l = 0
                    y7.a_2.m = 0
                    y7.a_2.n = 0
                    y7.a_2.o = 0
                    y7.a_2.p = 0
                    y7.a_2.q = 0
                    y7.a_2.r = 0
                    y7.a_2.s = 0
                    y7.a_2.t = 0
                    y7.a_2.u = 0
                    y7.a_2.v = 0
                    y7.a_2.w = 0
                }
            }
        }
    }

}
