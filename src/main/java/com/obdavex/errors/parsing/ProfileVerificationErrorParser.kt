/*
 * Groups the two verification no-files errors, proof of address and additional documents, into one
 * parser. Any other error gets the inner chain's default message if parse is called without
 * checking canParse first.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsNoFilesException
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressNoFilesException

class ProfileVerificationErrorParser(private val resources: Resources) : DelegatingErrorParser(CompositeParserChain(listOf(
    ProofOfAddressNoFilesParser(ProofOfAddressNoFilesException::class, resources),
    AdditionalDocsNoFilesParser(AdditionalDocsNoFilesException::class, resources)
)))
