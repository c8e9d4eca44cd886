/*
 * Presents the details screen for a fiat funds notification by rebuilding a whole ViewState from
 * the current baseData and handing it to the view, both when the view binds and whenever the
 * details stream emits. onAttach must run before onBind, because onBind subscribes the lateinit
 * stateObserver that onAttach creates. The title, icon, signed amount and rows all come from the
 * transaction's type and debit/credit side. Account, card and currency are looked up by the
 * transaction's account id in the accounts map. Each row builder receives this presenter as an
 * argument, along with the builder, notification, accounts map and transaction.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import android.annotation.SuppressLint
import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.formatMoney
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.absolute
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.FiatAccountTransaction
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.StatusTextColor
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.obdavex.presenters.notifications.list.common.items.signWith

/**
 * baseData is replaced by each stream emission, and every rebuild reads it anew, so the screen
 * always reflects the latest data rather than the constructor value.
 */
class FiatFundsDetailsPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    private val detailsBuilder: CommonDetailsBuilder,
    internal var baseData: NotificationDetailsData,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter
) : NotificationDetailsBasePresenter, BasePresenterImpl<NotificationDetailsContract.View>() {

    /**
     * Assigned in onAttach and read in onBind; binding before attaching would access an unset
     * lateinit and throw.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>
    /**
     * Holds the last built state, starting empty; refresh replaces it as a whole and never patches
     * it.
     */
    private var viewModel: ViewState = ViewState()

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        stateObserver = observerFactory.newStreamBuilder<NotificationDetailsData>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { baseData ->
                this.baseData = baseData
                // baseData is assigned before this call, so the rebuild uses the emitted
                // notification and accounts map, not the previous ones.
                refresh()
            }
            .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, isRecreated: Boolean) {
        super.onBind(view, isRecreated)

        // From here on, updates to the details arrive through stateObserver's next action.
        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        // Renders at once from the existing baseData, so the view is filled before the stream
        // emits anything.
        refresh()
    }

    private fun buildViewModel(): ViewState {
        // A null notification, or one of any other notification type, yields an empty default
        // ViewState.
        val notification = baseData.notification as? FiatFundsNotification ?: return ViewState()

        // A missing accounts map falls back to an empty one, so lookups by account id run against
        // an empty map rather than a null.
        val accountsMap = baseData.accountsMap ?: AccountsMap()
        val transaction = notification.transaction

        val d = detailsBuilder
        // Computed once and reused as the button label.
        val text = getTitle(notification)
        // Signed by the transaction's debit/credit side; null when the notification has no
        // transaction.
        val amount = buildMoney(notification, accountsMap)

        // The seven row builders are passed to flattenRows in this fixed order, which sets the row
        // order on screen.
        return ViewState(
            title = text,
            subTitle = null,
            icon = Icon(url = null, imageResId = getIcon(notification)),
            dateTime = d.formatDate(notification.created),
            primaryAmount = buildAmount(amount, notification),
            secondaryAmount = SecondaryAmount(),
            button = d.buildButton(text.toString()),
            notificationId = null,
            rows = ViewState.flattenRows(
                DetailsByTransactionLambda(d, this, notification, accountsMap, transaction),
                TransactionStatusLambda(d, this, notification, accountsMap, transaction),
                TransactionListLambda(d, this, notification, accountsMap, transaction),
                FiatFundsLambda(d, this, notification, accountsMap, transaction),
                FeeLambda(d, this, notification, accountsMap, transaction),
                AmountValueLambda(d, this, notification, accountsMap, transaction),
                DescriptionLambda(d, this, notification, accountsMap, transaction)
            )
        )
    }

    // Returns either a list of rows or a single row, depending on the transaction type
    internal fun buildParties(
        builder: CommonDetailsBuilder,
        transaction: FiatAccountTransaction?,
        accountsMap: AccountsMap
    ): Any? {

        // The account is looked up only when there is a transaction. The card is the account's
        // first card, or null when there is no account or the account has no cards.
        val account = transaction?.let { accountsMap.getAccountById(it.accountId) }
        val card = account?.cards?.firstOrNull()

        // With no transaction, both the type and debitCredit are null, so control falls through to
        // buildPaymentWith(null).
        return when (transaction?.type) {
            // Outgoing bank transfers produce a list of two rows: the paying account, then a
            // subtitle with the destination name.
            FiatAccountTransactionType.SEPA_OUT,
            FiatAccountTransactionType.SWIFT_OUT,
            FiatAccountTransactionType.FASTER_PAYMENTS_OUT -> {
                listOf(
                    builder.buildPaymentFrom(account, true),
                    builder.buildSubtitle(transaction.destinationName)
                )
            }
            // For these two types the card row comes first and the account is shown as the
            // receiving side.
            FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD,
            FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD -> listOf(
                builder.buildCard(card),
                builder.buildPaymentTo(account, true)
            )

            // For these two types the account is the paying side, followed by a row made with
            // buildCardRow rather than buildCard.
            FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD,
            FiatAccountTransactionType.CARD_ACCOUNT_LOAD -> listOf(
                builder.buildPaymentFrom(account, true),
                builder.buildCardRow(card)
            )

            else -> when (transaction?.debitCredit) {
                // These fallbacks return a single row, not a list. CREDIT shows the account as
                // receiver; DEBIT, UNKNOWN and null all go through buildPaymentWith.
                DebitCreditType.CREDIT -> builder.buildPaymentTo(account)
                DebitCreditType.DEBIT,
                DebitCreditType.UNKNOWN,
                null -> builder.buildPaymentWith(account)
            }
        }
    }

    /**
     * The value is shown as an absolute amount, so its sign is carried only by the colour.
     * StatusTextColor picks that colour from the resolved status and the signed money, which may
     * be null.
     */
    private fun buildAmount(money: Money?, notification: FiatFundsNotification) =
        PrimaryAmount(
            value = money.absolute().formatMoney(amountFormatter),
            colorStyle = StatusTextColor.colorFor(resolveKind(notification), money)
        )

    /**
     * The card and virtual-account check runs first, so a credited transaction of such a type
     * still gets the exchange icon rather than the add-funds one.
     */
    private fun getIcon(notification: FiatFundsNotification) = when {
        notification.transaction?.type?.isCardOrVirtualAccountOperation() == true -> R.drawable.wand_ic_notification_exchange
        notification.transaction?.debitCredit == DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
        else -> R.drawable.wand_ic_notification_send_funds
    }

    /**
     * Uses the same precedence as getIcon. CREDIT gives the add-funds title, DEBIT and UNKNOWN go
     * through titleFor, and a null side, including having no transaction, falls back to
     * notification.details.
     */
    private fun getTitle(notification: FiatFundsNotification) = when {
        notification.transaction?.type?.isCardOrVirtualAccountOperation() == true -> context.getText(R.string.notification_account_card_transfers_title)
        else -> when (notification.transaction?.debitCredit) {
            DebitCreditType.CREDIT -> context.getText(R.string.notification_add_funds_title)
            DebitCreditType.DEBIT,
            DebitCreditType.UNKNOWN -> titleFor(notification)
            null -> null
        } ?: notification.details
    }

    /**
     * The currency is taken from the transaction's account, with defaultIfNull supplying a value
     * when the lookup gives none.
     */
    private fun buildMoney(notification: FiatFundsNotification, accountsMap: AccountsMap): Money? =
        notification.transaction?.let {
            Money(
                accountsMap.getAccountCurrency(it.accountId).defaultIfNull(),
                it.amount.signWith(it.debitCredit)
            )
        }

    /**
     * The status is derived from the notification status together with the transaction, and is
     * used here only for the amount colour.
     */
    private fun resolveKind(notification: FiatFundsNotification) =
        NotificationStatus.fromTransactions(notification.status, notification.transaction)

    /**
     * Any type not listed, including a null type, gets the general debit-account title.
     */
    internal fun titleFor(notification: FiatFundsNotification) = when (notification.transaction?.type) {
        FiatAccountTransactionType.FASTER_PAYMENTS_OUT,
        FiatAccountTransactionType.SWIFT_OUT,
        FiatAccountTransactionType.SEPA_OUT -> context.getText(R.string.notification_bank_transfer_out_title)
        FiatAccountTransactionType.OBDAVEX_FEE -> context.getText(R.string.notification_obdavex_monthly_fee_title)
        FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD,
        FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD,
        FiatAccountTransactionType.CARD_ACCOUNT_LOAD,
        FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD -> context.getText(R.string.notification_account_card_transfers_title)
        else -> context.getText(R.string.notification_general_debit_account_transaction_title)
    }

    /**
     * Runs on bind and on every stream emission. It always rebuilds the full state from baseData
     * before rendering.
     */
    internal fun refresh() {
        viewModel = buildViewModel()
        render()
    }

    private fun render() {
        view.setPresenter(viewModel)
    }
}
