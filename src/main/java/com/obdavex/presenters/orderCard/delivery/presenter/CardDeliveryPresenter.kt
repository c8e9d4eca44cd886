/*
 * Presents the delivery address step of a card order and routes its back, support and next
 * actions. Each bind subscribes to the residence address stream. Each address received is checked,
 * stored in the state-saved `address` field and shown on the view. `onNextClicked` then uses that
 * field to open order confirmation. `onAttach` must run before `onBind`, since `onBind` uses the
 * observer that `onAttach` creates. The base class is handed a callback that reports the screen
 * opening with the card's currency code.
 */
package com.obdavex.presenters.orderCard.delivery.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.Address
import com.obdavex.presenters.orderCard.delivery.CardDeliveryActions
import com.obdavex.presenters.orderCard.delivery.CardDeliveryContract
import com.obdavex.presenters.orderCard.delivery.CardDeliveryRouter
import com.obdavex.profile.domain.AddressStream

class CardDeliveryPresenter(private val residenceAddressUseCase: AddressStream,
                            private val router: CardDeliveryRouter,
                            private val cardArgs: CardArgs,
                            tracker: OrderCardTracker) : BasePresenterImpl<CardDeliveryContract.View>({
    tracker.trackOrderCardDeliveryAddressOpened(cardArgs.cardCategory.currency.code)
}), CardDeliveryActions {


    override fun onBackClicked() {
        router.navigateBack()
    }

    override fun onContactSupportClicked() {
        router.openSupportChat()
    }

    override fun onNextClicked() {
        // Does nothing while no address has been received, so tapping done early is ignored.
        address?.let { router.openConfirmOrder(cardArgs.cardCategory, it) }
    }

    // Created in `onAttach`; reading it in `onBind` before that throws.
    private lateinit var residenceAddressObserver: TagObserver<Address>

    // Saved with instance state, so a recreated presenter keeps the last address and `hasData`
    // stays true.
    @State
    var address: Address? = null

    override fun onAttach(output: CardDeliveryContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // `hasData` reports whether an address is held; the progress and error behaviours are
        // configured around that.
        residenceAddressObserver = observerFactory
                .newStreamBuilder<Address>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.SIMPLE,
                        hasData = { address != null },
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
                )
                .addNextAction {
                        // An invalid address throws here, before it is stored or shown.
                        if (!it.isValid) {
                            throw IllegalStateException("address not filled. This must not happen here")
                        }
                        address = it
                        view.showAddress(it)
                }
                .build()
    }

    override fun onBind(view: CardDeliveryContract.View, firstCall: Boolean) {
        super.onBind(view, firstCall)

        // A new subscription is made on every bind, not only the first call.
        val residenceAddress = residenceAddressUseCase.observeAddress()
        bindObservable(residenceAddress, residenceAddressObserver)
    }

}
