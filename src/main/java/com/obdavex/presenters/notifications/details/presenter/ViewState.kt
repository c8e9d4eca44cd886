/*
 * Holds what the notification details screen shows: header texts, icon, date, two amounts, an
 * optional button, the notification id and the rows. Every field has a default, so ViewState() is
 * a valid empty state.
 */
package com.obdavex.presenters.notifications.details.presenter

data class ViewState(
        val title: CharSequence? = null,
        val subTitle: CharSequence? = null,
        val icon: Icon = Icon(),
        val dateTime: CharSequence? = null,
        val primaryAmount: PrimaryAmount = PrimaryAmount(),
        val secondaryAmount: SecondaryAmount = SecondaryAmount(),
        val button: ButtonData? = null,
        val notificationId: String? = null,
        val rows: List<Row> = listOf()
) {

    companion object {
        // Each builder returns either a single Row or a collection of rows; other results are skipped.
        fun flattenRows(vararg rows: () -> Any?): List<Row> =
                rows.fold(mutableListOf<Row>()) { acc: MutableList<Row>, fn: () -> Any? ->
                    val returnsValue = fn.invoke()
                    // Collection elements are not checked, so builders must return only Row items.
                    // For example, lambdas returning row A, then null, then listOf(B, C) give [A,
                    // B, C], in that order.
                    when (returnsValue) {
                        is Collection<*> -> acc.addAll(returnsValue as Collection<Row>)
                        is Row -> acc.add(returnsValue)
                    }
                    acc
                }
    }
}
