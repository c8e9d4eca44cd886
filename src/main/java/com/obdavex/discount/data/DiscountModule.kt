/*
 * Dagger module that wires the discount feature: it builds the mapper, the parcel-backed DAO and
 * the Retrofit API, and binds the repository and sync implementations to their interfaces.
 */
package com.obdavex.discount.data

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.model.discount.DiscountCreatorUtils
import com.obdavex.model.discount.DiscountInfo
import com.obdavex.services.discount.api.DiscountApi
import com.obdavex.services.discount.api.model.DiscountMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
internal class DiscountModule {

    /**
     * MapStruct looks up its generated implementation of the mapper interface.
     */
    @Provides
    fun provideDiscountMapper(): DiscountMapper = Mappers.getMapper(DiscountMapper::class.java)

    /**
     * The DAO stores DiscountInfo under the key discount, using the supplied creator to rebuild
     * it.
     */
    @Provides
    fun provideDiscountDao(daoFactory: ParcelDaoFactory): ParcelDao<DiscountInfo> =
            daoFactory.createParcelDao("discount", DiscountCreatorUtils.getDiscountInfoCreator())

    @Provides
    fun provideDiscountApi(retrofit: Retrofit): DiscountApi = retrofit.create(DiscountApi::class.java)

    @Provides
    fun provideDiscountDataSource(dataSource: DiscountRepository): DiscountDataSource = dataSource

    @Provides
    fun provideDiscountService(service: DiscountSyncServiceImpl): DiscountSyncService = service
}
