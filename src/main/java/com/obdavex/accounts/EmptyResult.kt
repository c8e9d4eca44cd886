/*
 * Fieldless marker Event that each completeEvent lambda in FreshenerProviderImpl creates.
 */
package com.obdavex.accounts

import com.obdavex.di.cache.Event

class EmptyResult : Event
