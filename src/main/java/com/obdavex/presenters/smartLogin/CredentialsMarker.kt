/*
 * Empty marker interface with no members; it only tags implementing types.
 */
package com.obdavex.presenters.smartLogin

interface CredentialsMarker
