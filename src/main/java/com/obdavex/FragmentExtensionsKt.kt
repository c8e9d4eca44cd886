package com.obdavex

import androidx.appcompat.widget.Toolbar
import app.shimmer.safeCancelInputEvents

fun BaseFragment.cancelPendingInputEvents() {
    // Does nothing when the fragment currently has no view.
    view?.safeCancelInputEvents()
}

/**
 * A tap on the navigation icon of the fragment's toolbar (R.id.toolbar) runs onNavigationClick; does
 * nothing when the fragment's view holds no toolbar.
 */
fun BaseFragment.setupToolbar(onNavigationClick: () -> Unit) {
    view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { onNavigationClick() }
}
