/*
 * Hosts the withdraw flow on screen. During initialization it sets the shared single-fragment
 * layout and turns on the home buttons.
 */
package com.obdavex.presenters.cards.withdraw.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.cards.withdraw.WithdrawFlowContract
import com.obdavex.presenters.cards.withdraw.WithdrawResult

class WithdrawActivity : BaseActivity(), WithdrawFlowContract.View {

    /**
     * Must be assigned from outside before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowPresenter: WithdrawResult

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }
}
