/*
 * Declares an empty marker interface that adds no members to implement.
 */
package com.obdavex.presenters.qrCode.args

interface QRCodeArgsMarker
