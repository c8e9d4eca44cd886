/*
 * Action modes that account state factories attach to each rendered account state.
 */
package com.obdavex.presenters.accountDetails.presenter

enum class AccountActionState {

    ACTIVE,
    ACTIVE_ONLY,
    GET_VERIFY,
    CONTACT_SUPPORT,
    NEED_ACTIVATE,
    NOT_ALLOWED
}
