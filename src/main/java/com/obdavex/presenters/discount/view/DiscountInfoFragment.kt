/*
 * Discount info screen fragment that reuses InfoFragment's display and exposes a late-initialized
 * DiscountInfoActions presenter; reading it before assignment throws.
 */
package com.obdavex.presenters.discount.view

import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.discount.DiscountInfoActions
import com.obdavex.presenters.discount.DiscountInfoContract
import com.obdavex.presenters.info.infoView.InfoFragment

class DiscountInfoFragment : InfoFragment(), DiscountInfoContract.View,
    PresenterProvider<DiscountInfoActions> {

    override lateinit var presenter: DiscountInfoActions
}
