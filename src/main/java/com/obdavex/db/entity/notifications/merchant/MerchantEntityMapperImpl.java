/*
 * Copies merchant notifications and their nested merchant details between model and entity field
 * by field, then lets the base class hooks set category. Timestamps are Date values on the entity
 * side; they go out through the model value's toDate() and come back through
 * DateTimeMapping.toDateTime. detailsToEntity and detailsToModel handle the nested details object
 * and are called from toEntity and toModel.
 */
package com.obdavex.db.entity.notifications.merchant;

import com.obdavex.core.components.mapper.DateTimeMapping;
import com.obdavex.model.notifications.MerchantDetails;
import com.obdavex.model.notifications.MerchantNotification;

import org.mapstruct.factory.Mappers;

public class MerchantEntityMapperImpl extends MerchantEntityMapper {

    /**
     * Obtained once per mapper instance through Mappers.getMapper and used for every Date-to-model
     * timestamp conversion in toModel and detailsToModel.
     */
    private final DateTimeMapping dateTimeMapping = Mappers.getMapper(DateTimeMapping.class);

    /**
     * Although it is named entity, the parameter is the model being stored.
     */
    @Override
    public MerchantEntity toEntity(MerchantNotification entity) {
        if ( entity == null ) {
            return null;
        }

        // Fields are copied only when non-null, so a null on the model leaves the new entity's
        // field at its default; category is left out here and set by the hook.
        MerchantEntity merchantEntity = new MerchantEntity();

        if ( entity.getId() != null ) {
            merchantEntity.setId( entity.getId() );
        }
        if ( entity.getDetails() != null ) {
            merchantEntity.setDetails( detailsToEntity( entity.getDetails() ) );
        }
        // createdAt and updatedAt are converted with the model value's own toDate(), not through
        // dateTimeMapping, so the outbound and inbound timestamp conversions live in different
        // places.
        if ( entity.getCreatedAt() != null ) {
            merchantEntity.setCreatedAt( entity.getCreatedAt().toDate() );
        }
        if ( entity.getName() != null ) {
            merchantEntity.setName( entity.getName() );
        }
        if ( entity.getAddress() != null ) {
            merchantEntity.setAddress( entity.getAddress() );
        }
        if ( entity.getCity() != null ) {
            merchantEntity.setCity( entity.getCity() );
        }
        if ( entity.getCountry() != null ) {
            merchantEntity.setCountry( entity.getCountry() );
        }
        if ( entity.getUpdatedAt() != null ) {
            merchantEntity.setUpdatedAt( entity.getUpdatedAt().toDate() );
        }
        // Called last so that category, which the plain copy skips, is written from the model; it
        // reads enumsMapper, which is set through the base constructor's call to AppInjector.
        afterMapToEntity( entity, merchantEntity );

        return merchantEntity;
    }

    @Override
    public MerchantNotification toModel(MerchantEntity entity) {
        if ( entity == null ) {
            return null;
        }

        // Mirrors toEntity with the same null-skipping rule; the setters run in a different order,
        // but each one targets a separate field, so the order does not change the result.
        MerchantNotification merchantNotification = new MerchantNotification();

        if ( entity.getDetails() != null ) {
            merchantNotification.setDetails( detailsToModel( entity.getDetails() ) );
        }
        if ( entity.getId() != null ) {
            merchantNotification.setId( entity.getId() );
        }
        if ( entity.getCreatedAt() != null ) {
            merchantNotification.setCreatedAt( dateTimeMapping.toDateTime( entity.getCreatedAt() ) );
        }
        if ( entity.getName() != null ) {
            merchantNotification.setName( entity.getName() );
        }
        if ( entity.getAddress() != null ) {
            merchantNotification.setAddress( entity.getAddress() );
        }
        if ( entity.getCity() != null ) {
            merchantNotification.setCity( entity.getCity() );
        }
        if ( entity.getCountry() != null ) {
            merchantNotification.setCountry( entity.getCountry() );
        }
        if ( entity.getUpdatedAt() != null ) {
            merchantNotification.setUpdatedAt( dateTimeMapping.toDateTime( entity.getUpdatedAt() ) );
        }
        // Resolves the stored category back to the model's value after all other fields are set.
        afterMapToModel( entity, merchantNotification );

        return merchantNotification;
    }

    /**
     * Builds a new details entity from the model; id, name, url, the two timestamps and logo are
     * copied only when non-null.
     */
    public MerchantDetailsEntity detailsToEntity(MerchantDetails merchantDetails) {
        if ( merchantDetails == null ) {
            return null;
        }

        MerchantDetailsEntity merchantDetailsEntity = new MerchantDetailsEntity();

        if ( merchantDetails.getId() != null ) {
            merchantDetailsEntity.setId( merchantDetails.getId() );
        }
        if ( merchantDetails.getName() != null ) {
            merchantDetailsEntity.setName( merchantDetails.getName() );
        }
        if ( merchantDetails.getUrl() != null ) {
            merchantDetailsEntity.setUrl( merchantDetails.getUrl() );
        }
        if ( merchantDetails.getCreatedAt() != null ) {
            merchantDetailsEntity.setCreatedAt( merchantDetails.getCreatedAt().toDate() );
        }
        if ( merchantDetails.getUpdatedAt() != null ) {
            merchantDetailsEntity.setUpdatedAt( merchantDetails.getUpdatedAt().toDate() );
        }
        if ( merchantDetails.getLogo() != null ) {
            merchantDetailsEntity.setLogo( merchantDetails.getLogo() );
        }
        // Unlike the fields above, these four are copied without a null check, so whatever the
        // getter returns is set, null included.
        merchantDetailsEntity.setCountryCode( merchantDetails.getCountryCode() );
        merchantDetailsEntity.setCurrency( merchantDetails.getCurrency() );
        merchantDetailsEntity.setLanguage( merchantDetails.getLanguage() );
        merchantDetailsEntity.setTimezone( merchantDetails.getTimezone() );

        return merchantDetailsEntity;
    }

    /**
     * Inverse of detailsToEntity: timestamps go through dateTimeMapping.toDateTime, the checked
     * fields are copied when non-null, and the same four unchecked fields are set exactly as read.
     */
    public MerchantDetails detailsToModel(MerchantDetailsEntity merchantDetailsEntity) {
        if ( merchantDetailsEntity == null ) {
            return null;
        }

        MerchantDetails merchantDetails = new MerchantDetails();

        if ( merchantDetailsEntity.getId() != null ) {
            merchantDetails.setId( merchantDetailsEntity.getId() );
        }
        if ( merchantDetailsEntity.getCreatedAt() != null ) {
            merchantDetails.setCreatedAt( dateTimeMapping.toDateTime( merchantDetailsEntity.getCreatedAt() ) );
        }
        if ( merchantDetailsEntity.getUpdatedAt() != null ) {
            merchantDetails.setUpdatedAt( dateTimeMapping.toDateTime( merchantDetailsEntity.getUpdatedAt() ) );
        }
        if ( merchantDetailsEntity.getLogo() != null ) {
            merchantDetails.setLogo( merchantDetailsEntity.getLogo() );
        }
        merchantDetails.setCountryCode( merchantDetailsEntity.getCountryCode() );
        if ( merchantDetailsEntity.getName() != null ) {
            merchantDetails.setName( merchantDetailsEntity.getName() );
        }
        if ( merchantDetailsEntity.getUrl() != null ) {
            merchantDetails.setUrl( merchantDetailsEntity.getUrl() );
        }
        merchantDetails.setCurrency( merchantDetailsEntity.getCurrency() );
        merchantDetails.setLanguage( merchantDetailsEntity.getLanguage() );
        merchantDetails.setTimezone( merchantDetailsEntity.getTimezone() );

        return merchantDetails;
    }
}
