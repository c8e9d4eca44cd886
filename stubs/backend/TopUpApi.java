// Stand-in for the app's own REST API: linked cards and top-ups (CheckoutApi), and for the card processor behind
// checkout_public_api_url (FabricCheckoutApi), which like a payment service with nothing paid declines every card
// unless a test calls Backend.setCardPaymentsAccepted(true). A top-up by a linked card (into a fiat account, or buying
// crypto at the card top-up price of v1/ticker) is charged on the processor's
// verification (3-D Secure) page, which likewise answers unpaid unless a test has accepted card payments; the app's web
// view is the browser that the page's answer sends back to the app's funds-add link.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.User;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class TopUpApi {

    /**
     * A card linked through the card processor; it is confirmed by the code on the statement of its first paid top-up
     * (null until then: the confirmation waits for a top-up).
     */
    static final class LinkedCard {
        final String id = UUID.randomUUID().toString();
        final String paymentMethod;
        final String lastFour;
        final long createdAt = System.currentTimeMillis();
        String code;
        String status = "Unconfirmed";

        LinkedCard(String paymentMethod, String lastFour) {
            this.paymentMethod = paymentMethod;
            this.lastFour = lastFour;
        }
    }

    private final Store store;
    private final Api api;
    private final JsonNodeFactory json = JsonNodeFactory.instance;
    private final SecureRandom random = new SecureRandom();
    /** Each user's linked cards (by user id), by card id in the order linked. */
    final Map<String, Map<String, LinkedCard>> cards = new HashMap<>();

    TopUpApi(Store store, Api api) {
        this.store = store;
        this.api = api;
    }

    void register(Router r) {
        // The card processor (checkout_public_api_url points here).
        r.add("POST", "v2/checkout/card", this::linkCard);
        r.add("GET", "topup/permission/create-card", this::linkCardPermission);
        r.add("GET", "external-cards", this::linkedCards);
        r.add("POST", "external-cards/{id}/confirm", this::confirmCard);
        r.add("DELETE", "external-cards/{id}", this::deleteCard);
        r.add("GET", "v2/operationLimits/{type}/{currency}/{target}", this::limits);
        r.add("GET", "v3/topup/fiat/commission/{currency}/{amount}", this::fiatFee);
        r.add("POST", "topup/fiat/cardCharge", this::fiatCardCharge);
        r.add("GET", "v3/topup/crypto/commission/{ticker}/{currency}/{amount}", this::cryptoFee);
        r.add("POST", "topup/crypto/cardCharge", this::cryptoCardCharge);
        r.add("GET", "v2/checkout/3ds/{id}", this::verificationPage);
    }

    /**
     * A card top-up waiting for the processor's verification page: the amount charged to the card (before the fee) in
     * the top-up currency, and what the account is credited once it is paid.
     */
    static final class Charge {
        final String id = UUID.randomUUID().toString();
        final User user;
        final LinkedCard card;
        final Store.Account account;
        final String currency;
        final BigDecimal amount;
        final BigDecimal credit;
        final long createdAt = System.currentTimeMillis();
        String status = "Pending";

        Charge(User user, LinkedCard card, Store.Account account, String currency, BigDecimal amount, BigDecimal credit) {
            this.user = user;
            this.card = card;
            this.account = account;
            this.currency = currency;
            this.amount = amount;
            this.credit = credit;
        }
    }

    /** The card top-ups by id. */
    final Map<String, Charge> charges = new HashMap<>();
    /** The processor's fee on a card top-up, a share of the amount. */
    static final BigDecimal CARD_FEE_RATE = new BigDecimal("0.029");
    /** The least and most one top-up may be, and the daily total, by card state (in the account's currency). */
    static final BigDecimal TOP_UP_MINIMUM = new BigDecimal("10");
    static final BigDecimal CONFIRMED_TOP_UP_MAXIMUM = new BigDecimal("1000");
    static final BigDecimal UNCONFIRMED_TOP_UP_MAXIMUM = new BigDecimal("150");
    static final BigDecimal TOP_UP_DAILY_LIMIT = new BigDecimal("2500");

    // CheckoutApi.limits: the card top-up limits of a confirmed (CheckoutTopupPayment) or unconfirmed
    // (CheckoutUnconfirmedTopup) card, with today's paid card top-ups of the user in that currency as the daily usage.
    // Other operations have no limits here. The limits are in the top-up currency (the path's currency).
    private Reply limits(Call c) throws ApiError {
        User user = api.session(c).user;
        String type = c.pathParams.get("type");
        ObjectNode body = json.objectNode();
        if (!type.equals("CheckoutTopupPayment") && !type.equals("CheckoutUnconfirmedTopup")) return new Reply(200, body);
        String currency = c.pathParams.get("currency");
        String target = c.pathParams.get("target");
        BigDecimal usage = BigDecimal.ZERO;
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (Charge charge : charges.values()) {
            Calendar at = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            at.setTimeInMillis(charge.createdAt);
            if (charge.user == user && "Paid".equals(charge.status) && charge.currency.equals(currency)
                    && charge.account.currency.equals(target)
                    && at.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                usage = usage.add(charge.amount);
            }
        }
        body.put("minimum_amount", TOP_UP_MINIMUM);
        body.put("maximum_amount", type.equals("CheckoutTopupPayment") ? CONFIRMED_TOP_UP_MAXIMUM : UNCONFIRMED_TOP_UP_MAXIMUM);
        body.put("daily_limit", TOP_UP_DAILY_LIMIT);
        body.put("daily_usage", usage);
        return new Reply(200, body);
    }

    // CheckoutApi.getFeeForTopUpFiatAccountWithCard -> CheckoutTopUpFeeApiModel: the amount (in cents) is credited, the
    // card is debited the amount and the processor's fee.
    private Reply fiatFee(Call c) throws ApiError {
        api.session(c);
        BigDecimal amount = cents(c.pathParams.get("amount"));
        BigDecimal fee = amount.multiply(CARD_FEE_RATE).setScale(2, RoundingMode.HALF_UP);
        ObjectNode body = json.objectNode();
        body.put("credit_amount", amount);
        body.put("debit_amount", amount.add(fee));
        body.put("fee", fee);
        body.put("discount", BigDecimal.ZERO);
        return new Reply(200, body);
    }

    // CheckoutApi.topUpFiatAccountWithCard -> VerifyPaymentRedirectApiModel: the charge of a linked card into the user's
    // fiat account, within the card's limits, is verified on the processor's page.
    private Reply fiatCardCharge(Call c) throws ApiError {
        User user = api.session(c).user;
        LinkedCard card = cardsOf(user).get(c.body.path("external_card_id").asText());
        if (card == null) throw new ApiError(404, null, "No such card");
        Store.Account account = store.account(user, c.body.path("account_id").asText());
        if (account == null || "CRYPTO".equals(account.type)) throw new ApiError(404, null, "No such account");
        BigDecimal amount = cents(c.body.path("amount").asText());
        return charge(new Charge(user, card, account, account.currency, checkLimits(card, amount), amount));
    }

    // CheckoutApi.getFeeForTopUpCryptoAccountWithCard -> CheckoutTopUpFeeApiModel: the amount (in cents of the ticker's
    // fiat side) and the processor's fee are debited to the card; the crypto account is credited what the amount buys
    // at the ticker's card top-up price.
    private Reply cryptoFee(Call c) throws ApiError {
        api.session(c);
        String[] ticker = cryptoTicker(c.pathParams.get("ticker"), c.pathParams.get("currency"));
        BigDecimal amount = cents(c.pathParams.get("amount"));
        BigDecimal fee = amount.multiply(CARD_FEE_RATE).setScale(2, RoundingMode.HALF_UP);
        ObjectNode body = json.objectNode();
        body.put("credit_amount", cryptoBought(ticker, amount, 8));
        body.put("debit_amount", amount.add(fee));
        body.put("fee", fee);
        body.put("discount", BigDecimal.ZERO);
        return new Reply(200, body);
    }

    // CheckoutApi.topUpCryptoAccountWithCard -> VerifyPaymentRedirectApiModel: the charge of a linked card (in the
    // ticker's fiat currency) for the crypto it buys, within the card's limits, verified on the processor's page.
    private Reply cryptoCardCharge(Call c) throws ApiError {
        User user = api.session(c).user;
        LinkedCard card = cardsOf(user).get(c.body.path("external_card_id").asText());
        if (card == null) throw new ApiError(404, null, "No such card");
        Store.Account account = store.account(user, c.body.path("account_id").asText());
        if (account == null || !"CRYPTO".equals(account.type)) throw new ApiError(404, null, "No such account");
        String[] ticker = cryptoTicker(c.body.path("ticker_id").asText(null), account.currency);
        BigDecimal amount = checkLimits(card, cents(c.body.path("amount").asText()));
        return charge(new Charge(user, card, account, ticker[1], amount, cryptoBought(ticker, amount, account.precision)));
    }

    /** The amount of a top-up by the card, if within the card's limits (by its state). */
    private static BigDecimal checkLimits(LinkedCard card, BigDecimal amount) throws ApiError {
        BigDecimal maximum = "Confirmed".equals(card.status) ? CONFIRMED_TOP_UP_MAXIMUM : UNCONFIRMED_TOP_UP_MAXIMUM;
        if (amount.compareTo(TOP_UP_MINIMUM) < 0 || amount.compareTo(maximum) > 0) {
            throw new ApiError(400, null, "The amount is outside the top-up limits").with("field", "amount");
        }
        return amount;
    }

    /** A card top-up ticker of the crypto currency ("BTC/EUR:Checkout"): the crypto and the fiat currency. */
    private String[] cryptoTicker(String id, String crypto) throws ApiError {
        String[] parts = id == null ? new String[0] : id.split("[/:]");
        if (parts.length != 3 || !parts[2].equals("Checkout") || !parts[0].equals(crypto)
                || !store.cryptoEurPrices.containsKey(parts[0]) || !store.referenceCurrencies.contains(parts[1])) {
            throw new ApiError(400, null, "Unknown ticker: " + id);
        }
        return parts;
    }

    /** What the fiat amount buys of the ticker's crypto at its card top-up price (the ask, as v1/ticker gives it). */
    private BigDecimal cryptoBought(String[] ticker, BigDecimal amount, int precision) {
        BigDecimal price = store.convert(BigDecimal.ONE, ticker[0], ticker[1])
                .multiply(BigDecimal.ONE.add(store.spreads.get("Checkout"))).setScale(2, RoundingMode.UP);
        return amount.divide(price, precision, RoundingMode.DOWN);
    }

    /** Keeps the charge and answers with the processor's page that verifies it. */
    private Reply charge(Charge charge) {
        charges.put(charge.id, charge);
        ObjectNode body = json.objectNode();
        body.put("redirect_url", store.baseUrl + "v2/checkout/3ds/" + charge.id);
        return new Reply(200, body);
    }

    // The processor's verification page (the browser opens it, with no session): like a payment service with nothing
    // paid it declines the charge unless a test has accepted card payments; a paid charge credits the account, and the
    // first one of a card carries its confirmation code on the card statement. It answers where it sends the browser on:
    // the app's funds-add link with the charge's status.
    private Reply verificationPage(Call c) throws ApiError {
        Charge charge = charges.get(c.pathParams.get("id"));
        if (charge == null) throw new ApiError(404, null, "No such payment");
        if ("Pending".equals(charge.status)) {
            charge.status = store.cardPaymentsAccepted ? "Paid" : "Declined";
            if (charge.status.equals("Paid")) {
                store.credit(charge.user, charge.account, charge.credit);
                if (charge.card.code == null) {
                    charge.card.code = String.format("%04d", random.nextInt(10000));
                    store.publish(charge.user, Store.EVENT_CHECKOUT_REFRESH, "{}");
                }
            }
        }
        ObjectNode body = json.objectNode();
        body.put("location", "exampleapp://open?action=funds-add&status="
                + (charge.status.equals("Paid") ? "success" : "failed"));
        return new Reply(200, body);
    }

    private static BigDecimal cents(String value) throws ApiError {
        try {
            return new BigDecimal(Long.parseLong(value)).movePointLeft(2);
        } catch (NumberFormatException e) {
            throw new ApiError(400, null, "The amount is not valid").with("field", "amount");
        }
    }

    Map<String, LinkedCard> cardsOf(User user) {
        return cards.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
    }

    // FabricCheckoutApi.linkCard -> LinkedCardResponse: checks the card and, like a billing service with nothing
    // paid, declines it unless a test has accepted card payments.
    private Reply linkCard(Call c) throws ApiError {
        User user = api.session(c).user;
        JsonNode card = c.body.path("Card");
        String number = card.path("number").asText("").replace(" ", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            throw new ApiError(400, null, "The card number is not valid").with("field", "number");
        }
        if (!card.path("cvv").asText("").matches("\\d{3,4}")) {
            throw new ApiError(400, null, "The security code is not valid").with("field", "cvv");
        }
        int month = card.path("expiry_month").asInt(0);
        int year = card.path("expiry_year").asInt(0);
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < current) {
            throw new ApiError(400, null, "The card has expired").with("field", "expiry_month");
        }
        if (!store.cardPaymentsAccepted) {
            throw new ApiError(402, null, "The card was declined");
        }
        String method = number.startsWith("4") ? "VISA" : number.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD" : "UNKNOWN";
        LinkedCard linked = new LinkedCard(method, number.substring(number.length() - 4));
        cardsOf(user).put(linked.id, linked);
        store.publish(user, Store.EVENT_CHECKOUT_REFRESH, "{}");
        ObjectNode body = json.objectNode();
        body.put("external_card_id", linked.id);
        return new Reply(200, body);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // CheckoutApi.checkLinkCardPermission: only a verified user may link a card.
    private Reply linkCardPermission(Call c) throws ApiError {
        if (!api.session(c).user.verified()) throw new ApiError(403, null, "The user is not verified");
        return new Reply(200, null);
    }

    // CheckoutApi.getCards -> List<ExternalCardApiModel>.
    private Reply linkedCards(Call c) throws ApiError {
        User user = api.session(c).user;
        ArrayNode list = json.arrayNode();
        for (LinkedCard card : cardsOf(user).values()) {
            ObjectNode node = list.addObject();
            node.put("id", card.id);
            node.put("payment_method", card.paymentMethod);
            node.put("payment_system", "Checkout");
            node.put("last4", card.lastFour);
            node.put("created_at", Api.date(card.createdAt));
            node.put("status", card.status);
            ObjectNode actions = node.putObject("actions");
            boolean confirmed = "Confirmed".equals(card.status);
            actions.set("withdraw", api.action(confirmed, "Card"));
            actions.set("confirm", api.action(!confirmed && card.code != null, confirmed ? "Card" : "TopupRequired"));
        }
        return new Reply(200, list);
    }

    // CheckoutApi.confirmCard: the code on the statement of the card's first top-up confirms the card.
    private Reply confirmCard(Call c) throws ApiError {
        LinkedCard card = card(c);
        String code = c.body.path("confirmation_code").asText("").trim();
        if (!code.equals(card.code)) {
            throw new ApiError(400, null, "The confirmation code is wrong").with("field", "confirmation_code");
        }
        card.status = "Confirmed";
        return new Reply(200, null);
    }

    // CheckoutApi.deleteCard.
    private Reply deleteCard(Call c) throws ApiError {
        LinkedCard card = card(c);
        cardsOf(api.session(c).user).remove(card.id);
        return new Reply(200, null);
    }

    private LinkedCard card(Call c) throws ApiError {
        LinkedCard card = cardsOf(api.session(c).user).get(c.pathParams.get("id"));
        if (card == null) throw new ApiError(404, null, "No such card");
        return card;
    }
}
