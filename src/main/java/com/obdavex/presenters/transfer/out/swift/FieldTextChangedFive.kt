/*
 * Forwards every edit of the field it watches to the presenter's onInputChanged and ignores the
 * text. invoke lets it be used as an (Editable) -> Unit.
 */
package com.obdavex.presenters.transfer.out.swift

import android.text.Editable

internal class FieldTextChangedFive(private val fragment: BankTransferOutSwiftFragment) : (Editable) -> Unit {

    fun onTextChanged(editable: Editable) {
        fragment.presenter.onInputChanged()
    }

    override fun invoke(editable: Editable) {
        onTextChanged(editable)
    }
}
