/*
 * Treats two exchange contexts as equal when their validation models have equal source and target
 * amounts by areEqual, ignoring every other field. As a BiPredicate it fits distinctUntilChanged,
 * dropping a context whose amounts match the previous one.
 */
package com.obdavex.domain.exchange

import com.obdavex.utils.areEqual
import io.reactivex.functions.BiPredicate

internal object ExchangeInputsEqualityPredicate : BiPredicate<ExchangeAmountsUseCaseImpl.ExchangeContext, ExchangeAmountsUseCaseImpl.ExchangeContext> {
    override fun test(t1: ExchangeAmountsUseCaseImpl.ExchangeContext, t2: ExchangeAmountsUseCaseImpl.ExchangeContext): Boolean {
        val first = t1.toValidationModel()
        val second = t2.toValidationModel()

        val sourceAmountsEqual = first.sourceAmount.areEqual(second.sourceAmount)
        val targetAmountsEqual = first.targetAmount.areEqual(second.targetAmount)

        return sourceAmountsEqual && targetAmountsEqual
    }
}
