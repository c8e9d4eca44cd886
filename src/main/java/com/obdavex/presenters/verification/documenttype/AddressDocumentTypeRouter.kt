/*
 * Contract for opening the document type picker with given choices.
 */
package com.obdavex.presenters.verification.documenttype

interface AddressDocumentTypeRouter {

    fun showDocumentTypes(types: List<AddressDocumentTypeViewModel>)
}
