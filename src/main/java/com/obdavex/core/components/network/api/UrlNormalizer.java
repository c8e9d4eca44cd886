/*
 * Reduces request URLs to a compact, scheme-free path in which segments that look like ids or
 * generated values become "*". A relative URL is first joined to the base URL. It is then parsed
 * and rebuilt from scheme, host and path only, with masking. Finally the base (without scheme) and
 * any remaining scheme are cut off. buildUrl can also be used directly with masking off, and
 * hasBearerToken is a separate header check on a request.
 */
package com.obdavex.core.components.network.api;

import com.obdavex.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class UrlNormalizer {

    /**
     * Segments in this set are never masked even though they contain a digit; "v1" is absent, so
     * it falls through to the digit rule and becomes "*".
     */
    private final Set<String> versionSegments = new HashSet<>(Arrays.asList("v2", "v3", "v4", "v5", "v6", "v7", "v8", "v9"));
    /**
     * Characters in this set are ignored by the "other characters" rule, so "user-profile"
     * survives, while "user_profile" is masked because '_' counts as other.
     */
    private final Set<String> separators = new HashSet<String>(Collections.singletonList("-"));

    private final String baseUrl;
    private final String strippedBase;

    /**
     * The scheme-less base is computed once here and reused by every stripBaseUrl call.
     */
    UrlNormalizer(String baseUrl) {
        this.baseUrl = baseUrl;
        this.strippedBase = stripScheme(baseUrl);
    }

    private String maskSegment(String segment) {
        if (looksGenerated(segment)) {
            return "*";
        }
        return segment;
    }

    // Decides whether a path segment should be masked
    private boolean looksGenerated(String segment) {
        // The rules are checked in order and the first match masks the segment; an empty segment
        // leaves all counts at zero and is kept.
        if (versionSegments.contains(segment)) {
            return false;
        }

        int numUpperCaseCharacters = 0;
        int numLowerCaseCharacters = 0;
        int numCharacters = 0;
        int numDigits = 0;
        int numOtherChars = 0;
        for (int i = 0; i < segment.length(); i++) {
            char c = segment.charAt(i);
            // A letter with no case (as in some scripts) raises only numCharacters, so it dilutes
            // the upper-case share without adding to either case count.
            if (Character.isLetter(c)) {
                if (Character.isUpperCase(c)) {
                    numUpperCaseCharacters++;
                } else if (Character.isLowerCase(c)) {
                    numLowerCaseCharacters++;
                }
                numCharacters++;
            } else if (Character.isDigit(c)) {
                numDigits++;
            } else if (!separators.contains(String.valueOf(c))) {
                numOtherChars++;
            }
        }

        // Upper case letters outnumber lower case ones
        if (numUpperCaseCharacters > numLowerCaseCharacters) {
            return true;
        }

        // More than 40% of the letters are upper case
        if (numUpperCaseCharacters > numCharacters * 0.4) {
            return true;
        }

        // The segment contains digits
        if (numDigits > 0) {
            return true;
        }

        // The segment contains characters other than letters, digits and separators
        if (numOtherChars > 0) {
            return true;
        }
        return false;
    }

    public String normalize(String url) {

        // Any string without "://" is treated as relative to the base URL, including one that
        // merely lacks a scheme.
        if (!url.contains("://")) {
            url = StringUtils.INSTANCE.joinPaths(baseUrl, url);

        }

        HttpUrl httpUrl = HttpUrl.parse(url);

        // When HttpUrl.parse returns null, the url is not rebuilt and none of its segments are masked.
        if (httpUrl != null) {
            // Rebuilding keeps only scheme, host and path, so the port, query string and fragment
            // never reach the result.
            url = buildUrl(httpUrl, true);
        }

        url = stripBaseUrl(url);
        url = stripScheme(url);
        return url;
    }

    public String stripBaseUrl(String url) {
        return url.replace(strippedBase, "");
    }

    public String stripScheme(String url) {
        int schemeEndIndex = url.indexOf("://");
        // Requiring an index above zero leaves a string that starts with "://" unchanged.
        return schemeEndIndex > 0 ? url.substring(schemeEndIndex + "://".length()) : url;
    }

    public String normalizeRequestUrl(Request request, boolean shouldMaskParts) {
        return buildUrl(request.url(), shouldMaskParts);
    }

    public String buildUrl(HttpUrl url, boolean shouldMaskParts) {
        StringBuilder sb = new StringBuilder(url.scheme());
        sb.append("://");
        sb.append(url.host());
        appendPath(sb, url.pathSegments(), shouldMaskParts);
        return sb.toString();
    }

    /**
     * A trailing slash yields an empty last segment, so "/a/" rebuilds as "/a/"; an empty segment
     * is never masked.
     */
    private void appendPath(StringBuilder builder, List<String> pathSegments, boolean shouldMaskParts) {
        int size = pathSegments.size();
        for (int i = 0; i < size; i++) {
            builder.append('/');
            String segment = pathSegments.get(i);
            if (shouldMaskParts) {
                segment = maskSegment(segment);
            }
            builder.append(segment);
        }
    }

    public boolean hasBearerToken(Request request) {
        String authorizationHeaderValue = request.header("Authorization");
        // The prefix match is case-sensitive and needs the trailing space, so "bearer x" or
        // "Bearer" alone returns false.
        return authorizationHeaderValue != null && authorizationHeaderValue.startsWith("Bearer ");
    }
}
