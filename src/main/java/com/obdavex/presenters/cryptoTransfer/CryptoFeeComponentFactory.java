/*
 * Builds a QrScanner for the destination address: get() fetches a QrScannerFactory and the
 * CryptoTransferArgs and returns the scanner that the module's provideDestinationAddressScanner
 * creates from them.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.components.crypto.QrScanner;
import com.obdavex.core.components.crypto.QrScannerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoFeeComponentFactory implements Factory<QrScanner> {
    private final CryptoTransferAddressModule module;
    /**
     * Supplies the QrScannerFactory passed first to provideDestinationAddressScanner.
     */
    private final Provider<QrScannerFactory> calculatorProvider;
    /**
     * Supplies the CryptoTransferArgs passed second.
     */
    private final Provider<CryptoTransferArgs> presenterProvider;

    public CryptoFeeComponentFactory(CryptoTransferAddressModule module, Provider<QrScannerFactory> calculatorProvider, Provider<CryptoTransferArgs> presenterProvider) {
        this.module = module;
        this.calculatorProvider = calculatorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public QrScanner get() {
        return provideCryptoFeeComponent(this.module, this.calculatorProvider.get(), this.presenterProvider.get());
    }

    public static CryptoFeeComponentFactory create(CryptoTransferAddressModule module, Provider<QrScannerFactory> calculatorProvider, Provider<CryptoTransferArgs> presenterProvider) {
        return new CryptoFeeComponentFactory(module, calculatorProvider, presenterProvider);
    }

    /**
     * The scanner returned by the module is the result and the only value null-checked; a null
     * from the module throws NullPointerException, while null inputs are not checked here. Each
     * call yields whatever the module makes, so any sharing of scanners depends on the module.
     */
    public static QrScanner provideCryptoFeeComponent(CryptoTransferAddressModule instance, QrScannerFactory scannerFactory, CryptoTransferArgs args) {
        return Preconditions.checkNotNull(instance.provideDestinationAddressScanner(scannerFactory, args), "Cannot return null from a non-@Nullable @Provides method");
    }
}
