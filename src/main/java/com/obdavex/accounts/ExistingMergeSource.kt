/*
 * Chains two loads: the existing models first, then the source models merged with them; if the
 * existing load fails, the source is never called.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import io.reactivex.Single

internal class ExistingMergeSource(private val existing: () -> Single<List<AccountUi>>,
                                   private val source: () -> Single<List<AccountUi>>) : () -> Single<List<AccountUi>> {

    override fun invoke(): Single<List<AccountUi>> {
        return existing().flatMap(ExistingMergeMapper(source))
    }
}
