/*
 * Copies a profile's settings (push flag, notification type, request status, language and time
 * zone) between SettingsInfoEntity and SettingsInfo. Both directions return null on null input and
 * create a new target object.
 */
package com.obdavex.db.entity.profile.settingsInfo;

import com.obdavex.model.profile.SettingsInfo;

public class SettingsInfoMapperImpl implements SettingsInfoMapper {

    @Override
    public SettingsInfo toModel(SettingsInfoEntity settingsInfo) {
        if ( settingsInfo == null ) {
            return null;
        }

        SettingsInfo settingsInfo1 = new SettingsInfo();

        // pushEnabled is copied with no null check, so whatever its getter returns is written,
        // even null if its type allows it; the other four fields are set only when non-null.
        settingsInfo1.setPushEnabled( settingsInfo.getPushEnabled() );
        // Example: an entity with language set and timeZone null yields a model with language
        // copied and timeZone left at its constructor value.
        if ( settingsInfo.getNotificationType() != null ) {
            settingsInfo1.setNotificationType( settingsInfo.getNotificationType() );
        }
        if ( settingsInfo.getRequestStatus() != null ) {
            settingsInfo1.setRequestStatus( settingsInfo.getRequestStatus() );
        }
        if ( settingsInfo.getLanguage() != null ) {
            settingsInfo1.setLanguage( settingsInfo.getLanguage() );
        }
        if ( settingsInfo.getTimeZone() != null ) {
            settingsInfo1.setTimeZone( settingsInfo.getTimeZone() );
        }

        return settingsInfo1;
    }

    @Override
    public SettingsInfoEntity toEntity(SettingsInfo settingsInfo) {
        if ( settingsInfo == null ) {
            return null;
        }

        SettingsInfoEntity settingsInfoEntity = new SettingsInfoEntity();

        // The same rule applies as in toModel: pushEnabled is always written and the rest only
        // when non-null, so both directions treat missing values alike.
        settingsInfoEntity.setPushEnabled( settingsInfo.getPushEnabled() );
        if ( settingsInfo.getNotificationType() != null ) {
            settingsInfoEntity.setNotificationType( settingsInfo.getNotificationType() );
        }
        if ( settingsInfo.getRequestStatus() != null ) {
            settingsInfoEntity.setRequestStatus( settingsInfo.getRequestStatus() );
        }
        if ( settingsInfo.getLanguage() != null ) {
            settingsInfoEntity.setLanguage( settingsInfo.getLanguage() );
        }
        if ( settingsInfo.getTimeZone() != null ) {
            settingsInfoEntity.setTimeZone( settingsInfo.getTimeZone() );
        }

        return settingsInfoEntity;
    }
}
