package com.obdavex.ping.data

// Exposes the data source as a repository by delegating every call to it.
internal class PingDataSourceDelegate(
    private val pingDataSource: PingDataSource
) : PingRepository, PingDataSource by pingDataSource
