/*
 * Converts user settings both ways between SettingsInfoEntity and SettingsInfo. The two-factor
 * flag, code and QR value and the country code are copied as they are. The reference currency
 * changes form through the CurrencyMapping helper: currencyCode when writing the entity and
 * parseCurrency when reading it.
 */
package com.obdavex.storage.room.profile.settingsInfo;

import com.obdavex.core.components.mapper.CurrencyMapping;
import com.obdavex.model.profile.SettingsInfo;

import org.mapstruct.factory.Mappers;

public class SettingsInfoMapperImpl implements SettingsInfoMapper {
    
    /**
     * Obtained from MapStruct's Mappers.getMapper and kept for the life of this mapper; it is used
     * only for the reference currency.
     */
    private final CurrencyMapping currencyMapping = Mappers.getMapper(CurrencyMapping.class);

    @Override
    public SettingsInfo toSettingsInfo(SettingsInfoEntity settingsInfoEntity) {
        if (settingsInfoEntity == null) {
            return null;
        }

        SettingsInfo settingsInfo = new SettingsInfo();

        // The two-factor flag is copied without a null check, unlike every other field in this
        // method.
        settingsInfo.setTwoFactorEnabled(settingsInfoEntity.isTwoFactorEnabled());
        if (settingsInfoEntity.getTwoFactorAuthCode() != null) {
            settingsInfo.setTwoFactorAuthCode(settingsInfoEntity.getTwoFactorAuthCode());
        }
        if (settingsInfoEntity.getTwoFactorAuthCodeQr() != null) {
            settingsInfo.setTwoFactorAuthCodeQr(settingsInfoEntity.getTwoFactorAuthCodeQr());
        }
        if (settingsInfoEntity.getCountryCode() != null) {
            settingsInfo.setCountryCode(settingsInfoEntity.getCountryCode());
        }
        if (settingsInfoEntity.getReferenceCurrencyCode() != null) {
            // parseCurrency turns the stored code into the model's currency value; it is paired
            // with the currencyCode call in toEntity.
            settingsInfo.setReferenceCurrencyCode(currencyMapping.parseCurrency(settingsInfoEntity.getReferenceCurrencyCode()));
        }

        return settingsInfo;
    }

    @Override
    public SettingsInfoEntity toEntity(SettingsInfo settingsInfo) {
        if (settingsInfo == null) {
            return null;
        }

        SettingsInfoEntity settingsInfoEntity = new SettingsInfoEntity();

        settingsInfoEntity.setTwoFactorEnabled(settingsInfo.isTwoFactorEnabled());
        if (settingsInfo.getTwoFactorAuthCode() != null) {
            settingsInfoEntity.setTwoFactorAuthCode(settingsInfo.getTwoFactorAuthCode());
        }
        if (settingsInfo.getTwoFactorAuthCodeQr() != null) {
            settingsInfoEntity.setTwoFactorAuthCodeQr(settingsInfo.getTwoFactorAuthCodeQr());
        }
        if (settingsInfo.getCountryCode() != null) {
            settingsInfoEntity.setCountryCode(settingsInfo.getCountryCode());
        }
        if (settingsInfo.getReferenceCurrencyCode() != null) {
            settingsInfoEntity.setReferenceCurrencyCode(currencyMapping.currencyCode(settingsInfo.getReferenceCurrencyCode()));
        }

        return settingsInfoEntity;
    }
}
