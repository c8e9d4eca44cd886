// Stand-in for the app's own REST API: the handlers, shaped after the app's Retrofit interfaces and API models.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.Account;
import backend.Store.Session;
import backend.Store.User;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Api {

    static final String VERSION = "1.0-stand-in";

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
            body.put("authenticated", true);
            body.put("user", session(c).user.username);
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
        store.createUser(username, password, firstName, lastName, c.form("lang"),
                Boolean.parseBoolean(c.form("advertisement_accepted")), c.form("device_id"));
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
            session = store.openSession(user, c.form("device_id"), c.form("device_name"));
        } else if ("refresh_token".equals(grantType)) {
            Session old = store.sessionsByRefresh.get(required(c.form, "refresh_token"));
            if (old == null) {
                throw new ApiError(400, null, "The refresh token is not valid");
            }
            store.closeSession(old);
            String deviceId = c.form("device_id") != null ? c.form("device_id") : old.deviceId;
            String deviceName = c.form("device_name") != null ? c.form("device_name") : old.deviceName;
            session = store.openSession(old.user, deviceId, deviceName);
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
        personal.put("is_resident", false);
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
        verificationActions.set("submit_poi", action(!verified, "Verified"));
        verificationActions.set("submit_poa", action(!verified, "Verified"));
        verificationActions.set("submit_sof", action(false, "NotNeeded"));
        verificationActions.set("submit_additional_document", action(false, "NotNeeded"));
        verificationActions.set("submit_cdd_checklist", action(false, "NotNeeded"));
        verificationActions.set("submit_edd_checklist", action(false, "NotNeeded"));
        verificationActions.set("verification_lock", action(false, "None"));
        verification.put("warning", "none");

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

    private Account ownAccount(User user, String id) throws ApiError {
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
            node.putObject("addresses");
            actions.set("transfer", action(verified && funded, fundsReason));
            actions.set("activate_wallet", action(verified, "UnverifiedUser"));
            actions.set("load_to_card", action(false, verified ? "ComingSoon" : "UnverifiedUser"));
        } else if ("FIAT".equals(account.type)) {
            node.put("status", "Active");
            node.put("status_reason", "");
            node.put("warning", "");
            node.put("fiat_account_type", "PERSONAL");
            node.putArray("linked_cards");
            for (String topUp : new String[]{"top_up_with_swift", "top_up_with_f_payments", "top_up_with_sepa", "top_up_with_stablecoin"}) {
                actions.set(topUp, action(verified, "UnverifiedUser"));
            }
            for (String out : new String[]{"out_transfers_with_swift", "faster_payments_transfer_out", "out_transfers_with_sepa",
                    "request_bank_transfer_requisites", "send_as_stablecoin", "load_to_card"}) {
                actions.set(out, action(verified && funded, fundsReason));
            }
            // Only an empty account can be closed; the user has to move the money out first.
            actions.set("close", action(!funded, "User"));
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

    private ObjectNode action(boolean allowed, String reasonWhenNot) {
        ObjectNode node = json.objectNode();
        node.put("allowed", allowed);
        node.put("reason", allowed ? "None" : reasonWhenNot);
        return node;
    }

    private Session session(Call c) throws ApiError {
        Session session = store.sessionForAccessToken(bearer(c));
        if (session == null) throw unauthorized();
        return session;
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
    private static String date(long millis) {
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
