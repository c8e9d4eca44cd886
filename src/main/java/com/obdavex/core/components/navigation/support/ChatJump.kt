package com.obdavex.core.components.navigation.support

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.BaseArgs
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyArgs
import com.obdavex.presenters.zopim.ExtendedZopimChatActivity

/**
 * Opens the support chat through the proxy screen, which prepares the chat with the visitor and the
 * args' extras before it opens the chat screen.
 */
class ChatJump(starter: ActivityStarter) : ContactJumpBase<ContactSupportArgs>(starter, ZendeskProxyActivity::class.java) {

    override fun createIntent(extras: Bundle?): Intent {
        val chat = Intent(starter.context, ExtendedZopimChatActivity::class.java)
        val proxyArgs = ZendeskProxyArgs(chat, extras = args?.extras ?: ZendeskParams())
        return super.createIntent((extras ?: Bundle()).apply { putParcelable(BaseArgs.KEY, proxyArgs) })
    }
}
