/*
 * Lets a tag observer through only when the presenter's clearSubscribedTags returns non-null; the
 * observer passed in is never read.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

internal class DataReadyFilter(
    private val presenter: WithdrawPresenter
) : (TagObserverImpl<WithdrawPresenter.WithdrawData>) -> Boolean {

    override fun invoke(it: TagObserverImpl<WithdrawPresenter.WithdrawData>): Boolean {
        return presenter.clearSubscribedTags() != null
    }
}
