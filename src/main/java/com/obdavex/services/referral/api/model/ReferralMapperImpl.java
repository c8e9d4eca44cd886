/*
 * Converts a ReferrerInfoApiModel into a new ReferrerInfo, returning null for null input and
 * copying the first name, last name and avatar info.
 */
package com.obdavex.services.referral.api.model;

import com.obdavex.model.referral.ReferrerInfo;

public class ReferralMapperImpl implements ReferralMapper {

    @Override
    public ReferrerInfo toReferrerInfo(ReferrerInfoApiModel referrerInfoApiModel) {
        if (referrerInfoApiModel == null) {
            return null;
        }

        ReferrerInfo referrerInfo = new ReferrerInfo();

        // Each field is set only when its source value is non-null, so a missing value leaves
        // whatever default the new ReferrerInfo holds.
        if (referrerInfoApiModel.getFirstName() != null) {
            referrerInfo.setFirstName(referrerInfoApiModel.getFirstName());
        }
        if (referrerInfoApiModel.getLastName() != null) {
            referrerInfo.setLastName(referrerInfoApiModel.getLastName());
        }
        if (referrerInfoApiModel.getAvatarInfo() != null) {
            referrerInfo.setAvatarInfo(referrerInfoApiModel.getAvatarInfo());
        }

        return referrerInfo;
    }
}
