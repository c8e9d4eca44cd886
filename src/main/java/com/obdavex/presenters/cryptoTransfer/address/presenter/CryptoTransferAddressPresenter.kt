/*
 * Turns a destination typed, pasted from the clipboard or scanned into a checked wallet, then
 * opens the amount screen or shows a warning. Each asynchronous flow reports to a TagObserver that
 * onAttach builds, so onAttach must run before onBind and before any click handler. Typed text
 * goes through addressChangesStream, is throttled, and reaches resolveFederationAddress.
 * onBackPressed joins the latest GlobalActions, buildAddressSingle and validateAddress, then
 * passes the result to setAddressValidationResponseAndShow, which either shows one warning or
 * calls proceedToSend. The @State fields carry results across recreation through the generated
 * state saver.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import android.annotation.SuppressLint
import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.SendTracker
import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.components.crypto.CryptoUri
import com.obdavex.core.components.crypto.QrScanner
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.ValidationException
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.accounts.isAddressEmpty
import com.obdavex.model.accounts.resolveCryptoAddress
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.blockchain.AddressMultipleCurrencyMatchWarning
import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.blockchain.DeprecatedAddressWarning
import com.obdavex.model.blockchain.InvalidDestinationTagWarning
import com.obdavex.model.blockchain.MissingDestinationTagWarning
import com.obdavex.model.blockchain.OptionalDestinationTagWarning
import com.obdavex.model.currency.Currency
import com.obdavex.model.transfer.Wallet
import com.obdavex.clipboard.Clipboard
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressContract
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressPresenterContract
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressRouter
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.cryptotransfer.CryptoAddressResolver
import com.obdavex.cryptotransfer.WalletAddressValidator
import com.obdavex.utils.cryptotag.CryptoTagResolver
import com.obdavex.utils.trimInvisible
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import app.spans.format

class CryptoTransferAddressPresenter(private val router: CryptoTransferAddressRouter,
                                     private val cryptoTransferArgs: CryptoTransferArgs,
                                     private val cryptoPaymentDataScanner: QrScanner,
                                     private val cryptoUri: CryptoUri,
                                     private val clipboard: Clipboard,
                                     private val tracker: SendTracker,
                                     private val cryptoTransferAddressCheckUseCase: WalletAddressValidator,
                                     private val federationAddressUseCase: CryptoAddressResolver,
                                     private val actionsUseCase: GlobalActionsUseCase,
                                     private val resources: Resources,
                                     private val uiScheduler: Scheduler
) : BasePresenterImpl<CryptoTransferAddressContract.View>(),
        CryptoTransferAddressPresenterContract {
  
  /**
   * Last resolver result. When set, buildAddressSingle reuses it, and clearResolvedAddress resets
   * the view to the bare address text.
   */
  @State
  var resolvedAddress: ResolvedCryptoAddress? = null
  @State
  var globalActions: GlobalActions? = null
  @State
  var addressValidationResponse: AddressValidationResponse? = null
  /**
   * Alternative address taken from a DeprecatedAddressWarning; onScanClick puts it into the view
   * before validating again.
   */
  @State
  var deprecatedAddressReplacement: CryptoAddress? = null
  @State
  var presetAmount: BigDecimal? = null
  /**
   * Wallet that passed validateAddress. It is written only on success and, with
   * addressValidationResponse, is required by proceedToSend.
   */
  @State
  var pendingAddress: Wallet? = null
  
  private lateinit var actionsObserver: TagObserver<GlobalActions>
  
  private lateinit var scanObserver: TagObserver<CryptoPaymentData>
  private lateinit var addressCheckObserver: TagObserver<AddressValidationResponse>
  private lateinit var walletObserver: TagObserver<List<Any?>>
  private lateinit var clipboardObserver: TagObserver<PasteCryptoAddress>
  private lateinit var checkClipboardObserver: TagObserver<Boolean>
  internal lateinit var resolvedAddressObserver: TagObserver<ResolvedCryptoAddress>
  
  private lateinit var addressChangesObserver: TagObserver<String>
  /**
   * Receives the raw address text from onAddressChanged; onBind subscribes to it through a
   * throttled pipeline.
   */
  private val addressChangesStream = PublishSubject.create<String>()
  
  private val currency: Currency.CryptoCurrency = cryptoTransferArgs.currency

  override fun getCurrency() = currency
  
  /**
   * Emits true to checkClipboardObserver when the clipboard text parses as a URI or passes network
   * validation. An empty clipboard emits false, and an error hides the paste control through that
   * observer's predicate.
   */
  private fun checkClipboardAddress() {
    val hasAddress = fromClipboard(viewPasteType())
        .map { it.address != null }
    hasAddress.subscribeManaged(checkClipboardObserver)
  }
  
  /**
   * Only touches the view when a resolved address existed; it rebuilds the shown address from its
   * address text alone. Next is re-enabled in both cases, undoing the disable that
   * setResolvedAddressAndShow applies for tagged results.
   */
  private fun clearResolvedAddress() {
    if (resolvedAddress != null) {
      resolvedAddress = null
      view.showAddress(CryptoAddress(view.getAddress()!!.address))
    }
    
    view.setNextEnabled(true)
  }
  
  /**
   * Once the view reports a valid address, pasted text is treated as a destination tag instead of
   * an address.
   */
  private fun viewPasteType() = if (view.isAddressValid()) PasteType.TAG else PasteType.ADDRESS
  
  @SuppressLint("CheckResult")
  override fun onAttach(output: CryptoTransferAddressContract.View, observerFactory: ObserverFactory) {
    super.onAttach(output, observerFactory)
    
    scanObserver = observerFactory.newStreamBuilder<CryptoPaymentData>(
        progressBehavior = ProgressBehavior.NEVER,
        defaultErrorBehavior = PresenterDataMode.SHOW_ALL
    ).apply {
      addNextAction { showScanResult(it) }
      withErrorPredicate {
        view.hideProgress()
        false
      }
    }.build()
    addressCheckObserver = observerFactory.newBuilder<AddressValidationResponse>().apply {
      addNextAction { setAddressValidationResponseAndShow(it) }
    }.build()
    actionsObserver = observerFactory.newStreamBuilder<GlobalActions>(
        progressBehavior = ProgressBehavior.WHILE_EMPTY,
        progressType = ProgressType.BLOCKING,
        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
    ).apply {
      // Runs before the actions are cached in globalActions.
      addNextAction { it.requireCryptoSendAllowed() }
      addNextAction { globalActions = it }
      // The address check reads the latest actions from this observer's stream.
      withSubjectFactory { BehaviorSubject.create<GlobalActions>() }
    }.build()
    walletObserver = observerFactory.newStreamBuilder<List<Any?>>(
        progressBehavior = ProgressBehavior.WHILE_EMPTY,
        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
    ).apply {
      addNextAction { view.showItems(it.filterNotNull().toMutableList()) }
    }.build()
    clipboardObserver = observerFactory.newBuilder<PasteCryptoAddress>().apply {
      addNextAction { applyPasteResult(it) }
    }.build()
    checkClipboardObserver = observerFactory.newBuilder<Boolean>().apply {
      addNextAction { view.setPasteVisible(it) }
      withErrorPredicate {
        view.setPasteVisible(false)
        true
      }
    }.build()
    // While resolution runs, continue is disabled. On hide it is re-enabled, and paste visibility
    // is recomputed from whether resolution is still subscribed.
    resolvedAddressObserver = observerFactory.newBuilder<ResolvedCryptoAddress>(
        additionalShowAction = { setLoading(true) },
        additionalHideAction = {
          setLoading(false)
          updateSendEnabled()
        }
    ).apply {
      addNextAction { setResolvedAddressAndShow(it) }
      // The resolver having no match arrives as NoSuchElementException and is handled as
      // address-not-found. Other errors go to handleValidationError, which always returns false.
      withErrorPredicate { error ->
        if (error is NoSuchElementException) {
          onAddressNotFound()
          true
        } else {
          false
        }
      }
      withErrorPredicate { handleValidationError(it) }
    }.build()
    addressChangesObserver = observerFactory.newBuilder<String>().apply {
      addNextAction { resolveFederationAddress(it) }
    }.build()
  }
  
  override fun onBind(view: CryptoTransferAddressContract.View, isFirstBind: Boolean) {
    super.onBind(view, isFirstBind)
    if (isFirstBind) {
      // Arguments apply only on the first bind, so a later bind does not overwrite what the user
      // typed or a restored presetAmount.
      cryptoTransferArgs.apply {
        address?.let(view::showAddress)
        presetAmount = amount
      }
    }
    
    // Each distinct text change hides the paste control at once. Resolution runs at most once per
    // 700 ms window with the latest text, so quickly typing "a", "ab", "abc" resolves only "abc".
    val addressChanges = addressChangesStream
        .distinctUntilChanged()
        .doOnNext { updateSendEnabled(true) }
        .throttleLast(700L, TimeUnit.MILLISECONDS)
        .observeOn(uiScheduler)
    bindObservable(addressChanges, addressChangesObserver)
    
    bindObservable(actionsUseCase.actionsStream(), actionsObserver)
  
  
    if (cryptoTransferArgs.currency.hasDestinationTag) {
      // The progress shown here is hidden later by resolution, validation or the scan error paths.
      view.showProgress()
    }
    if (cryptoTransferArgs.currency.isStableCoin) {
      val stableCoinInfoFormat = resources.getText(R.string.send_crypto_message_stable_coin_info_format)
      val message = stableCoinInfoFormat.format(
          "@",
          cryptoTransferArgs.currency.code,
          cryptoTransferArgs.currency.fiatCurrencyOfStableCoin?.code ?: "..."
      )
      view.showDialogWithAction(message) { router.openCurrencyInfo(currency) }
    }
    
    /// If resolvedAddress is not null we already resolved federation here.
    resolvedAddress?.let { setResolvedAddressAndShow(it) }
  }
  
  /**
   * Puts any deprecated-address replacement into the view, then runs the same validation as
   * onBackPressed.
   */
  override fun onScanClick() {
    deprecatedAddressReplacement?.let(view::showAddress)
    onBackPressed()
  }
  
  override fun onBackPressed() {
    // Ignores repeated taps while a validation is still running.
    if (addressCheckObserver.isSubscribed()) return
    
    // The actions stream is BehaviorSubject-backed, so firstOrError yields the latest
    // GlobalActions, or fails if none has arrived yet.
    val backPresetNeeded = actionsObserver.observable.firstOrError()
        .map { it.federationAddress.isStellarAllowed }
    
    val addressCheck = backPresetNeeded
        .flatMap(::buildAddressSingle)
        .flatMap { address ->
          val wallet = Wallet(address, currency)
          // doOnSuccess runs before the observer's next action, so pendingAddress is already set
          // when setAddressValidationResponseAndShow may call proceedToSend.
          cryptoTransferAddressCheckUseCase.validateAddress(wallet)
              .doOnSuccess { pendingAddress = wallet }
        }
    addressCheck.subscribeManaged(addressCheckObserver)
  }
  
  /**
   * Records tracking and starts a scan; its results reach scanObserver, which is bound in
   * onResumed.
   */
  override fun onNextClick() {
    tracker.openSendCrypto(currency.code)
    cryptoPaymentDataScanner.scan()
  }
  
  override fun onAddressChanged() {
    addressChangesStream.onNext(view.getAddress()!!.address)
  }
  
  override fun onDestinationTagClick() {
    proceedToSend()
  }
  
  /**
   * With no resolved address, or an untagged one, this opens the currency's tag help link.
   * Otherwise it shows a dialog saying the tag cannot be changed.
   */
  override fun onValidateAddress() {
    if (resolvedAddress == null || resolvedAddress!!.isUntagged) {
      router.openWebLink(CryptoTagResolver.resolve(currency))
    } else {
      view.showDialogMessage(
          resources.getText(CryptoTagResolver.resolve(currency).sendCryptoLabelTagResId),
          resources.getText(CryptoTagResolver.resolve(currency).sendCryptoTagCanNotBeChangedResId)
      )
    }
  }
  
  override fun onFocusChanged() {
    checkClipboardAddress()
  }
  
  override fun onConfirmDialog() {
    proceedToSend()
  }
  
  override fun onCancelDialog() {
    router.openWebLink(CryptoTagResolver.resolve(currency))
  }
  
  override fun onResumed() {
    super.onResumed()
    
    // Bound only once and kept across resumes, so scan results are not delivered twice.
    if (!scanObserver.isSubscribed()) {
      bindObservable(cryptoPaymentDataScanner.observeResults(), scanObserver)
    }
    
    val copiedAddress = clipboard.getText()
    if (copiedAddress?.isNotEmpty() == true) {
      checkClipboardAddress()
    }
  }
  
  /**
   * Reads the clipboard as an address or a tag, depending on viewPasteType, and applies the result
   * through clipboardObserver.
   */
  override fun onSkipClick() {
    tracker.confirmSend(currency.code)
    fromClipboard(viewPasteType()).subscribeManaged(clipboardObserver)
  }
  
  /**
   * Shows paste only for non-empty text when hasFocus is false. By default hasFocus means a
   * resolution is in flight; for example, "abc" with no resolution running makes paste visible.
   */
  internal fun updateSendEnabled(hasFocus: Boolean = resolvedAddressObserver.isSubscribed()) {
    view.setPasteVisible(view.getAddress()!!.address.isNotEmpty() && !hasFocus)
  }
  
  private fun onAddressNotFound() {
    clearResolvedAddress()
    view.hideProgress()
  }
  
  /**
   * Returns silently unless both a validation response and a pending wallet exist. Stable coins,
   * WOLLO and WXT also get the currency info screen after the amount screen when the response is
   * not internal.
   */
  private fun proceedToSend() {
    val response = addressValidationResponse ?: return
    val pendingAddress = pendingAddress ?: return
    router.openAmountScreen(pendingAddress, presetAmount)
    
    if ((currency.isStableCoin || listOf(Currency.WOLLO, Currency.WXT).contains(currency)) && !response.isInternal) {
      router.openCurrencyInfo(currency)
    }
  }
  
  /**
   * A ValidationException hides paste, and any other error hides progress. The resolved address is
   * cleared in both cases, and the method always returns false.
   */
  private fun handleValidationError(error: Throwable): Boolean {
    if (error is ValidationException) {
      view.setPasteVisible(false)
    } else {
      view.hideProgress()
    }
    clearResolvedAddress()
    return false
  }
  
  /**
   * Does nothing for currencies without federation addresses. It cancels any earlier resolution so
   * a stale result cannot overwrite the new text, and blank text stops after clearing.
   */
  private fun resolveFederationAddress(address: String) {
    if (currency.hasFederationAddress.not()) {
      view.hideProgress()
      return
    }
    clearResolvedAddress()
    cancelObserver(resolvedAddressObserver)
    if (address.isBlank()) {
      view.hideProgress()
      return
    }
    
    federationAddressUseCase.resolve(address, currency).apply {
      subscribeManaged(resolvedAddressObserver)
    }
  }
  
  private fun setResolvedAddressAndShow(resolvedAddress: ResolvedCryptoAddress) {
    this.resolvedAddress = resolvedAddress
    view.showAddress(resolvedAddress.cryptoAddress)
    view.setNextEnabled(resolvedAddress.cryptoAddress.destinationTag.isNullOrEmpty())
    view.hideProgress()
  }
  
  /**
   * Warnings are checked in a fixed priority order and only the first one found is acted on,
   * because each run returns non-null Unit and ends the elvis chain. For example, with Optional
   * and Missing tag warnings present, only showPasteHint runs. A deprecated warning counts only
   * when its altAddress is non-empty, and proceedToSend runs only when none of these warnings
   * applies.
   */
  private fun setAddressValidationResponseAndShow(response: AddressValidationResponse) {
    addressValidationResponse = response
    val warnings = response.warnings
    view.hideProgress()
    
    // Returns the first warning of the given type, if any
    fun <T> finder(type: Class<T>): T? = warnings.filterIsInstance(type).firstOrNull()
    
    finder(DeprecatedAddressWarning::class.java)
        ?.takeIf { !isAddressEmpty(it.altAddress) }
        ?.run {
          deprecatedAddressReplacement = altAddress
          view.showDeprecatedAddressWarning(this, currency)
        } ?: finder(MissingDestinationTagWarning::class.java)
        ?.run { view.showPasteHint() }
    ?: finder(InvalidDestinationTagWarning::class.java)
        ?.run { view.hideKeyboard() }
    ?: finder(OptionalDestinationTagWarning::class.java)
        ?.run { view.clearAddressInput() }
    ?: finder(AddressMultipleCurrencyMatchWarning::class.java)
        ?.run { view.showMultipleCurrencyWarning(this, currency) }
    ?: proceedToSend()
  }
  
  /**
   * Combines resolvedAddress with the view's address and tag, both trimmed of invisible
   * characters. A result equal to the resolved address is reused without a lookup. Without a
   * federation address, the resolver is tried and an empty result falls back to the typed address.
   */
  private fun buildAddressSingle(resolve: Boolean): Single<CryptoAddress> {
    val destinationTag = view.getAddress()!!.destinationTag
    
    val resultAddress = resolveCryptoAddress(
        resolvedAddress,
        view.getAddress()!!.address.trimInvisible(),
        destinationTag?.trimInvisible()
    )
    
    if (resultAddress == resolvedAddress?.cryptoAddress) {
      return Single.just(resultAddress)
    }
    
    return if (resultAddress.federationAddress == null) {
      federationAddressUseCase
          .resolve(resultAddress.address, currency)
          .map { resolveCryptoAddress(it, resultAddress.address, resultAddress.destinationTag) }
          .toSingle(resultAddress)
    } else {
      Single.just(resultAddress)
    }
  }
  
  /**
   * Tries the text as a payment URI first; any parse failure falls back to validating it on the
   * network as an address or tag.
   */
  private fun validatePastedText(type: PasteType, value: String): Single<PasteCryptoAddress> = validateUri(value)
      .onErrorResumeNext { _: Throwable -> checkAddressOnNetwork(type, value) }
  
  private fun validateUri(value: String): Single<PasteCryptoAddress> = cryptoUri.parse(value)
      .map { paymentData ->
        PasteCryptoAddress(
            PasteType.URI,
            paymentData.address,
            paymentData.amount
        )
      }
  
  /**
   * presetAmount is overwritten even when no address came back. A URI fills both address and tag,
   * while the other types set only one field.
   */
  private fun applyPasteResult(data: PasteCryptoAddress) {
    presetAmount = data.amount
    data.address?.also { address ->
      when (data.pasteType) {
        PasteType.ADDRESS -> view.setAddressText(address.address)
        PasteType.TAG -> view.showDestinationTag(address.address)
        PasteType.URI -> view.showAddress(address)
        else -> {
        }
      }
    }
  }
  
  /**
   * An empty clipboard yields a result with no address, which leaves the view unchanged.
   */
  private fun fromClipboard(pasteType: PasteType): Single<PasteCryptoAddress> {
    val clipboardText = clipboard.getText()
    return if (clipboardText.isNullOrEmpty()) Single.just(PasteCryptoAddress(pasteType))
    else validatePastedText(pasteType, clipboardText.toString())
  }
  
  /**
   * The paste type chooses which field is validated. On completion the raw text is wrapped as the
   * address, and a validation error propagates to the caller.
   */
  private fun checkAddressOnNetwork(type: PasteType, value: String): Single<PasteCryptoAddress> {
    val field = type.validationFor(currency)
    return cryptoTransferAddressCheckUseCase.validateField(currency, field, value)
        .toSingle { PasteCryptoAddress(type, CryptoAddress(value)) }
  }
  
  /**
   * Shows the scanned payment data and keeps its amount for the amount screen.
   */
  private fun showScanResult(paymentData: CryptoPaymentData) {
    view.showInfoDialog(paymentData)
    presetAmount = paymentData.amount
  }
  
  private fun setLoading(loading: Boolean) {
    view.setContinueEnabled(!loading)
  }
  
  companion object
}
