/*
 * Repository contract that adds nothing beyond the data source's ping and whoAmI.
 */
package com.obdavex.ping.data

interface PingRepository : PingDataSource
