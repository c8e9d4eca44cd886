/*
 * Hosts the address edit flow in an activity whose content is a fragment container layout, with
 * the home buttons enabled; the flow presenter is injected. The layout is set inside initialize
 * after the base class has done its own setup.
 */
package com.obdavex.presenters.verification.address.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.AddressEditFlowPresenter
import javax.inject.Inject

class EditAddressFlowActivity : BaseActivity(), AddressEditFlowContract.View {

    @Inject
    lateinit var presenter: AddressEditFlowPresenter

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
    }

}
