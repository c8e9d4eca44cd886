// Stand-in for the app's own REST API: starts the in-memory server on a loopback port.
package backend;

import backend.realtime.RealtimeServer;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private final String baseUrl;
    private final RealtimeServer realtime;
    private final TopUpApi topUp;
    private final CardsApi cards;

    private Backend(HttpServer server, ExecutorService executor, RealtimeServer realtime) {
        this.server = server;
        this.executor = executor;
        this.realtime = realtime;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.store = new Store(baseUrl);
        store.realtime = realtime;
        this.router = new Router(store);
        Api api = new Api(store);
        api.register(router);
        topUp = new TopUpApi(store, api);
        topUp.register(router);
        new TransferApi(store, api).register(router);
        new VerificationApi(store, api).register(router);
        cards = new CardsApi(store, api);
        cards.register(router);
        server.createContext("/", router);
    }

    /** Starts a fresh server, with empty state, and its realtime channel server, on free ports of 127.0.0.1. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        return start(port, 0);
    }

    /** On fixed ports of 127.0.0.1 (0: a free one), for a run whose settings name them. */
    public static Backend start(int port, int realtimePort) throws IOException {
        // An idle connection stays open longer than the app's client keeps it pooled (OkHttp: 5 minutes; the JDK
        // server's default is 30 s), so no request goes out on a connection the server has closed. Read once per JVM.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        Backend backend = new Backend(server, executor, RealtimeServer.start(realtimePort));
        server.start();
        return backend;
    }

    /** "http://127.0.0.1:PORT/", the value for the app's API base URL. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        realtime.shutdown();
    }

    /** The realtime channel server's host and port, for the Pusher client's options (unencrypted). */
    public String realtimeHost() {
        return realtime.host();
    }

    public int realtimePort() {
        return realtime.port();
    }

    /** Every call received so far, as "METHOD /path", in order. */
    public List<String> calls() {
        return router.calls();
    }

    /** The users on a waiting list (VirtualCard, PlasticCard, ObdavexAccount), first in line first. */
    public List<String> queue(String queueType) {
        synchronized (store) {
            List<String> queue = store.queues.get(queueType);
            return queue == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(queue);
        }
    }

    // What the real service does out of band (the e-mail link, the authenticator app, payments in, ops).

    /** Follows the confirmation link mailed at sign-up; false when there is no such unconfirmed user. */
    public boolean confirmEmail(String username) {
        synchronized (store) {
            Store.User user = store.users.get(username.toLowerCase(java.util.Locale.ROOT));
            if (user == null || user.emailConfirmed) return false;
            user.emailConfirmed = true;
            user.confirmationToken = null;
            return true;
        }
    }

    /**
     * Follows the link mailed for a sign-in from a new device: the devices waiting for it become confirmed.
     * Returns the app link the page then opens (action verify-device), or null when no device waits.
     */
    public String confirmDevice(String username) {
        synchronized (store) {
            Store.User user = user(username);
            if (user.pendingDevices.isEmpty()) return null;
            String deviceId = user.pendingDevices.keySet().iterator().next();
            user.devices.putAll(user.pendingDevices);
            user.pendingDevices.clear();
            return store.linkBase + "?action=verify-device&deviceId=" + encode(deviceId);
        }
    }

    /** The user sets a memorable word, with its hint, on another device of theirs. */
    public void setMemorableWord(String username, String word, String hint) {
        synchronized (store) {
            Store.User user = user(username);
            user.memorableWord = word;
            user.memorableWordHint = hint;
        }
    }

    /**
     * The password-reset link last mailed to the user (action reset-entrance-credentials, with the username,
     * the token and the memorable word letters asked for), or null when none is live.
     */
    public String passwordResetLink(String username) {
        synchronized (store) {
            Store.User user = user(username);
            if (user.resetToken == null || user.resetTokenExpiresAt < System.currentTimeMillis()) return null;
            StringBuilder link = new StringBuilder(store.linkBase).append("?action=reset-entrance-credentials")
                    .append("&username=").append(encode(user.username)).append("&token=").append(encode(user.resetToken));
            if (user.resetLetterPositions != null) {
                StringBuilder positions = new StringBuilder();
                for (int p : user.resetLetterPositions) positions.append(positions.length() > 0 ? "-" : "").append(p);
                link.append("&memorable-word-check=").append(positions);
            }
            return link.toString();
        }
    }

    /** Where mailed links point (the app's link host), in place of this server's /link. */
    public void setLinkBase(String linkBase) {
        synchronized (store) {
            store.linkBase = linkBase;
        }
    }

    /** The code last texted to the user's phone, or null. */
    public String phoneVerificationCode(String username) {
        synchronized (store) {
            return user(username).phoneCode;
        }
    }

    /** Puts new terms in force: every user has to accept them again; clients are told to sync. */
    public void publishNewTerms() {
        synchronized (store) {
            store.termsVersion++;
            store.publishToAll(Store.EVENT_SYNC, "{}");
        }
    }

    /** Asks every signed-in client to sync all its data. */
    public void requestSync() {
        synchronized (store) {
            store.publishToAll(Store.EVENT_SYNC, "{}");
        }
    }

    /** Shows a text on the user's clients; type is Information, Warning or Error. */
    public void sendText(String username, String text, String type) {
        synchronized (store) {
            com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            data.put("text", text).put("type", type);
            store.publish(user(username), Store.EVENT_USER_TEXT_NOTIFICATION, data.toString());
        }
    }

    /**
     * The outcome of the identity check done out of band: the verification status (Verified, Fraud,
     * AdditionalDocumentsRequired, ...); an approval is notified. The user's clients reload profile, accounts and actions.
     */
    public void setVerificationStatus(String username, String status) {
        synchronized (store) {
            Store.User user = user(username);
            user.verificationStatus = status;
            if ("Verified".equals(status)) store.notify(user, "KycVerificationApprovedNotificationDto", "Identity verified");
            store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
            store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
            // What the user may do follows the verification (GET actions).
            store.publish(user, Store.EVENT_SERVICE_REFRESH, "{}");
        }
    }

    /**
     * The review of the identity documents accepted them and asks for a proof of address: the verification goes
     * back to the user (Unverified), with no identity document asked again.
     */
    public void requestProofOfAddress(String username) {
        synchronized (store) {
            Store.User user = user(username);
            user.identityAccepted = true;
            user.verificationStatus = "Unverified";
            store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
        }
    }

    /**
     * The review accepted the identity and address documents and asks for more documents
     * (AdditionalDocumentsRequired), which the user then uploads as other documents.
     */
    public void requestAdditionalDocuments(String username) {
        synchronized (store) {
            Store.User user = user(username);
            user.identityAccepted = true;
            user.addressAccepted = true;
            user.verificationStatus = "AdditionalDocumentsRequired";
            store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
        }
    }

    /** Sets the market price of a crypto currency in EUR, which v1/ticker's rates follow. */
    public void setCryptoPrice(String currency, BigDecimal eurPrice) {
        synchronized (store) {
            store.cryptoEurPrices.put(currency, eurPrice);
        }
    }

    /** Turns two-factor login on for the user and returns the TOTP secret. */
    public String enableTwoFactor(String username) {
        synchronized (store) {
            Store.User user = user(username);
            user.twoFactorEnabled = true;
            return user.twoFactorSecret;
        }
    }

    /** The code an authenticator app shows for the user right now. */
    public String twoFactorCode(String username) {
        synchronized (store) {
            return Store.totp(user(username).twoFactorSecret, System.currentTimeMillis() / 30000);
        }
    }

    /** Opens the user an account in a crypto currency served (see setCryptoPrice), as the app's own request does. */
    public void openCryptoAccount(String username, String currency) {
        synchronized (store) {
            if (!store.cryptoEurPrices.containsKey(currency)) throw new IllegalArgumentException(currency + " is not served");
            Store.User user = user(username);
            user.accounts.add(new Store.Account("CRYPTO", currency, 8));
            store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        }
    }

    /** Adds money to the user's account in that currency. */
    public void credit(String username, String currency, BigDecimal amount) {
        synchronized (store) {
            for (Store.Account account : user(username).accounts) {
                if (account.currency.equals(currency)) {
                    store.credit(user(username), account, amount);
                    return;
                }
            }
            throw new IllegalArgumentException("no " + currency + " account for " + username);
        }
    }

    /** Pays the user a referral bonus (in BTC, the bonus account's currency), as when someone they invited qualifies. */
    public void payReferralBonus(String username, BigDecimal amount) {
        synchronized (store) {
            Store.User user = user(username);
            user.referralBonusesPaid = user.referralBonusesPaid.add(amount);
            // The bonuses collect on the user's bonus account, opened with the first one.
            Store.Account bonus = null;
            for (Store.Account account : user.accounts) {
                if ("BONUS".equals(account.type)) bonus = account;
            }
            if (bonus == null) {
                bonus = new Store.Account("BONUS", "BTC", 8);
                user.accounts.add(bonus);
            }
            bonus.amount = bonus.amount.add(amount);
            bonus.updatedAt = System.currentTimeMillis();
            store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
            store.notify(user, "ReferralBonusNotificationDto", "Referral bonus").put("status", "Completed")
                    .put("debit_amount", amount).put("person_type", "Referrer");
            store.publish(user, Store.EVENT_TRANSACTIONS_REFRESH, "{}");
        }
    }

    /** The balance of the user's account in that currency. */
    public BigDecimal balance(String username, String currency) {
        synchronized (store) {
            for (Store.Account account : user(username).accounts) {
                if (account.currency.equals(currency)) return account.amount;
            }
            throw new IllegalArgumentException("no " + currency + " account for " + username);
        }
    }

    /** Lets every access token of the user run out, as time would. */
    public void expireAccessTokens(String username) {
        synchronized (store) {
            store.expireAccessTokens(user(username));
        }
    }

    // The operators' fraud block.
    /** Blocks the user's account, as the fraud team does: each authorized call answers with the blocked state. */
    public void blockAccount(String username) {
        synchronized (store) {
            user(username).blocked = true;
        }
    }

    /** Suspends the user's account of the currency for the reason ("Fraud", "PotentialFraud"...), as the operators do. */
    public void suspendAccount(String username, String currency, String reason) {
        synchronized (store) {
            for (Store.Account account : user(username).accounts) {
                if (account.currency.equals(currency)) account.suspension = reason;
            }
        }
    }

    /** The user's nickname, which a friend types as the promo code at sign-up. */
    public String nickname(String username) {
        synchronized (store) {
            return user(username).nickname;
        }
    }

    /** The username of whoever invited the user, or null. */
    public String invitedBy(String username) {
        synchronized (store) {
            Store.User by = user(username).invitedBy;
            return by == null ? null : by.username;
        }
    }

    /** Puts the service in a blocking state (e.g. "0112" maintenance); null returns it to normal. */
    public void setServiceStateError(String errorCode) {
        synchronized (store) {
            boolean ends = store.serviceStateError != null && errorCode == null;
            store.serviceStateError = errorCode;
            // Back to normal: the clients sync what they missed.
            if (ends) store.publishToAll(Store.EVENT_SYNC, "{}");
        }
    }

    /** Holds the user's crypto sends from now on until they are confirmed from the mail, as the server's policy may. */
    /** Moves the user's activated crypto account of the currency to a new deposit address, as the operators do; the old one stays. */
    public void changeAddress(String username, String currency) {
        synchronized (store) {
            for (Store.Account account : user(username).accounts) {
                if (account.currency.equals(currency) && account.address != null) {
                    account.altAddress = account.address;
                    account.address = store.newAddress(currency);
                    store.publish(user(username), Store.EVENT_ACCOUNTS_REFRESH, "{}");
                    return;
                }
            }
            throw new IllegalArgumentException("no activated " + currency + " account for " + username);
        }
    }

    public void setSendsConfirmedByEmail(String username, boolean held) {
        synchronized (store) {
            user(username).sendsConfirmedByEmail = held;
        }
    }

    /** Lets the card processor stand-in accept the cards linked from now on (it declines them until then). */
    public void setCardPaymentsAccepted(boolean accepted) {
        synchronized (store) {
            store.cardPaymentsAccepted = accepted;
        }
    }

    /** The confirmation code on the statement of the first top-up paid by the user's card ending in lastFour, or null. */
    public String linkedCardCode(String username, String lastFour) {
        synchronized (store) {
            for (TopUpApi.LinkedCard card : topUp.cardsOf(user(username)).values()) {
                if (card.lastFour.equals(lastFour)) return card.code;
            }
            return null;
        }
    }

    /** The last four digits of the user's linked cards, in the order linked. */
    public List<String> linkedCards(String username) {
        synchronized (store) {
            List<String> list = new java.util.ArrayList<>();
            for (TopUpApi.LinkedCard card : topUp.cardsOf(user(username)).values()) list.add(card.lastFour);
            return list;
        }
    }

    /** The card issuer ships the user a card of that currency: active if virtual, to be activated if plastic; its id. */
    public String issueCard(String username, String currency, boolean virtual) {
        synchronized (store) {
            for (Store.Account account : user(username).accounts) {
                if (account.currency.equals(currency)) return cards.issue(user(username), account, virtual).get("id").asText();
            }
            throw new IllegalArgumentException("no " + currency + " account for " + username);
        }
    }

    /** The user's cards as the issuer keeps them: id, format, currency and status, in the order issued. */
    public List<String> cards(String username) {
        synchronized (store) {
            List<String> list = new java.util.ArrayList<>();
            for (com.fasterxml.jackson.databind.node.ObjectNode card : user(username).issuedCards) {
                list.add(card.path("id").asText() + " " + card.path("format").asText() + " "
                        + card.path("currency").asText() + " " + card.path("status").asText());
            }
            return list;
        }
    }

    /** What is printed on and sent with a card: its number, CVV and PIN. */
    public String[] cardSecrets(String cardId) {
        synchronized (store) {
            return new String[]{cards.pan(cardId), cards.cvv(cardId), cards.pin(cardId)};
        }
    }

    /** Publishes a newer app build for newVersion. */
    public void publishVersion(String version, String url, String description, boolean required) {
        synchronized (store) {
            store.latestVersion = version;
            store.latestVersionUrl = url;
            store.latestVersionDescription = description;
            store.latestVersionRequired = required;
            store.latestVersionDate = System.currentTimeMillis();
        }
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compliance, having reviewed the user's identity, asks for more: "cdd" (the due diligence checklist, answered in
     * the app), "edd" and "sof" (enhanced due diligence and the source of funds, sent by e-mail, which is mailed to
     * the user now). The user's verification waits for them.
     */
    public void requireVerificationChecks(String username, String... checks) {
        synchronized (store) {
            VerificationApi.require(store, user(username), checks);
        }
    }

    /** The e-mails that asked the user for their source of funds or enhanced due diligence, in the order sent. */
    public List<String> verificationEmails(String username) {
        synchronized (store) {
            return new java.util.ArrayList<>(user(username).verificationEmails);
        }
    }

    private Store.User user(String username) {
        Store.User user = store.users.get(username.toLowerCase(java.util.Locale.ROOT));
        if (user == null) throw new IllegalArgumentException("no user " + username);
        return user;
    }

    public static void main(String[] args) throws Exception {
        final Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        backend.router.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.println("ws://" + backend.realtimeHost() + ":" + backend.realtimePort() + "/app/{key}");
        System.out.flush();
        Thread.currentThread().join();
    }
}
