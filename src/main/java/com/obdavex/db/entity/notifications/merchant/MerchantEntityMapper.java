/*
 * Maps merchant notifications to and from their entity, where category is stored as a value taken
 * from a CategoryEnums entry and is converted back through NotificationEnumsMapper. The plain copy
 * skips category, and the two after-mapping hooks set it once every other field is in place.
 */
package com.obdavex.db.entity.notifications.merchant;

import com.obdavex.core.components.mapper.BaseMapperConfig;
import com.obdavex.db.AppInjector;
import com.obdavex.db.entity.notifications.enums.CategoryEnums;
import com.obdavex.db.entity.notifications.enums.NotificationEnumsMapper;
import com.obdavex.model.notifications.MerchantNotification;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;

/**
 * MerchantEntityMapper class.
 */
@Mapper(config = BaseMapperConfig.class, uses = NotificationEnumsMapper.class)
public abstract class MerchantEntityMapper {

    /**
     * Not assigned in this class; the hooks read it only after the constructor has passed this
     * instance to AppInjector.
     */
    NotificationEnumsMapper enumsMapper;

    public MerchantEntityMapper() {
        AppInjector.getInstance().injectMerchantEntityMapper(this);
    }

    @AfterMapping
    protected void afterMapToEntity(MerchantNotification model, @MappingTarget MerchantEntity entity) {
        entity.setCategory(enumsMapper.toCategoryEntity(model.getCategory()).getValue());
    }

    @AfterMapping
    protected void afterMapToModel(MerchantEntity entity, @MappingTarget MerchantNotification model) {
        // Reverses afterMapToEntity: the stored value is resolved with CategoryEnums.fromValue and
        // then turned into the model's category.
        model.setCategory(enumsMapper.toCategory(CategoryEnums.fromValue(entity.getCategory())));
    }

    @Mappings({
        @Mapping(target = "category", ignore = true)
    })
    public abstract MerchantEntity toEntity(MerchantNotification entity);

    @Mappings({
        @Mapping(target = "category", ignore = true)
    })
    public abstract MerchantNotification toModel(MerchantEntity entity);

}
