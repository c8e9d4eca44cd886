/*
 * Chooses the hide/unhide validation message for WxInvalidListOfAccountsException by its subtype,
 * with or without fiat accounts, and returns it as ErrorInfo.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.domain.ui.WxInvalidListOfAccountsException
import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class InvalidListOfAccountsMapper(errClass: KClass<WxInvalidListOfAccountsException>,
                                  private val resources: Resources
) : TypedErrorParser<WxInvalidListOfAccountsException>(errClass) {


    override fun parseError(err: WxInvalidListOfAccountsException): ErrorInfo {
        // This when has no else branch, so it compiles only while WithFiat and WithoutFiat cover
        // every subtype; a new subtype needs its own branch here.
        val errorResId = when (err) {
            is WxInvalidListOfAccountsException.WithFiat -> R.string.validation_error_hide_unhide_wrong_amount_of_accs_with_fiat
            is WxInvalidListOfAccountsException.WithoutFiat -> R.string.validation_error_hide_unhide_wrong_amount_of_accs_without_fiat
        }

        return ErrorInfo(resources.getText(errorResId))
    }

}
