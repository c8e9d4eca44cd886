/*
 * Pairs the terms checkbox data with a deferred action that records acceptance.
 */
package com.obdavex.presenters.common.wxtTerms

import com.obdavex.presenters.common.confirmation.TermsData
import io.reactivex.Completable

data class ExtTermsData(
        val data: TermsData,
        val acceptAction: () -> Completable
)
