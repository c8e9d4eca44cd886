/*
 * Hosts the card linking flow in a single fragment container and marks its window secure. onCreate
 * sets the secure flag, then the layout, and then calls initFragment to fill it.
 */
package com.obdavex.presenters.checkout.add.view

import android.os.Bundle
import android.view.WindowManager

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.checkout.add.CheckoutLinkCardContract
import com.obdavex.utils.view.ViewMapping

class CheckoutLinkCardActivity : BaseActivity(), CheckoutLinkCardContract.CheckoutLinkCardView {

    @JvmField
    var presenter: CheckoutLinkCardContract.CheckoutLinkCardPresenterHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps card data out of screenshots and the recent apps preview
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        initFragment()
    }

    /**
     * The builder is given no fields, so this activity maps none itself.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.Builder().build()
}
