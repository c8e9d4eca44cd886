/*
 * A one-argument function that passes an error to the exchange presenter's onValidateError and
 * returns its boolean. Through reflection it reports that method's name, the presenter class as
 * owner, and a signature taking a Throwable and returning a boolean.
 */
package com.obdavex.presenters.exchange.presenter

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ValidateErrorReference(private val presenter: ExchangePresenter) :
        FunctionReference(1, presenter), (Throwable) -> Boolean {
    override val name: String
        get() = "onValidateError"

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ExchangePresenter::class.java)

    override fun getSignature(): String = "onValidateError(Ljava/lang/Throwable;)Z"

    override fun invoke(p1: Throwable) = presenter.onValidateError(p1)
}
