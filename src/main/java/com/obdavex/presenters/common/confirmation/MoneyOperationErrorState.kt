/*
 * Error text plus the title and action of the button that replaces the regular one.
 */
package com.obdavex.presenters.common.confirmation

data class MoneyOperationErrorState(
        val message: CharSequence,
        val buttonTitle: CharSequence,
        val buttonAction: () -> Unit
)
