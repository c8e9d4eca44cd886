/*
 * Sends the selected card category to the interactor's orderCard call and routes the result
 * through orderCardObserver. onAttach must build that observer before any selection arrives,
 * because it is lateinit and onCardCategorySelected binds to it. The flow presenter is injected
 * lazily and is not used in the methods here.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract
import dagger.Lazy

class OrderCardPresenterImpl(
        private val orderCardUseCase: OrderCardInteractor,
        internal val flowPresenter: Lazy<OrderCardFlowPresenterContract>
) : BasePresenterImpl<BaseView>(), CardCategorySelectionListener {

    private lateinit var orderCardObserver: TagObserver<CardCategory>

    /* CardCategorySelectionListener */
    override fun onCardCategorySelected(cardCategory: CardCategory) {
        // While hasTasks() reports bound work, a further selection is dropped, so the same order
        // is not sent twice.
        if (hasTasks()) {
            return
        }
        bindObservable(orderCardUseCase.orderCard(cardCategory).toObservable(), orderCardObserver)
    }
    /* end CardCategorySelectionListener */

    /* BasePresenter */
    override fun onAttach(view: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)
        // Only the progress behaviour is set, so the builder's defaults apply to errors and data
        // checks.
        orderCardObserver = observerFactory.newStreamBuilder<CardCategory>(progressBehavior = ProgressBehavior.WHILE_EMPTY)
                .addNextAction(CardCategorySelectLambda(this))
                .build()
    }
    /* end BasePresenter */
}
