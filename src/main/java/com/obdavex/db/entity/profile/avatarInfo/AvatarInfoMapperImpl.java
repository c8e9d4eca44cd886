/*
 * Copies an avatar's url and thumbnailUrl between AvatarInfoEntity and AvatarInfo in either
 * direction. Each method returns null for null input and builds a fresh target, setting a field
 * only when the source value is non-null.
 */
package com.obdavex.db.entity.profile.avatarInfo;

import com.obdavex.model.profile.AvatarInfo;

public class AvatarInfoMapperImpl implements AvatarInfoMapper {

    @Override
    public AvatarInfo toModel(AvatarInfoEntity avatarInfo) {
        if ( avatarInfo == null ) {
            return null;
        }

        AvatarInfo avatarInfo1 = new AvatarInfo();

        // A null source url is skipped, so the new object's url keeps whatever its constructor
        // gave it.
        if ( avatarInfo.getUrl() != null ) {
            avatarInfo1.setUrl( avatarInfo.getUrl() );
        }
        if ( avatarInfo.getThumbnailUrl() != null ) {
            avatarInfo1.setThumbnailUrl( avatarInfo.getThumbnailUrl() );
        }

        return avatarInfo1;
    }

    @Override
    public AvatarInfoEntity toEntity(AvatarInfo avatarInfo) {
        if ( avatarInfo == null ) {
            return null;
        }

        AvatarInfoEntity avatarInfoEntity = new AvatarInfoEntity();

        if ( avatarInfo.getUrl() != null ) {
            avatarInfoEntity.setUrl( avatarInfo.getUrl() );
        }
        if ( avatarInfo.getThumbnailUrl() != null ) {
            avatarInfoEntity.setThumbnailUrl( avatarInfo.getThumbnailUrl() );
        }

        return avatarInfoEntity;
    }
}
