/*
 * Builds a fixed card limits table as a three-column grid by overriding the grid layout's row,
 * column and cell hooks. Each cell comes from one enum entry, taken in declaration order. Each row
 * holds an operation title, a low-limit value and a high-limit value, and high-limit cells are
 * shaded. Entries with a layout inflate a view and may get an id and title text, while entries
 * without one become blank spacer views.
 */
package com.obdavex.presenters.cardLimits.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import com.obdavex.R

class CardLimitsTableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardLimitsGridLayout(context, attrs)  {

    /**
     * Declaration order is layout order, because ordinal n becomes cell n and every three entries
     * form one row. Adding, removing or reordering entries shifts every later cell, and the count
     * must stay at 42 to match 14 rows of 3. A null field means that step is skipped for the cell.
     */
    private enum class CardLimitRow(@LayoutRes val layout: Int? = null,
                                    @IdRes val id: Int? = null,
                                    @StringRes val text: Int? = null,
                                    @ColorRes val background: Int? = null) {

        OPERATION_HEADER(R.layout.card_limits_operation_header),
        LOW_HEADER(R.layout.card_limit_table_operations_low_header),
        HIGH_HEADER(R.layout.card_limit_table_operations_high_header),
        LOAD_TITLE(R.layout.card_limits_green_title),
        /**
         * This entry has no layout, so it becomes a blank spacer beside the LOAD_TITLE header;
         * LOAD_HIGH is blank too but still gets the high-limit shading.
         */
        LOAD_LOW,
        LOAD_HIGH(background = R.color.high_limits_background),
        PER_TRANSACTION(R.layout.card_limits_operation_title, text = R.string.card_limits_table_per_transaction_title),
        PER_TRANSACTION_LOW(R.layout.card_limits_value, R.id.per_transaction_low),
        PER_TRANSACTION_HIGH(R.layout.card_limits_value, R.id.per_transaction_high, background = R.color.high_limits_background),
        DAY_LOAD(R.layout.card_limits_operation_title, text = R.string.card_limits_table_day_title),
        DAY_LOAD_LOW(R.layout.card_limits_value, R.id.per_day_load_low),
        DAY_LOAD_HIGH(R.layout.card_limits_value, R.id.per_day_load_high, background = R.color.high_limits_background),
        LIFETIME(R.layout.card_limits_operation_title, text = R.string.card_limits_table_lifetime_title),
        LIFETIME_LOW(R.layout.card_limits_value, R.id.per_lifetime_load_low),
        LIFETIME_HIGH(R.layout.card_limits_value, R.id.per_lifetime_load_high, background = R.color.high_limits_background),
        LINKED_CARDS(R.layout.card_limits_operation_title_with_padding, text = R.string.card_limits_table_linked_cards_limits_title),
        LINKED_CARDS_LOW(R.layout.card_limits_value_with_padding, R.id.linked_cards_low),
        LINKED_CARDS_HIGH(R.layout.card_limits_value_with_padding, R.id.linked_cards_high, background = R.color.high_limits_background),
        WITHDRAWAL(R.layout.card_limits_green_title, text = R.string.card_limits_table_withdrawal_title),
        WITHDRAWAL_LOW,
        WITHDRAWAL_HIGH(background = R.color.high_limits_background),
        LIFETIME_WITHDRAWAL(R.layout.card_limits_operation_title_bold, text = R.string.card_limits_table_lifetime_value),
        LIFETIME_WITHDRAWAL_LOW(R.layout.card_limits_value, R.id.per_lifetime_withdrawal_low),
        LIFETIME_WITHDRAWAL_HIGH(R.layout.card_limits_value, R.id.per_lifetime_withdrawal_high, background = R.color.high_limits_background),
        POS_EPOS(R.layout.card_limits_operation_title_bold, text = R.string.card_limits_table_pos_epos_title),
        POS_EPOS_LOW,
        POS_EPOS_HIGH(background = R.color.high_limits_background),
        DAY_POS(R.layout.card_limits_operation_title, text = R.string.card_limits_table_day_title),
        DAY_POS_LOW(R.layout.card_limits_value, R.id.per_day_pos_low),
        DAY_POS_HIGH(R.layout.card_limits_value, R.id.per_day_pos_high, background = R.color.high_limits_background),
        ATM(R.layout.card_limits_operation_title_bold, text = R.string.card_limits_table_atm_title),
        ATM_LOW,
        ATM_HIGH(background = R.color.high_limits_background),
        ATM_COUNT_TITLE(R.layout.card_limits_operation_title, text = R.string.card_limits_table_count_title),
        ATM_COUNT_LOW(R.layout.card_limits_value, R.id.count_withdrawal_low),
        ATM_COUNT_HIGH(R.layout.card_limits_value, R.id.count_withdrawal_high, background = R.color.high_limits_background),
        TRANSACTION_TITLE(R.layout.card_limits_operation_title, text = R.string.card_limits_table_transaction_title),
        TRANSACTION_LOW(R.layout.card_limits_value, R.id.transaction_withdrawal_low),
        TRANSACTION_HIGH(R.layout.card_limits_value, R.id.transaction_withdrawal_high, background = R.color.high_limits_background),
        DAY_ATM(R.layout.card_limits_operation_title_with_padding, text = R.string.card_limits_table_day_title),
        DAY_ATM_LOW(R.layout.card_limits_value_with_padding, R.id.per_day_withdrawal_low),
        DAY_ATM_HIGH(R.layout.card_limits_value_with_padding, R.id.per_day_withdrawal_high, background = R.color.high_limits_background)
    }

    // 42 cells laid out in 3 columns
    override fun getRowCount() = 14

    /**
     * Every row has the same width, so the row argument is ignored.
     */
    override fun getColumnCount(row: Int) = 3

    override fun getCellView(index: Int): View {
        // The index is used directly as an ordinal. For example, index 4 is LOAD_LOW, the middle
        // cell of the second row. An index of 42 or more throws on the array access.
        val limitRow = CardLimitRow.values()[index]
        val v = limitRow.layout?.let {
            // Because the view is inflated with a null parent, the root layout parameters from the
            // XML are not applied.
            LayoutInflater.from(context).inflate(it, null).apply {
                // The id and text are set only when the inflated root is a TextView; otherwise the
                // cast yields null and the step is skipped.
                limitRow.id?.let { (this as? TextView)?.id = it }
                // The label picks the table's context, because inside apply the receiver is the
                // inflated view.
                limitRow.text?.let { (this as? TextView)?.text = this@CardLimitsTableLayout.context.getString(it) }
            }
        } ?: run {
            // Blank cells fill their table cell, so a background colour, when one is set, covers
            // the whole cell.
            View(context).apply { layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT) }
        }

        // This is applied after either branch, so blank and inflated cells alike get the
        // high-limit colour, replacing any background from the layout.
        limitRow.background?.let { v.setBackgroundResource(it) }

        return v
    }
}
