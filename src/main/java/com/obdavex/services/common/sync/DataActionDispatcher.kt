/*
 * Sends each value to every data action on the builder, in the order they were added.
 */
package com.obdavex.services.common.sync

import io.reactivex.functions.Consumer

internal class DataActionDispatcher<T>(private val builder: FreshenerBuilder<T>) : Consumer<T> {
    override fun accept(t: T) {
        builder.dataActions.forEach { it.accept(t) }
    }
}
