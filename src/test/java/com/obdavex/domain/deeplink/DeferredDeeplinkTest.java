/*
 * Builds DeeplinkUseCaseImpl over a BranchFacade on the Robolectric context and hands it
 * Branch-style links whose query parameters carry a referring link and a deep-link path. Each test
 * checks the app-scheme URI a call emits, its failure or its empty completion.
 */
package com.obdavex.domain.deeplink;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.analytics.branch.BranchFacade;
import com.obdavex.domain.referral.ReferralParamsReadException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The deep link behind a Branch link the splash is opened with: Branch's referral parameters as the
 * app reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class DeferredDeeplinkTest {

    /**
     * Each call gives a new instance, so any value that carries over between calls comes from
     * state kept outside the use case.
     */
    private DeeplinkUseCase deeplinks() {
        return new DeeplinkUseCaseImpl(new BranchFacade(ApplicationProvider.getApplicationContext()));
    }

    /**
     * Parameters are appended as given, so each caller encodes its own keys and values.
     */
    private static Uri branchLink(String params) {
        return Uri.parse("https://example.app.link/x?" + params);
    }

    @Test
    public void referringLinkWithAnActionWinsOverThePath() {
        Uri link = branchLink("~referring_link=" + Uri.encode("https://links.example/open?action=verify")
                + "&deeplink_path=" + Uri.encode("open?action=login"));

        deeplinks().obtainDeferredDeeplinkUri(link).test()
                .assertValue(Uri.parse("exampleapp://open?action=verify"));
    }

    @Test
    public void referringLinkWithoutActionFallsBackToThePath() {
        // The path is encoded twice here yet comes out as open?action=login, so the use case
        // decodes the value once more after the query layer is removed.
        Uri link = branchLink("~referring_link=" + Uri.encode("https://links.example/open")
                + "&deeplink_path=" + Uri.encode(Uri.encode("open?action=login")));

        deeplinks().obtainDeferredDeeplinkUri(link).test()
                .assertValue(Uri.parse("exampleapp://open?action=login"));
    }

    @Test
    public void unreadablePathFailsAndNoParametersGiveNothing() {
        // Once the query layer is decoded the path reads open%zz, and its bad escape fails the use
        // case's second decoding.
        deeplinks().obtainDeferredDeeplinkUri(branchLink("deeplink_path=" + Uri.encode("open%zz"))).test()
                .assertError(ReferralParamsReadException.class);

        deeplinks().obtainDeferredDeeplinkUri(branchLink("campaign=winter")).test()
                .assertNoValues().assertComplete();
    }

    @Test
    public void withoutLaunchUriTheInstallsReferralParametersAreRead() {
        deeplinks().obtainDeferredDeeplinkUri(branchLink(Uri.encode("$android_deeplink_path") + "=" + Uri.encode("open?action=signup")))
                .test().assertValueCount(1);
        DeeplinkUseCase launched = deeplinks();
        // This fresh instance has no launch URI, yet it emits the signup path that the previous
        // instance's call read.
        launched.setLaunchUri(null);

        assertEquals(Uri.parse("exampleapp://open?action=signup"), launched.obtainDeeplinkUri().blockingFirst());
    }
}
