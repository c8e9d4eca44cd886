/*
 * Supplies the blockchain pieces: a MapStruct-generated mapper, a Retrofit-created API client, and
 * bindings that expose given implementations under their interface types.
 */
package com.obdavex.blockchain

import com.obdavex.services.blockchain.api.BlockchainApi
import com.obdavex.services.blockchain.api.model.BlockchainMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

internal class BlockchainModule {

    fun provideMapper(): BlockchainMapper {
        return Mappers.getMapper(BlockchainMapper::class.java)
    }

    fun provideApi(retrofit: Retrofit): BlockchainApi {
        return retrofit.create(BlockchainApi::class.java)
    }

    /**
     * Returns the instance it receives, so a request for BlockchainDataSource yields the remote
     * implementation.
     */
    fun provideDataSource(blockchainDataSource: BlockchainRemoteDataSource): BlockchainDataSource {
        return blockchainDataSource
    }

    fun provideService(blockchainService: BlockchainService): BlockchainSource {
        return blockchainService
    }
}
