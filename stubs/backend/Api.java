// Stand-in for the app's own REST API: the handlers, shaped after the app's Retrofit interfaces and API models.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.Account;
import backend.Store.Device;
import backend.Store.Session;
import backend.Store.User;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Api {

    static final String VERSION = "1.0-stand-in";
    static final long RESET_LINK_LIFETIME_MILLIS = 60 * 60 * 1000L;
    static final int PHONE_CODE_LENGTH = 6;
    /** How many letters of the memorable word a check asks for, and the shortest word that can be set. */
    static final int MEMORABLE_WORD_LETTERS = 3;
    static final int MEMORABLE_WORD_MIN_LENGTH = 6;
    /** Wrong memorable word checks in a row after which the account is blocked. */
    static final int MEMORABLE_WORD_ATTEMPTS = 3;

    private final Store store;
    private final JsonNodeFactory json = JsonNodeFactory.instance;

    Api(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.add("GET", "servicestate", this::serviceState);
        r.add("GET", "ping/whoami", this::whoAmI);
        r.add("GET", "v2/appConfiguration", this::appConfiguration);
        r.add("GET", "newVersion", this::newVersion);
        r.add("POST", "v3/signup", this::signUp);
        r.add("POST", "signup/resend/email-confirmation", this::resendEmailConfirmation);
        r.add("POST", "v3/signin", this::signIn);
        r.add("POST", "signout", this::signOut);
        r.add("GET", "user/profile", this::profile);
        r.add("GET", "v14/accounts", this::accounts);
        r.add("GET", "v3/accounts/{id}", this::account);
        r.add("GET", "accounts/{id}/balance", this::balance);
        r.add("GET", "cards", this::cards);
        r.add("POST", "accounts", this::openAccount);
        r.add("POST", "accounts/{id}/address", this::activateAddress);
        r.add("GET", "accounts/balances/changes/{currency}/daily", this::totalBalance);
        r.add("GET", "notifications", this::notifications);
        r.add("GET", "actions", this::actions);
        r.add("GET", "discount/info", this::discountInfo);
        r.add("GET", "ui/actions", this::uiActions);
        r.add("GET", "v1/ticker", this::rates);
        r.add("GET", "ui/accounts", this::accountUis);
        r.add("GET", "ui/accounts/{id}", this::accountUi);
        r.add("PUT", "ui/accounts", this::changeAccountUis);
        r.add("PUT", "ui/accounts/{id}", this::changeAccountUi);
        r.add("GET", "validation/rules", this::validationRules);
        r.add("GET", "notifications/{id}", this::notification);
        // Onboarding: terms, country of residence, waiting list.
        r.add("PUT", "user/terms", this::acceptTerms);
        r.add("PUT", "user/terms/wxt", this::acceptWxtTerms);
        r.add("GET", "v2/lookup/countries", this::countries);
        r.add("PUT", "v2/user/address/country", this::setCountry);
        r.add("GET", "queues/{queueType}", this::queuePosition);
        r.add("POST", "queues", this::joinQueue);
        // Password recovery and change.
        r.add("POST", "signup/forgot-password", this::forgotPassword);
        r.add("GET", "signup/hint-memorable-word", this::memorableWordHint);
        r.add("POST", "signup/reset-password", this::resetPassword);
        r.add("POST", "user/password", this::changePassword);
        // Phone number, devices, memorable word, two-factor.
        r.add("POST", "user/phonenumber", this::updatePhoneNumber);
        r.add("POST", "user/phonenumber/verify", this::sendPhoneCode);
        r.add("POST", "user/phonenumber/confirm", this::confirmPhoneNumber);
        r.add("GET", "user/devices", this::devices);
        r.add("DELETE", "user/devices/{device-id}", this::deleteDevice);
        r.add("GET", "device/memorable-word-check", this::memorableWordCheck);
        r.add("POST", "device/memorable-word-check", this::checkMemorableWord);
        r.add("POST", "user/memorable-word", this::setMemorableWord);
        r.add("POST", "user/twofactorauth/activate", this::activateTwoFactor);
        r.add("POST", "user/twofactorauth/deactivate", this::deactivateTwoFactor);
        // Profile and settings.
        r.add("PUT", "v3/user/profile", this::updatePersonalInfo);
        r.add("PUT", "v2/user/address/residence", this::setResidence);
        r.add("GET", "user/currencies", this::referenceCurrencies);
        r.add("PUT", "user/referencecurrency", this::setReferenceCurrency);
        r.add("PUT", "user/localization", this::setLocale);
        r.add("GET", "affiliate/{code}", this::affiliate);
        r.add("GET", "referrals/invitedby", this::invitedBy);
        r.add("GET", "referrals/link", this::referralLink);
        r.add("POST", "referrals/link", this::updateReferralLink);
        r.add("GET", "referrals", this::referrals);
        // Realtime channel authorization and push registration.
        r.add("POST", "pusher/auth", this::pusherAuth);
        r.add("POST", "auth/subscribe", this::registerPushToken);
    }

    // ServiceStateApi.checkState: only success or the service-state error matters (see Router).
    private Reply serviceState(Call c) throws ApiError {
        required(c.query, "client_id");
        return new Reply(200, null);
    }

    // PingApi.whoAmI -> WhoAmIResponseApiModel. A stale or unknown token gets 401 so the app refreshes it.
    private Reply whoAmI(Call c) throws ApiError {
        ObjectNode body = json.objectNode();
        String authorization = c.header("Authorization");
        if (authorization == null) {
            body.put("authenticated", false);
        } else {
            User user = session(c).user;
            // The service state of a signed-in user: one with no memorable word yet is asked to set one. Only
            // this poll asks, so the app's other calls go on meanwhile.
            if (user.memorableWord == null) throw new ApiError(403, "0252", "A memorable word has to be set");
            body.put("authenticated", true);
            body.put("user", user.username);
        }
        body.put("version", VERSION);
        return new Reply(200, body);
    }

    // ConfigApi.getAppConfig -> AppConfigApiModel.
    private Reply appConfiguration(Call c) throws ApiError {
        session(c);
        ObjectNode body = json.objectNode();
        body.putObject("checkout_config").put("checkout_public_api_url", store.baseUrl);
        ArrayNode limits = body.putObject("transfer_config").putArray("security_limits");
        for (Map.Entry<String, BigDecimal> limit : store.securityLimits.entrySet()) {
            limits.addObject().put("currency", limit.getKey()).put("limit", limit.getValue());
        }
        body.putObject("document_config").put("max_size", store.maxDocumentSizeMb);
        body.putObject("timers_config")
                .put("sync_rate_interval", store.syncRateIntervalSeconds)
                .put("checkout_timer", store.checkoutTimerSeconds)
                .put("exchange_timer", store.exchangeTimerSeconds)
                .put("cryptosend_timer", store.cryptosendTimerSeconds);
        return new Reply(200, body);
    }

    // SelfUpdateApi.checkForUpdate -> SelfUpdateResponseApiModel when a newer build is published, else no content.
    private Reply newVersion(Call c) throws ApiError {
        String current = required(c.query, "version");
        if (store.latestVersion == null || compareVersions(store.latestVersion, current) <= 0) {
            return new Reply(204, null);
        }
        ObjectNode body = json.objectNode();
        body.put("version", store.latestVersion);
        body.put("url", store.latestVersionUrl);
        body.put("description", store.latestVersionDescription);
        body.put("date", date(store.latestVersionDate));
        body.put("required", store.latestVersionRequired);
        return new Reply(200, body);
    }

    // SignUpApi.signUp: creates an unconfirmed user; login waits for the e-mail confirmation.
    private Reply signUp(Call c) throws ApiError {
        String firstName = required(c.form, "first_name");
        String lastName = required(c.form, "last_name");
        String username = required(c.form, "username").trim().toLowerCase(Locale.ROOT);
        String password = required(c.form, "password");
        required(c.form, "client_id");
        if (!username.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, null, "The e-mail address is not valid").with("field", "username");
        }
        if (!password.equals(c.form("confirm_password"))) {
            throw new ApiError(400, null, "The passwords do not match").with("field", "confirm_password");
        }
        if (store.users.containsKey(username)) {
            throw new ApiError(400, "0020", "This e-mail address is already in use");
        }
        String deviceId = c.form("device_id");
        User invitedBy = null;
        if (c.form("referrer_nickname") != null) invitedBy = store.userByNickname(c.form("referrer_nickname"));
        if (invitedBy == null && c.form("affiliate_code") != null) {
            for (User other : store.users.values()) {
                if (other.referralCode.equalsIgnoreCase(c.form("affiliate_code"))) invitedBy = other;
            }
        }
        User user = store.createUser(username, password, firstName, lastName, c.form("lang"),
                Boolean.parseBoolean(c.form("advertisement_accepted")), c.form("affiliate_code"),
                deviceId == null || deviceId.isEmpty() ? null : new Device(deviceId, deviceName(c.form("device_name"))));
        user.invitedBy = invitedBy;
        return new Reply(200, null);
    }

    // SignUpApi.sendActivationLink: issues a new confirmation link to a user still waiting for one.
    private Reply resendEmailConfirmation(Call c) throws ApiError {
        User user = store.users.get(required(c.form, "username").trim().toLowerCase(Locale.ROOT));
        if (user != null && !user.emailConfirmed) {
            user.confirmationToken = java.util.UUID.randomUUID().toString();
            user.confirmationEmailsSent++;
        }
        return new Reply(200, null);
    }

    // AuthApi.signIn (grant_type=password) and AuthApi.refreshToken (grant_type=refresh_token) -> SignInResponseApiModel.
    private Reply signIn(Call c) throws ApiError {
        required(c.form, "client_id");
        String grantType = required(c.form, "grant_type");
        Session session;
        if ("password".equals(grantType)) {
            User user = store.users.get(required(c.form, "username").trim().toLowerCase(Locale.ROOT));
            if (user == null || !user.password.equals(c.form("password"))) {
                throw new ApiError(400, "0008", "The username or password is incorrect");
            }
            if (user.blocked) {
                throw new ApiError(403, "0213", "The account is blocked");
            }
            if (!user.emailConfirmed) {
                throw new ApiError(400, "0011", "The e-mail address is not confirmed yet").with("username", user.username);
            }
            if (user.twoFactorEnabled) {
                String code = c.form("two_factor_auth_time_code");
                if (code == null || code.isEmpty()) {
                    throw new ApiError(400, "0035", "A two-factor authentication code is required");
                }
                if (!store.twoFactorCodeMatches(user, code)) {
                    throw new ApiError(400, "0036", "The two-factor authentication code is not valid");
                }
            }
            String deviceId = c.form("device_id");
            boolean memorableWordOwed = false;
            if (deviceId != null && !deviceId.isEmpty() && !user.devices.containsKey(deviceId)) {
                Device device = new Device(deviceId, deviceName(c.form("device_name")));
                if (user.devices.isEmpty()) {
                    user.devices.put(deviceId, device);
                } else if (user.memorableWord != null) {
                    // A new device of a user with a memorable word signs in, and owes the check before anything else.
                    memorableWordOwed = true;
                } else {
                    // Else a confirmation link is mailed, and the sign-in waits for it.
                    user.pendingDevices.put(deviceId, device);
                    user.confirmationEmailsSent++;
                    throw new ApiError(400, "0165", "The new device has to be confirmed from the e-mail sent");
                }
            }
            session = store.openSession(user, deviceId, c.form("device_name"));
            session.memorableWordCheckOwed = memorableWordOwed;
        } else if ("refresh_token".equals(grantType)) {
            Session old = store.sessionsByRefresh.get(required(c.form, "refresh_token"));
            if (old == null) {
                throw new ApiError(400, null, "The refresh token is not valid");
            }
            store.closeSession(old);
            String deviceId = c.form("device_id") != null ? c.form("device_id") : old.deviceId;
            String deviceName = c.form("device_name") != null ? c.form("device_name") : old.deviceName;
            session = store.openSession(old.user, deviceId, deviceName);
            session.memorableWordCheckOwed = old.memorableWordCheckOwed;
        } else {
            throw new ApiError(400, null, "Unsupported grant_type: " + grantType);
        }
        ObjectNode body = json.objectNode();
        body.put("access_token", session.accessToken);
        body.put("refresh_token", session.refreshToken);
        body.put("token_type", "bearer");
        body.put("expires_in", (session.expiresAt - System.currentTimeMillis()) / 1000);
        return new Reply(200, body);
    }

    // AuthApi.signOut: ends the session of the bearer token.
    private Reply signOut(Call c) throws ApiError {
        Session session = store.sessionsByAccess.get(bearer(c));
        if (session == null) throw unauthorized();
        store.closeSession(session);
        return new Reply(200, null);
    }

    // ProfileApi.getCompleteProfile -> CompleteProfileApiModel.
    private Reply profile(Call c) throws ApiError {
        User user = session(c).user;
        boolean verified = user.verified();
        ObjectNode body = json.objectNode();
        body.put("username", user.username);

        ObjectNode personal = body.putObject("personal_info");
        personal.put("first_name", user.firstName);
        personal.put("last_name", user.lastName);
        personal.put("full_name", user.firstName + " " + user.lastName);
        personal.put("is_resident", user.resident);
        if (user.dateOfBirth != null) personal.put("date_of_birth", user.dateOfBirth);
        if (user.nationality != null) personal.put("nationality", user.nationality);
        if (user.poiDocumentNumber != null) personal.put("poi_document_number", user.poiDocumentNumber);
        if (user.idNumber != null) personal.put("id_number", user.idNumber);
        if (user.phoneNumber != null) {
            personal.putObject("phone_number_info")
                    .put("country_code", user.phoneCountryCode)
                    .put("phone_number", user.phoneNumber)
                    .put("is_verified", user.phoneVerified);
        }
        if (user.residenceAddress != null) personal.set("residence_address", user.residenceAddress.deepCopy());
        ObjectNode personalActions = personal.putObject("actions");
        personalActions.set("edit_name_and_dob", action(!verified, "Verified"));
        personalActions.set("edit_address", action(!verified, "Verified"));
        personalActions.set("required_nationality", action(false, "NotNeeded"));
        personalActions.set("required_poi_document_number", action(false, "NotNeeded"));
        personalActions.set("required_id_number", action(false, "NotNeeded"));
        personalActions.set("edit_country", action(user.countryCode == null, "AlreadyDone"));

        ObjectNode settings = body.putObject("settings_info");
        settings.put("two_factor_enabled", user.twoFactorEnabled);
        if (!user.twoFactorEnabled) {
            // The secret to set up an authenticator app with, while two-factor is still off.
            settings.put("two_factor_auth_code", user.twoFactorSecret);
            settings.put("two_factor_auth_code_qr", "otpauth://totp/" + encode(user.username)
                    + "?secret=" + user.twoFactorSecret);
        }
        if (user.countryCode != null) settings.put("country_code", user.countryCode);
        settings.put("reference_currency_code", user.referenceCurrency);

        ObjectNode verification = body.putObject("verification_info");
        verification.put("profile_status", user.profileStatus);
        verification.putObject("account").put("status", user.verificationStatus);
        ObjectNode verificationActions = verification.putObject("actions");
        verificationActions.set("submit_poi", action(!verified && !user.identityAccepted, verified ? "Verified" : "AlreadyDone"));
        verificationActions.set("submit_poa", action(!verified && !user.addressAccepted, verified ? "Verified" : "AlreadyDone"));
        verificationActions.set("submit_sof", action(false, "NotNeeded"));
        verificationActions.set("submit_additional_document",
                action("AdditionalDocumentsRequired".equals(user.verificationStatus), "NotNeeded"));
        verificationActions.set("submit_cdd_checklist", action(false, "NotNeeded"));
        verificationActions.set("submit_edd_checklist", action(false, "NotNeeded"));
        verificationActions.set("verification_lock", action(false, "None"));
        verification.put("warning", "none");
        VerificationApi.putOwedChecks(this, user, personalActions, verificationActions);

        body.putArray("promos");
        body.put("wxt_terms_accepted", user.wxtTermsAccepted);
        return new Reply(200, body);
    }

    // AccountsApi.getAccounts -> List<BaseAccountApiModel>, the subtype chosen by account_type.
    private Reply accounts(Call c) throws ApiError {
        User user = session(c).user;
        ArrayNode body = json.arrayNode();
        for (Account account : user.accounts) body.add(accountJson(user, account));
        return new Reply(200, body);
    }

    // AccountsApi.getCards -> List<CardApiModel>: the cards issued to the user.
    private Reply cards(Call c) throws ApiError {
        ArrayNode body = json.arrayNode();
        body.addAll(session(c).user.issuedCards);
        return new Reply(200, body);
    }

    // AccountsApi.getAccount -> BaseAccountApiModel.
    private Reply account(Call c) throws ApiError {
        User user = session(c).user;
        return new Reply(200, accountJson(user, ownAccount(user, c.pathParams.get("id"))));
    }

    // AccountsApi.getAccountBalance -> BalanceApiModel.
    private Reply balance(Call c) throws ApiError {
        User user = session(c).user;
        return new Reply(200, balanceJson(ownAccount(user, c.pathParams.get("id"))));
    }

    // NotificationsApi.getNotifications -> NotificationsResponseApiModel: newest first, versions below before and
    // above since, a page of take after skip.
    private Reply notifications(Call c) throws ApiError {
        User user = session(c).user;
        long before = number(c.query, "before", Long.MAX_VALUE);
        long since = number(c.query, "since", Long.MIN_VALUE);
        int take = (int) number(c.query, "take", 20);
        int skip = (int) number(c.query, "skip", 0);
        ObjectNode body = json.objectNode();
        ArrayNode items = body.putArray("items");
        int matched = 0;
        for (ObjectNode notification : user.notifications) {
            long version = notification.path("version").asLong();
            if (version >= before || version <= since) continue;
            if (matched++ < skip) continue;
            if (items.size() == take) break;
            items.add(notification.deepCopy());
        }
        return new Reply(200, body);
    }

    // NotificationsApi.getNotificationById -> NotificationContainerApiModel.
    private Reply notification(Call c) throws ApiError {
        User user = session(c).user;
        String id = c.pathParams.get("id");
        for (ObjectNode notification : user.notifications) {
            if (notification.path("id").asText().equals(id)) return new Reply(200, notification.deepCopy());
        }
        throw new ApiError(404, null, "No such notification: " + id);
    }

    private static long number(Map<String, String> values, String name, long fallback) throws ApiError {
        String value = values.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, null, "The field " + name + " is not a number").with("field", name);
        }
    }

    // ActionsApi.uiActions -> UiActionsApiModel: hiding an account is offered while the user holds more than one.
    private Reply uiActions(Call c) throws ApiError {
        User user = session(c).user;
        ObjectNode body = json.objectNode();
        body.putObject("hiding_accounts_actions").set("status", action(user.accounts.size() > 1, "NotNeeded"));
        return new Reply(200, body);
    }

    // ActionsApi.getActions -> GlobalActionsApiModel: what the user may do now, from verification, country and balances.
    private Reply actions(Call c) throws ApiError {
        User user = session(c).user;
        boolean verified = user.verified();
        Store.Country country = user.countryCode == null ? null : store.countries.get(user.countryCode);
        boolean cardsServed = country != null && country.cardIssueSupported;
        boolean funded = false;
        for (Account account : user.accounts) funded |= account.amount.signum() > 0;
        ObjectNode body = json.objectNode();
        ObjectNode cards = body.putObject("cards");
        for (String kind : new String[]{"virtual", "plastic"}) {
            ObjectNode order = cards.putObject(kind).putObject("order");
            order.set("status", !cardsServed ? action(false, "UnsupportedCountry") : action(verified, "UnverifiedUser"));
            ObjectNode currencies = order.putObject("currencies");
            for (Account account : user.accounts) {
                if (!"FIAT".equals(account.type)) continue;
                // A card of this kind in this currency is issued once.
                boolean held = false;
                for (ObjectNode card : user.issuedCards) {
                    held |= kind.equalsIgnoreCase(card.path("format").asText()) && account.currency.equals(card.path("currency").asText());
                }
                // A user on the plastic cards' waiting list waits for that card.
                boolean queued = "plastic".equals(kind) && store.queues.getOrDefault("PlasticCard", new ArrayList<>()).contains(user.username);
                currencies.set(account.currency, held ? action(false, "AlreadyDone")
                        : queued ? action(false, "Waiting") : action(verified && cardsServed, "UnverifiedUser"));
            }
        }
        body.putObject("external_cards")
                .<ObjectNode>set("status", action(verified, "UnverifiedUser"))
                .<ObjectNode>set("add_card", action(verified, "UnverifiedUser"))
                .set("confirm_card", action(verified, "UnverifiedUser"));
        body.putObject("exchange").set("status", action(verified && funded, verified ? "InsufficientFunds" : "UnverifiedUser"));
        body.putObject("verification").set("status", action(!verified, "Verified"));
        body.putObject("external_altcoins").set("status", action(verified, "UnverifiedUser"));
        ObjectNode openAccount = body.putObject("virtual_accounts").putObject("order");
        openAccount.set("status", action(verified, "UnverifiedUser"));
        // Each crypto currency served: one account each, opened once verified.
        ObjectNode openCurrencies = openAccount.putObject("currencies");
        for (String currency : store.cryptoEurPrices.keySet()) {
            boolean held = false;
            for (Account account : user.accounts) held |= account.currency.equals(currency);
            openCurrencies.set(currency, held ? action(false, "AlreadyDone") : action(verified, "UnverifiedUser"));
        }
        // A user whose country the service doesn't reach (yet) may wait for it; a sanctioned one may not.
        boolean waiting = country != null && country.blocked(user.stateCode) && !country.sanctioned;
        body.putObject("user").set("status", action(!user.blocked && !waiting, user.blocked ? "FraudBlock" : "Waiting"));
        // The token discount is a token holder's, once verified.
        boolean holdsTokens = tokenAccount(user) != null;
        body.putObject("wxt_discount").set("status", action(holdsTokens && verified, holdsTokens ? "UnverifiedUser" : "None"));
        return new Reply(200, body);
    }

    private static Account tokenAccount(User user) {
        for (Account account : user.accounts) if ("WXT".equals(account.currency)) return account;
        return null;
    }

    // DiscountApi.getDiscountInfo -> DiscountInfoApiModel: the level the tokens held reach, with what the user holds as
    // its amount (the app counts the next level's amount less that), and the other levels.
    private Reply discountInfo(Call c) throws ApiError {
        Account tokens = tokenAccount(session(c).user);
        BigDecimal held = tokens == null ? BigDecimal.ZERO : tokens.amount;
        Integer reached = store.tokenDiscounts.floorKey(held.intValue());
        ObjectNode body = json.objectNode();
        body.putNull("hold_end_date");
        ArrayNode others = body.putArray("available_discounts");
        for (Map.Entry<Integer, Float> level : store.tokenDiscounts.entrySet()) {
            ObjectNode discount = json.objectNode().put("amount", level.getKey()).put("currency", "WXT")
                    .put("id", "wxt-" + level.getKey()).put("discount_percent", level.getValue());
            if (level.getKey().equals(reached)) body.set("user_discount", discount.put("amount", held));
            else others.add(discount);
        }
        return new Reply(200, body);
    }

    // ValidationRulesApi.getRules -> ValidationRulesApiModel. The app asks without its session header, so none is needed.
    private Reply validationRules(Call c) {
        ObjectNode body = json.objectNode();
        ArrayNode crypto = body.putArray("crypto_addresses");
        for (Map.Entry<String, String> rule : store.cryptoAddressPatterns.entrySet()) {
            crypto.addObject().put("currency", rule.getKey()).put("pattern", rule.getValue());
        }
        ArrayNode profile = body.putArray("user_profile");
        for (Store.FieldRule rule : store.profileRules) {
            profile.addObject().put("field", rule.field).put("pattern", rule.pattern)
                    .put("min_length", rule.minLength).put("max_length", rule.maxLength);
        }
        ArrayNode bank = body.putArray("bank_transfer");
        for (Store.FieldRule rule : store.bankTransferRules) {
            bank.addObject().put("field", rule.field).put("pattern", rule.pattern)
                    .put("min_length", rule.minLength).put("max_length", rule.maxLength);
        }
        return new Reply(200, body);
    }

    // TickerApi.getRates -> RatesApiModel: each crypto against each reference currency and against each crypto listed
    // before it (ETH/BTC: the app builds cross rates through BTC only between reference currencies), from the EUR
    // prices, with the exchange and the card top-up spreads.
    private Reply rates(Call c) throws ApiError {
        session(c);
        ObjectNode body = json.objectNode();
        ArrayNode rates = body.putArray("rates");
        List<String> quotes = new ArrayList<>(store.referenceCurrencies);
        for (Map.Entry<String, BigDecimal> crypto : store.cryptoEurPrices.entrySet()) {
            for (String quote : quotes) {
                BigDecimal mid = crypto.getValue().divide(store.eurPrice(quote), 8, java.math.RoundingMode.HALF_EVEN);
                int scale = store.referenceCurrencies.contains(quote) ? 2 : 8;
                String ticker = crypto.getKey() + "/" + quote;
                for (Map.Entry<String, BigDecimal> service : store.spreads.entrySet()) {
                    rates.addObject()
                            .put("id", ticker + ":" + service.getKey())
                            .put("ticker", ticker)
                            .put("service_type", service.getKey())
                            .put("ask", mid.multiply(BigDecimal.ONE.add(service.getValue())).setScale(scale, java.math.RoundingMode.UP))
                            .put("bid", mid.multiply(BigDecimal.ONE.subtract(service.getValue())).setScale(scale, java.math.RoundingMode.DOWN));
                }
            }
            quotes.add(crypto.getKey());
        }
        // A card top-up into a fiat account is made in a fiat currency: each reference currency against each, from
        // the EUR prices with the card top-up spread (none within one currency).
        BigDecimal spread = store.spreads.get("Checkout");
        for (String from : store.referenceCurrencies) {
            for (String to : store.referenceCurrencies) {
                BigDecimal mid = store.fiatEurPrices.get(from).divide(store.fiatEurPrices.get(to), 8, java.math.RoundingMode.HALF_EVEN);
                BigDecimal margin = from.equals(to) ? BigDecimal.ZERO : spread;
                rates.addObject()
                        .put("id", from + "/" + to + ":Checkout")
                        .put("ticker", from + "/" + to)
                        .put("service_type", "Checkout")
                        .put("ask", mid.multiply(BigDecimal.ONE.add(margin)).setScale(6, java.math.RoundingMode.UP))
                        .put("bid", mid.multiply(BigDecimal.ONE.subtract(margin)).setScale(6, java.math.RoundingMode.DOWN));
            }
        }
        return new Reply(200, body);
    }

    // AccountsUiApi.accounts -> List<AccountUiApiModel>: how each account shows (hidden or not).
    private Reply accountUis(Call c) throws ApiError {
        User user = session(c).user;
        ArrayNode body = json.arrayNode();
        for (Account account : user.accounts) body.add(accountUiJson(account));
        return new Reply(200, body);
    }

    private Reply accountUi(Call c) throws ApiError {
        User user = session(c).user;
        return new Reply(200, accountUiJson(ownAccount(user, c.pathParams.get("id"))));
    }

    // AccountsUiApi.changeAccounts: List<AccountUiApiModel>; only the user's own accounts change.
    private Reply changeAccountUis(Call c) throws ApiError {
        User user = session(c).user;
        if (!c.body.isArray()) throw new ApiError(400, null, "A list of accounts is expected");
        for (JsonNode ui : c.body) ownAccount(user, ui.path("id").asText()).hidden = ui.path("hidden").asBoolean();
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        return new Reply(200, null);
    }

    private Reply changeAccountUi(Call c) throws ApiError {
        User user = session(c).user;
        ownAccount(user, c.pathParams.get("id")).hidden = c.body.path("hidden").asBoolean();
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        return new Reply(200, null);
    }

    private ObjectNode accountUiJson(Account account) {
        ObjectNode node = json.objectNode();
        node.put("id", account.id);
        node.put("hidden", account.hidden);
        node.put("frozen_amount", BigDecimal.ZERO.setScale(account.precision));
        return node;
    }

    // ReferralUnauthorizedApi.getReferrerInfoByNickname -> ReferrerInfoApiModel (no session needed).
    private Reply invitedBy(Call c) throws ApiError {
        String nickname = required(c.query, "nickname");
        User referrer = store.userByNickname(nickname);
        if (referrer == null) throw new ApiError(404, null, "No one goes by " + nickname);
        ObjectNode body = json.objectNode();
        body.put("first_name", referrer.firstName);
        body.put("last_name", referrer.lastName);
        body.putNull("avatar_url");
        return new Reply(200, body);
    }

    // ReferrerApi.getReferralLink -> ReferralLinkApiModel: the user's nickname, which the app takes as the profile's
    // nickname and builds the sign-up link from (ReferralLinkMapper).
    private Reply referralLink(Call c) throws ApiError {
        return new Reply(200, json.objectNode().put("link", session(c).user.nickname));
    }

    // ReferrerApi.updateReferralLink: UpdateReferralLinkRequest; a new nickname (or a link carrying one), if free.
    private Reply updateReferralLink(Call c) throws ApiError {
        User user = session(c).user;
        String nickname = c.body.path("new_link").asText("").trim();
        int at = nickname.indexOf("nickname=");
        if (at >= 0) nickname = nickname.substring(at + "nickname=".length()).replaceAll("&.*", "");
        if (!nickname.matches("[A-Za-z0-9_]{3,30}")) {
            throw new ApiError(400, null, "A nickname is 3 to 30 letters, digits or _").with("field", "new_link");
        }
        User holder = store.userByNickname(nickname);
        if (holder != null && holder != user) throw new ApiError(400, null, "The nickname is taken").with("field", "new_link");
        user.nickname = nickname;
        return new Reply(200, json.objectNode().put("link", nickname));
    }

    // ReferrerApi.getReferralsInfo -> ReferralsInfoApiModel: who signed up through the user, and what it paid.
    private Reply referrals(Call c) throws ApiError {
        User user = session(c).user;
        int registered = 0;
        for (User other : store.users.values()) if (other.invitedBy == user) registered++;
        ObjectNode body = json.objectNode();
        body.put("referral_registered", registered);
        body.put("total_payed", user.referralBonusesPaid);
        return new Reply(200, body);
    }


    // TotalBalanceApi.getTotalBalance -> TotalBalanceApiModel: all accounts in that currency, and what the last
    // day's balance changes add up to.
    private Reply totalBalance(Call c) throws ApiError {
        User user = session(c).user;
        String currency = c.pathParams.get("currency").toUpperCase(Locale.ROOT);
        if (store.eurPrice(currency) == null) throw new ApiError(404, null, "No prices in " + currency);
        long dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal change = BigDecimal.ZERO;
        for (Account account : user.accounts) {
            if (store.eurPrice(account.currency) == null) continue;
            total = total.add(store.convert(account.amount, account.currency, currency));
            for (Map.Entry<Long, BigDecimal> entry : account.ledger) {
                if (entry.getKey() >= dayAgo) change = change.add(store.convert(entry.getValue(), account.currency, currency));
            }
        }
        ObjectNode body = json.objectNode();
        body.put("reference_currency", currency);
        body.put("total_amount", total.setScale(2, java.math.RoundingMode.DOWN));
        body.put("change", change.setScale(2, java.math.RoundingMode.DOWN));
        return new Reply(200, body);
    }

    // AccountsApi.activateAccount: CurrencyApiModel -> BaseAccountApiModel; one account per currency, once verified.
    private Reply openAccount(Call c) throws ApiError {
        User user = session(c).user;
        String currency = c.body.path("currency").asText("").toUpperCase(Locale.ROOT);
        boolean crypto = store.cryptoEurPrices.containsKey(currency);
        if (!crypto && !store.fiatEurPrices.containsKey(currency)) {
            throw new ApiError(400, null, "No accounts in " + currency).with("field", "currency");
        }
        if (!user.verified()) throw new ApiError(403, null, "Accounts open once the identity is verified");
        for (Account account : user.accounts) {
            if (account.currency.equals(currency)) throw new ApiError(400, null, "There is already a " + currency + " account");
        }
        Account account = new Account(crypto ? "CRYPTO" : "FIAT", currency, crypto ? 8 : 2);
        user.accounts.add(account);
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        return new Reply(200, accountJson(user, account));
    }

    // AccountsApi.activateAddress: gives a crypto account its deposit address.
    private Reply activateAddress(Call c) throws ApiError {
        User user = session(c).user;
        Account account = ownAccount(user, c.pathParams.get("id"));
        if (!"CRYPTO".equals(account.type)) throw new ApiError(400, null, "Only crypto accounts have addresses");
        if (!user.verified()) throw new ApiError(403, null, "Wallets open once the identity is verified");
        if (account.address == null) {
            account.address = store.newAddress(account.currency);
            store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        }
        return new Reply(200, null);
    }

    // UserApi.agreeWithTermsAndConditions: accepts the terms in force.
    private Reply acceptTerms(Call c) throws ApiError {
        User user = session(c).user;
        if (user.termsVersionAccepted >= store.termsVersion) {
            throw new ApiError(400, "0200", "The terms and conditions are already accepted");
        }
        user.termsVersionAccepted = store.termsVersion;
        profileChanged(user);
        return new Reply(200, null);
    }

    // UserApi.agreeWithWxtTermsAndConditions: the token terms, accepted once.
    private Reply acceptWxtTerms(Call c) throws ApiError {
        User user = session(c).user;
        if (user.wxtTermsAccepted) {
            throw new ApiError(400, "0310", "The token terms are already accepted");
        }
        user.wxtTermsAccepted = true;
        profileChanged(user);
        return new Reply(200, null);
    }

    // CountriesApi.countries -> List<CountryApiModel>.
    private Reply countries(Call c) throws ApiError {
        session(c);
        ArrayNode body = json.arrayNode();
        for (Store.Country country : store.countries.values()) {
            ObjectNode node = body.addObject();
            node.put("alpha2", country.alpha2);
            node.put("is_alternative_payment_method_supported", country.apmSupported);
            node.put("is_local_bank_transfer_supported", country.localBankTransferSupported);
            node.put("is_card_issue_supported", country.cardIssueSupported);
            node.put("is_sanctioned", country.sanctioned);
            node.put("is_non_serviced", country.nonServiced);
            node.put("is_state_required", !country.states.isEmpty());
            if (!country.states.isEmpty()) {
                ArrayNode states = node.putArray("states");
                for (Store.State state : country.states.values()) {
                    states.addObject().put("code", state.code).put("name", state.name).put("supported", state.supported);
                }
            }
        }
        return new Reply(200, body);
    }

    // UserApi.setCountry: the country (and state, where the country has states) of residence, set once.
    private Reply setCountry(Call c) throws ApiError {
        User user = session(c).user;
        if (user.countryCode != null) {
            throw new ApiError(400, "0203", "The country of residence is already set");
        }
        String code = required(c.form, "country").toUpperCase(Locale.ROOT);
        Store.Country country = store.countries.get(code);
        if (country == null) {
            throw new ApiError(400, null, "Unknown country: " + code).with("field", "country");
        }
        String stateCode = c.form("state_code");
        if (stateCode != null && stateCode.isEmpty()) stateCode = null;
        if (!country.states.isEmpty() && (stateCode == null || !country.states.containsKey(stateCode))) {
            throw new ApiError(400, null, "A state of " + code + " is required").with("field", "state_code");
        }
        user.countryCode = code;
        user.stateCode = country.states.isEmpty() ? null : stateCode;
        // the residence address's country (and state) is the one picked
        if (user.residenceAddress == null) user.residenceAddress = json.objectNode();
        user.residenceAddress.put("country", code);
        if (user.stateCode != null) user.residenceAddress.put("state", user.stateCode);
        profileChanged(user);
        return new Reply(200, null);
    }

    // WaitingListApi.getPosition -> WaitingListPositionApiModel: counter is how many joined before; none when not in it.
    private Reply queuePosition(Call c) throws ApiError {
        User user = session(c).user;
        String type = queueType(c.pathParams.get("queueType"));
        ObjectNode body = json.objectNode();
        body.put("queue_type", type);
        List<String> queue = store.queues.get(type);
        int position = queue == null ? -1 : queue.indexOf(user.username);
        if (position >= 0) body.put("counter", position);
        body.put("is_on_top", position == 0);
        return new Reply(200, body);
    }

    // WaitingListApi.joinList: JoinWaitingListRequest; joining twice keeps the first place.
    private Reply joinQueue(Call c) throws ApiError {
        User user = session(c).user;
        String type = queueType(c.body.path("queue_type").asText("VirtualCard"));
        List<String> queue = store.queues.computeIfAbsent(type, t -> new ArrayList<>());
        if (!queue.contains(user.username)) queue.add(user.username);
        return new Reply(200, null);
    }

    private static String queueType(String name) throws ApiError {
        for (String type : new String[]{"VirtualCard", "PlasticCard", "ObdavexAccount"}) {
            if (type.equalsIgnoreCase(name)) return type;
        }
        throw new ApiError(404, null, "No such queue: " + name);
    }

    // AuthRecoveryApi.forgotPassword: mails a reset link to a known user; the answer is the same for any address.
    private Reply forgotPassword(Call c) throws ApiError {
        String username = required(c.form, "username").trim().toLowerCase(Locale.ROOT);
        required(c.form, "client_id");
        User user = store.users.get(username);
        if (user != null) {
            user.resetToken = store.token();
            user.resetTokenExpiresAt = System.currentTimeMillis() + RESET_LINK_LIFETIME_MILLIS;
            // The link names the memorable word letters the reset will ask for.
            user.resetLetterPositions = user.memorableWord == null ? null
                    : store.letterPositions(user.memorableWord, MEMORABLE_WORD_LETTERS);
        }
        return new Reply(200, null);
    }

    // AuthRecoveryApi.memorableWordHint -> MemorableWordHintResponseApiModel, for the holder of a live reset link.
    private Reply memorableWordHint(Call c) throws ApiError {
        User user = resetLinkUser(required(c.query, "username"), required(c.query, "token"));
        ObjectNode body = json.objectNode();
        body.put("hint", user.memorableWordHint == null ? "" : user.memorableWordHint);
        return new Reply(200, body);
    }

    // AuthRecoveryApi.resetPassword: ResetRequestApiModel; the link, the memorable word letters and the new password.
    private Reply resetPassword(Call c) throws ApiError {
        JsonNode body = c.body;
        User user = resetLinkUser(body.path("username").asText(""), body.path("token").asText(""));
        String password = body.path("password").asText("");
        if (password.isEmpty()) {
            throw new ApiError(400, null, "The field password is required").with("field", "password");
        }
        if (!password.equals(body.path("confirm_password").asText())) {
            throw new ApiError(400, null, "The passwords do not match").with("field", "confirm_password");
        }
        if (user.memorableWord != null && !lettersMatch(user, body.path("memorable_word_check"), user.resetLetterPositions)) {
            throw new ApiError(400, "0254", "The memorable word letters are not correct");
        }
        if (password.equals(user.password)) {
            throw new ApiError(400, "0022", "The new password has to differ from the old one");
        }
        user.password = password;
        user.resetToken = null;
        // Every session of the old password ends.
        for (Session s : new ArrayList<>(store.sessionsByAccess.values())) {
            if (s.user == user) store.closeSession(s);
        }
        return new Reply(200, null);
    }

    private User resetLinkUser(String username, String token) throws ApiError {
        User user = store.users.get(username.trim().toLowerCase(Locale.ROOT));
        if (user == null || user.resetToken == null || !user.resetToken.equals(token)
                || user.resetTokenExpiresAt < System.currentTimeMillis()) {
            throw new ApiError(400, "0185", "The password reset link has expired");
        }
        return user;
    }

    // UserApi.changePassword: the current password, the new one and, when two-factor is on, its code.
    private Reply changePassword(Call c) throws ApiError {
        User user = session(c).user;
        String current = required(c.form, "current_password");
        String next = required(c.form, "new_password");
        if (!current.equals(user.password)) {
            throw new ApiError(400, "0008", "The current password is incorrect").with("field", "current_password");
        }
        if (user.twoFactorEnabled && !store.twoFactorCodeMatches(user, String.valueOf(c.form("two_factor_code")))) {
            throw new ApiError(400, "0024", "The two-factor authentication code is not valid");
        }
        if (next.equals(current)) {
            throw new ApiError(400, "0022", "The new password has to differ from the old one");
        }
        user.password = next;
        return new Reply(200, null);
    }

    // PhoneNumberApi.updatePhoneNumber: a new number starts unverified.
    private Reply updatePhoneNumber(Call c) throws ApiError {
        User user = session(c).user;
        setPhone(user, c);
        profileChanged(user);
        return new Reply(200, null);
    }

    // PhoneNumberApi.sendVerificationCode: texts a fresh code to the number.
    private Reply sendPhoneCode(Call c) throws ApiError {
        User user = session(c).user;
        int countryCode = phoneCountryCode(c);
        String number = phoneNumber(c);
        if (user.phoneNumber == null || user.phoneCountryCode != countryCode || !user.phoneNumber.equals(number)) {
            setPhone(user, c);
            profileChanged(user);
        }
        user.phoneCode = store.digits(PHONE_CODE_LENGTH);
        return new Reply(200, null);
    }

    // PhoneNumberApi.confirmPhoneNumber: the code last texted verifies the number.
    private Reply confirmPhoneNumber(Call c) throws ApiError {
        User user = session(c).user;
        String code = required(c.form, "verification_code").trim();
        if (user.phoneCode == null || !user.phoneCode.equals(code)) {
            throw new ApiError(400, null, "The verification code is not valid").with("field", "verification_code");
        }
        user.phoneVerified = true;
        user.phoneCode = null;
        profileChanged(user);
        return new Reply(200, null);
    }

    private void setPhone(User user, Call c) throws ApiError {
        int countryCode = phoneCountryCode(c);
        String number = phoneNumber(c);
        user.phoneCountryCode = countryCode;
        user.phoneNumber = number;
        user.phoneVerified = false;
        user.phoneCode = null;
    }

    private static int phoneCountryCode(Call c) throws ApiError {
        String value = required(c.form, "country_code");
        if (!value.matches("\\d{1,4}")) {
            throw new ApiError(400, null, "The country code is not valid").with("field", "country_code");
        }
        return Integer.parseInt(value);
    }

    private static String phoneNumber(Call c) throws ApiError {
        String number = required(c.form, "phone_number").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{4,14}")) {
            throw new ApiError(400, null, "The phone number is not valid").with("field", "phone_number");
        }
        return number;
    }

    // DeviceApi.getVerifiedDevices -> List<VerifiedDeviceApiModel>.
    private Reply devices(Call c) throws ApiError {
        Session session = session(c);
        ArrayNode body = json.arrayNode();
        for (Device device : session.user.devices.values()) {
            body.addObject()
                    .put("device_id", device.id)
                    .put("device_name", device.name)
                    .put("is_current", device.id.equals(session.deviceId))
                    .put("added_date", date(device.addedAt));
        }
        return new Reply(200, body);
    }

    // DeviceApi.deleteDevice: another device of the user; its sessions end.
    private Reply deleteDevice(Call c) throws ApiError {
        Session session = session(c);
        String id = c.pathParams.get("device-id");
        if (!session.user.devices.containsKey(id)) throw new ApiError(404, null, "No such device: " + id);
        if (id.equals(session.deviceId)) throw new ApiError(400, null, "The current device can not be removed");
        session.user.devices.remove(id);
        for (Session s : new ArrayList<>(store.sessionsByAccess.values())) {
            if (s.user == session.user && id.equals(s.deviceId)) store.closeSession(s);
        }
        return new Reply(200, null);
    }

    // DeviceApi.getMemorableWordCheck -> MemorableWordInfoApiModel: which letters of the memorable word to give.
    private Reply memorableWordCheck(Call c) throws ApiError {
        Session session = session(c);
        User user = session.user;
        if (user.memorableWord == null) throw new ApiError(400, "0260", "No memorable word is set");
        session.memorableWordToken = store.token();
        session.memorableWordIndexes = store.letterPositions(user.memorableWord, MEMORABLE_WORD_LETTERS);
        StringBuilder indexes = new StringBuilder();
        for (int index : session.memorableWordIndexes) indexes.append(indexes.length() > 0 ? "-" : "").append(index);
        ObjectNode body = json.objectNode();
        body.put("token", session.memorableWordToken);
        body.put("memorable_word_check", indexes.toString());
        body.put("hint", user.memorableWordHint == null ? "" : user.memorableWordHint);
        return new Reply(200, body);
    }

    // DeviceApi.checkMemorableWord: MemorableWordCheckRequest; the letters asked for confirm this device.
    private Reply checkMemorableWord(Call c) throws ApiError {
        Session session = session(c);
        User user = session.user;
        String token = c.body.path("token").asText("");
        if (session.memorableWordToken == null || !session.memorableWordToken.equals(token)) {
            throw new ApiError(400, "0268", "The memorable word check has expired");
        }
        // Wrong letters keep the check: the app asks again for the same letters, under the same token.
        if (!lettersMatch(user, c.body.path("memorable_word_check"), session.memorableWordIndexes)) {
            if (++user.memorableWordFailures >= MEMORABLE_WORD_ATTEMPTS) {
                user.blocked = true;
                throw new ApiError(403, "0261", "The account is blocked after too many wrong memorable word letters");
            }
            throw new ApiError(400, "0254", "The memorable word letters are not correct");
        }
        user.memorableWordFailures = 0;
        session.memorableWordToken = null;
        session.memorableWordCheckOwed = false;
        if (session.deviceId != null && !session.deviceId.isEmpty()) {
            user.devices.put(session.deviceId, new Device(session.deviceId, deviceName(session.deviceName)));
        }
        return new Reply(200, null);
    }

    /** Whether each {key, value} gives the letter at 1-based position key (case aside), covering the positions asked. */
    private static boolean lettersMatch(User user, JsonNode letters, List<Integer> asked) {
        if (!letters.isArray() || letters.size() == 0) return false;
        List<Integer> given = new ArrayList<>();
        for (JsonNode letter : letters) {
            int key = letter.path("key").asInt(0);
            String value = letter.path("value").asText("");
            if (key < 1 || key > user.memorableWord.length() || value.length() != 1
                    || Character.toLowerCase(value.charAt(0)) != Character.toLowerCase(user.memorableWord.charAt(key - 1))) {
                return false;
            }
            given.add(key);
        }
        return asked == null || given.containsAll(asked);
    }

    // UserApi.setMemorableWord: SetMemorableWordApiModel, set once.
    private Reply setMemorableWord(Call c) throws ApiError {
        User user = session(c).user;
        if (user.memorableWord != null) throw new ApiError(400, "0253", "The memorable word is already set");
        String word = c.body.path("value").asText("").trim();
        if (!word.matches("\\p{L}{" + MEMORABLE_WORD_MIN_LENGTH + ",}")) {
            throw new ApiError(400, null, "The memorable word has to be at least " + MEMORABLE_WORD_MIN_LENGTH + " letters")
                    .with("field", "value");
        }
        user.memorableWord = word;
        String hint = c.body.path("hint").asText("");
        user.memorableWordHint = hint.isEmpty() ? null : hint;
        profileChanged(user);
        return new Reply(200, null);
    }

    // TwoFactorAuthApi.activateTwoFactor: the authenticator's code for the secret the profile shows.
    private Reply activateTwoFactor(Call c) throws ApiError {
        User user = session(c).user;
        if (user.twoFactorEnabled) throw new ApiError(400, null, "Two-factor authentication is already on");
        if (!store.twoFactorCodeMatches(user, required(c.form, "auth_time_code"))) {
            throw new ApiError(400, "0024", "The two-factor authentication code is not valid");
        }
        user.twoFactorEnabled = true;
        profileChanged(user);
        return new Reply(200, null);
    }

    // TwoFactorAuthApi.deactivateTwoFactor.
    private Reply deactivateTwoFactor(Call c) throws ApiError {
        User user = session(c).user;
        if (!user.twoFactorEnabled) throw new ApiError(400, null, "Two-factor authentication is off");
        if (!store.twoFactorCodeMatches(user, required(c.form, "auth_time_code"))) {
            throw new ApiError(400, "0024", "The two-factor authentication code is not valid");
        }
        user.twoFactorEnabled = false;
        profileChanged(user);
        return new Reply(200, null);
    }

    // ProfileApi.updatePersonalInformation: PersonalInfoApiModel; name and birth date only while unverified.
    private Reply updatePersonalInfo(Call c) throws ApiError {
        User user = session(c).user;
        JsonNode body = c.body;
        String firstName = text(body, "first_name");
        String lastName = text(body, "last_name");
        String dateOfBirth = text(body, "date_of_birth");
        boolean renames = (firstName != null && !firstName.equals(user.firstName))
                || (lastName != null && !lastName.equals(user.lastName))
                || (dateOfBirth != null && !dateOfBirth.equals(user.dateOfBirth));
        if (renames && user.verified()) {
            throw new ApiError(400, null, "The name and birth date of a verified user can not change");
        }
        if (firstName != null) user.firstName = firstName;
        if (lastName != null) user.lastName = lastName;
        if (dateOfBirth != null) user.dateOfBirth = dateOfBirth;
        for (Store.FieldRule rule : store.profileRules) {
            String value = text(body, rule.field);
            if (value != null && !rule.accepts(value)) {
                throw new ApiError(400, null, "The field " + rule.field + " is not valid").with("field", rule.field);
            }
        }
        if (text(body, "nationality") != null) user.nationality = text(body, "nationality");
        if (text(body, "poi_document_number") != null) user.poiDocumentNumber = text(body, "poi_document_number");
        if (text(body, "id_number") != null) user.idNumber = text(body, "id_number");
        if (body.has("is_resident")) user.resident = body.path("is_resident").asBoolean();
        JsonNode phone = body.path("phone_number_info");
        if (phone.hasNonNull("country_code") && phone.hasNonNull("phone_number")) {
            int countryCode = phone.path("country_code").asInt();
            String number = phone.path("phone_number").asText();
            if (user.phoneCountryCode == null || user.phoneCountryCode != countryCode || !number.equals(user.phoneNumber)) {
                user.phoneCountryCode = countryCode;
                user.phoneNumber = number;
                user.phoneVerified = false;
            }
        }
        if (!"Completed".equals(user.profileStatus)) {
            boolean complete = user.firstName != null && user.lastName != null && user.dateOfBirth != null
                    && user.nationality != null && user.phoneNumber != null;
            user.profileStatus = complete ? "Completed" : "Draft";
        }
        profileChanged(user);
        return new Reply(200, null);
    }

    // UserApi.setAddress: AddressApiModel as the residence address; line 1, city, country and postal code required.
    private Reply setResidence(Call c) throws ApiError {
        User user = session(c).user;
        for (String field : new String[]{"address_line1", "city", "country", "postal_code"}) {
            if (text(c.body, field) == null) {
                throw new ApiError(400, null, "The field " + field + " is required").with("field", field);
            }
        }
        ObjectNode address = json.objectNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = c.body.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            if (field.getValue().isTextual()) address.put(field.getKey(), field.getValue().asText());
        }
        user.residenceAddress = address;
        profileChanged(user);
        return new Reply(200, null);
    }

    // UserApi.getReferenceCurrencyList -> List<ReferenceCurrencyApiModel>.
    private Reply referenceCurrencies(Call c) throws ApiError {
        session(c);
        ArrayNode body = json.arrayNode();
        for (String code : store.referenceCurrencies) {
            Currency currency = Currency.getInstance(code);
            body.addObject()
                    .put("symbol", currency.getSymbol(Locale.US))
                    .put("code", code)
                    .put("name", currency.getDisplayName(Locale.US));
        }
        return new Reply(200, body);
    }

    // UserApi.setReferenceCurrency: one of the reference currencies; balances are shown in it.
    private Reply setReferenceCurrency(Call c) throws ApiError {
        User user = session(c).user;
        String code = required(c.form, "reference_currency_code").toUpperCase(Locale.ROOT);
        if (!store.referenceCurrencies.contains(code)) {
            throw new ApiError(400, null, "Not a reference currency: " + code).with("field", "reference_currency_code");
        }
        user.referenceCurrency = code;
        profileChanged(user);
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        return new Reply(200, null);
    }

    // UserApi.setLocale: the ISO 639-2 language the service writes to the user in.
    private Reply setLocale(Call c) throws ApiError {
        User user = session(c).user;
        String locale = required(c.form, "locale").toLowerCase(Locale.ROOT);
        if (!locale.matches("[a-z]{3}")) throw new ApiError(400, null, "Not a language code: " + locale).with("field", "locale");
        user.locale = locale;
        return new Reply(200, null);
    }

    // UserApi.getAffiliateInfo -> AffiliateUserInfoApiModel: who invited with that code (no session needed).
    private Reply affiliate(Call c) throws ApiError {
        String code = c.pathParams.get("code");
        for (User user : store.users.values()) {
            if (user.referralCode.equalsIgnoreCase(code)) {
                ObjectNode body = json.objectNode();
                body.put("name", user.firstName + (user.lastName.isEmpty() ? "" : " " + user.lastName.charAt(0) + "."));
                body.putNull("avatar_url");
                return new Reply(200, body);
            }
        }
        throw new ApiError(404, null, "No such affiliate code: " + code);
    }

    // RealtimeEventsApi.getAuthToken -> PusherAuthTokenApiModel: signs the socket into the user's private channel.
    private Reply pusherAuth(Call c) throws ApiError {
        User user = session(c).user;
        String socketId = required(c.query, "socket_id");
        String channel = required(c.query, "channel_name");
        if (!channel.startsWith("private-") && !channel.startsWith("presence-")) {
            throw new ApiError(400, null, "Only private and presence channels are authorized");
        }
        User owner = store.channelOwners.get(channel);
        if (owner != null && owner != user) throw new ApiError(403, null, "The channel belongs to another user");
        if (store.realtime == null) throw new ApiError(503, null, "The realtime service is not running");
        String channelData = null;
        if (channel.startsWith("presence-")) {
            ObjectNode member = json.objectNode();
            member.put("user_id", user.id);
            member.putObject("user_info").put("name", user.firstName);
            channelData = member.toString();
        }
        String auth = store.realtime.authorize(socketId, channel, channelData);
        if (auth == null) throw new ApiError(400, null, "No realtime connection with socket id " + socketId);
        store.channelOwners.put(channel, user);
        user.channels.add(channel);
        ObjectNode body = json.objectNode();
        body.put("auth", auth);
        if (channelData != null) body.put("channel_data", channelData);
        return new Reply(200, body);
    }

    // RealtimeEventsApi.registerDevice: the push token messages for the user go to.
    private Reply registerPushToken(Call c) throws ApiError {
        User user = session(c).user;
        user.pushTokens.add(required(c.query, "token"));
        return new Reply(200, null);
    }

    /** Tells the user's clients to load the profile again. */
    private void profileChanged(User user) {
        store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
    }

    private static String text(JsonNode body, String field) {
        JsonNode value = body.get(field);
        return value == null || value.isNull() || value.asText().isEmpty() ? null : value.asText();
    }

    private static String deviceName(String name) {
        return name == null || name.isEmpty() ? "Unknown device" : name;
    }

    Account ownAccount(User user, String id) throws ApiError {
        Account account = store.account(user, id);
        if (account == null) throw new ApiError(404, null, "No such account: " + id);
        return account;
    }

    private ObjectNode accountJson(User user, Account account) {
        boolean verified = user.verified();
        boolean funded = account.amount.signum() > 0;
        String fundsReason = verified ? "InsufficientFunds" : "UnverifiedUser";
        ObjectNode node = json.objectNode();
        node.put("id", account.id);
        node.put("account_type", account.type);
        node.put("currency", account.currency);
        node.set("balance", balanceJson(account));
        node.put("created_at", date(account.createdAt));
        ObjectNode actions = node.putObject("actions");
        actions.set("exchange_to", action(verified, "UnverifiedUser"));
        actions.set("exchange_from", action(verified && funded, fundsReason));
        actions.set("top_up_with_external_card", action(verified, "UnverifiedUser"));
        if ("CRYPTO".equals(account.type)) {
            ObjectNode addresses = node.putObject("addresses");
            if (account.address != null) {
                addresses.putObject("address").put("address", account.address).put("label", account.currency + " wallet");
            }
            if (account.altAddress != null) addresses.putObject("alt_address").put("address", account.altAddress);
            actions.set("transfer", action(verified && funded, fundsReason));
            actions.set("activate_wallet", action(verified, "UnverifiedUser"));
            actions.set("load_to_card", action(false, verified ? "ComingSoon" : "UnverifiedUser"));
        } else if ("FIAT".equals(account.type)) {
            node.put("status", account.suspension == null ? "Active" : "Suspended");
            node.put("status_reason", account.suspension == null ? "" : account.suspension);
            node.put("warning", "");
            node.put("fiat_account_type", "PERSONAL");
            node.putArray("linked_cards");
            // Bank top-ups wait while the user's card in the account's currency waits for activation.
            boolean cardWaits = false;
            for (ObjectNode card : user.issuedCards) {
                cardWaits |= account.currency.equals(card.path("currency").asText()) && "NotActivated".equals(card.path("status").asText());
            }
            for (String topUp : new String[]{"top_up_with_swift", "top_up_with_f_payments", "top_up_with_sepa", "top_up_with_stablecoin"}) {
                actions.set(topUp, cardWaits && !topUp.endsWith("stablecoin") ? action(false, "CardActivationRequired") : action(verified, "UnverifiedUser"));
            }
            for (String out : new String[]{"out_transfers_with_swift", "faster_payments_transfer_out", "out_transfers_with_sepa",
                    "request_bank_transfer_requisites", "send_as_stablecoin", "load_to_card"}) {
                actions.set(out, action(verified && funded, fundsReason));
            }
            // Faster Payments carry pounds only.
            if (!"GBP".equals(account.currency)) actions.set("faster_payments_transfer_out", action(false, "None"));
            // Only an empty account can be closed; the user has to move the money out first.
            actions.set("close", action(!funded, "User"));
            TransferApi.putBankDetails(node, account, user, action(false, "None"));
        } else if ("BONUS".equals(account.type)) {
            actions.set("withdraw", action(verified && funded, fundsReason));
        }
        return node;
    }

    private ObjectNode balanceJson(Account account) {
        ObjectNode node = json.objectNode();
        node.put("id", account.balanceId);
        node.put("amount", account.amount.setScale(account.precision, java.math.RoundingMode.DOWN));
        node.put("currency", account.currency);
        node.put("precision", account.precision);
        node.put("updated_at", date(account.updatedAt));
        node.put("total_amount", account.amount.setScale(account.precision, java.math.RoundingMode.DOWN));
        return node;
    }

    ObjectNode action(boolean allowed, String reasonWhenNot) {
        ObjectNode node = json.objectNode();
        node.put("allowed", allowed);
        node.put("reason", allowed ? "None" : reasonWhenNot);
        return node;
    }

    /** The session of the bearer token, once the user's state (see blockingState) lets this call through. */
    Session session(Call c) throws ApiError {
        Session session = store.sessionForAccessToken(bearer(c));
        if (session == null) throw unauthorized();
        ApiError blocking = blockingState(session, c.path);
        if (blocking != null) throw blocking;
        return session;
    }

    /**
     * What the user has to do before this call is served, as the service-state error the app switches its
     * screens on, or null. Each state lets through only the calls that settle it (and sign-out).
     */
    private ApiError blockingState(Session session, String path) {
        User user = session.user;
        Store.Country country = user.countryCode == null ? null : store.countries.get(user.countryCode);
        ApiError state;
        String[] allowed;
        if (user.blocked) {
            state = new ApiError(403, "0213", "The account is blocked");
            allowed = new String[0];
        } else if (session.memorableWordCheckOwed) {
            state = new ApiError(403, "0268", "The memorable word has to be checked on this device");
            allowed = new String[]{"device/memorable-word-check"};
        } else if (user.termsVersionAccepted < store.termsVersion) {
            state = new ApiError(403, "0201", "The new terms and conditions have to be accepted");
            allowed = new String[]{"user/terms"};
        } else if (country == null) {
            state = new ApiError(403, "0202", "The country of residence is not set");
            allowed = new String[]{"v2/user/address/country", "v2/lookup/countries"};
        } else if (country.blocked(user.stateCode)) {
            state = new ApiError(403, "0207", "The service is not available in the country of residence")
                    .with("country", user.countryCode);
            // What the waiting list reads: the user's actions (a place on it is offered), the referral link to share.
            allowed = new String[]{"queues", "user/profile", "v3/user/profile", "v2/lookup/countries", "actions", "ui/actions", "referrals/link"};
        } else {
            return null;
        }
        if (path.equals("signout")) return null;
        for (String prefix : allowed) {
            if (path.equals(prefix) || path.startsWith(prefix + "/")) return null;
        }
        return state;
    }

    private static String bearer(Call c) {
        String authorization = c.header("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    private static ApiError unauthorized() {
        return new ApiError(401, null, "Authorization has been denied for this request");
    }

    private static String required(Map<String, String> values, String name) throws ApiError {
        String value = values.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, null, "The field " + name + " is required").with("field", name);
        }
        return value;
    }

    /** The first of the app's DateTime formats (serialization/DateTimeFormats.kt) that a plain UTC time fits. */
    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[.-]");
        String[] y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        return part.matches("\\d+") ? Integer.parseInt(part) : 0;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
