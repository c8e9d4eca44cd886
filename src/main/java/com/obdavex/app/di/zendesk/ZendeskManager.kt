package com.obdavex.app.di.zendesk

import com.obdavex.realtime.PushHook
import com.obdavex.utils.Resettable
import io.reactivex.Completable

/**
 * The support chat: it takes the push token and chat pushes, is set up on start, and is prepared
 * with the visitor and the given extras before the chat opens.
 */
interface ZendeskManager : PushHook, Resettable {

    fun prepareWithExtras(extras: ZendeskParams): Completable

    fun initialize()
}
