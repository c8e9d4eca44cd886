/*
 * Returns the MapStruct-generated AccountEntityMapper, looked up through Mappers.getMapper on each
 * call.
 */
package com.obdavex.storage.room.accounts

import org.mapstruct.factory.Mappers

class AccountEntityMapperProvider {

    fun getMapper(): AccountEntityMapper = Mappers.getMapper(AccountEntityMapper::class.java)

}
