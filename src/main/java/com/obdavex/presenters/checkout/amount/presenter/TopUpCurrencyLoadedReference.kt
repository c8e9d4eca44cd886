/*
 * Wraps the presenter's onTopUpCurrencyLoaded as a (Currency) -> Unit function bound to one
 * presenter. Calling invoke passes the currency on unchanged. The name, owner and signature
 * overrides describe that method for reflection.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.currency.Currency
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class TopUpCurrencyLoadedReference(private val presenter: TopUpWithExternalCardAmountPresenter) : FunctionReference(1, presenter), Function1<Currency, Unit> {
    override val name: String get() = "onTopUpCurrencyLoaded"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TopUpWithExternalCardAmountPresenter::class.java)
    override fun getSignature(): String = "onTopUpCurrencyLoaded(Lcom/obdavex/model/currency/Currency;)V"
    override fun invoke(p1: Currency) {
        presenter.onTopUpCurrencyLoaded(p1)
    }
}
