package com.obdavex.presenters.viewProfile.actions

import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.CompleteProfile

/**
 * Ignores the observer passed in and answers true only once the presenter holds a non-null
 * profile.
 */
internal class ProfileObserverFactory(private val presenter: ViewProfilePresenterImpl) : (TagObserver<CompleteProfile>) -> Boolean {
    override fun invoke(observer: TagObserver<CompleteProfile>): Boolean {
        return presenter.profile != null
    }
}
