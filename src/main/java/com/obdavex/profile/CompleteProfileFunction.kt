/*
 * Wraps the data source's completeProfile as a no-argument supplier, re-reading the property on
 * every invocation.
 */
package com.obdavex.profile

import com.obdavex.model.profile.CompleteProfile
import io.reactivex.Single

internal class CompleteProfileFunction(
    private val dataSource: ProfileDataSource
) : () -> Single<CompleteProfile> {

    override fun invoke(): Single<CompleteProfile> {
        return dataSource.completeProfile
    }
}
