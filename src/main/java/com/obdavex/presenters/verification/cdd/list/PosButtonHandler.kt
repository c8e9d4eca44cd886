/*
 * Click handler that asks the presenter to open the POS picker.
 */
package com.obdavex.presenters.verification.cdd.list

import android.view.View
import kotlin.Unit

class PosButtonHandler(private val fragment: CDDListFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.presenter.openPosPick()
    }
}
