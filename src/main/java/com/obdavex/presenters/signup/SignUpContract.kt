/*
 * Defines what the sign-up presenter reads from and drives on the sign-up screen: the typed form
 * fields, the loading state, dialogs, referral display and the newsletter opt-in. The view also
 * acts as a smart-login view.
 */
package com.obdavex.presenters.signUp

import app.common.util.optional.Optional
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.referral.ReferrerInfo
import com.obdavex.presenters.smartLogin.SmartLoginContract

interface SignUpContract {

    interface View : BaseView, SmartLoginContract.View {
        val firstName: String
        val lastName: String

        val password: String
        val email: String
        val promoCode: String

        fun setLoading(loading: Boolean)

        fun showEmailInUseDialog(email: String)

        /**
         * The referrer info arrives wrapped in Optional rather than as a nullable value.
         */
        fun showReferrer(referrerInfo: Optional<ReferrerInfo>)

        fun hidePromoButton()

        fun isNewsLettersSubscribed(): Boolean
    }
}
