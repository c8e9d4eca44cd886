/*
 * Turns the flags and lists of a TopUpFromDialogViewModel into the flat list of bottom-sheet rows
 * shown by the top-up-from dialog. buildItems checks four view-model flags in a fixed order. Each
 * flag that is set appends a section header plus its rows to one shared mutable list. Every row's
 * action calls back into the presenter, or into the expand callback supplied by the caller. The
 * viewModel property must be assigned before buildItems is called, and a rebuilt list must be
 * requested to reflect any change in it.
 */
package com.obdavex.presenters.topup.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.context.getColorCompat
import app.res.drawable.AccountIconFactory
import app.spans.format
import app.spans.setSpan
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.hidden
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.frozenAmount
import com.obdavex.presenters.topupactions.TopUpActionFactory
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import java.math.BigDecimal

class TopUpFromItemsBuilder(
    val presenter: TopUpFromActions,
    private val balanceFormatter: BalanceAmountFormatter,
    private val dateFormatter: DateFormatter,
    private val transferTypeItemsFactory: TopUpActionFactory
) {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so
     * callers set it before buildItems.
     */
    lateinit var viewModel: TopUpFromDialogViewModel

    /**
     * Sections are appended in display order: account card, Obdavex accounts, stablecoin and bank
     * transfers, then linked cards. Any subset may be empty.
     */
    fun buildItems(onExpandClicked: () -> Unit, viewContext: Context): List<BottomSheetItem> {
        val items = mutableListOf<BottomSheetItem>()

        // The checks are independent, so any combination of sections can appear, and an all-false
        // model yields an empty list.
        if (viewModel.hasAccountCards) {
            addSingleCardSection(items, viewContext)
        }

        if (viewModel.canExchange) {
            addObdavexAccountsSection(items, onExpandClicked, viewContext)
        }

        if (viewModel.hasActiveFiatAccount) {
            addStablecoinAndBankSections(items)
        }

        if (viewModel.canLinkCard) {
            addLinkedCardsSection(items, viewContext)
        }

        return items
    }

    private fun addSingleCardSection(outItems: MutableList<BottomSheetItem>, context: Context) {
        // first() throws NoSuchElementException on an empty list. Only the first visible card gets
        // a row, under a header whose text includes that card's title.
        val cardViewModel = viewModel.visibleCards.first()

        outItems += SectionItem(
            id = "from-card-name",
            title = context.getString(
                R.string.top_up_from_section_any,
                cardViewModel.buildTitle(context.resources)
            )
        )
        outItems += TwoLineIconItem(
            id = cardViewModel.cardId,
            title = balanceFormatter.format(cardViewModel.card.balance),
            icon = cardViewModel.getTintedIcon(context),
            action = { presenter.onCardSelected(cardViewModel) }
        )
    }

    private fun addLinkedCardsSection(outItems: MutableList<BottomSheetItem>, context: Context) {
        outItems += SectionItem(id = "from-linked-card", titleRes = R.string.top_up_from_section_linked_cards)

        // sortedWith returns a new stable-sorted list, leaving externalCards itself unordered.
        viewModel.externalCards.sortedWith(CardBalanceComparator()).forEach { cardViewModel ->
            outItems += TwoLineIconItem(
                id = cardViewModel.cardId,
                title = cardViewModel.getTitleText(context.resources),
                description = if (viewModel.canTopUp || cardViewModel.isConfirmable) {
                    context.getText(R.string.top_up_from_item_linked_card_verification_caption)
                        .setSpan(ForegroundColorSpan(context.getColorCompat(R.color.wand_orange)))
                } else {
                    cardViewModel.getStatusCaption(dateFormatter, context.resources)
                        .setSpan(ForegroundColorSpan(cardViewModel.getStatusColor(context)))
                },
                iconRes = cardViewModel.blackAndWhiteLogoResId,
                action = {
                    presenter.onCardPicked(cardViewModel.card)
                }
            )
        }

        // The "link new card" row depends only on isTopUpAllowed. Its orange caption is added only
        // when external cards are allowed and is otherwise null.
        if (viewModel.isTopUpAllowed) {
            outItems += TwoLineIconItem(
                id = "link-new-card",
                titleRes = R.string.top_up_from_item_link_new_card,
                description = if (viewModel.isExternalCardsAllowed) {
                    context.getText(R.string.top_up_from_item_link_new_card_caption)
                        .setSpan(ForegroundColorSpan(context.getColorCompat(R.color.wand_orange)))
                } else null,
                iconRes = R.drawable.wand_ic_card_link_new,
                action = presenter::newCardClicked
            )
        }
    }

    private fun addStablecoinAndBankSections(items: MutableList<BottomSheetItem>) {
        // Throws when the account has no fiat account, before any stablecoin or bank row is added.
        val activeFiatAccount = viewModel.account.fiatAccount ?: throw IllegalArgumentException("Required value was null.")
        // The factory may return null. In that case the stablecoin header is skipped too, so no
        // empty section appears.
        transferTypeItemsFactory.createStablecoinItem(activeFiatAccount, { presenter.onTypePicked(PickerType.STABLE_COIN) })?.let {
            items += SectionItem(id = "top-up-from-stablecoins", titleRes = R.string.top_up_from_section_stablecoins)
            items += it
        }
        // another bank
        transferTypeItemsFactory.run {
            // The emptiness check drops the bank header when neither the local nor the SWIFT item is
            // available.
            listOfNotNull(
                createLocalBankTransferItem(activeFiatAccount, { presenter.onTypePicked(PickerType.LOCAL) }),
                createSwiftItem(activeFiatAccount, { presenter.onTypePicked(PickerType.INTERNATIONAL) })
            ).takeIf { it.isNotEmpty() }?.let {
                items += SectionItem(id = "bank-transfers", titleRes = R.string.top_up_from_section_another_bank)
                items += it
            }
        }
    }

    private fun addObdavexAccountsSection(
        outItems: MutableList<BottomSheetItem>,
        onExpandClicked: () -> Unit,
        context: Context
    ) {
        outItems += SectionItem(id = "from-obdavex-accounts", titleRes = R.string.top_up_from_section_obdavex_accounts)
        if (viewModel.isTransferAllowed) {
            // partition keeps the original order. The first list holds accounts that are not
            // hidden and the second the hidden ones, e.g. [A, B(hidden), C] gives allFrustrated
            // [A, C] and secondaries [B].
            val (allFrustrated, secondaries) = viewModel.accountsForExchange.partition { !it.account.hidden }
            allFrustrated.forEach { item ->
                outItems += createAccountItem(item, presenter::topUpFromAccount, context)
                // The hint is added right after its account row because it sticks to the item
                // above it.
                addFrozenBalanceHint(outItems, context, item, viewModel)
            }

            // Hidden accounts are listed when the user has expanded them. With no hidden accounts
            // the loop adds nothing and no expander row is shown. Otherwise a single "show hidden"
            // row calls onExpandClicked in place of the hidden rows.
            if (viewModel.expandHidden || secondaries.isEmpty()) {
                secondaries.forEach { item ->
                    outItems += createAccountItem(item, presenter::topUpFromAccount, context)
                    addFrozenBalanceHint(outItems, context, item, viewModel)
                }
            } else {
                outItems += TwoLineIconItem(
                    id = "show-hidden-accounts",
                    titleRes = R.string.top_up_from_item_show_hidden,
                    iconRes = R.drawable.wand_ic_chevron_down,
                    action = onExpandClicked
                )
            }
        } else {
            // Without transfer permission every account is listed in its original order, with no
            // hidden split and no frozen-balance hints.
            viewModel.accountsForExchange.forEach { item ->
                outItems += createAccountItem(item, presenter::topUpFromAccount, context)
            }
        }
    }

    private fun addFrozenBalanceHint(
        outItems: MutableList<BottomSheetItem>,
        context: Context,
        account: AccountWithSecondaryBalance,
        model: TopUpFromDialogViewModel
    ) {
        // A hint is produced only for WXT accounts, only when swaps are allowed, and only for a
        // strictly positive frozen amount; a frozen amount of 0 yields nothing.
        if (account.account.currency != Currency.WXT) return
        if (!model.isSwapAllowed) return
        val frozenBalance = account.account.ui.frozenAmount()
        if (frozenBalance > BigDecimal.ZERO) {
            outItems.add(
                TextItem(
                    id = "frozen-amount-hint-${account.account.id}",
                    title = context.getText(R.string.top_up_from_item_warning_about_frozen_balance)
                        .format(
                            "@",
                            balanceFormatter.formatTotal(account.account.balance?.copy(totalAmount = frozenBalance), true)
                                .setSpan(
                                    StyleSpan(Typeface.BOLD)
                                )
                        ),
                    stickTo = TextItem.StickPosition.TOP_ITEM
                )
            )
        }
    }

    private fun createAccountItem(
        account: AccountWithSecondaryBalance,
        onSelected: (Account) -> Unit,
        context: Context
    ): TwoLineIconItem {
        // The row id is the account id. The title is the total balance, the description is the
        // secondary balance formatted as a delta, and tapping passes the Account to onSelected.
        return TwoLineIconItem(
            id = account.account.id,
            title = balanceFormatter.formatTotal(account.account.balance, false),
            description = balanceFormatter.formatDelta(account.secondaryBalance),
            icon = AccountIconFactory.create(context, account.account.currency),
            action = { onSelected(account.account) }
        )
    }

}
