/*
 * Empty router contract that gives this screen's router its own injectable type.
 */
package com.obdavex.presenters.accounts.manage

interface ManageAccountsRouterContract
