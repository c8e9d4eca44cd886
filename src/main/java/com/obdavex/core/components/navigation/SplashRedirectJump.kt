package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseIntentBuilder
import com.obdavex.presenters.splash.SplashRedirectArgs
import com.obdavex.presenters.splash.view.SplashActivity

/**
 * Opens the splash screen with the link it routes from (the args' uri as the intent's data).
 */
class SplashRedirectJump(private val starter: ActivityStarter) : BaseIntentBuilder<SplashRedirectArgs>(starter, null) {

    override fun onPrepareIntent(intent: Intent) = Unit

    override fun createIntent(extras: Bundle?): Intent {
        val intent = Intent(starter.context, SplashActivity::class.java)
        args?.uri?.let { intent.action = Intent.ACTION_VIEW; intent.data = it }
        if (extras != null) intent.putExtras(extras)
        return intent
    }
}
