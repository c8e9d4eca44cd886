/*
 * Binds items of type T to a view; unbind does nothing by default.
 */
package com.garnodor.wand.recyclerView

interface Bind<in T> {

    fun bindItem(item: T, payloads: List<Any> = emptyList())

    fun unbind() = Unit
}
