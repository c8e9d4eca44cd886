/*
 * Extension that turns a LinkedCardApiModel into a LinkCardRequest by passing it to the
 * constructor.
 */
package com.obdavex.services.checkout.api.model

fun LinkedCardApiModel.toLinkedCardRequest() = LinkCardRequest(this)
