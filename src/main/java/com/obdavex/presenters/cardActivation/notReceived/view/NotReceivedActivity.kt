/*
 * Hosts the not-received card flow in an activity whose presenter is injected into the lateinit
 * property. initialize runs the base setup first, then sets a layout that holds a fragment and
 * enables the home buttons.
 */
package com.obdavex.presenters.cardActivation.notReceived.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract

class NotReceivedActivity : BaseActivity(), NotReceivedFlowContract.View,
    PresenterProvider<NotReceivedFlowPresenterContract> {

    override lateinit var presenter: NotReceivedFlowPresenterContract

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }
}
