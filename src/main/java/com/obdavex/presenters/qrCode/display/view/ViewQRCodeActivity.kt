package com.obdavex.presenters.qrCode.display.view

import android.os.Bundle
import app.activity.setUpMaxBrightness
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.qrcode.QrCodeGenerator
import com.obdavex.presenters.qrCode.args.QRCodeArgsMarker
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs
import com.obdavex.setCloseNavigation
import kotlinx.android.synthetic.main.activity_view_qr_code.*
import java.io.InputStream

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
        // Glide keeps the loader in its registry, so it holds the application context, not this activity.
        Glide.get(root.context).registry.replace(QrCodeGenerator.QrCodeText::class.java, InputStream::class.java,
            QrCodeGenerator.QrCodeLoaderFactory(root.context.applicationContext))
        Glide.with(root.context)
            .load(QrCodeGenerator.QrCodeText(args.data))
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .listener(QrCodeLoadListener(this))
            .into(root)
    }
}
