/*
 * Builds a TermsRouterImpl from a Router and a LegalAndSupportPages. Both are pulled from their
 * providers only when get() is called, not when the factory is constructed.
 */
package com.obdavex.presenters.terms.factory;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsRouterFactory implements Factory<TermsRouterImpl> {

    private final Provider<Router> router;
    private final Provider<LegalAndSupportPages> webPages;

    public AcceptTermsRouterFactory(
            Provider<Router> router,
            Provider<LegalAndSupportPages> webPages
    ) {
        this.router = router;
        this.webPages = webPages;
    }

    @Override
    public TermsRouterImpl get() {
        // Argument order must match the TermsRouterImpl constructor: the router first, then the
        // web pages.
        return new TermsRouterImpl(router.get(), webPages.get());
    }

    public static AcceptTermsRouterFactory create(
            Provider<Router> router,
            Provider<LegalAndSupportPages> webPages
    ) {
        return new AcceptTermsRouterFactory(router, webPages);
    }
}
