/*
 * Turns the presenter's onPaymentPrepared method into a one-argument function bound to a single
 * presenter instance. Calling invoke forwards the confirmation args straight to that method. The
 * name, owner and signature overrides describe the method reflectively.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PaymentPreparedReference2(private val presenter: TopUpWithExternalCardAmountPresenter) : FunctionReference(1, presenter), Function1<TopUpWithExternalCardAmountConfirmArgs, Unit> {
    override val name: String get() = "onPaymentPrepared"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TopUpWithExternalCardAmountPresenter::class.java)
    /**
     * The descriptor names the single argument type and a void return, which matches invoke
     * returning Unit.
     */
    override fun getSignature(): String = "onPaymentPrepared(Lcom/obdavex/presenters/checkout/amount/TopUpWithExternalCardAmountConfirmArgs;)V"
    override fun invoke(p1: TopUpWithExternalCardAmountConfirmArgs) {
        presenter.onPaymentPrepared(p1)
    }
}
