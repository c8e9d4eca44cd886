/*
 * Sealed base type for detail items; it declares no members.
 */
package com.obdavex.presenters.notifications.details.presenter

sealed class NotificationDetailsItem
