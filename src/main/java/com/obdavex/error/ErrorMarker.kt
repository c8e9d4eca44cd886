/*
 * Empty marker interface declaring no members.
 */
package com.obdavex.error

interface ErrorMarker
