/*
 * Factory methods for the bank transfer layer. MapStruct supplies BankTransferMapper and Retrofit
 * builds BankTransferApi. Each provide method exposes one concrete repository or service under its
 * interface, for example BankTransferIbanService as CheckIbanSource.
 */
package com.obdavex.banktransfer

import com.obdavex.services.bankTransfer.api.BankTransferApi
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class BankTransferModule {

    fun createBankTransferMapper(): BankTransferMapper =
            Mappers.getMapper(BankTransferMapper::class.java)

    fun createBankTransferApi(retrofit: Retrofit): BankTransferApi =
            retrofit.create(BankTransferApi::class.java)


    fun provideBankTransferOutSender(service: BankTransferOutRepository): BankTransferOutSender = service

    fun provideDetailsSource(service: BankTransferDetailsRepository): BankTransferDetailsSource = service

    fun provideLimitsAndFeeSource(service: BankTransferLimitsAndFeeService): BankTransferLimitsAndFeeSource = service

    fun provideIbanSource(service: BankTransferIbanService): CheckIbanSource = service
}
