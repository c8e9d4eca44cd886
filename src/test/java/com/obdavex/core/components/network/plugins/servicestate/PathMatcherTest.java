package com.obdavex.core.components.network.plugins.servicestate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.Request;

import org.junit.Test;

/**
 * The service-state handler's endpoint lists: an endpoint matches the request path that ends in its segments, a
 * template's placeholder standing for one segment, and not a path that merely holds its letters.
 */
public class PathMatcherTest {

    @Test
    public void endpointsMatchTheirOwnPaths() {
        assertTrue(matches("http://localhost/queues/waiting", "queues/{queueType}"));
        assertTrue(matches("http://localhost/device/memorable-word-check", "/device/memorable-word-check"));
        assertFalse(matches("http://localhost/accounts/transactions", "actions"));
    }

    private static boolean matches(String url, String endpoint) {
        return new PathMatcher(new Request.Builder().url(url).build()).matchesAny(endpoint);
    }
}
