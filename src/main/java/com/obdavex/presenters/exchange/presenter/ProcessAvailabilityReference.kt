/*
 * A one-argument function that forwards an availability result to the exchange presenter's
 * processExchangeAvailability. It also describes itself through reflection as that method: its
 * name, the presenter class as owner, and a descriptor taking the nested Result type and returning
 * void.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.domain.exchange.ExchangeAvailabilityUseCase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ProcessAvailabilityReference(private val presenter: ExchangePresenter) :
        FunctionReference(1, presenter), (ExchangeAvailabilityUseCase.Result) -> Unit {
    override val name: String
        get() = "processExchangeAvailability"
    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ExchangePresenter::class.java)
    override fun getSignature(): String = "processExchangeAvailability($SIGNATURE)V"

    override fun invoke(p1: ExchangeAvailabilityUseCase.Result) =
            presenter.processExchangeAvailability(p1)

    companion object {
        // JVM type descriptor of the nested Result class; the dollar sign is escaped so Kotlin
        // does not read it as a string template.
        private const val SIGNATURE =
                "Lcom/obdavex/domain/exchange/ExchangeAvailabilityUseCase\$Result;"
    }
}
