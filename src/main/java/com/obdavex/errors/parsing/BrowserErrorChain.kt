/*
 * Groups the two browser-opening failure parsers into one CompositeParserChain behind a
 * DelegatingErrorParser, sharing the given Resources between them.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.presenters.webPages.BrowserOpener

class BrowserErrorChain(resources: Resources) : DelegatingErrorParser(CompositeParserChain(listOf(
        NoBrowserErrorParser(BrowserOpener.NoBrowserInstalledException::class, resources),
        UrlProcessingErrorParser(BrowserOpener.UrlProcessingException::class, resources)
)))
