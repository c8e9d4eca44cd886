/*
 * Activity for the linked card confirmation flow. It sets the activity_with_fragment layout and
 * enables the home buttons; the presenter is assigned from outside through the PresenterProvider
 * field.
 */
package com.obdavex.presenters.checkout.confirmation.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationFlowContract
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationPresenter

class LinkedCardConfirmationFlowActivity: BaseActivity(), LinkedCardConfirmationFlowContract.View, PresenterProvider<LinkedCardConfirmationPresenter> {

    /**
     * Lateinit: it must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: LinkedCardConfirmationPresenter

    override fun initialize(bundle: Bundle?) {
        // The base setup runs before this activity sets its own content view.
        super.initialize(bundle)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }

}
