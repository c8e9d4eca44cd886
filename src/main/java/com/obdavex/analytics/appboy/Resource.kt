package com.obdavex.analytics.appboy

/**
 * Pairs the subject exposed as the stream with its Appboy subscriber.
 */
data class Resource(
        val subject: io.reactivex.subjects.b_2<com.appboy.c.b_2>,
        val subscriber: com.appboy.c.c_2<com.appboy.c.b_2>)
