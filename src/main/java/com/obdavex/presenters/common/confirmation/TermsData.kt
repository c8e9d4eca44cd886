/*
 * Bundles a terms checkbox's label, checked state, link-tap callback and toggle callback.
 */
package com.obdavex.presenters.common.confirmation

import com.obdavex.R

data class TermsData(
    val labelResId: Int = R.string.money_operation_confirmation_label_accept_terms,
    val linkAction: () -> Unit,
    val checkboxAction: (Boolean) -> Unit,
    val checked: Boolean
)
