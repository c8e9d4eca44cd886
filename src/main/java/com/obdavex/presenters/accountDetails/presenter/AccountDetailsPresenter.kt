/*
 * Drives the account details screen by binding streams for the account, its crypto-only balance
 * paired with the global actions, the account's action set and an optional title, and turning each
 * emission into view calls. The observers are built in onAttach and must exist before onBind
 * subscribes streams to them. Each observer forwards values to one apply or show method. The
 * stored account view model is the shared state: applyViewModel sets it, and the title, routing,
 * copy and refresh handlers read it, doing nothing while it is null.
 */
package com.obdavex.presenters.accountDetails.presenter

import android.content.res.Resources
import app.util.formatPercent
import app.util.isPositive
import app.common.util.optional.Optional
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.AccountTracker
import com.obdavex.analytics.tracking.BankAccountDetailsTracker
import com.obdavex.analytics.tracking.BankAccountDetailsTracker.BankAccountDetailsPosition.ACCOUNT
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.analytics.tracking.OrderCardTracker.OrderCardSource.ACCOUNTS
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode.SUPPRESS
import com.obdavex.core.presentation.presenter.PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
import com.obdavex.core.presentation.presenter.ProgressBehavior.NEVER
import com.obdavex.core.presentation.presenter.ProgressBehavior.WHILE_EMPTY
import com.obdavex.core.presentation.presenter.ProgressType.BLOCKING
import com.obdavex.core.presentation.presenter.ProgressType.SIMPLE
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.domain.accounts.AccountAction
import com.obdavex.domain.accounts.AccountActionsSource
import com.obdavex.domain.accounts.BankDetailsAction
import com.obdavex.domain.accounts.BankDetailsNoActiveCardAction
import com.obdavex.domain.accounts.CardDetailsAction
import com.obdavex.domain.accounts.CopyAddress
import com.obdavex.domain.accounts.Cryptoback
import com.obdavex.domain.accounts.DiscountAction
import com.obdavex.domain.accounts.InviteFriends
import com.obdavex.domain.accounts.NoneAction
import com.obdavex.domain.accounts.OrderCardAction
import com.obdavex.domain.accounts.QRCode
import com.obdavex.domain.accounts.RequestBankTransferOutRequisitesAction
import com.obdavex.domain.accounts.WarningCardDetailsAction
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.accounts.view.CryptoAccountActivation
import com.obdavex.domain.balance.AccountsFilter
import com.obdavex.domain.balance.BalanceUseCase
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.ui.frozenAmount
import com.obdavex.presenters.accountDetails.AccountDetailsAccountActions
import com.obdavex.presenters.accountDetails.AccountDetailsContract
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation
import com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressContract
import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Presenter for AccountDetailsContract.View that also answers AccountDetailsAccountActions through
 * onAccountRefresh and account. args.accountId keys the balance, account-change and account-action
 * streams.
 */
class AccountDetailsPresenter(
        private val balanceUseCase: BalanceUseCase,
        private val accountViewModelUseCase: AccountViewModelUseCase,
        private val accountActionsUseCase: AccountActionsSource,
        private val addressActivationUseCase: CryptoAccountActivation,
        private val accountStateFactory: AccountStateFactory,
        private val balanceAmountFormatter: BalanceAmountFormatter,
        private val bonusAmountFormatter: BalanceWithCurrencyFormatter,
        private val router: AccountDetailsNavigation,
        private val bonusRouter: BonusRedeemRouter,
        private val copyPresenter: CopyCryptoAddressContract,
        private val args: AccountArgs,
        private val tracker: AccountTracker,
        private val orderCardTracker: OrderCardTracker,
        private val bankDetailsTracker: BankAccountDetailsTracker,
        private val actionsUseCase: GlobalActionsUseCase,
        private val resources: Resources
) : BasePresenterImpl<AccountDetailsContract.View>(), AccountDetailsAccountActions {

    /**
     * All five observers are lateinit and assigned in onAttach, so reading any of them earlier,
     * for example in onBind before onAttach, throws UninitializedPropertyAccessException.
     */
    private lateinit var titleViewModelObserver: TagObserver<Optional<TitleViewModel>>
    private lateinit var accountChangesObserver: TagObserver<AccountViewModel>
    private lateinit var balanceChangesObserver: TagObserver<Pair<DoubleBalance, GlobalActions>>
    private lateinit var accountActionsObserver: TagObserver<Set<AccountAction>>
    private lateinit var activateAccountObserver: TagObserver<Completable>


    @State
    var viewModel: AccountViewModel? = null

    /**
     * Builds the title from the account's crypto-only double balance, with the secondary balance
     * formatted as the subtitle.
     */
    private fun observeTitle(viewModel: AccountViewModel) {
        // applyViewModel calls this on every account emission, so this check stops the title
        // stream from being bound again once isAllSubscribed reports its observer as subscribed.
        if (isAllSubscribed(titleViewModelObserver)) return

        // Only a WXT account whose frozen amount is positive gets a title stream. For every other
        // account nothing is bound and setTitleAndSubtitle is never called.
        if (viewModel.currency == Currency.WXT && viewModel.account.ui.frozenAmount().isPositive()) {
            // switchMap drops the previous balance subscription on each new GlobalActions
            // emission, so the click listener follows the latest isShowFrozenBalancesActive flag.
            // The subtitle copies the address on click only while that flag is set.
            bindObservable(actionsUseCase.actionsStream().switchMap { actions ->
                balanceUseCase.getDoubleBalanceStream(args.accountId, AccountsFilter.CRYPTO_ONLY).map { balance ->
                    Optional.of(TitleViewModel(
                            title = resources.getString(R.string.account_crypto_address_title_message),
                            subtitle = balance.secondary?.let { balanceAmountFormatter.format(it) },
                            subtitleClickListener = if (actions.obdavexToken.isShowFrozenBalancesActive) ({ copyAddress() }) else null
                    ))
                }
            }, titleViewModelObserver)
        }
    }

    /**
     * Runs for each account emission: it stores the model, pushes the model and its derived state
     * to the view, then tries to bind the title.
     */
    private fun applyViewModel(viewModel: AccountViewModel) {
        // The screen opening is tracked only while nothing is stored yet, so later emissions and a
        // restored instance do not track again. This check must run before the assignment below,
        // or it would never be true.
        if (this.viewModel == null) {
            tracker.openAccountDetails(viewModel.currency.code)
        }
        this.viewModel = viewModel
        view.setAccount(viewModel)
        view.setAccountState(accountStateFactory.stateFor(viewModel))
        observeTitle(viewModel)
    }

    /**
     * Bank details button handler: it logs the open event with the account currency code, then
     * opens transfer-in for the underlying account. It does nothing while no model is stored.
     */
    private fun trackAccountAndRoute() {
        viewModel?.let { behavior ->
            bankDetailsTracker.openBankAccountDetails(ACCOUNT, behavior.currency.code)
            router.openTransferIn(behavior.account)
        }
    }

    /**
     * Copies the crypto address through the copy presenter. A model without a cryptoAccount, or no
     * model at all, makes this a no-op.
     */
    private fun copyAddress() {
        viewModel?.cryptoAccount?.let { cryptoAccount ->
            copyPresenter.onCopyAddressRequested(cryptoAccount, cryptoAccount.currency)
        }
    }

    /**
     * Opens the card info for the card carried by a CardDetailsAction or WarningCardDetailsAction
     * button.
     */
    private fun routeToCard(card: Card) {
        router.openCardInfo(card)

    }

    /**
     * Logs the order-card open with the ACCOUNTS source before routing to the ordering flow for
     * the chosen category.
     */
    private fun openCardCategory(category: CardCategory) {
        orderCardTracker.trackOrderCardOpen(ACCOUNTS)
        router.openOrderCard(category)
    }

    /**
     * Handler for both warning bank-details buttons (orders 11 and 12); it opens the cards screen.
     */
    private fun openAccountHistory() {
        router.showCardsScreen()
    }

    /**
     * QR code handler. Like copyAddress, it needs a stored model with a cryptoAccount.
     */
    private fun routeToCryptoAccount() {
        viewModel?.cryptoAccount?.let { router.openCryptoTransferIn(it) }
    }

    /**
     * Shared by the discount button and the NoneAction button; both open the top-up screen.
     */
    private fun openAccountSettings() {
        router.showTopUpScreen()
    }

    /**
     * Cryptoback opens the redeem flow and InviteFriends, below, opens the referral flow, both
     * through bonusRouter.
     */
    private fun openBonusDetails() {
        bonusRouter.openRedeemFlow()
    }

    private fun openBonusHistory() {
        bonusRouter.openReferralFlow()
    }

    /**
     * Account stream for DISPLAYED accounts, prefixed with previous when one is given so the view
     * is filled at once. Example: after a restore the stored model is emitted and applied first,
     * then each change from the use case replaces it. With previous null, nothing is emitted until
     * the use case delivers.
     */
    private fun accountChanges(previous: AccountViewModel?) = accountViewModelUseCase.accountChangesStream(args.accountId, AccountsType.DISPLAYED)
            .startWith(previous?.let { listOf(it) } ?: emptyList<AccountViewModel>())

    /**
     * Builds the observers before onBind uses them. Each next action routes values into the
     * matching apply or show method.
     */
    override fun onAttach(output: AccountDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // hasData reads the stored viewModel, so once any account has been applied this observer
        // counts as having data and errors fall under SUPPRESS_WHILE_HAVING_DATA.
        accountChangesObserver = observerFactory.newStreamBuilder<AccountViewModel>(
                progressBehavior = WHILE_EMPTY,
                progressType = BLOCKING,
                hasData = { viewModel != null },
                defaultErrorBehavior = SUPPRESS_WHILE_HAVING_DATA
        ).addNextAction(::applyViewModel).build()
        balanceChangesObserver = observerFactory.newStreamBuilder<Pair<DoubleBalance, GlobalActions>>(
                progressBehavior = NEVER,
                defaultErrorBehavior = SUPPRESS
        ).addNextAction(::showBalancePair).build()
        accountActionsObserver = observerFactory.newStreamBuilder<Set<AccountAction>>(
                progressBehavior = WHILE_EMPTY,
                progressType = SIMPLE,
                defaultErrorBehavior = SUPPRESS
        ).addNextAction(::showActionButtons).build()
        // Activation completes without items, so this observer needs no next action.
        // onAccountRefresh uses it for its subscribed check.
        activateAccountObserver = observerFactory.newBuilder<Completable>().build()
        // Empty Optionals are ignored, so only a present TitleViewModel reaches
        // setTitleAndSubtitle.
        titleViewModelObserver = observerFactory.newStreamBuilder<Optional<TitleViewModel>>(
                progressBehavior = WHILE_EMPTY,
                progressType = BLOCKING,
                defaultErrorBehavior = SUPPRESS_WHILE_HAVING_DATA
        ).addNextAction { if (it.isPresent) it.get().let { title -> view.setTitleAndSubtitle(title.title, title.subtitle, title.subtitleClickListener) } }.build()
    }

    /**
     * Subscribes all the screen streams. It runs after onAttach, whose observers it binds.
     */
    override fun onBind(view: AccountDetailsContract.View, viewRestored: Boolean) {
        super.onBind(view, viewRestored)
        // combineLatest emits only after both streams have emitted, then pairs the newest value of
        // each on any change. Example: balance B1 then actions A1 gives (B1, A1); a later B2 gives
        // (B2, A1).
        bindObservable(Observable.combineLatest(
                balanceUseCase.getDoubleBalanceStream(args.accountId, AccountsFilter.CRYPTO_ONLY),
                actionsUseCase.actionsStream(),
                BiFunction { balance, actions -> balance to actions }
        ), balanceChangesObserver)
        // Prefers the stored model, so a restored screen starts from its saved state, and falls
        // back to wrapping args.account. If both are null, there is no starting value.
        val viewModel = this.viewModel ?: args.account?.let {
            AccountViewModel(it)
        }
        bindObservable(accountChanges(viewModel), accountChangesObserver)
        // The action set for this account feeds showActionButtons.
        bindObservable(accountActionsUseCase.observeAccountActions(args.accountId), accountActionsObserver)
    }

    private fun showBalancePair(pair: Pair<DoubleBalance, GlobalActions>) {
        val (balance, actions) = pair
        // A null primary balance is treated as an illegal state and throws here instead of
        // rendering.
        val primary = balance.primary ?: throw IllegalStateException("primary currency can't be null")
        // Only a WXT balance with the obdavex token allowed is shown as a total; every other case
        // uses the plain format.
        view.setBalance(if (primary.currency == Currency.WXT && actions.obdavexToken.isShowFrozenBalancesActive) {
            balanceAmountFormatter.formatTotal(primary, false)
        } else {
            balanceAmountFormatter.format(primary, false)
        })
        // The primary balance is shown twice: as the main balance above and, formatted with its
        // currency, as the bonus amount.
        showPrimaryBalance(primary)
        // The secondary balance may be null; showAvailableBalance handles that case.
        showAvailableBalance(balance.secondary)
    }

    private fun showPrimaryBalance(balance: Balance) {
        // formatWithCurrency returns the amount and currency text separately; they are
        // destructured here for setBonusAmount.
        val (amount, currency) = bonusAmountFormatter.formatWithCurrency(balance)
        view.setBonusAmount(amount, currency)
    }

    /**
     * Hides the secondary line in three cases: no balance, a balance with a null amount, or a
     * formatted available amount that is blank. Otherwise it shows the text.
     */
    private fun showAvailableBalance(balance: Balance?) {
        if (balance?.amount == null) {
            view.hideSecondaryBalance()
        } else {
            val availableAmount = balanceAmountFormatter.formatAvailable(balance)
            if (availableAmount.isBlank()) {
                view.hideSecondaryBalance()
            } else {
                view.setSecondaryBalance(availableAmount)
            }
        }
    }

    /**
     * Maps each account action to a bar button with a fixed order value, title, icon and click
     * handler. Card buttons use their formatted card balance as the title, and the discount button
     * shows its percent.
     */
    private fun showActionButtons(actions: Set<AccountAction>) {
        // Set iteration order decides which duplicate survives. Two CardDetailsAction entries both
        // map to order 50, so only the first card met in the set gets a button. The order value is
        // passed on as is; this code does not sort by it.
        view.setActions(actions.asSequence()
                .map {
                    // This when has no else branch, so adding a new AccountAction subtype fails
                    // compilation until a branch is added here.
                    when (it) {
                        is BankDetailsAction -> WandActionsBarButtonData(
                                order = 10,
                                titleResId = R.string.account_details_action_button_bank_details,
                                iconResId = R.drawable.wand_ic_account_action_bank_details,
                                action = ::trackAccountAndRoute
                        )
                        is BankDetailsNoActiveCardAction -> WandActionsBarButtonData(
                                order = 11,
                                titleResId = R.string.account_details_action_button_bank_details,
                                iconResId = R.drawable.wand_ic_account_action_bank_details_warning,
                                textColorId = R.color.wand_bright_yellow,
                                action = this::openAccountHistory
                        )
                        is RequestBankTransferOutRequisitesAction -> WandActionsBarButtonData(
                                order = 12,
                                titleResId = R.string.account_details_action_button_bank_details,
                                iconResId = R.drawable.wand_ic_account_action_bank_details_warning,
                                textColorId = R.color.wand_bright_yellow,
                                action = this::openAccountHistory
                        )
                        is QRCode -> WandActionsBarButtonData(
                                order = 30,
                                titleResId = R.string.account_details_action_button_qr_code,
                                iconResId = R.drawable.wand_ic_account_action_qr_code,
                                action = this::routeToCryptoAccount
                        )
                        is DiscountAction -> WandActionsBarButtonData(
                                order = 35,
                                title = resources.getString(R.string.account_details_action_button_discount, it.currentDiscount.discountPercent.formatPercent()),
                                iconResId = R.drawable.wand_ic_account_action_discount,
                                action = this::openAccountSettings
                        )
                        is CopyAddress -> WandActionsBarButtonData(
                                order = 40,
                                titleResId = R.string.account_details_action_button_copy_address,
                                iconResId = R.drawable.wand_ic_account_action_copy_address,
                                action = this::copyAddress
                        )
                        is CardDetailsAction -> WandActionsBarButtonData(
                                order = 50,
                                title = balanceAmountFormatter.format(it.card.balance),
                                iconResId = R.drawable.wand_ic_account_action_card,
                                action = { routeToCard(it.card) }
                        )
                        is OrderCardAction -> WandActionsBarButtonData(
                                order = 60,
                                titleResId = R.string.account_details_action_button_order_card,
                                iconResId = R.drawable.wand_ic_account_action_card,
                                action = { openCardCategory(it.category) }
                        )
                        is WarningCardDetailsAction -> WandActionsBarButtonData(
                                order = 70,
                                title = balanceAmountFormatter.format(it.getCard().balance),
                                iconResId = R.drawable.wand_ic_account_action_card_warning,
                                textColorId = R.color.wand_bright_yellow,
                                action = { routeToCard(it.getCard()) }
                        )
                        is Cryptoback -> WandActionsBarButtonData(
                                order = 80,
                                titleResId = R.string.account_details_action_button_cryptoback_info,
                                iconResId = R.drawable.wand_ic_account_action_cryptoback,
                                action = this::openBonusDetails
                        )
                        is InviteFriends -> WandActionsBarButtonData(
                                order = 90,
                                titleResId = R.string.account_details_action_button_invite_friends,
                                iconResId = R.drawable.wand_ic_account_action_invite_friends,
                                action = this::openBonusHistory
                        )
                        is NoneAction -> WandActionsBarButtonData(
                                order = 100,
                                titleResId = R.string.account_details_action_button_obdavex_tokens_info,
                                iconResId = R.drawable.wand_ic_help,
                                action = this::openAccountSettings
                        )
                    }
                }
                // only the first button of each order is shown
                .distinctBy { it.order }
                .toList()
        )
    }

    /**
     * Starts account activation for the stored model. It returns early while a previous activation
     * is still subscribed, so repeated refreshes do not start overlapping requests, and does
     * nothing while no model is stored.
     */
    override fun onAccountRefresh() {
        if (activateAccountObserver.isSubscribed()) return
        // The Completable is turned into an Observable to fit bindObservable. It emits no items,
        // only completion or an error.
        viewModel?.let { bindObservable(addressActivationUseCase.activate(it.account).toObservable(), activateAccountObserver) }

    }

    /**
     * Exposes the same stored model that applyViewModel sets; it is null until the first account
     * arrives.
     */
    override val account: AccountViewModel?
        get() = viewModel

    /**
     * subtitle is null when there is no secondary balance, and subtitleClickListener is null when
     * the obdavex token is not allowed.
     */
    data class TitleViewModel(
            val title: CharSequence,
            val subtitle: CharSequence?,
            val subtitleClickListener: (() -> Unit)?
    )
}
