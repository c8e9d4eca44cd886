/*
 * Implements ReferrerMapper with a class body that declares no members.
 */
package com.obdavex.services.referral.api.model;

public class ReferrerMapperImpl implements ReferrerMapper {
}
