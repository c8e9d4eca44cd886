/*
 * Source of the hint text as a Single, which the presenter converts to an Observable and caches.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import io.reactivex.Single

interface HintProvider {
    val hintObservable: Single<String>
}
