/*
 * Activity implementing the checkout amount flow view. Initialization runs the base setup first,
 * then sets its fragment-hosting layout and enables the home buttons. The presenter is assigned
 * from outside.
 */
package com.obdavex.presenters.checkout.amount.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter
import com.obdavex.presenters.checkout.amount.CheckoutAmountFlowContract

class CheckoutAmountEnterActivity : BaseActivity(), CheckoutAmountFlowContract.View {

    lateinit var presenter: CheckoutAmountEnterPresenter

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }
}
