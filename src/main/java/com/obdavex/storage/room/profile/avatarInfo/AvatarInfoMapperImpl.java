/*
 * Converts avatar data both ways between the stored AvatarInfoEntity and the AvatarInfo model,
 * copying the public id and URL as they are. Both methods return null for a null argument and
 * otherwise build a new object.
 */
package com.obdavex.storage.room.profile.avatarInfo;

import com.obdavex.model.profile.AvatarInfo;

public class AvatarInfoMapperImpl implements AvatarInfoMapper {

    @Override
    public AvatarInfo toAvatarInfo(AvatarInfoEntity avatarInfoEntity) {
        if ( avatarInfoEntity == null ) {
            return null;
        }

        AvatarInfo avatarInfo = new AvatarInfo();

        // A null field is skipped, not written, so the new object keeps its own default for it;
        // the reverse method below does the same.
        if ( avatarInfoEntity.getPublicId() != null ) {
            avatarInfo.setPublicId( avatarInfoEntity.getPublicId() );
        }
        if ( avatarInfoEntity.getUrl() != null ) {
            avatarInfo.setUrl( avatarInfoEntity.getUrl() );
        }

        return avatarInfo;
    }

    @Override
    public AvatarInfoEntity toAvatarInfoEntity(AvatarInfo avatarInfo) {
        if ( avatarInfo == null ) {
            return null;
        }

        AvatarInfoEntity avatarInfoEntity = new AvatarInfoEntity();

        if ( avatarInfo.getPublicId() != null ) {
            avatarInfoEntity.setPublicId( avatarInfo.getPublicId() );
        }
        if ( avatarInfo.getUrl() != null ) {
            avatarInfoEntity.setUrl( avatarInfo.getUrl() );
        }

        return avatarInfoEntity;
    }
}
