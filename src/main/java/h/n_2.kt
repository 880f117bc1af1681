/*
 * n_2 carries an int x and an object y; the methods that branch choose behaviour by x, and each
 * method casts y to the type it needs. An instance therefore only works for the calls that match
 * the y it was built with. The no-argument form pairs x=2 with a one-count latch that b, g and d
 * (when x is 2) count down. The i, j and k methods read and write through y as n0.
 */
package h

import p3.J_2
import p3.K_2
import u3.n0
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.coroutineContext

class n_2(val x: Int, val y: Any) : m.x_2, y3.e_2, y3.d_2, y3.b_2, K_2, J_2, p2.b_2, y6.b_2 {

    /**
     * x=11 with a suspend block, which f runs.
     */
    constructor(block: suspend y6.c_2.() -> Unit) : this(11, block)

    /**
     * Count 1: the first countDown from b, g or d releases a waiter, and later calls have no
     * effect.
     */
    constructor() : this(2, CountDownLatch(1))

    override fun a(menu: m.m_2, allMenusAreClosing: Boolean) {
        when (x) {
            0 -> {
                (y as v_2).u(menu)
            }
            else -> {
                // Only m.E_2 menus trigger the c(false) call; every menu is then forwarded to
                // presenter.B when it is set.
                if (menu is m.E_2) {
                    menu.W.k().c(false)
                }
                val callback = (y as n.k_2).B
                callback?.a(menu, allMenusAreClosing)
            }
        }
    }

    override fun b() {
        (y as CountDownLatch).countDown()
    }

    override fun d(result: Any?) {
        when (x) {
            2 -> {
                (y as CountDownLatch).countDown()
            }
            else -> {
                ((y as j2.j).x as y3.h_2).a.o()
            }
        }
    }

    override fun e(menu: m.m_2): Boolean {
        when (x) {
            0 -> {
                val callback = (y as v_2).I.callback
                // With x=0 the result is always true, whether or not a callback exists.
                callback?.onMenuOpened(108, menu)
                return true
            }
            else -> {
                val presenter = y as n.k_2
                val rootMenu = presenter.z
                var handled = false
                // The root menu, or a missing callback, yields false; otherwise the callback's
                // answer is returned.
                if (menu !== rootMenu) {
                    Objects.requireNonNull((menu as m.E_2).X)
                    val callback = presenter.B
                    if (callback != null) {
                        handled = callback.e(menu)
                    }
                }
                return handled
            }
        }
    }

    override suspend fun f(collector: y6.c_2) {
        // The finally block releases the wrapped collector even when the block throws or is
        // cancelled.
        val safeCollector = z6.m_2(collector, coroutineContext)
        try {
            (y as suspend y6.c_2.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun g(e: Exception) {
        (y as CountDownLatch).countDown()
    }

    override fun get(): Any {
        val packageName = ((y as p2.c_2).x as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return packageName
    }

    fun h() {
        (y as j0.w_2).F.N()
    }

    fun i(s: String, bundle: Bundle) {
        val service = y as n0
        val scheduler = service.D
        n0.l(scheduler)
        scheduler.s()
        if (!service.c()) {
            // Encode the event name and its parameters as a URI string
            val uriString: String? = if (bundle.isEmpty) {
                null
            } else {
                // Example: s="" with bundle {a="1"} gives the path "auto" and the string
                // "auto?a=1"; an empty bundle gives null, and nothing is stored.
                val path = if (s.isEmpty()) "auto" else s
                val builder = Uri.Builder()
                builder.path(path)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                builder.build().toString()
            }
            if (!TextUtils.isEmpty(uriString)) {
                val prefs = service.B
                n0.j(prefs)
                prefs.U.j(uriString)
                Objects.requireNonNull(service.H)
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is saved together with the string, and j and k read it back.
                prefs.V.b(currentTimeMillis)
            }
        }
    }

    fun j(): Boolean {
        if (!k()) {
            return false
        }
        val service = y as n0
        Objects.requireNonNull(service.H)
        val currentTimeMillis = System.currentTimeMillis()
        val prefs = service.B
        n0.j(prefs)
        // Example: a stored time of 1000 and a current time of 5000 give 4000 ms, and j returns
        // true only if the threshold from service.A.z is below 4000.
        val elapsed = currentTimeMillis - prefs.V.a()
        val intervalFlag = u3.D_2.j0
        return elapsed > service.A.z(null, intervalFlag)
    }

    fun k(): Boolean {
        val prefs = (y as n0).B
        n0.j(prefs)
        // Zero, the value when no time has been stored, and any negative value count as not
        // recorded.
        return prefs.V.a() > 0L
    }

    override fun zza_2(): Any {
        when (x) {
            4 -> {
                return p3.c_2((y as p3.b_2).x as p3.b_2)
            }
            else -> {
                val instance = p3.v_2.b
                p3.w_2.c(instance)
                // In this branch y must itself be an n_2.
                return p3.k_2(y as n_2, instance)
            }
        }
    }
}
