package com.obdavex.domain.accounts

/**
 * Why an account action is offered as it is; parcelled by name.
 */
enum class AccountActionType {
    NONE
}
