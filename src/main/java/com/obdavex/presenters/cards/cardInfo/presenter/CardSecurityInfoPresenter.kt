/*
 * Shows security information for one card, loaded as a stream by cardId. onAttach builds the
 * observer that onBind subscribes, so onAttach must run first. Each emitted model is cached in
 * viewModel and passed to the view. The state saver keeps the cached model through
 * clearSubscribedTags and setViewModel, and onBind replays it ahead of the stream.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.cards.cardInfo.CardInfoMarker
import com.obdavex.presenters.cards.cardInfo.CardSecurityInfoContract
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModelUseCase

class CardSecurityInfoPresenter(
    private val securityInfoUseCase: CardSecurityInfoViewModelUseCase,
    private val cardId: String
) :BasePresenterImpl<CardSecurityInfoContract.View>(), CardInfoMarker {

    /**
     * This is assigned in onAttach, so onBind depends on onAttach having run.
     */
    private lateinit var modelObserver: TagObserver<CardSecurityInfoViewModel>

    @State
    private var viewModel: CardSecurityInfoViewModel? = null

    override fun onAttach(output: CardSecurityInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Configured with no progress behaviour and with SUPPRESS as the default error mode.
        val builder = observerFactory.newStreamBuilder<CardSecurityInfoViewModel>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
        // Every value goes through renderViewModel, which both caches and shows it.
        builder.addNextAction { renderViewModel(it) }
        modelObserver = builder.build()
    }

    override fun onBind(view: CardSecurityInfoContract.View, restored: Boolean) {
        super.onBind(view, restored)

        var observable = securityInfoUseCase.cardSecurityInfoStream(cardId)
        // Replays the restored or earlier model first, so the view is filled before the use case
        // emits.
        viewModel?.let { observable = observable.startWith(it) }
        bindObservable(observable, modelObserver)
    }

    /**
     * Returns the cached model unchanged. The state saver stores it under "ViewModel".
     */
    fun clearSubscribedTags(): CardSecurityInfoViewModel? = viewModel

    fun setViewModel(viewModel: CardSecurityInfoViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Caching each emitted model here keeps the latest one available for saving and for the replay
     * in onBind.
     */
    private fun renderViewModel(model: CardSecurityInfoViewModel) {
        this.viewModel = model
        view.showSecurityInfo(model)
    }
    

}
