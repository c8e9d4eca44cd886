/*
 * Drives the linked-card confirmation flow. On bind it combines the card stream for externalCardId
 * with the limits for unconfirmed cards into Data, stores each result and sends the router to the
 * screen that matches the card's state. onAttach must run before onBind, because it builds the
 * lateinit dataObserver that onBind uses. data is saved and restored through the generated state
 * saver, and onAccountSelected reads it to start a top-up. dismiss, confirm and openNextStep only
 * forward to the router.
 */
package com.obdavex.presenters.checkout.confirmation.presenter

import android.os.Parcelable
import app.common.util.optional.orNull
import com.evernote.android.state.State
import app.common.util.optional.Optional
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.checkout.topup.LimitsSource
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Money
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationFlowContract
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationPresenter
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationRouter
import com.obdavex.services.checkout.ConfirmationStatus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.parcel.Parcelize

class LinkedCardConfirmationFlowPresenter(args: LinkedCardConfirmationArgs,
                                          private val externalCardsUseCase: ExternalCardsUseCase,
                                          private val checkoutLimitsUseCase: LimitsSource,
                                          private val router: LinkedCardConfirmationRouter
) :
    BasePresenterImpl<LinkedCardConfirmationFlowContract.View>(),
    LinkedCardConfirmationPresenter {
  private val externalCardId = args.externalCardId
  /**
   * Written and read by LinkedCardConfirmationFlowPresenter$$StateSaver, so it survives state
   * restore.
   */
  @State
  var data: Data? = null

  private lateinit var dataObserver: TagObserver<Data>

  override fun onAttach(view: LinkedCardConfirmationFlowContract.View, observerFactory: ObserverFactory) {
    super.onAttach(view, observerFactory)

    // hasData reports whether data is already held, for example after state restore; blocking
    // progress is shown only while no data has arrived.
    dataObserver = observerFactory
        .newStreamBuilder<Data>(progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            hasData = { data != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        .addNextAction(::onDataLoaded)
        .build()
  }

  override fun onBind(view: LinkedCardConfirmationFlowContract.View, firstTime: Boolean) {
    super.onBind(view, firstTime)

    val observable = externalCardsUseCase.observeCard(externalCardId)
    val limits = checkoutLimitsUseCase.getLimits(ConfirmationStatus.UNCONFIRMED)
    // combineLatest emits once both streams have emitted, then again whenever either one emits.
    // Each time it builds Data through the Optional constructor.
    val data = Observable.combineLatest(observable, limits, BiFunction<ExternalCard, Optional<Money>, Data>(::Data))

    bindObservable(data, dataObserver)
  }

  override fun dismiss() {
    router.showAccountPicker()
  }

  override fun confirm() {
    router.showConfirmation()
  }

  override fun onAccountSelected(account: Account) {
    // Does nothing until data holds a card. Otherwise the flow is finished before the top-up with
    // that card and the chosen account starts.
    data?.card?.let {
      router.finish()
      router.startTopUp(account, it)
    }
  }

  fun openNextStep() {
    router.finishWithResult()
  }

  private fun onDataLoaded(data: Data) {
    // Stored before routing, because routeByCardState reads the field rather than this argument.
    this.data = data
    routeByCardState()
  }

  private fun routeByCardState() {
    data?.card?.let {
      // Branches are tried in order, so a blocked card goes to the blocked screen even if a later
      // check would also hold. Routing reruns on every emission of either stream.
      when {
        it.isBlocked() -> router.showCardBlockedInfo()
        // The amount is null when the limits source emitted an empty Optional.
        it.isUnconfirmedAndTopUpRequired() -> router.showTopUpRequiredInfo(this.data?.minimumAmountForConfirmation)
        it.isUnconfirmedAndConfirmDone() -> router.showConfirmationInfo()
        it.isConfirmed() -> router.finishWithResult()
        else -> router.finish()
      }
    }
  }

  /**
   * Parcelable so the state saver can put it in a Bundle.
   */
  @Parcelize
  data class Data(
      val card: ExternalCard,
      val minimumAmountForConfirmation: Money?
  ) : Parcelable {
    /**
     * Lets combineLatest build Data directly from the limits Optional by unwrapping it to a
     * nullable Money.
     */
    constructor(card: ExternalCard, minimumAmountForConfirmation: Optional<Money>) :
        this(card, minimumAmountForConfirmation.orNull())
  }
}
