/*
 * Function object that, when invoked, returns the data source's referenceCurrencies Single without
 * subscribing to it.
 */
package com.obdavex.profile

import com.obdavex.model.profile.ReferenceCurrency
import io.reactivex.Single

internal class ReferenceCurrencySetReference(
    private val dataSource: ProfileDataSource
) : () -> Single<Set<ReferenceCurrency>> {

    override fun invoke(): Single<Set<ReferenceCurrency>> {
        return dataSource.referenceCurrencies
    }
}
