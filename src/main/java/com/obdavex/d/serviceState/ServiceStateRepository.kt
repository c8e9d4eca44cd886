/*
 * The repository contract is the same as the data source contract.
 */
package com.obdavex.d.serviceState

interface ServiceStateRepository : ServiceStateDataSource
