/*
 * Provides ExtendedModelMapper through MapStruct's Mappers.getMapper, which loads the
 * ExtendedModelMapperImpl class.
 */
package com.obdavex.presenters.common.mapping;

import dagger.Module;
import dagger.Provides;

import org.mapstruct.factory.Mappers;

@Module
public class MappingModule {
  @Provides
  ExtendedModelMapper createMapper() {
    return Mappers.getMapper(ExtendedModelMapper.class);
  }
}
