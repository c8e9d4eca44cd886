/*
 * Copies SWIFT bank details field by field between the model and the entity in both directions,
 * with no type conversion and no hook. The four string-like fields pass through unchanged.
 */
package com.obdavex.db.entity.accounts.swiftInfo;

import com.obdavex.model.accounts.SwiftInfo;

public class SwiftInfoEntityMapperImpl implements SwiftInfoEntityMapper {

    @Override
    public SwiftInfoEntity toSwiftInfoEntity(SwiftInfo swiftInfo) {
        // Null input gives null output, so callers can pass an absent SWIFT record straight
        // through.
        if (swiftInfo == null) {
            return null;
        }

        SwiftInfoEntity swiftInfoEntity = new SwiftInfoEntity();

        // Each field is set only when non-null, so a null source value leaves the new target's
        // default rather than writing null. Both directions follow this rule.
        if (swiftInfo.getBankName() != null) {
            swiftInfoEntity.setBankName(swiftInfo.getBankName());
        }
        if (swiftInfo.getSwiftCode() != null) {
            swiftInfoEntity.setSwiftCode(swiftInfo.getSwiftCode());
        }
        if (swiftInfo.getBankAddress() != null) {
            swiftInfoEntity.setBankAddress(swiftInfo.getBankAddress());
        }
        if (swiftInfo.getAccountNumber() != null) {
            swiftInfoEntity.setAccountNumber(swiftInfo.getAccountNumber());
        }

        return swiftInfoEntity;
    }

    @Override
    public SwiftInfo toSwiftInfo(SwiftInfoEntity swiftInfoEntity) {
        if (swiftInfoEntity == null) {
            return null;
        }

        SwiftInfo swiftInfo = new SwiftInfo();

        if (swiftInfoEntity.getBankName() != null) {
            swiftInfo.setBankName(swiftInfoEntity.getBankName());
        }
        if (swiftInfoEntity.getSwiftCode() != null) {
            swiftInfo.setSwiftCode(swiftInfoEntity.getSwiftCode());
        }
        if (swiftInfoEntity.getBankAddress() != null) {
            swiftInfo.setBankAddress(swiftInfoEntity.getBankAddress());
        }
        if (swiftInfoEntity.getAccountNumber() != null) {
            swiftInfo.setAccountNumber(swiftInfoEntity.getAccountNumber());
        }

        return swiftInfo;
    }
}
