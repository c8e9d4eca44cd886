/*
 * Copies the four device fields between the domain VerifiedDevice and the Room
 * VerifiedDeviceEntity, in both directions.
 */
package com.obdavex.storage.room.device;

import com.obdavex.model.device.VerifiedDevice;

public class VerifiedDevicesEntityMapperImpl implements VerifiedDevicesEntityMapper {

    @Override
    public VerifiedDeviceEntity toEntity(VerifiedDevice domain) {
        // A null input gives a null output rather than an empty object.
        if (domain == null) {
            return null;
        }

        VerifiedDeviceEntity verifiedDeviceEntity = new VerifiedDeviceEntity();

        // Null fields are skipped, leaving whatever the target's no-argument constructor set.
        // isCurrent is a boolean and is always copied.
        if (domain.getDeviceId() != null) {
            verifiedDeviceEntity.setDeviceId(domain.getDeviceId());
        }
        if (domain.getDeviceName() != null) {
            verifiedDeviceEntity.setDeviceName(domain.getDeviceName());
        }
        verifiedDeviceEntity.setCurrent(domain.isCurrent());
        if (domain.getDateAdded() != null) {
            verifiedDeviceEntity.setDateAdded(domain.getDateAdded());
        }

        return verifiedDeviceEntity;
    }

    @Override
    public VerifiedDevice toVerifiedDevice(VerifiedDeviceEntity entity) {
        if (entity == null) {
            return null;
        }

        VerifiedDevice verifiedDevice = new VerifiedDevice();

        // The same rules apply in reverse: null strings and dates are not copied, but the flag
        // always is.
        if (entity.getDeviceId() != null) {
            verifiedDevice.setDeviceId(entity.getDeviceId());
        }
        if (entity.getDeviceName() != null) {
            verifiedDevice.setDeviceName(entity.getDeviceName());
        }
        verifiedDevice.setCurrent(entity.isCurrent());
        if (entity.getDateAdded() != null) {
            verifiedDevice.setDateAdded(entity.getDateAdded());
        }

        return verifiedDevice;
    }
}
