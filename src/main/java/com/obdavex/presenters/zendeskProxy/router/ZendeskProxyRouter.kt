/*
 * Routes a proxy screen. A broadcast intent is sent and the screen closes at once; any other
 * intent is started for result, and the screen closes once it returns. CloseOnResultAction is
 * registered in init with saved state and the lifecycle component, so its waiting flag survives
 * recreation and it receives result and resume callbacks.
 */
package com.obdavex.presenters.zendeskProxy.router

import android.content.Intent
import android.os.Handler
import common.ui.activity.result.ActivityResultHandler as BaseResultAction
import com.evernote.android.state.State
import com.obdavex.BaseActivity
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.view.TaggedObjectRegistry
import com.obdavex.presenters.zendeskProxy.ZendeskProxyRouting
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyArgs

class ZendeskProxyRouter(
    private val baseRouter: Router,
    private val baseActivity: BaseActivity,
    savedState: TaggedObjectRegistry
) : Router by baseRouter, ZendeskProxyRouting {
    private val closeAction = CloseOnResultAction()

    init {
        savedState.register(closeAction, "zendesk-proxy-router-action-state")
        lifecycleComponent.register(closeAction)
    }

    override fun bindPresenter(proxyArgs: ZendeskProxyArgs) {
        if (proxyArgs.isBroadcast) {
            baseActivity.sendBroadcast(proxyArgs.intent)
            finish()
        } else {
            // Set before launching, so that returning to this screen closes it even when no result
            // callback arrives.
            closeAction.waitingForResult = true
            jumper.startForResult(proxyArgs.intent, REQUEST_CODE)
        }
    }

    override fun finish() {
        // Zero animation ids close the proxy without a visible transition.
        activity?.overridePendingTransition(0, 0)
        baseRouter.finish()
    }

    /**
     * Closes the proxy screen once the launched activity returns.
     */
    inner class CloseOnResultAction : BaseResultAction() {

        private val handler = Handler()

        @State var waitingForResult = false

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_CODE) {
                // Posting defers finish until after the current callback returns.
                handler.post { finish() }
            }
        }

        override fun onResume() {
            super.onResume()
            if (waitingForResult) {
                handler.post { finish() }
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 9239
    }
}
