/*
 * Routing contract that displays a given list of identity document types.
 */
package com.obdavex.presenters.verification.poi.presenter

interface DocumentTypeRouter {

    fun showDocumentTypes(documents: List<IdentityDocumentType>)
}
