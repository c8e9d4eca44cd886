/*
 * Predicate that ignores the observer it is given and is true only while the presenter's initModel
 * is non-null.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

internal class HasViewPredicate(private val presenter: OrderCardFlowPresenter) :
    Function1<TagObserverImpl<InitModel>, Boolean> {

    override fun invoke(it: TagObserverImpl<InitModel>): Boolean {
        return presenter.initModel != null
    }
}
