/*
 * Keeps the active network orders in a copy-on-write set, so a duplicate order is stored once and
 * the interceptor can iterate while orders are added or removed on other threads.
 */
package com.obdavex.core.components.supervisor.common

import java.util.concurrent.CopyOnWriteArraySet

import okhttp3.Interceptor

class NetworkDreddImpl : NetworkDredd {

    internal val orders: MutableSet<NetworkOrder> = CopyOnWriteArraySet()

    fun addOrder(order: NetworkOrder) {
        orders.add(order)
    }

    override fun consume(value: NetworkOrder) {
        addOrder(value)
    }

    override fun interceptor(): Interceptor = NetworkDreddInterceptor(this)

    override fun removeOrder(order: NetworkOrder) {
        orders.remove(order)
    }
}
