/*
 * Generic interface with one method that takes an order of type ORDER.
 */
package com.obdavex.ratelimit.base

interface Consumer<in ORDER> {
    fun consume(order: ORDER)
}
