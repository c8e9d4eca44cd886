/*
 * Adapts the presenter's checklist use case into an RxJava Function so each CDDChecklist value
 * maps to its submit Completable.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.model.verification.CDDChecklist
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ChecklistToCompletableMapper(private val presenter: CDDListPresenter) : Function<CDDChecklist, CompletableSource> {
    override fun apply(t: CDDChecklist): Completable {
        return presenter.cddChecklistUseCase.submitChecklist(t)
    }
}
