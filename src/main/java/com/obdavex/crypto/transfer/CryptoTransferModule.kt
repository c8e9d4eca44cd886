/*
 * Builds the parts of the crypto transfer stack: a MapStruct mapper, two Retrofit API proxies from
 * a caller-supplied Retrofit instance, and interface bindings. The two provide functions only
 * return their argument typed as the interface, so the argument types decide which implementation
 * callers get.
 */
package com.obdavex.crypto.transfer

import com.obdavex.services.cryptoTransfer.api.CryptoTransferApi
import com.obdavex.services.cryptoTransfer.api.FederationAddressApi
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class CryptoTransferModule {

    fun createCryptoTransferMapper(): CryptoTransferMapper = Mappers.getMapper(CryptoTransferMapper::class.java)

    fun createFederationAddressApi(retrofit: Retrofit): FederationAddressApi = retrofit.create(FederationAddressApi::class.java)

    fun createCryptoTransferApi(retrofit: Retrofit): CryptoTransferApi = retrofit.create(CryptoTransferApi::class.java)

    fun provideCryptoTransferDataSource(impl: RemoteCryptoTransferDataSource): CryptoTransferDataSource = impl

    fun provideCryptoTransferService(service: DelegatingCryptoTransferService): CryptoTransferService = service
}
