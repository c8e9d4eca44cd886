/*
 * Implements TopUpMapper with no members, since the interface declares no methods.
 */
package com.obdavex.services.topUp.api.model;

public class TopUpMapperImpl implements TopUpMapper {
}
