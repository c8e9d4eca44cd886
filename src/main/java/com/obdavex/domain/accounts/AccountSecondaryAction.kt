package com.obdavex.domain.accounts

/**
 * An action offered for an account in the accounts list (top up, send, exchange).
 */
sealed class AccountSecondaryAction : ParcelableAction()
