/*
 * Adds no members to JwtService; only its type sets it apart.
 */
package com.obdavex.app.di.zendesk

interface ZendeskSource : JwtService
