/*
 * Marker interface with no members, implemented by CompanyFields and PersonalFields.
 */
package com.obdavex.model.bankTransfer

interface Nameable
