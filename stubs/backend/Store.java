// Stand-in for the app's own REST API: the in-memory state (users, sessions, accounts, settings).
package backend;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import backend.realtime.RealtimeServer;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class Store {

    static final class User {
        final String id = UUID.randomUUID().toString();
        final String username;
        String password;
        String firstName;
        String lastName;
        final String lang;
        final boolean advertisementAccepted;
        final String affiliateCode;
        /** The code others sign up with to name this user as who invited them, and the nickname of the referral link. */
        String referralCode;
        String nickname;
        User invitedBy;
        BigDecimal referralBonusesPaid = BigDecimal.ZERO;
        final long createdAt = System.currentTimeMillis();
        boolean emailConfirmed;
        String confirmationToken;
        int confirmationEmailsSent;
        final String twoFactorSecret;
        boolean twoFactorEnabled;
        /** Crypto sends wait for the user's confirmation from the mail (the server's security policy for the user). */
        boolean sendsConfirmedByEmail;
        String countryCode;
        String stateCode;
        String referenceCurrency = "EUR";
        String locale;
        String profileStatus = "Empty";
        String verificationStatus = "Unverified";
        /** The review accepted the user's proof of identity: no identity document is asked again. */
        boolean identityAccepted;
        /** The review accepted the user's proof of address: no address document is asked again. */
        boolean addressAccepted;
        int termsVersionAccepted;
        boolean wxtTermsAccepted;
        // Personal details the profile screens edit.
        String dateOfBirth;
        String nationality;
        String poiDocumentNumber;
        String idNumber;
        boolean resident;
        ObjectNode residenceAddress;
        // The phone number and the code last sent to it by SMS.
        Integer phoneCountryCode;
        String phoneNumber;
        boolean phoneVerified;
        String phoneCode;
        // The memorable word a new device and a password reset are checked with.
        String memorableWord;
        String memorableWordHint;
        int memorableWordFailures;
        boolean blocked;
        // The password-reset link mailed by forgot-password.
        String resetToken;
        /** The payment cards issued to the user (CardApiModel's JSON), in the order issued. */
        final List<com.fasterxml.jackson.databind.node.ObjectNode> issuedCards = new ArrayList<>();
        long resetTokenExpiresAt;
        List<Integer> resetLetterPositions;
        /** Devices the user has confirmed, by device id, in the order added. */
        final Map<String, Device> devices = new LinkedHashMap<>();
        /** Devices a sign-in came from that wait for the confirmation link mailed for them. */
        final Map<String, Device> pendingDevices = new LinkedHashMap<>();
        /** The private realtime channels the user's sessions were authorized for. */
        final Set<String> channels = new LinkedHashSet<>();
        final Set<String> pushTokens = new LinkedHashSet<>();
        final List<Account> accounts = new ArrayList<>();
        /** The user's notifications (NotificationsApi), newest first; the money ones carry the transaction. */
        final List<ObjectNode> notifications = new ArrayList<>();
        /** What compliance still asks of the reviewed user (VerificationApi): "sof", "cdd", "edd". */
        final Set<String> owedChecks = new LinkedHashSet<>();
        /** The e-mails that ask the user for what is submitted by e-mail (source of funds, EDD), in the order sent. */
        final List<String> verificationEmails = new ArrayList<>();

        User(String username, String password, String firstName, String lastName, String lang,
             boolean advertisementAccepted, String affiliateCode, String twoFactorSecret) {
            this.username = username;
            this.password = password;
            this.firstName = firstName;
            this.lastName = lastName;
            this.lang = lang;
            this.advertisementAccepted = advertisementAccepted;
            this.affiliateCode = affiliateCode;
            this.twoFactorSecret = twoFactorSecret;
        }

        boolean verified() {
            return "Verified".equals(verificationStatus);
        }
    }

    static final class Device {
        final String id;
        final String name;
        final long addedAt = System.currentTimeMillis();

        Device(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A country of residence as v2/lookup/countries serves it. */
    static final class Country {
        final String alpha2;
        boolean sanctioned;
        boolean nonServiced;
        boolean cardIssueSupported = true;
        boolean localBankTransferSupported;
        boolean apmSupported = true;
        /** States by code; a country with states requires one. */
        final Map<String, State> states = new LinkedHashMap<>();

        Country(String alpha2) {
            this.alpha2 = alpha2;
        }

        boolean blocked(String stateCode) {
            if (sanctioned || nonServiced) return true;
            State state = stateCode == null ? null : states.get(stateCode);
            return state != null && !state.supported;
        }
    }

    /** A field's format as validation/rules serves it and the calls that take the field check it. */
    static final class FieldRule {
        final String field;
        final String pattern;
        final int minLength;
        final int maxLength;

        FieldRule(String field, String pattern, int minLength, int maxLength) {
            this.field = field;
            this.pattern = pattern;
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        boolean accepts(String value) {
            return value.length() >= minLength && value.length() <= maxLength && value.matches(pattern);
        }
    }

    static final class State {
        final String code;
        final String name;
        boolean supported;

        State(String code, String name, boolean supported) {
            this.code = code;
            this.name = name;
            this.supported = supported;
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
        boolean hidden;
        /** The deposit address of a crypto account, once activated. */
        String address;
        /** The address it had before the operators moved it to a new one; it still receives. */
        String altAddress;
        /** Why the operators suspended the account ("Fraud", "PotentialFraud"...), or null while it is active. */
        String suspension;
        /** Each change of the balance: when, and by how much. */
        final List<Map.Entry<Long, BigDecimal>> ledger = new ArrayList<>();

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
        /** Set when the sign-in came from a new device of a user with a memorable word: the check is owed. */
        boolean memorableWordCheckOwed;
        String memorableWordToken;
        List<Integer> memorableWordIndexes;

        Session(User user, String deviceId, String deviceName, long expiresAt) {
            this.user = user;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.expiresAt = expiresAt;
        }
    }

    final String baseUrl;
    /** Where the links mailed to users point; the app reads the action and the rest from the query. */
    String linkBase;
    final Map<String, User> users = new HashMap<>();
    final Map<String, Session> sessionsByAccess = new HashMap<>();
    final Map<String, Session> sessionsByRefresh = new HashMap<>();
    long accessTokenLifetimeSeconds = 3600;
    /** Error code that every call answers with (e.g. "0112" maintenance), or null when the service is normal. */
    String serviceStateError;
    /** The card processor stand-in declines every card unless a test's own call accepts them. */
    boolean cardPaymentsAccepted;

    // Settings served by v2/appConfiguration.
    final Map<String, BigDecimal> securityLimits = new LinkedHashMap<>();
    double maxDocumentSizeMb = 10;
    int syncRateIntervalSeconds = 60;
    int checkoutTimerSeconds = 300;
    int exchangeTimerSeconds = 30;
    int cryptosendTimerSeconds = 300;

    /** The version of the terms in force; a user who accepted an older one is asked again. */
    int termsVersion = 1;
    final Map<String, Country> countries = new TreeMap<>();
    /** Waiting lists by queue type (the app's serverName), usernames in the order they joined. */
    final Map<String, List<String>> queues = new HashMap<>();
    /** The currencies balances can be shown in. */
    final List<String> referenceCurrencies = new ArrayList<>(java.util.Arrays.asList("EUR", "USD", "GBP", "CHF", "PLN"));
    // Prices in EUR behind v1/ticker, and the spread of each service type.
    final Map<String, BigDecimal> cryptoEurPrices = new LinkedHashMap<>();
    final Map<String, BigDecimal> fiatEurPrices = new LinkedHashMap<>();
    final Map<String, BigDecimal> spreads = new LinkedHashMap<>();
    /** The token (WXT) discount levels: the tokens held that a level takes, and its discount on fees in percent. */
    final TreeMap<Integer, Float> tokenDiscounts = new TreeMap<>();
    // Formats served by validation/rules.
    final Map<String, String> cryptoAddressPatterns = new LinkedHashMap<>();
    final List<FieldRule> profileRules = new ArrayList<>();
    final List<FieldRule> bankTransferRules = new ArrayList<>();
    /** Who each private channel was authorized for. */
    final Map<String, User> channelOwners = new HashMap<>();

    // The newest app build, served by newVersion; null when none is published.
    String latestVersion;
    String latestVersionUrl;
    String latestVersionDescription;
    boolean latestVersionRequired;
    long latestVersionDate;

    private final SecureRandom random = new SecureRandom();

    /** Where state changes are published on the users' channels; null while no realtime server runs. */
    RealtimeServer realtime;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        this.linkBase = baseUrl + "link";
        securityLimits.put("EUR", new BigDecimal("1000"));
        securityLimits.put("BTC", new BigDecimal("0.1"));
        // Every country the platform knows is served, but for the sanctioned ones; in the US the state counts.
        for (String code : Locale.getISOCountries()) countries.put(code, new Country(code));
        for (String code : new String[]{"CU", "IR", "KP", "SY"}) countries.get(code).sanctioned = true;
        for (String state : US_STATES.split(",")) {
            String[] parts = state.split(":");
            countries.get("US").states.put(parts[0], new State(parts[0], parts[1], !UNSUPPORTED_US_STATES.contains(parts[0])));
        }
        for (String code : new String[]{"GB", "DE", "FR", "ES", "IT", "NL", "PL"}) countries.get(code).localBankTransferSupported = true;
        cryptoEurPrices.put("BTC", new BigDecimal("30000"));
        cryptoEurPrices.put("ETH", new BigDecimal("2000"));
        String[][] fiat = {{"EUR", "1"}, {"USD", "0.92"}, {"GBP", "1.16"}, {"CHF", "1.04"}, {"PLN", "0.23"}};
        for (String[] f : fiat) fiatEurPrices.put(f[0], new BigDecimal(f[1]));
        tokenDiscounts.put(0, 0f);
        tokenDiscounts.put(100, 10f);
        tokenDiscounts.put(1000, 25f);
        tokenDiscounts.put(10000, 50f);
        spreads.put("Exchange", new BigDecimal("0.005"));
        spreads.put("Checkout", new BigDecimal("0.015"));
        cryptoAddressPatterns.put("BTC", "^(bc1[02-9ac-hj-np-z]{11,71}|[13][1-9A-HJ-NP-Za-km-z]{25,34})$");
        cryptoAddressPatterns.put("ETH", "^0x[0-9a-fA-F]{40}$");
        profileRules.add(new FieldRule("poi_document_number", "^[A-Za-z0-9]+$", 5, 20));
        profileRules.add(new FieldRule("id_number", "^[A-Za-z0-9-]+$", 4, 20));
        bankTransferRules.add(new FieldRule("destination_sort_code", "^\\d+$", 6, 6));
        bankTransferRules.add(new FieldRule("destination_account_number", "^\\d+$", 8, 8));
        bankTransferRules.add(new FieldRule("destination_first_name", "^[\\p{L} .'-]+$", 1, 35));
        bankTransferRules.add(new FieldRule("destination_last_name", "^[\\p{L} .'-]+$", 1, 35));
        bankTransferRules.add(new FieldRule("destination_company_name", "^[\\p{L}\\d &.,'-]+$", 1, 70));
        bankTransferRules.add(new FieldRule("description", "^[\\p{L}\\d /.,'-]*$", 0, 18));
    }

    private static final String US_STATES = "AL:Alabama,AK:Alaska,AZ:Arizona,AR:Arkansas,CA:California,CO:Colorado,"
            + "CT:Connecticut,DE:Delaware,FL:Florida,GA:Georgia,HI:Hawaii,ID:Idaho,IL:Illinois,IN:Indiana,IA:Iowa,"
            + "KS:Kansas,KY:Kentucky,LA:Louisiana,ME:Maine,MD:Maryland,MA:Massachusetts,MI:Michigan,MN:Minnesota,"
            + "MS:Mississippi,MO:Missouri,MT:Montana,NE:Nebraska,NV:Nevada,NH:New Hampshire,NJ:New Jersey,"
            + "NM:New Mexico,NY:New York,NC:North Carolina,ND:North Dakota,OH:Ohio,OK:Oklahoma,OR:Oregon,"
            + "PA:Pennsylvania,RI:Rhode Island,SC:South Carolina,SD:South Dakota,TN:Tennessee,TX:Texas,UT:Utah,"
            + "VT:Vermont,VA:Virginia,WA:Washington,WV:West Virginia,WI:Wisconsin,WY:Wyoming";
    private static final List<String> UNSUPPORTED_US_STATES = java.util.Arrays.asList("HI", "NY", "WA");

    // Names of the realtime events, one per handler kind the app binds on its channels.
    static final String EVENT_SYNC = "sync";
    static final String EVENT_ACCOUNTS_REFRESH = "accounts_refresh";
    static final String EVENT_TRANSACTIONS_REFRESH = "transactions_refresh";
    static final String EVENT_PROFILE_REFRESH = "profile_refresh";
    static final String EVENT_CHECKOUT_REFRESH = "checkout_refresh";
    static final String EVENT_USER_TEXT_NOTIFICATION = "user_text_notification";
    // The global actions changed; the app syncs them again.
    static final String EVENT_SERVICE_REFRESH = "service_refresh";

    private long notificationVersion;
    private long lastNotifiedAt;

    /**
     * Adds a notification of that type (the app's notification_type) with its common fields filled in. Dates have
     * whole seconds, so each notification gets a later second than the one before: their order is the order they
     * came in.
     */
    ObjectNode notify(User user, String type, String details) {
        long now = lastNotifiedAt = Math.max(System.currentTimeMillis(), lastNotifiedAt + 1000);
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        node.put("id", UUID.randomUUID().toString());
        node.put("notification_type", type);
        node.put("created_at", Api.date(now));
        node.put("updated_at", Api.date(now));
        node.put("details", details);
        node.put("version", ++notificationVersion);
        user.notifications.add(0, node);
        return node;
    }

    /** Money in (or out, when negative): the account's new balance and the notification with its transaction, then the clients are told. */
    void credit(User user, Account account, BigDecimal amount) {
        account.amount = account.amount.add(amount);
        account.updatedAt = System.currentTimeMillis();
        account.ledger.add(new java.util.AbstractMap.SimpleImmutableEntry<>(account.updatedAt, amount));
        ObjectNode transaction = JsonNodeFactory.instance.objectNode();
        transaction.put("id", UUID.randomUUID().toString());
        transaction.put("transaction_type", account.type);
        transaction.put("account_id", account.id);
        transaction.put("date", Api.date(account.updatedAt));
        transaction.put("amount", amount);
        transaction.put("balance", account.amount);
        transaction.put("description", (amount.signum() < 0 ? "Withdrawal of " + amount.negate().toPlainString()
                : "Deposit of " + amount.toPlainString()) + " " + account.currency);
        transaction.put("debit_credit", amount.signum() < 0 ? "Debit" : "Credit");
        ObjectNode notification;
        if ("CRYPTO".equals(account.type)) {
            transaction.put("hash", token().toLowerCase(Locale.ROOT));
            transaction.put("type", "External");
            transaction.put("status", "Confirmed");
            notification = notify(user, "AddCryptoFundsNotificationDto", transaction.path("description").asText());
            notification.put("status", "Completed");
            notification.put("credit_amount", amount);
            notification.put("credit_account_id", account.id);
            notification.set("credit_transaction", transaction);
        } else {
            transaction.put("currency", account.currency);
            transaction.put("type", "SepaIn");
            transaction.put("status", "Success");
            transaction.put("fee", BigDecimal.ZERO);
            notification = notify(user, "FiatFundsNotificationDto", transaction.path("description").asText());
            notification.set("transaction", transaction);
            notification.put("fee", BigDecimal.ZERO);
        }
        publish(user, EVENT_ACCOUNTS_REFRESH, "{}");
        publish(user, EVENT_TRANSACTIONS_REFRESH, "{}");
    }

    /** Sends the event to every channel the user's sessions subscribed with the backend's authorization. */
    void publish(User user, String event, String data) {
        if (realtime == null) return;
        for (String channel : user.channels) realtime.publish(channel, event, data);
    }

    /** Sends the event on the public channel every signed-in client listens to. */
    void publishToAll(String event, String data) {
        if (realtime != null) realtime.publish(RealtimeServer.PUBLIC_CHANNEL, event, data);
    }

    User createUser(String username, String password, String firstName, String lastName, String lang,
                    boolean advertisementAccepted, String affiliateCode, Device device) {
        byte[] secret = new byte[10];
        random.nextBytes(secret);
        User user = new User(username, password, firstName, lastName, lang, advertisementAccepted, affiliateCode, base32(secret));
        user.confirmationToken = UUID.randomUUID().toString();
        user.confirmationEmailsSent = 1;
        user.referralCode = token().substring(0, 8);
        user.nickname = "u" + user.referralCode.toLowerCase(Locale.ROOT);
        // The device the account was opened on is the user's first confirmed one.
        if (device != null) user.devices.put(device.id, device);
        // Every new user starts with a personal EUR account and a BTC wallet, both empty.
        user.accounts.add(new Account("FIAT", "EUR", 2));
        user.accounts.add(new Account("CRYPTO", "BTC", 8));
        users.put(username, user);
        notify(user, "UserRegistrationNotificationDto", "Welcome").put("first_name", firstName).put("last_name", lastName);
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

    /** The EUR price of one unit of a currency (fiat or crypto), or null for one not traded. */
    BigDecimal eurPrice(String currency) {
        BigDecimal price = fiatEurPrices.get(currency);
        return price != null ? price : cryptoEurPrices.get(currency);
    }

    /** An amount of one currency in another, at today's prices. */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        return amount.multiply(eurPrice(from)).divide(eurPrice(to), 8, java.math.RoundingMode.HALF_EVEN);
    }

    /** A fresh deposit address of the currency's format (validation/rules' patterns). */
    String newAddress(String currency) {
        StringBuilder address = new StringBuilder();
        if ("ETH".equals(currency)) {
            address.append("0x");
            for (int i = 0; i < 40; i++) address.append("0123456789abcdef".charAt(random.nextInt(16)));
        } else {
            address.append("bc1q");
            for (int i = 0; i < 38; i++) address.append("023456789acdefghjklmnpqrstuvwxyz".charAt(random.nextInt(32)));
        }
        return address.toString();
    }

    User userByNickname(String nickname) {
        for (User user : users.values()) {
            if (user.nickname.equalsIgnoreCase(nickname)) return user;
        }
        return null;
    }

    /** A fresh random token, e.g. for a link mailed to the user. */
    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return base32(bytes);
    }

    /** A code of that many random digits, as sent by SMS. */
    String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) out.append(random.nextInt(10));
        return out.toString();
    }

    /** Distinct 1-based letter positions of the memorable word, ascending, that a check asks for. */
    List<Integer> letterPositions(String word, int count) {
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i <= word.length(); i++) all.add(i);
        java.util.Collections.shuffle(all, random);
        List<Integer> picked = new ArrayList<>(all.subList(0, Math.min(count, all.size())));
        java.util.Collections.sort(picked);
        return picked;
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
            // seven digits, the code length the app's code entry takes (TwoFactorPreferences)
            return String.format("%07d", bin % 10000000);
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
