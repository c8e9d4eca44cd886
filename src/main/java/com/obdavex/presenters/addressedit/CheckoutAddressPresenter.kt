/*
 * Fits the checkout link-card flow presenter to AddressEditBehavior. It sets no custom title or
 * hint, always allows a country change, and saving forwards the address to the flow presenter.
 */
package com.obdavex.presenters.addressedit

import com.obdavex.model.profile.Address
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract
import com.obdavex.presenters.verification.address.edit.AddressEditBehavior
import io.reactivex.Completable
import io.reactivex.Observable

class CheckoutAddressPresenter(internal val presenter: CheckoutLinkCardFlowPresenterContract) : AddressEditBehavior {

    override val titleResId: Int? = null

    override val hintResId: Int? = null

    override fun isCountryChangeAllowed(): Observable<Boolean> = Observable.just(true)

    /**
     * This is lazy: onAddressSet runs only when the Completable is subscribed, and it runs once
     * per subscription.
     */
    override fun saveAddress(address: Address): Completable = Completable.fromAction(AddressSetAction(this, address))

}
