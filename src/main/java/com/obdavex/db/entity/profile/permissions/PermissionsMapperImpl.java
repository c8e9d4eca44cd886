/*
 * Empty concrete subclass that makes the abstract PermissionsMapper instantiable.
 */
package com.obdavex.db.entity.profile.permissions;

public class PermissionsMapperImpl extends PermissionsMapper{}
