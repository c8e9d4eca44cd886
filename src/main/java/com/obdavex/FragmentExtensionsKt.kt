package com.obdavex

import app.shimmer.safeCancelInputEvents

fun BaseFragment.cancelPendingInputEvents() {
    // Does nothing when the fragment currently has no view.
    view?.safeCancelInputEvents()
}
