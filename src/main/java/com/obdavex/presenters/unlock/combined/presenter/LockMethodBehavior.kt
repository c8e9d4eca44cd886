/*
 * Back-press behavior that shows the view's prompt and returns true to the back-press caller.
 */
package com.obdavex.presenters.unlock.combined.presenter

import com.obdavex.presenters.Presenter

internal class LockMethodBehavior(private val presenter: CombinedEnterPresenter) : Presenter {

    override fun isEnabled(): Boolean {
        presenter.view.showPrompt()
        return true
    }
}
