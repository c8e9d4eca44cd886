/*
 * Exposes a SelfUpdateSource as SelfUpdateGateway by delegating every call to it.
 */
package com.obdavex.selfupdate.data

class SelfUpdateServiceImpl(private val selfUpdateDataSource: SelfUpdateSource) : SelfUpdateGateway, SelfUpdateSource by selfUpdateDataSource
