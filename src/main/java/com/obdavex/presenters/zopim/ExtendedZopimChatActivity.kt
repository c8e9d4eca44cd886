/*
 * Runs the Zopim chat screen on top of the SDK's ZopimChatActivity and gets its presenter through
 * Dagger injection. Taps on the no-agents button go to the presenter's contactSupport. The SDK is
 * also kept from starting ChatWidgetService as a foreground service.
 */
package com.obdavex.presenters.zopim

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.view.LifecycleComponent
import com.garnodor.wand.toolbar.DeviceSpecificStatusBarUtils
import com.zopim.android.sdk.prechat.ZopimChatActivity
import com.zopim.android.sdk.widget.ChatWidgetService
import app.res.bindClick
import dagger.android.AndroidInjection
import javax.inject.Inject

class ExtendedZopimChatActivity : ZopimChatActivity(), ZopimChatContract.View {

    @Inject
    lateinit var presenter: ZopimChatPresenter
    override lateinit var lifecycleComponent: LifecycleComponent

    override val screenTag: String
        get() = ExtendedZopimChatActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the presenter is already set when any SDK
        // lifecycle code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DeviceSpecificStatusBarUtils.setDarkStatusBarIcons(window)
    }

    override fun onStart() {
        super.onStart()
        // The button is looked up in onStart, after the SDK has built its views. If the layout has
        // no such view, the lookup returns null and no click handler is bound.
        findNoAgentsButton()?.bindClick {
            presenter.contactSupport()
        }
    }

    /**
     * An intent aimed at ChatWidgetService returns null instead of a ComponentName, so that
     * service is not started. Every other intent goes to the normal platform call.
     */
    override fun startForegroundService(service: Intent): ComponentName? {
        if (service.component?.className == ChatWidgetService::class.java.name) {
            // do not start the chat widget service
            return null
        }
        return super.startForegroundService(service)
    }

    private fun findNoAgentsButton(): Button? {
        return findViewById(R.id.no_agents_button)
    }

    override fun showTask(task: ProgressTask) {
    }

    override fun handleError(e: Any) {
    }

    override fun hideTask(task: ProgressTask) {
    }

}
