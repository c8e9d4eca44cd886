/*
 * Turns a loaded InitModel into the rows of a bottom sheet for managing accounts. buildItems adds
 * an optional hint, then one switch row per account, then rows for currencies that can still be
 * opened. Section headers are added only when there are currency rows. Clicks are not handled
 * here: they go to the callbacks passed in, so the caller owns every state change. Pending
 * per-account entries in the model's changes map decide whether each switch is checked and whether
 * it can be toggled.
 */
package com.obdavex.presenters.accounts.manage.presenter

import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isBonusAccount
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.Changes
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconActionItem
import com.garnodor.wand.bottomsheet.TwoLineIconSwitchItem
import com.obdavex.presenters.currency.getCurrencyName
import com.obdavex.presenters.comparators.CommonAccountComparator
import app.res.drawable.AccountIconFactory

class ManageAccountsItemBuilder(
    private val context: Context,
    private val balanceAmountFormatter: BalanceAmountFormatter,
    private val accountsComparator: CommonAccountComparator
) {

    /**
     * Result order is hint, accounts, then currencies; e.g. with hiding allowed, two accounts and
     * one openable currency: hint, active header, 2 account rows, inactive header, 1 currency row.
     */
    fun buildItems(
        model: InitModel,
        onSwitchClicked: (Account, Boolean) -> Unit,
        onVirtualCurrencyClicked: (Currency) -> Unit
    ): List<BottomSheetItem> {
        val itemsList = mutableListOf<BottomSheetItem>()

        // The same hiding-accounts permission also decides in buildAccountItems whether switches
        // can be toggled.
        if (model.actions.uiActions.hidingAccounts.status.isAllowed) {
            itemsList.add(TextItem(id = "hide-accounts-hint", titleRes = R.string.manage_accounts_caption))
        }

        val activeItems = buildAccountItems(model, onSwitchClicked)
        val inactiveItems = buildCurrencyItems(model, onVirtualCurrencyClicked)

        // Headers appear only when there are two groups to separate; with no openable currencies
        // the account rows are listed without any header.
        when {
            inactiveItems.isEmpty() -> {
                itemsList += activeItems
            }
            else -> {
                itemsList += SectionItem("active-accounts", R.string.manage_accounts_section_active)
                itemsList += activeItems
                itemsList += SectionItem("inactive-accounts", R.string.manage_accounts_section_inactive)
                itemsList += inactiveItems
            }
        }

        return itemsList
    }

    /**
     * Returns an empty list when every offered currency already has an account or none is allowed,
     * which in turn drops both section headers in buildItems.
     */
    private fun buildCurrencyItems(
        model: InitModel,
        onVirtualCurrencyClicked: (Currency) -> Unit
    ): List<BottomSheetItem> {
        // currencies maps each currency to a status; destructuring an entry yields its key, and
        // the surviving keys are sorted by the currencies' natural order so rows come out in a
        // fixed order.
        val virtualAccountsAction = model.actions.virtualAccounts.orderAction
        // Currencies that have no account yet and are allowed to be opened
        return virtualAccountsAction.currencies
            .filterNot { (currency) -> model.accounts.any { it.currency == currency } }
            .filter { it.value.isAllowed }
            .keys
            .sorted()
            .map { currency ->
                buildAddCurrencyItem(currency, onVirtualCurrencyClicked)
            }
    }

    /**
     * Accounts are sorted with the injected comparator. An account with no entry in the changes
     * map gets Changes(true, null), so its switch is enabled and its checked state comes from the
     * account itself.
     */
    private fun buildAccountItems(
        model: InitModel,
        onSwitchClicked: (Account, Boolean) -> Unit
    ): List<BottomSheetItem> {
        return model.accounts.sortedWith(accountsComparator).map { account ->
            val clickable = model.actions.uiActions.hidingAccounts.status.isAllowed
            val changes = model.changesMap[account.id] ?: Changes(true, null)
            buildAccountItem(account, clickable, changes, onSwitchClicked)
        }
    }

    /**
     * enabled is the screen-wide permission and changes.enabled the per-account one, and the
     * switch can be toggled only when both are true. With no recorded checked value, bonus
     * accounts show unchecked and all others checked.
     */
    private fun buildAccountItem(
        account: AccountViewModel,
        enabled: Boolean,
        changes: Changes,
        onSwitchClicked: (Account, Boolean) -> Unit
    ): BottomSheetItem {
        // The id prefixes differ for account and currency rows, so the two kinds cannot produce
        // the same id.
        return TwoLineIconSwitchItem(
            id = "account-${account.id}",
            title = account.getDisplayName(context.resources),
            icon = AccountIconFactory.create(context, account.currency),
            description = balanceAmountFormatter.formatTotal(account.account.balance, withSign = false),
            switchChecked = changes.checked ?: !account.account.isBonusAccount,
            switchEnabled = changes.enabled && enabled,
            switchVisible = true,
            onSwitch = { checked -> onSwitchClicked(account.account, checked) }
        )
    }

    /**
     * The row for a currency without an account only reports that currency to the callback when
     * its action is tapped.
     */
    private fun buildAddCurrencyItem(
        currency: Currency,
        onVirtualCurrencyClicked: (Currency) -> Unit
    ): BottomSheetItem {
        return TwoLineIconActionItem(
            id = "add-currency-${currency.code}",
            title = getCurrencyName(currency, context.resources),
            icon = AccountIconFactory.create(context, currency),
            actionRes = R.drawable.wand_ic_button_add,
            actionAction = { onVirtualCurrencyClicked(currency) }
        )
    }
}
