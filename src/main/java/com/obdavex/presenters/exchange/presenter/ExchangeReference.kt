/*
 * A no-argument function that runs the confirmation presenter's validate-and-exchange step, while
 * describing itself through reflection as an exchange() method of that presenter class that takes
 * nothing and returns void.
 */
package com.obdavex.presenters.exchange.presenter

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ExchangeReference(private val presenter: ExchangeConfirmationPresenter) :
        FunctionReference(0, presenter), () -> Unit {
    override val name: String
        get() = "exchange"
    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ExchangeConfirmationPresenter::class.java)
    override fun getSignature(): String = "exchange()V"

    override fun invoke() = ExchangeConfirmationPresenter.callValidateAndExchange(presenter)
}
