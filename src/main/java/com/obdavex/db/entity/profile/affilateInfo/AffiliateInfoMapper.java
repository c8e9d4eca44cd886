/*
 * Declares the two-way mapping between affiliate info in the model and its entity, leaving the
 * entity id out when converting from the model.
 */
package com.obdavex.db.entity.profile.affilateInfo;

import com.obdavex.core.components.mapper.MapperConfig;
import com.obdavex.model.o.AffiliateInfo;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(config = MapperConfig.class)
public interface AffiliateInfoMapper {

    AffiliateInfo toModel(AffiliateInfoEntity entity);

    @Mapping(target = "id", ignore = true)
    AffiliateInfoEntity toEntity(AffiliateInfo model);
}
