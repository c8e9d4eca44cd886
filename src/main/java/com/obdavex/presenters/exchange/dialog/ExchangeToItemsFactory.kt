/*
 * Turns a dialog view model into bottom-sheet items: a section header, then one row per exchange
 * account, with hidden accounts optionally folded behind a single expand row.
 */
package com.obdavex.presenters.exchange.dialog

import android.content.Context
import app.res.drawable.AccountIconFactory
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.hidden
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class ExchangeToItemsFactory(
	private val context: Context,
	private val balanceAmountFormatter: BalanceAmountFormatter
) {

	fun buildItems(
		func: (Account) -> Unit,
		onExpandClicked: () -> Unit,
		viewModel: ExchangeDialogViewModel
	): List<BottomSheetItem> {

		val resultBuilder = mutableListOf<BottomSheetItem>()

		// Returns an empty list, without even the header, when exchange is not possible.
		if (!viewModel.canExchange()) return resultBuilder

		resultBuilder +=
			SectionItem(
				id = "obdavex-account-section",
				titleRes = R.string.exchange_to_section_obdavex_accounts
			)

		if (viewModel.canExpand()) {
			// groupBy omits keys that have no entries, so the elvis fallbacks supply empty lists,
			// and each group keeps the input order. For example, accounts A, B (hidden) and C with
			// expandHidden false give the header, A, C and the expand row.
			val (hidden, nonHidden) = viewModel.accountsForExchange.groupBy { it.account.hidden }
				.let { Pair(it[true] ?: emptyList(), it[false] ?: emptyList()) }

			nonHidden.mapTo(resultBuilder) { buildItem(it, func) }

			// An empty hidden group takes this branch and adds nothing, so the expand row never
			// appears without hidden accounts.
			if (viewModel.expandHidden || hidden.isEmpty()) {
				hidden.mapTo(resultBuilder) { buildItem(it, func) }

			} else {
				// Hidden accounts stay collapsed behind a single expand item
				resultBuilder += TwoLineIconItem(
					id = "show-hidden-accounts",
					titleRes = R.string.exchange_to_item_show_hidden,
					iconRes = R.drawable.wand_ic_chevron_down,
					action = onExpandClicked
				)
			}

		} else {
			// Without the hiding permission, hidden and visible accounts stay mixed in the given
			// order.
			viewModel.accountsForExchange.mapTo(resultBuilder) { buildItem(it, func) }
		}

		return resultBuilder
	}

	private fun buildItem(
		item: AccountWithSecondaryBalance,
		onAccountClicked: (Account) -> Unit
	): BottomSheetItem {

		// The row id is the account id, and a click passes the whole account to the callback.
		return TwoLineIconItem(
			id = item.account.id,
			title = balanceAmountFormatter.formatTotal(item.account.balance, false),
			description = balanceAmountFormatter.formatDelta(item.secondaryBalance),
			icon = AccountIconFactory.create(context, item.account.currency),
			action = { onAccountClicked(item.account) }
		)
	}
}
