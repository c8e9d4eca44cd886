/*
 * Each call creates a fresh AsyncSubject, which emits only its final value after completing.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import io.reactivex.subjects.AsyncSubject

internal object HintSubjectFactory: () -> AsyncSubject<String> {
    override fun invoke() = AsyncSubject.create<String>()
}
