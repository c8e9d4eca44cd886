/*
 * Checks ProfileEditActionsMapper's nickname flag against the verification status alone. A profile
 * that is otherwise empty is given only a status. The mapped edit actions must allow nickname
 * editing for unverified and pending users, but not for fraud or address-unverified ones.
 */
package com.obdavex.profile.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.ProfileEditActionsModel;
import com.obdavex.model.profile.VerificationInfoModel;
import com.obdavex.model.profile.VerificationStatus;
import org.junit.Test;

public class ProfileEditActionsMapperTest {

    /**
     * A fresh profile is built for each status, so no other field varies between the cases.
     */
    private static ProfileEditActionsModel map(VerificationStatus status) {
        CompleteProfile profile = new CompleteProfile();
        VerificationInfoModel info = new VerificationInfoModel();
        info.setVerificationStatus(status);
        profile.setVerificationInfo(info);
        return ProfileEditActionsMapper.INSTANCE.apply(profile);
    }

    @Test
    public void nicknameEditingFollowsTheVerificationStatus() {
        assertTrue(map(VerificationStatus.UNVERIFIED).isNicknameEditEnabled());
        assertTrue(map(VerificationStatus.PENDING).isNicknameEditEnabled());
        assertFalse(map(VerificationStatus.FRAUD).isNicknameEditEnabled());
        assertFalse(map(VerificationStatus.ADDRESS_UNVERIFIED).isNicknameEditEnabled());
    }
}
