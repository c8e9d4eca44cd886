package com.obdavex.presenters.qrCode.display.view

import c.c.a.d.d.a.b_2
import c.c.a.h.b.j_2
import c.c.a.h.d_2

class QrCodeLoadListener internal constructor(
    private val activity: ViewQRCodeActivity
) : d_2<String, b_2> {

    /**
     * The callback that carries the load exception finishes the activity rather than leaving an
     * empty QR screen.
     */
    override fun a(
        e: Exception?,
        model: String?,
        target: j_2<b_2>,
        isFirstResource: Boolean
    ): Boolean {
        activity.finish()
        return true
    }

    /**
     * A successful load needs no extra handling here.
     */
    override fun a(
        resource: b_2,
        model: String,
        target: j_2<b_2>,
        isFromCache: Boolean,
        isFirstResource: Boolean
    ): Boolean = false
}
