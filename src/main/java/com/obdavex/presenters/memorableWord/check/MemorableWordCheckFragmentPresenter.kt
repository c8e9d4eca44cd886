/*
 * Events the letter check fragment forwards to its presenter: back, next, resume and destroy.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.core.presentation.presenter.Presenter

interface MemorableWordCheckFragmentPresenter : Presenter {

    fun onBackClicked()

    fun onNextClicked()

    fun onResumed()

    fun onDestroyed()
}
