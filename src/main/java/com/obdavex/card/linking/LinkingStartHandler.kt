/*
 * Subscription callback for CardLinker that ignores the Disposable and records the address-confirm
 * event through the owner's tracker.
 */
package com.obdavex.card.linking

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LinkingStartHandler(private val owner: CardLinker) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.tracker.trackLinkCardAddressConfirm()
    }
}
