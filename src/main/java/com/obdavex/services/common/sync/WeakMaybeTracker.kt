/*
 * Function that checks each Maybe passed through it against the previous one and reports it when
 * the same instance is passed twice in a row.
 */
package com.obdavex.services.common.sync

import com.obdavex.utils.ErrorLogger
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import java.lang.ref.WeakReference

class WeakMaybeTracker(private val loader: SyncLoader<*>) : Function<Any, Any> {

    /**
     * Held weakly so the tracker never keeps the last Maybe alive; once collected it reads as null
     * and cannot match.
     */
    private var lastMaybe: WeakReference<Maybe<*>?> = WeakReference(null)

    fun trackMaybe(tMaybe: Maybe<*>): MaybeSource<*> {

        if (lastMaybe.get() === tMaybe) {
            ErrorLogger.reportException(IllegalArgumentException(
                    "To reduce chance of an error, please pass new Maybe instance each time. Check creation of " +
                            "RxDataLoader() with tag ${loader.loaderName}"))
        }
        lastMaybe = WeakReference<Maybe<*>?>(tMaybe)
        return tMaybe
    }

    override fun apply(tMaybe: Any): Any {
        // Any argument that is not a Maybe throws ClassCastException here.
        tMaybe as Maybe<*>
        trackMaybe(tMaybe)
        return tMaybe
    }
}
