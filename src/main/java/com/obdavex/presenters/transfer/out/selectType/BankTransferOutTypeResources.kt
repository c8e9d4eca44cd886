/*
 * Maps each BankTransferOutType to the icon and title resources used by the type list rows.
 */
package com.obdavex.presenters.transfer.out.selectType

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.R
import com.obdavex.model.bankTransfer.BankTransferOutType

@DrawableRes
fun BankTransferOutType.iconResId(): Int {
    // The when is the function's value and has no else, so it must cover every constant; a new
    // enum constant fails to compile here and in titleResId until it gets its own resource.
    return when (this) {
        BankTransferOutType.MYSELF -> R.drawable.ic_add_funds_transfer_type_myself
        BankTransferOutType.ANOTHER_PERSON -> R.drawable.ic_add_funds_transfer_type_another
        BankTransferOutType.BUSINESS -> R.drawable.ic_add_funds_transfer_type_business
    }
}

@StringRes
fun BankTransferOutType.titleResId(): Int {
    return when (this) {
        BankTransferOutType.MYSELF -> R.string.bank_transfer_out_type_myself
        BankTransferOutType.ANOTHER_PERSON -> R.string.bank_transfer_out_type_another_person
        BankTransferOutType.BUSINESS -> R.string.bank_transfer_out_type_business
    }
}
