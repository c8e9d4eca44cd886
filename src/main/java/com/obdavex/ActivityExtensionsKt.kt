/*
 * Extensions on BaseActivity: one cancels pending input on the root view and swallows any
 * Throwable; two set a back or close up-indicator tinted wand_textColorPrimary, skipped without an
 * action bar.
 */
package com.obdavex

import app.activity.rootView
import app.context.getDrawableWithAttributeTint
import app.shimmer.safeCancelInputEvents

fun BaseActivity.cancelPendingInputEvents() {
    try {
        rootView.safeCancelInputEvents()
    } catch (e: Throwable) {
    }
}

fun BaseActivity.setBackNavigation() {
    supportActionBar?.apply {
        setHomeAsUpIndicator(getDrawableWithAttributeTint(R.drawable.wand_ic_menu_back, R.attr.wand_textColorPrimary))
    }
}

fun BaseActivity.setCloseNavigation() {
    supportActionBar?.apply {
        setHomeAsUpIndicator(getDrawableWithAttributeTint(R.drawable.wand_ic_menu_close, R.attr.wand_textColorPrimary))
    }
}
