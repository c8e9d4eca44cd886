/*
 * Binds the card service implementation to CardManagement by returning it unchanged.
 */
package com.obdavex.accounts

class AccountsServiceBinder {
    fun bindAccountsService(service: CardServiceImpl): CardManagement = service
}
