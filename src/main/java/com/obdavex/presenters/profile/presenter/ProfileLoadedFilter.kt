/*
 * Predicate that ignores its observer argument and is true only once the presenter holds a
 * profile.
 */
package com.obdavex.presenters.profile.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.profile.CompleteProfile

internal class ProfileLoadedFilter(val presenter: EditProfileInformationPresenter) : (TagObserverImpl<CompleteProfile>) -> Boolean {
    override fun invoke(it: TagObserverImpl<CompleteProfile>) = presenter.profile != null
}
