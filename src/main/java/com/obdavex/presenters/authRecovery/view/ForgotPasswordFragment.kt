/*
 * Shows the password recovery screen, a layout with one email field and a send button. It maps the
 * email layout to the EMAIL validation type through the view mapping. It then hands the keyboard
 * done action, the button click and a validity watcher to handler objects that each take this
 * fragment. setEmail and getEmail write and read the email field, and the progress methods are
 * left empty.
 */
package com.obdavex.presenters.authRecovery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.authRecovery.ForgotPasswordContract
import com.obdavex.presenters.authRecovery.RecoveryFlowPresenter
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.cryptotag.TextFieldValidator
import com.obdavex.utils.view.ViewMapping
import app.res.ViewClickBinder
import javax.inject.Inject
import kotlinx.android.synthetic.main.forgot_password_fragment.*
import app.shimmer.setTextAndSelectEnd

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.View {

    @Inject
    lateinit var presenter: RecoveryFlowPresenter

    /**
     * Pairs the email layout with ValidatedField.EMAIL, so validation knows which rule applies to
     * that field.
     */
    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .add(layoutEmail, ValidatedField.EMAIL)
                .build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(R.string.forgot_password_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.forgot_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view references exist only after inflation, so this wiring happens here
        // and not in onCreateView.
        DoneActionHandler.bindEditorAction(etEmail, ForgotPasswordRunnable(this))
        ViewClickBinder.bind(btnSendRecovery, EmailClickHandler(this))
        // The first constructor argument keeps its default value
        TextFieldValidator(onValidityChanged = SendButtonEnabler(this))
                .addFields(etEmail)
    }

    override fun setEmail(value: String) {
        etEmail.setTextAndSelectEnd(value)
    }

    /**
     * Returns the raw field text with no trimming, so surrounding spaces reach the caller.
     */
    override fun getEmail(): String = etEmail.text.toString()

    override fun showProgress() {
    }

    override fun hideProgress() {
    }
}
