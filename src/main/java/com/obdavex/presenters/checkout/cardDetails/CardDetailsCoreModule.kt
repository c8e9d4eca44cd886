/*
 * Supplies the billing address presenter and fragment. The presenter is bound to the fragment
 * through the binding factory and handed out as its actions, and the fragment is handed out as the
 * base view.
 */
package com.obdavex.presenters.checkout.cardDetails

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.addressedit.BillingAddressFragment
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressActions
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressPresenter

class CardDetailsCoreModule {

    fun bindPresenter(
            presenter: BillingAddressPresenter,
            view: BillingAddressFragment,
            presenterBinder: PresenterBindingFactory
    ): BillingAddressActions {
        // Binding happens before the return, so callers get a presenter already registered with
        // the binder for this view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideView(fragment: BillingAddressFragment): BaseFragment {
        return fragment
    }
}
