/*
 * Builds a camera scanner for one currency, giving it that currency's CryptoUri and the shared
 * screen helpers.
 */
package com.obdavex.core.components.crypto

import com.obdavex.BaseActivity
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.model.currency.Currency

class QrScannerFactory(private val cryptoUriMap: CryptoUriRegistry,
                       private val lifecycleComponent: LifecycleComponent,
                       private val inAppPush: InAppPush,
                       private val activity: BaseActivity)
{
    fun create(currency: Currency, tag: String): QrScanner
    {
        // Equal tags yield equal request codes, so two scanners with the same tag on one lifecycle
        // component would both react to a single result.
        return CameraQrScanner(cryptoUriMap.getCryptoUri(currency), lifecycleComponent, inAppPush, activity, tag)
    }
}
