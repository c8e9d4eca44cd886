/*
 * Concrete subclass of PermissionsMapper with no members of its own; all of its behaviour is
 * inherited.
 */
package com.obdavex.storage.room.profile.permissions;

public class PermissionsMapperImpl extends PermissionsMapper {
}
