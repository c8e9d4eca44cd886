/*
 * Predicate that ignores the tag observer it is given and passes only when
 * presenter.clearSubscribedTags() returns a non-empty result.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

internal class ReferralNameNotEmptyFilter(private val presenter: ReferralDetailsPresenter) : (TagObserverImpl<String>) -> Boolean {
    override fun invoke(p1: TagObserverImpl<String>) = presenter.clearSubscribedTags().isNotEmpty()
}
