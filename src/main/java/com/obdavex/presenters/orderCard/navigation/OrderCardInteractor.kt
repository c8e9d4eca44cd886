/*
 * Single notification that the order card flow was cancelled; the router delegates it.
 */
package com.obdavex.presenters.orderCard.navigation

interface OrderCardInteractor {

    fun onFlowCancelled()
}
