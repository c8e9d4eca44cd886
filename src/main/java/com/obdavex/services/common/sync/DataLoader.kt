package com.obdavex.services.common.sync

import io.reactivex.Maybe

interface DataLoader<T> {

    /**
     * <p>Loads or returns ongoing loading Maybe. Returned Maybe is observed on the scheduler.</p>
     */
    fun load(): Maybe<T>

    /**
     * <p>Cancels load and notify about it with InterruptedException</p>
     */
    fun cancel()
}
