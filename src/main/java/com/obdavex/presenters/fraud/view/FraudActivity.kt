/*
 * Hosts a single MessageView fragment whose image and texts depend on the fraud type the presenter
 * reports. On first creation it builds the message from presenter.getState() and adds the
 * fragment. After recreation it reuses the fragment the fragment manager restored, so the
 * presenter's state is not read again. A new intent reaching an existing instance finishes it and
 * starts a fresh one with that intent.
 */
package com.obdavex.presenters.fraud.view

import android.content.Intent
import android.os.Bundle

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.fraud.FraudContract
import com.obdavex.presenters.fraud.model.FraudState
import com.obdavex.presenters.fraud.model.FraudType
import com.obdavex.presenters.message.model.MessageModel
import com.obdavex.presenters.message.view.MessageView
import com.obdavex.utils.view.ViewMapping

import dagger.android.a.b_2

class FraudActivity : BaseActivity(), FraudContract.View, b_2 {

    lateinit var presenter: FraudContract.Presenter
    lateinit var messageView: MessageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        if (savedInstanceState == null) {
            messageView = MessageView.newInstance(buildMessageArgs(presenter.getState()))
            supportFragmentManager.beginTransaction()
                .a(R.id.fragment_content, messageView)
                .c()
        } else {
            // The cast relies on fragment_content holding the MessageView that was added there on
            // first creation.
            messageView = supportFragmentManager.findFragmentById(R.id.fragment_content) as MessageView
        }
    }

    private fun buildMessageArgs(fraudState: FraudState): MessageModel {
        // The when needs no else because it covers every FraudType case; each type picks its own
        // drawable and four strings: title, message, action and secondary action.
        return when (fraudState.type) {
            FraudType.USER_PRE_FRAUD -> {
                MessageModel(R.drawable.vector_verification_blocked,
                    getText(R.string.pre_fraud_screen_title),
                    getText(R.string.pre_fraud_screen_message),
                    getText(R.string.pre_fraud_screen_action),
                    getText(R.string.pre_fraud_screen_secondary_action)
                )
            }
            FraudType.USER_FRAUD -> {
                MessageModel(R.drawable.vector_fraud_image,
                    getText(R.string.fraud_screen_title),
                    getText(R.string.fraud_screen_message),
                    getText(R.string.fraud_screen_action),
                    getText(R.string.fraud_screen_secondary_action)
                )
            }
        }
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder().build()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Restart the screen with the new intent
        finish()
        startActivity(intent)
    }
}
