/*
 * Shows the login and sign-up buttons, forwards their clicks to the injected presenter, and fades
 * both buttons in each time the view is created.
 */
package com.obdavex.presenters.welcome

import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.R
import app.res.bind
import app.shimmer.invisible
import app.shimmer.visible
import javax.inject.Inject
import kotlinx.android.synthetic.main.welcome_fragment.*

class WelcomeFragment : BaseFragment() {

    @Inject
    lateinit var presenter: WelcomePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.welcome_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnLogin.bind { presenter.onLogin() }
        btnSignUp.bind { presenter.onSignUp() }
        animateButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Hides both buttons and fades them back in.
    private fun animateButtons() {
        btnLogin.invisible()
        btnSignUp.invisible()
        // The fade length comes from the platform's medium animation time resource, in
        // milliseconds, converted to Long for setDuration.
        val delay = Fade()
            .addTarget(btnLogin)
            .addTarget(btnSignUp)
            .setDuration(
                resources.getInteger(
                    android.R.integer.config_mediumAnimTime
                ).toLong()
            )
        // Order matters here. The buttons are made invisible before this call and visible after
        // it, so the transition records the change and animates it. Setting visibility before the
        // call would leave nothing to animate.
        TransitionManager.beginDelayedTransition(vgRoot, delay)
        btnLogin.visible()
        btnSignUp.visible()
    }
}
