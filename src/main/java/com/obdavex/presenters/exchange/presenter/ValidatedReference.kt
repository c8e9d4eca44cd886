/*
 * A one-argument function that forwards a validated confirm model to the exchange presenter's
 * onValidated. It describes itself through reflection with that method's name, the presenter class
 * as owner, and a descriptor taking the confirm model and returning void.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.exchange.ExchangeConfirmModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ValidatedReference(private val presenter: ExchangePresenter) :
        FunctionReference(1, presenter), (ExchangeConfirmModel) -> Unit {
    override val name: String
        get() = "onValidated"

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ExchangePresenter::class.java)

    override fun getSignature(): String = "onValidated(Lcom/obdavex/model/exchange/ExchangeConfirmModel;)V"

    override fun invoke(p1: ExchangeConfirmModel) = presenter.onValidated(p1)
}
