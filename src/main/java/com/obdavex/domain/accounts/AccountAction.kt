package com.obdavex.domain.accounts

/**
 * An action shown on an account's details; sealed so a when over it stays exhaustive.
 */
sealed class AccountAction : ParcelableAction()
