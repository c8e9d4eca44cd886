/*
 * Declares no members of its own, so all behaviour comes from DeviceMapper.
 */
package com.obdavex.services.device.api.model;

public class DeviceMapperImpl extends DeviceMapper {
}
