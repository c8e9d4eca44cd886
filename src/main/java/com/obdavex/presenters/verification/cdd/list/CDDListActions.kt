/*
 * Lists what the checklist screen can ask the presenter to do: open each option picker, recompute
 * or submit the checklist, and take pick results.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.verification.cdd.pick.PickResultListener

interface CDDListActions : Presenter, PickResultListener {
    fun openOccupationPick()
    fun updateSubmitButton()
    fun openPosPick()
    fun openExchangePick()
    fun openLocalFundsPick()
    fun openInternationalFundsPick()
    fun submitChecklist()
}
