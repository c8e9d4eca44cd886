package com.obdavex.presenters.qrCode.display.view

import android.os.Bundle
import app.activity.setUpMaxBrightness
import c.c.a.k_2
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.qrcode.QrCodeGenerator
import com.obdavex.presenters.qrCode.args.QRCodeArgsMarker
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.setCloseNavigation
import kotlinx.android.synthetic.main.activity_view_qr_code.*

class ViewQRCodeActivity : BaseActivity(), QRCodeArgsMarker {

    // Must be assigned before initialize runs, or reading it throws.
    lateinit var args: ViewQRCodeArgs

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_view_qr_code)
        enableHomeButtons()
        setCloseNavigation()
        title = args.title
        tvMessage.text = args.message
        setUpMaxBrightness()
        val root = imgQrCode
        // Loads args.data into imgQrCode through QrCodeGenerator's loader factory with a fade-in.
        // QrCodeLoadListener handles the outcome.
        k_2.b(root.context)
            .a(QrCodeGenerator.QrCodeLoaderFactory(root.context))
            .a(args.data)
            .a_8(android.R.anim.fade_in)
            .a_10(QrCodeLoadListener(this))
            .a(root)
    }
}
