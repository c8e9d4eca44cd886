// Stand-in for the app's own REST API: the in-memory state (users, sessions, accounts, settings).
package backend;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {

    static final class User {
        final String id = UUID.randomUUID().toString();
        final String username;
        final String password;
        final String firstName;
        final String lastName;
        final String lang;
        final boolean advertisementAccepted;
        final String deviceId;
        final long createdAt = System.currentTimeMillis();
        boolean emailConfirmed;
        String confirmationToken;
        int confirmationEmailsSent;
        final String twoFactorSecret;
        boolean twoFactorEnabled;
        String countryCode;
        String referenceCurrency = "EUR";
        String profileStatus = "Empty";
        String verificationStatus = "Unverified";
        boolean wxtTermsAccepted;
        final List<Account> accounts = new ArrayList<>();

        User(String username, String password, String firstName, String lastName, String lang,
             boolean advertisementAccepted, String deviceId, String twoFactorSecret) {
            this.username = username;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.lang = lang;
            this.advertisementAccepted = advertisementAccepted;
            this.deviceId = deviceId;
            this.twoFactorSecret = twoFactorSecret;
        }

        boolean verified() {
            return "Verified".equals(verificationStatus);
        }
    }

    static final class Account {
        final String id = UUID.randomUUID().toString();
        final String balanceId = UUID.randomUUID().toString();
        final String type;
        final String currency;
        final int precision;
        final long createdAt = System.currentTimeMillis();
        BigDecimal amount = BigDecimal.ZERO;
        long updatedAt = createdAt;

        Account(String type, String currency, int precision) {
            this.type = type;
            this.currency = currency;
            this.precision = precision;
        }
    }

    static final class Session {
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final User user;
        final String deviceId;
        final String deviceName;
        long expiresAt;

        Session(User user, String deviceId, String deviceName, long expiresAt) {
            this.user = user;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.expiresAt = expiresAt;
        }
    }

    final String baseUrl;
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessionsByAccess = new HashMap<>();
    final Map<String, Session> sessionsByRefresh = new HashMap<>();
    long accessTokenLifetimeSeconds = 3600;
    /** Error code that every call answers with (e.g. "0112" maintenance), or null when the service is normal. */
    String serviceStateError;

    // Settings served by v2/appConfiguration.
    final Map<String, BigDecimal> securityLimits = new LinkedHashMap<>();
    double maxDocumentSizeMb = 10;
    int syncRateIntervalSeconds = 60;
    int checkoutTimerSeconds = 300;
    int exchangeTimerSeconds = 30;
    int cryptosendTimerSeconds = 300;

    // The newest app build, served by newVersion; null when none is published.
    String latestVersion;
    String latestVersionUrl;
    String latestVersionDescription;
    boolean latestVersionRequired;
    long latestVersionDate;

    private final SecureRandom random = new SecureRandom();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        securityLimits.put("EUR", new BigDecimal("1000"));
        securityLimits.put("BTC", new BigDecimal("0.1"));
    }

    User createUser(String username, String password, String firstName, String lastName, String lang,
                    boolean advertisementAccepted, String deviceId) {
        byte[] secret = new byte[10];
        random.nextBytes(secret);
        User user = new User(username, password, firstName, lastName, lang, advertisementAccepted, deviceId, base32(secret));
        user.confirmationToken = UUID.randomUUID().toString();
        user.confirmationEmailsSent = 1;
        // Every new user starts with a personal EUR account and a BTC wallet, both empty.
        user.accounts.add(new Account("FIAT", "EUR", 2));
        user.accounts.add(new Account("CRYPTO", "BTC", 8));
        users.put(username, user);
        return user;
    }

    Session openSession(User user, String deviceId, String deviceName) {
        Session session = new Session(user, deviceId, deviceName,
                System.currentTimeMillis() + accessTokenLifetimeSeconds * 1000);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    void closeSession(Session session) {
        sessionsByAccess.remove(session.accessToken);
        sessionsByRefresh.remove(session.refreshToken);
    }

    /** The session of a live (not expired) access token, or null. */
    Session sessionForAccessToken(String token) {
        Session session = token == null ? null : sessionsByAccess.get(token);
        return session != null && session.expiresAt > System.currentTimeMillis() ? session : null;
    }

    void expireAccessTokens(User user) {
        for (Session s : sessionsByAccess.values()) {
            if (s.user == user) s.expiresAt = 0;
        }
    }

    Account account(User user, String id) {
        for (Account account : user.accounts) {
            if (account.id.equals(id)) return account;
        }
        return null;
    }

    /** Accepts the TOTP code (RFC 6238, 30 s steps, 6 digits) of this step or a neighbouring one. */
    boolean twoFactorCodeMatches(User user, String code) {
        long step = System.currentTimeMillis() / 30000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(user.twoFactorSecret, s).equals(code)) return true;
        }
        return false;
    }

    static String totp(String base32Secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(base32Secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private static String base32(byte[] data) {
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) out.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        return out.toString();
    }

    private static byte[] unbase32(String text) {
        ByteBuffer out = ByteBuffer.allocate(text.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            buffer = (buffer << 5) | ALPHABET.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                out.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        return out.array();
    }
}
