/*
 * Sets the presenter's link from a new referrer name, then shows referral loading when
 * clearSubscribedTags() is non-empty.
 */
package com.obdavex.presenters.bonus.details.presenter

internal class ReferralNameChangeHandler(private val presenter: ReferralDetailsPresenter) : (String) -> Unit {
    override fun invoke(referrerName: String) = with(presenter) {
        setLink(referrerName)

        view.setReferralLoading(clearSubscribedTags().isNotEmpty())
    }
}
