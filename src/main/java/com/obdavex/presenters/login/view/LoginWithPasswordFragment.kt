/*
 * Implements the email and password login view, reading and writing both fields for the injected
 * LoginPresenter and forwarding user actions to it. Editor actions move focus from email to
 * password and then submit. The login button submits the same way and is enabled only while the
 * TextFieldValidator over both fields reports them valid. getViewMapping ties each input layout to
 * a ValidatedField. showTask and hideTask show every progress task as SIMPLE and toggle the child
 * views for blocking tasks. The two-factor code members do nothing here.
 */
package com.obdavex.presenters.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activity.hideKeyboard
import app.shimmer.forEachChild
import app.shimmer.setTextAndSelectEnd
import app.spans.CharAllowlistFilter
import app.ui.text.appendFilter
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.di.repositories.TestUserProvider
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.login.LoginContract
import com.obdavex.presenters.login.LoginPresenter
import com.obdavex.utils.cryptotag.DoneActionHandler
import com.obdavex.utils.cryptotag.NextActionHandler
import com.obdavex.utils.cryptotag.TextFieldValidator
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import kotlinx.android.synthetic.main.login_with_password_fragment.*
import app.res.bindClick

class LoginWithPasswordFragment : BaseFragment(), LoginContract.View {

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var eventTracker: TestUserProvider

    /**
     * This view has no code field, so the code always reads as empty and setting or clearing it
     * does nothing.
     */
    override var code: String
        get() = ""
        set(value) = Unit

    override fun clearCode() = Unit

    /**
     * Reading always returns the field text, so the value is never null despite the nullable type.
     */
    override var password: String?
        get() = etPassword.text.toString()
        set(value) {
            etPassword.setTextAndSelectEnd(value)
        }

    /**
     * An empty email field yields an empty string rather than null.
     */
    override fun getLogin(): String? = etEmail.text.toString()

    override fun setLogin(login: String) {
        etEmail.setTextAndSelectEnd(login)
        // Focus moves to the password only for a non-empty login; an empty one leaves focus
        // where it is.
        if (login.isNotEmpty()) etPassword.requestFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once the fragment is detached, activity is null and the title is left unchanged.
        activity?.setTitle(R.string.auth_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.login_with_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutEmail.setOnActionClickListener { presenter.observeSmartLoginCredentials() }
        etEmail.setOnEditorActionListener(NextActionHandler { etPassword.requestFocus() })
        etEmail.appendFilter(CharAllowlistFilter.createDefaultFilter())
        // Done on the password field takes the same submit path as the button, so both routes hide
        // the keyboard first.
        etPassword.setOnEditorActionListener(DoneActionHandler { hideKeyboardAndSubmit() })
        btnLogin.bindClick { hideKeyboardAndSubmit() }

        btnForgotPassword.bindClick { presenter.onSignUpClicked() }

        // Only btnLogin.isEnabled follows the validity callback, so invalid input blocks the
        // button but not the Done action.
        TextFieldValidator(
                onValidityChanged = { valid -> btnLogin.isEnabled = valid }
        ).addFields(etEmail, etPassword)
    }

    /**
     * Without an attached activity the keyboard step is skipped, but the presenter is still told
     * to log in.
     */
    private fun hideKeyboardAndSubmit() {
        activity?.hideKeyboard()
        presenter.onLoginClicked()
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .add(layoutEmail, ValidatedField.EMAIL)
                .add(layoutPassword, ValidatedField.PASSWORD)
                .build()
    }

    // Disables the child views while a blocking task is visible
    private fun setViewsEnabled(isVisible: Boolean) {
        (view as? ViewGroup).forEachChild {
            it.isEnabled = !isVisible
            false
        }
    }

    override fun showTask(task: ProgressTask) {
        // The original task is copied rather than changed, and isBlocking is still read from that
        // original.
        val simpleTask = task.copy(type = ProgressType.SIMPLE)
        super.showTask(simpleTask)
        // Passing true disables the children and hideTask passes false to re-enable them, so
        // non-blocking tasks never change whether views are enabled.
        if (task.isBlocking) setViewsEnabled(true)
    }

    override fun hideTask(task: ProgressTask) {
        val simpleTask = task.copy(type = ProgressType.SIMPLE)
        super.hideTask(simpleTask)
        if (task.isBlocking) setViewsEnabled(false)
    }
}
