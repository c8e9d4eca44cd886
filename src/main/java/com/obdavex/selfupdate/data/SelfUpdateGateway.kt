/*
 * Gateway type adding nothing to SelfUpdateSource, implemented by SelfUpdateServiceImpl.
 */
package com.obdavex.selfupdate.data

interface SelfUpdateGateway : SelfUpdateSource
