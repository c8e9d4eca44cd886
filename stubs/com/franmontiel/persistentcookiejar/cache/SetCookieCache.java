// Stand-in for PersistentCookieJar (JitPack only): keeps one cookie per name, domain and path; a newer one replaces the older.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Unlike the library, whose cookie identity also compares host-only, this key ignores it, so a
 * host-only and a domain cookie of the same name, domain and path replace each other.
 */
public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override public synchronized void clear() {
        cookies.clear();
    }

    @Override public synchronized Iterator<Cookie> iterator() {
        final Iterator<Cookie> it = new ArrayList<>(cookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie last;

            @Override public boolean hasNext() {
                return it.hasNext();
            }

            @Override public Cookie next() {
                return last = it.next();
            }

            @Override public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(key(last));
                }
            }
        };
    }
}
