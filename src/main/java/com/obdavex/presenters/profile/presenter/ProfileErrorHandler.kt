/*
 * Sends any Throwable to the router's onError and returns false for every error.
 */
package com.obdavex.presenters.profile.presenter

internal class ProfileErrorHandler(val presenter: EditProfileInformationPresenter) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        presenter.router.onError()
        return false
    }

}
