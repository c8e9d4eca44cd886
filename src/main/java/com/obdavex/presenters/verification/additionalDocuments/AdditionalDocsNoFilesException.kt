/*
 * Message-less marker exception that the additional-documents presenter exposes as its error.
 */
package com.obdavex.presenters.verification.additionalDocuments

class AdditionalDocsNoFilesException : Exception()
