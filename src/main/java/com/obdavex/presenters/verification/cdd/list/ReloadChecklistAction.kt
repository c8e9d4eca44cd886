package com.obdavex.presenters.verification.cdd.list

/**
 * Callback that tells presenter.result the checklist is finished, on every call.
 */
internal class ReloadChecklistAction(private val presenter: CDDListPresenter) : () -> Unit {

    override fun invoke() {
        presenter.result.onFinished()
    }
}
