/*
 * Builds the detail screen state for a stablecoin transfer notification from the current
 * NotificationDetailsData and pushes it to the view. onAttach creates the stream observer and
 * onBind subscribes it to the helper presenter's details stream, so onAttach must run first or the
 * lateinit observer is still unset. Each emission replaces baseData and goes through
 * refreshDetails, which rebuilds the whole ViewState with buildDetails and publishes it. The
 * helper extensions on StableCoinTransferNotification derive the title, icon, signed amount,
 * status and fee row, choosing credit or debit wording from debitCredit.
 */
package com.obdavex.presenters.notifications.details.presenter.stablecoin

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.formatMoney
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.absolute
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.StableCoinTransferNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.Row
import com.obdavex.presenters.notifications.details.presenter.RowData
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.StatusTextColor
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.obdavex.presenters.notifications.list.common.items.signWith
import app.util.isNullOrZero

/**
 * baseData starts as the snapshot given at construction and is overwritten by every stream
 * emission; commonAmountFormatter formats the fee row while amountFormatter formats the primary
 * amount.
 */
class StableCoinTransferPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    private val commonDetailsBuilder: CommonDetailsBuilder,
    private val resources: Resources,
    private val commonAmountFormatter: CommonAmountFormatter,
    private var baseData: NotificationDetailsData,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter
) : BasePresenterImpl<NotificationDetailsContract.View>(),
    NotificationDetailsBasePresenter {

    /**
     * Last state built by buildDetails, kept so publishDetails always sends the most recent one.
     */
    private var details: ViewState = ViewState()

    /**
     * Created in onAttach and consumed in onBind, so it is only valid after attach.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        stateObserver = observerFactory
            .newStreamBuilder<NotificationDetailsData>(
                progressBehavior = ProgressBehavior.NEVER,
                dataMode = PresenterDataMode.SUPPRESS
            )
            .onNext {
                // Stored before rebuilding because buildDetails reads only baseData, never the
                // emitted value directly.
                baseData = it
                refreshDetails()
            }
            .build()
    }

    override fun onBind(view: NotificationDetailsContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)
        bindObservable(helperPresenter.detailsObservable, stateObserver)
        // Renders once from the current baseData right away instead of waiting for the first
        // stream emission.
        refreshDetails()
    }

    private fun buildDetails(): ViewState {
        // Stays an empty ViewState when the notification is not a StableCoinTransferNotification,
        // so other notification kinds render as a blank state rather than failing.
        var state: ViewState = ViewState()

        val notificationRaw = baseData.notification

        if (notificationRaw is StableCoinTransferNotification) {
            with(notificationRaw) {
                // Inside with, the right-hand account is the notification's account id, resolved
                // to an account object; a null accountsMap falls back to a new empty AccountsMap
                // so the lookup still runs.
                val account = (baseData.accountsMap ?: AccountsMap()).getAccountById(account)
                val isTypeCredit = debitCredit == DebitCreditType.CREDIT

                // Title, amount and status are computed once up front because the primary amount
                // colour and the accessibility message both depend on them.
                val title = buildTitle()
                val amount = buildAmount()
                val transactionInfo = buildTransactionInfo()
                // Inside this with block, builder calls such as buildDate, buildStatus and
                // buildMessage resolve against commonDetailsBuilder, while the notification's
                // fields still resolve from the outer with.
                with(commonDetailsBuilder) {
                    state = ViewState(
                        title = title,
                        iconInfo = Icon(iconResource = buildHeaderIcon()),
                        date = buildDate(date),
                        primaryAmount = PrimaryAmount(
                            text = formatMoney(amount.absolute(), amountFormatter),
                            textColor = StatusTextColor.from(transactionInfo, amount)
                        ),
                        secondaryAmount = SecondaryAmount(),
                        accessibilityMessage = buildText(title.toString()),
                        buttonInfo = null,
                        viewStateActions = ViewState.DetailsStateActions.create(
                            statusCreator = {
                                buildStatus(buildTransactionInfo())
                            },
                            paymentMethodCreator = {
                                if (isTypeCredit) buildPaymentTo(account) else buildPaymentWith(account)
                            },
                            transferTypeCreator = {
                                buildMessage(
                                    resources.getText(R.string.notification_details_valu_transfer_type_stablecoins),
                                    R.string.notification_details_label_transfer_type
                                )
                            },
                            feeCreator = {
                                buildFeeDetail()
                            },
                            discountCreator = {
                                buildAmountRow(discount, currency.normalizeCurrencyIfStableCoin())
                            },
                            accountDetailsCreator = {
                                if (!isTypeCredit) {
                                    // Only outgoing transfers get account rows, built from the
                                    // destination, its tag and the transaction's federation
                                    // address when a transaction is present.
                                    buildAccountRows(account, destination, destinationTag, transaction?.federationAddress)
                                } else null
                            },
                            messageCreator = {
                                buildMessage(message, R.string.notification_details_label_message)
                            },
                            detailsCreator = {
                                buildCryptoTransactionAmount(transaction, Currency.STELLAR.instance)
                            },
                            descriptionCreator = {
                                if (message != transaction?.description) {
                                    // Skipped when it equals the message so the same text is not
                                    // shown twice; when both are null they are equal and no row is
                                    // built.
                                    buildDescription(transaction?.description)
                                } else null
                            }
                        )
                    )
                }
            }
        }

        return state
    }

    /**
     * Every rebuild is followed by a publish, so the view always receives a freshly built state.
     */
    private fun refreshDetails() {
        details = buildDetails()
        publishDetails()
    }

    private fun publishDetails() {
        view.setPresenter(details)
    }

    /**
     * Only CREDIT gets the add-funds icon; every other type, including DEBIT, falls to the
     * send-funds icon.
     */
    private fun StableCoinTransferNotification.buildHeaderIcon(): Int {
        return when (debitCredit) {
            DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
            else -> R.drawable.wand_ic_notification_send_funds
        }
    }

    /**
     * Combines the notification's own status with its transaction, which may be null.
     */
    private fun StableCoinTransferNotification.buildTransactionInfo(): NotificationStatus {
        return NotificationStatus.fromTransactions(status, transaction)
    }

    private fun StableCoinTransferNotification.buildTitle(): CharSequence {
        return when(debitCredit) {
            // Incoming wording only for CREDIT; any other value uses the outgoing title.
            DebitCreditType.CREDIT -> context.getText(R.string.notification_stable_coin_transfer_in_title)
            else -> context.getText(R.string.notification_stable_coin_transfer_out_title)
        }
    }

    /**
     * Returns null when the notification has no amount; otherwise it applies the sign from
     * debitCredit through signWith and wraps the result in Money with the normalized currency.
     */
    private fun StableCoinTransferNotification.buildAmount(): Money? {
        val amountOrNull = amount
        return amountOrNull?.let {
            val currencyRaw = currency
            val currency = currencyRaw.normalizeCurrencyIfStableCoin()
            val amount = it.signWith(debitCredit)
            Money(currency, amount)
        }
    }

    /**
     * Example: a fee of 2.5 yields a formatted fee row; a null or zero fee on a debit yields a fee
     * row saying it was free; a null or zero fee on a credit yields no row at all.
     */
    private fun StableCoinTransferNotification.buildFeeDetail(): Row? {
        // Copied into a local so the null and zero check and the formatting read the same value.
        val fee = fee

        if (!fee.isNullOrZero()) {
            val label = resources.getText(R.string.notification_details_label_fee)
            val value = commonAmountFormatter.format(fee, currency.normalizeCurrencyIfStableCoin())

            return Row(RowData(label, value))
        } else {
            // Incoming funds with no fee show no fee line, while outgoing transfers always state
            // the fee, even when there is none.
            return if (debitCredit != DebitCreditType.CREDIT) {
                val label = resources.getText(R.string.notification_details_label_fee)
                val value = resources.getText(R.string.notification_details_value_fee_free)
                Row(RowData(label, value))
            } else null
        }
    }
}
