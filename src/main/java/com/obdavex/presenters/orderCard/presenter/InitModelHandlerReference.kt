package com.obdavex.presenters.orderCard.presenter

internal class InitModelHandlerReference(private val presenter: OrderCardFlowPresenter) : Function1<InitModel, Unit> {

    override fun invoke(p1: InitModel) {
        // Forwards each init model unchanged to the presenter's processInitModel.
        updateInitModel(p1)
    }

    private fun updateInitModel(it: InitModel) {
        presenter.processInitModel(it)
    }
}
