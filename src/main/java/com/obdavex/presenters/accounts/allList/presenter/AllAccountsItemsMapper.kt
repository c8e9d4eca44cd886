/*
 * Turns the presenter's model into the flat list of bottom-sheet rows. When hiding accounts is
 * allowed, visible accounts come first and hidden accounts follow as their own section. That
 * section is either listed row by row or replaced by a single expand row, depending on the model's
 * expand flag. Each section is sorted with the shared account comparator, and every account row is
 * built by one helper that formats its balance and picks an icon by currency.
 */
package com.obdavex.presenters.accounts.allList.presenter

import android.content.Context
import app.res.drawable.AccountIconFactory
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.hidden
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.comparators.CommonAccountComparator
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class AllAccountsItemsMapper(
    private val context: Context,
    private val balanceAmountFormatter: BalanceAmountFormatter,
    private val accountComparator: CommonAccountComparator
) {
    /**
     * Both callbacks are attached to the rows, not called here: onItemClicked receives the tapped
     * account and onExpandClicked fires from the expand row.
     */
    fun buildItems(
        model: AllAccountsPresenter.InitModel,
        onItemClicked: (Account) -> Unit,
        onExpandClicked: () -> Unit
    ): List<BottomSheetItem> {
        val result = mutableListOf<BottomSheetItem>()

        // The check is the allowed status of the hiding-accounts action. When it is not allowed,
        // hidden accounts are mixed into one sorted list with the rest.
        if (model.hasHiddenAccounts()) {
            addVisibleAccounts(result, model, onItemClicked)
            addHiddenSection(result, model, onExpandClicked, onItemClicked)
        } else {
            addAllAccounts(result, model, onItemClicked)
        }

        return result
    }

    /**
     * Accounts flagged hidden are dropped here because addHiddenSection adds them after this
     * block.
     */
    private fun addVisibleAccounts(
        result: MutableList<BottomSheetItem>,
        model: AllAccountsPresenter.InitModel,
        onItemClicked: (Account) -> Unit
    ) = model.accs
        .filterNot { it.account.hidden }
        .sortedWith(accountComparator)
        .map { toListItem(it, onItemClicked) }
        .run(result::addAll)

    /**
     * Example: with 2 visible and 3 hidden accounts, while not expanded the sheet shows 3 rows,
     * the 2 accounts plus the expand row; once expanded it shows all 5 accounts.
     */
    private fun addHiddenSection(
        result: MutableList<BottomSheetItem>,
        model: AllAccountsPresenter.InitModel,
        onExpandClicked: () -> Unit,
        onItemClicked: (Account) -> Unit
    ) {
        // If there are no hidden accounts, the branch below adds nothing and no expand row is
        // shown.
        val hiddenAccounts = model.accs
            .filter { it.account.hidden }
            .sortedWith(accountComparator)

        // Hidden accounts stay collapsed behind a single expand item until expanded
        if (model.expandHidden || hiddenAccounts.isEmpty()) {
            hiddenAccounts
                .map { toListItem(it, onItemClicked) }
                .forEach(result::add)
        } else {
            result += TwoLineIconItem(
                id = "show-hidden-accounts",
                titleRes = R.string.all_accounts_item_show_hidden,
                iconRes = R.drawable.wand_ic_chevron_down,
                action = onExpandClicked
            )
        }
    }

    private fun addAllAccounts(
        result: MutableList<BottomSheetItem>,
        model: AllAccountsPresenter.InitModel,
        onItemClicked: (Account) -> Unit
    ) = model.accs
        .sortedWith(accountComparator)
        .map { toListItem(it, onItemClicked) }
        .run(result::addAll)

    /**
     * The row id comes from the view model, and the click lambda passes back the wrapped account
     * rather than the view model.
     */
    private fun toListItem(account: AccountViewModel, onItemClicked: (Account) -> Unit) = TwoLineIconItem(
        id = account.id,
        title = account.getTitle(context.resources),
        description = balanceAmountFormatter.format(account.account.balance, false),
        icon = AccountIconFactory.create(context, account.currency),
        action = { onItemClicked(account.account) }
    )
}
