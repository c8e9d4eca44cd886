/*
 * Concrete subclass with no body; all behavior comes from VerifiedDevicesEntityMapper.
 */
package com.obdavex.db.entity.profile.device;

public class VerifiedDevicesEntityMapperImpl extends VerifiedDevicesEntityMapper {}
