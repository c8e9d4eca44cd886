package com.obdavex.presenters.notifications.list.common.view

import c.c.a.h.b.j_2

/**
 * Both callbacks always return false and do nothing else.
 */
class NoOpImageRequestListener : c.c.a.h.d_2<String, c.c.a.d.d.a.b_2> {

    override fun a(e: Exception, model: String, target: j_2<c.c.a.d.d.a.b_2>, isFirstResource: Boolean): Boolean = false
    override fun a(resource: c.c.a.d.d.a.b_2, model: String, target: j_2<c.c.a.d.d.a.b_2>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean = false
}
