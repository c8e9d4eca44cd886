/*
 * Forwards a checkbox change to the owner's terms checkbox action. Nothing happens when termsData
 * or its action is null.
 */
package com.obdavex.presenters.common.confirmation

import android.widget.CompoundButton

internal class CheckedChangeListener(private val owner: MoneyOperationDetails) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        owner.termsData?.checkboxAction?.invoke(isChecked)
    }
}
