/*
 * Supplies a Function1 that takes a TagObserverImpl of CardViewModel and answers with a Boolean
 * taken from CardInfoPresenter.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.presenters.common.accounts.CardViewModel

private class AccountLoadedPredicate(private val presenter: CardInfoPresenter) : Function1<TagObserverImpl<CardViewModel>, Boolean> {

    /**
     * Ignores the observer it is given; it returns true whenever presenter.clearSubscribedTags()
     * returns a non-null value.
     */
    override fun invoke(it: TagObserverImpl<CardViewModel>) = presenter.clearSubscribedTags() != null

}
