/*
 * Builds the rows of the top-up account picker bottom sheet from a picker view model. buildItems
 * always starts with a section header, keeps only the accounts the view model allows paying with,
 * and then picks one of three layouts: an empty-list note, a list whose hidden accounts sit behind
 * an expand row, or a flat list. Each account row comes from createAccountItem, which shows either
 * a verification caption or the signed balance. The click callbacks passed in are wired into the
 * rows, so the caller decides what a tap does.
 */
package com.obdavex.presenters.checkout.accountPicker

import android.content.Context
import android.text.style.ForegroundColorSpan
import app.context.getColorCompat
import app.res.drawable.AccountIconFactory
import app.spans.setSpan
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.hidden
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class TopUpAccountListItemFactory(
    private val context: Context,
    private val balanceAmountFormatter: BalanceAmountFormatter
) {

    fun buildItems(
        onExpandClicked: () -> Unit,
        onAccountClicked: (Account) -> Unit,
        viewModel: TopUpAccountPickerViewModel
    ): List<BottomSheetItem> {
        val items = mutableListOf<BottomSheetItem>()
        // The header is added in every case, even when no account can be selected.
        items += SectionItem("to-obdavex-accounts", R.string.top_up_to_section_obdavex_accounts)

        // Keeps the order from getAccounts; an account failing canPayWithAccount gets no row at
        // all.
        val selectableAccounts = viewModel.getAccounts().filter(viewModel::canPayWithAccount)

        // Branches are tried in order, so an empty selection wins over global top-up: with no
        // selectable accounts, only the header and the note appear.
        when {
            selectableAccounts.isEmpty() -> {
                items += TextItem(
                    "empty-accounts-list-note",
                    R.string.top_up_to_obdavex_accounts_empty_message
                )
            }
            // Splitting by the hidden flag happens only when global top-up is allowed; in the else
            // branch, hidden accounts are listed like all the others.
            viewModel.canTopUpGlobally() -> {
                addGroupedAccounts(
                    items,
                    selectableAccounts,
                    onAccountClicked = { onAccountClicked.invoke(it) },
                    viewModel = viewModel,
                    onExpandClicked = onExpandClicked
                )
            }
            else -> {
                addAccounts(items, selectableAccounts, onAccountClicked = { onAccountClicked.invoke(it) }, viewModel = viewModel)
            }
        }

        return items
    }

    private fun createAccountItem(
        account: Account,
        onAccountClicked: (Account) -> Unit,
        viewModel: TopUpAccountPickerViewModel): TwoLineIconItem {

        // True when either the account can be selected or card top-up is allowed; in that case the
        // row's description is the orange caption rather than the balance.
        val verificationRequired =
            viewModel.canSelectAccount(account) || viewModel.isCardTopUpAllowed()

        // The caption built here is not used; the subtitle below builds its own.
        if (verificationRequired) {
            context.getText(R.string.top_up_to_account_verification_caption).run {
                setSpan(ForegroundColorSpan(context.getColorCompat(R.color.wand_orange)))
            }
        }

        // The title comes from an AccountViewModel wrapping the account, the icon depends only on
        // the account's currency, and a tap calls onAccountClicked with this account.
        return TwoLineIconItem(
            id = account.id,
            title = account.let(::AccountViewModel).getTitle(context.resources),
            description = if (verificationRequired) {
                context.getText(R.string.top_up_to_account_verification_caption).run {
                    setSpan(ForegroundColorSpan(context.getColorCompat(R.color.wand_orange)))
                }
            } else {
                // The balance is shown with its sign.
                balanceAmountFormatter.format(account.balance, withSign = true)
            },
            icon = AccountIconFactory.create(context, account.currency),
            action = { onAccountClicked.invoke(account) }
        )
    }

    private fun addAccounts(
        items: MutableList<BottomSheetItem>,
        accounts: List<Account>,
        onAccountClicked: (Account) -> Unit,
        viewModel: TopUpAccountPickerViewModel
    ) {
        accounts.forEach {
            items += createAccountItem(it, onAccountClicked, viewModel)
        }
    }

    private fun addGroupedAccounts(
        items: MutableList<BottomSheetItem>,
        accounts: List<Account>,
        onAccountClicked: (Account) -> Unit,
        viewModel: TopUpAccountPickerViewModel,
        onExpandClicked: () -> Unit
    ) {
        // Splits the accounts by their hidden flag, keeping each group's order; orEmpty yields an
        // empty list for a missing group. For example, A visible, B hidden and C visible give
        // visible [A, C] and hidden [B].
        val (visible, hidden) = accounts.groupBy(Account::hidden)
            .let { it[false].orEmpty() to it[true].orEmpty() }

        visible.forEach {
            items += createAccountItem(it, onAccountClicked, viewModel)
        }

        // Hidden accounts follow the visible ones when the view model reports them expanded or
        // when there are none; otherwise a single expand row stands in for them. For example, two
        // hidden accounts that are not expanded give one expand row.
        if (viewModel.isExpandHidden() || hidden.isEmpty()) {
            hidden.forEach {
                items += createAccountItem(it, onAccountClicked, viewModel)
            }
        } else {
            // This row only calls onExpandClicked; the hidden accounts appear only once items are
            // built again from a view model whose isExpandHidden is true.
            items += TwoLineIconItem(
                id = "show-hidden-accounts",
                titleRes = R.string.top_up_to_item_show_hidden,
                iconRes = R.drawable.wand_ic_chevron_down,
                action = onExpandClicked
            )
        }
    }
}
