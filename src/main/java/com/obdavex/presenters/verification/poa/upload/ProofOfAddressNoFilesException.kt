/*
 * Exception with no message that the upload gateway's error property returns, as a new instance on
 * each read.
 */
package com.obdavex.presenters.verification.poa.upload

class ProofOfAddressNoFilesException : Exception()
