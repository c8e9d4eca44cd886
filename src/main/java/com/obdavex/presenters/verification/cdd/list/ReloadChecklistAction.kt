package com.obdavex.presenters.verification.cdd.list

/**
 * Callback that triggers presenter.result again on every call.
 */
internal class ReloadChecklistAction(private val presenter: CDDListPresenter) : () -> Unit {

    override fun invoke() {
        presenter.result.offer()
    }
}
