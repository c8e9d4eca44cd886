package com.obdavex.domain.accounts.sync

/**
 * The accounts' synchronisation as the session graph exposes it; nothing calls a member of it.
 */
interface AccountsSyncer
