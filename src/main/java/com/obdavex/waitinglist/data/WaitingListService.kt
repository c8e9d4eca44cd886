package com.obdavex.waitinglist.data

/**
 * Adds no members; the module binds this service type to the repository.
 */
interface WaitingListService : WaitingListDataSource
