/*
 * Emits a trigger so documentsStatus subscribers refetch after an update completes.
 */
package com.obdavex.di.providers

import io.reactivex.functions.Action

internal class StatusRefreshAction(private val parent: PoiVerificationStep) : Action {
    override fun run() {
        parent.useCase.documentStatusSubject.onNext(Unit)
    }
}
