/*
 * Marker interface letting account transactions be used wherever a Transaction is expected.
 */
package com.obdavex.model.notifications

interface AccountTransactionI : Transaction
