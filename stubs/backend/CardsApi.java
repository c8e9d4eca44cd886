// Stand-in for the app's payment-card endpoints (CardsApi, AccountsApi's card calls) and the card issuer behind them.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.Account;
import backend.Store.User;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The cards a user orders, as the issuer keeps them: a virtual card is issued active at once, a plastic one is
 * issued not activated until the holder types its expiry and last digits from the received card. Each card has its
 * own balance in its currency, loaded from and back to the user's account of that currency; its number, CVV and
 * PIN are served only against the CVV.
 */
final class CardsApi {

    /** How many years a card is valid from its issue. */
    static final int VALID_YEARS = 3;

    private final Store store;
    private final Api api;
    private final JsonNodeFactory json = JsonNodeFactory.instance;
    private final Random random = new Random();
    /** What the issuer keeps of each card beside its JSON (user.issuedCards), by card id. */
    private final Map<String, Secrets> secrets = new LinkedHashMap<>();

    private static final class Secrets {
        String pan;
        String cvv;
        String pin;
        BigDecimal balance = BigDecimal.ZERO;
        int precision;
    }

    CardsApi(Store store, Api api) {
        this.store = store;
        this.api = api;
    }

    void register(Router r) {
        r.add("GET", "cards/{id}", this::card);
        r.add("POST", "v2/cards", this::order);
        r.add("POST", "cards/{id}/activate", this::activate);
        r.add("POST", "cards/{id}/block", c -> setStatus(c, "Active", "Blocked", "User"));
        r.add("POST", "cards/{id}/unblock", c -> setStatus(c, "Blocked", "Active", ""));
        r.add("POST", "cards/{id}/close", c -> setStatus(c, null, "Closed", "User"));
        r.add("POST", "cards/{id}/reissue", this::reissue);
        r.add("GET", "cards/{id}/security", this::security);
        r.add("PUT", "cards/{id}/pin", this::changePin);
        r.add("POST", "cards/{id}/pin", this::pin);
        r.add("POST", "cards/{id}/load/{accountId}", this::loadCard);
        r.add("POST", "accounts/{id}/load/{cardId}", this::loadAccount);
    }

    // AccountsApi.getCard -> CardApiModel.
    private Reply card(Call c) throws ApiError {
        return new Reply(200, ownCard(api.session(c).user, c.pathParams.get("id")));
    }

    // CardsApi.orderCard(OrderCardRequest): a verified user with an account in the currency gets a card in it.
    private Reply order(Call c) throws ApiError {
        User user = api.session(c).user;
        if (!user.verified()) throw new ApiError(403, null, "Cards are issued once the identity is verified");
        String currency = c.body.path("currency").asText("");
        String format = c.body.path("format").asText("");
        if (!"Virtual".equalsIgnoreCase(format) && !"Plastic".equalsIgnoreCase(format)) {
            throw new ApiError(400, null, "Unknown card format: " + format).with("field", "format");
        }
        Account account = fiatAccount(user, currency);
        if (account == null) throw new ApiError(400, null, "No account in " + currency).with("field", "currency");
        issue(user, account, "Virtual".equalsIgnoreCase(format));
        return new Reply(204, null);
    }

    /** Issues a card of the account's currency to the user: active if virtual, waiting for activation if plastic. */
    ObjectNode issue(User user, Account account, boolean virtual) {
        Secrets s = new Secrets();
        s.pan = "4" + digits(14);
        s.pan += luhnDigit(s.pan);
        s.cvv = digits(3);
        s.pin = digits(4);
        s.precision = account.precision;
        Calendar expiry = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        expiry.add(Calendar.YEAR, VALID_YEARS);
        ObjectNode card = json.objectNode();
        card.put("id", UUID.randomUUID().toString());
        card.put("currency", account.currency);
        card.put("status", virtual ? "Active" : "NotActivated");
        card.put("previous_status", "Unknown");
        card.put("status_reason", "");
        card.put("status_pending", false);
        card.put("warning", "");
        card.put("card_holder_name", (java.util.Objects.toString(user.firstName, "") + " "
                + java.util.Objects.toString(user.lastName, "")).trim().toUpperCase());
        card.put("exp_month", expiry.get(Calendar.MONTH) + 1);
        card.put("exp_year", expiry.get(Calendar.YEAR));
        card.put("type", "PrePaid");
        card.put("format", virtual ? "Virtual" : "Plastic");
        card.put("payment_provider", "VISA");
        card.put("masked_pan", s.pan.substring(0, 4) + " **** **** " + s.pan.substring(12));
        card.put("pan_first4", s.pan.substring(0, 4));
        card.put("created_at", Api.date(System.currentTimeMillis()));
        card.putArray("linked_accounts").add(account.id);
        secrets.put(card.get("id").asText(), s);
        refresh(user, card);
        user.issuedCards.add(card);
        return card;
    }

    /** The card's number, CVV and PIN, for the holder who has the card in hand (a test). */
    String pan(String cardId) {
        return secrets.get(cardId).pan;
    }

    String cvv(String cardId) {
        return secrets.get(cardId).cvv;
    }

    String pin(String cardId) {
        return secrets.get(cardId).pin;
    }

    // CardsApi.activateCard(CardActivationRequestApiModel): the expiry and the last four digits of the card.
    private Reply activate(Call c) throws ApiError {
        User user = api.session(c).user;
        ObjectNode card = ownCard(user, c.pathParams.get("id"));
        if (!"NotActivated".equals(card.path("status").asText())) throw new ApiError(400, null, "The card is not waiting for activation");
        Secrets s = secrets.get(card.get("id").asText());
        String pan = c.body.path("masked_pan").asText("").replaceAll("\\D", "");
        if (c.body.path("exp_month").asInt(-1) != card.path("exp_month").asInt()
                || c.body.path("exp_year").asInt(-1) % 100 != card.path("exp_year").asInt() % 100
                || pan.length() < 4 || !s.pan.endsWith(pan.substring(pan.length() - 4))) {
            throw new ApiError(400, null, "The card details don't match the card");
        }
        setStatus(user, card, "Active", "");
        return new Reply(204, null);
    }

    // CardsApi.reissueCard: a plastic card that never arrived is closed and a new one is sent on the same account.
    private Reply reissue(Call c) throws ApiError {
        User user = api.session(c).user;
        ObjectNode card = ownCard(user, c.pathParams.get("id"));
        if (!action(card, "reissue")) throw new ApiError(400, null, "The card can't be reissued");
        Account account = api.ownAccount(user, card.path("linked_accounts").path(0).asText());
        setStatus(user, card, "Closed", "Lost");
        issue(user, account, false);
        return new Reply(204, null);
    }

    private Reply setStatus(Call c, String from, String to, String reason) throws ApiError {
        User user = api.session(c).user;
        ObjectNode card = ownCard(user, c.pathParams.get("id"));
        String status = card.path("status").asText();
        if (from != null ? !from.equals(status) : "Closed".equals(status)) {
            throw new ApiError(400, null, "The card is " + status);
        }
        setStatus(user, card, to, reason);
        return new Reply(204, null);
    }

    private void setStatus(User user, ObjectNode card, String status, String reason) {
        card.put("previous_status", card.path("status").asText());
        card.put("status", status);
        card.put("status_reason", reason);
        refresh(user, card);
    }

    // CardsApi.getCardSecurityInfo -> SecurityCardInfoApiModel.
    private Reply security(Call c) throws ApiError {
        ObjectNode card = ownCard(api.session(c).user, c.pathParams.get("id"));
        if (!action(card, "get_details")) throw new ApiError(403, null, "The card's details are not available");
        Secrets s = secrets.get(card.get("id").asText());
        ObjectNode body = json.objectNode();
        body.put("cvv", s.cvv);
        body.put("pan", s.pan);
        return new Reply(200, body);
    }

    // CardsApi.getCardPin(GetPinRequestApiModel) -> GetPinResponseApiModel: the PIN, against the card's CVV.
    private Reply pin(Call c) throws ApiError {
        Secrets s = checkedCvv(c);
        ObjectNode body = json.objectNode();
        body.put("pin", s.pin);
        return new Reply(200, body);
    }

    // CardsApi.changePin(ChangePinRequestApiModel): a new PIN of four digits, against the card's CVV.
    private Reply changePin(Call c) throws ApiError {
        Secrets s = checkedCvv(c);
        String pin = c.body.path("new_pin").asText("");
        if (!pin.matches("\\d{4}")) throw new ApiError(400, null, "A PIN is four digits").with("field", "new_pin");
        s.pin = pin;
        return new Reply(204, null);
    }

    private Secrets checkedCvv(Call c) throws ApiError {
        ObjectNode card = ownCard(api.session(c).user, c.pathParams.get("id"));
        if (!action(card, "get_pin")) throw new ApiError(403, null, "The card's PIN is not available");
        Secrets s = secrets.get(card.get("id").asText());
        if (!s.cvv.equals(c.body.path("cvv").asText())) throw new ApiError(400, null, "The CVV is not the card's").with("field", "cvv");
        return s;
    }

    // CardsApi.load(cardId, accountId, LoadCardRequest): money from the card back to the account (the card's
    // "load_to_account", the app's withdraw from the card).
    private Reply loadCard(Call c) throws ApiError {
        User user = api.session(c).user;
        ObjectNode card = ownCard(user, c.pathParams.get("id"));
        Account account = api.ownAccount(user, c.pathParams.get("accountId"));
        move(user, card, account, amount(c.body), false);
        return new Reply(204, null);
    }

    // AccountsApi.load(accountId, cardId, LoadAccountRequest): money from the account onto the card (the
    // account's "load_to_card", the app's add funds to the card).
    private Reply loadAccount(Call c) throws ApiError {
        User user = api.session(c).user;
        Account account = api.ownAccount(user, c.pathParams.get("id"));
        ObjectNode card = ownCard(user, c.pathParams.get("cardId"));
        move(user, card, account, amount(c.body), true);
        return new Reply(204, null);
    }

    private void move(User user, ObjectNode card, Account account, BigDecimal amount, boolean toCard) throws ApiError {
        if (!account.currency.equals(card.path("currency").asText())) {
            throw new ApiError(400, null, "The card and the account have different currencies");
        }
        if (!"Active".equals(card.path("status").asText())) throw new ApiError(400, null, "The card is not active");
        Secrets s = secrets.get(card.get("id").asText());
        BigDecimal from = toCard ? account.amount : s.balance;
        if (from.compareTo(amount) < 0) throw new ApiError(400, null, "Insufficient funds").with("field", "amount");
        store.credit(user, account, toCard ? amount.negate() : amount);
        s.balance = toCard ? s.balance.add(amount) : s.balance.subtract(amount);
        refresh(user, card);
    }

    private static BigDecimal amount(JsonNode body) throws ApiError {
        BigDecimal amount;
        try {
            amount = new BigDecimal(body.path("amount").asText(""));
        } catch (NumberFormatException e) {
            throw new ApiError(400, null, "The amount is not a number").with("field", "amount");
        }
        if (amount.signum() <= 0) throw new ApiError(400, null, "The amount must be more than zero").with("field", "amount");
        return amount;
    }

    /** Writes the card's actions and balance from its status and the issuer's books. */
    private void refresh(User user, ObjectNode card) {
        String status = card.path("status").asText();
        boolean active = "Active".equals(status);
        boolean verified = user.verified();
        Secrets s = secrets.get(card.get("id").asText());
        ObjectNode actions = card.putObject("actions");
        actions.set("activate", api.action("NotActivated".equals(status), "None"));
        actions.set("block", api.action(active, "None"));
        actions.set("unblock", api.action("Blocked".equals(status), "None"));
        actions.set("reissue", api.action("NotActivated".equals(status) && "Plastic".equals(card.path("format").asText()), "None"));
        actions.set("close", api.action(!"Closed".equals(status), "None"));
        actions.set("get_details", api.action(active && verified, verified ? "None" : "UnverifiedUser"));
        actions.set("get_pin", api.action(active && verified, verified ? "None" : "UnverifiedUser"));
        actions.set("load_to_account", api.action(active && s.balance.signum() > 0, "InsufficientFunds"));
        ObjectNode balance = card.putObject("balance");
        balance.put("id", card.get("id").asText());
        balance.put("amount", s.balance.setScale(s.precision, java.math.RoundingMode.DOWN));
        balance.put("currency", card.path("currency").asText());
        balance.put("precision", s.precision);
        balance.put("updated_at", Api.date(System.currentTimeMillis()));
        balance.put("total_amount", s.balance.setScale(s.precision, java.math.RoundingMode.DOWN));
    }

    private static boolean action(ObjectNode card, String name) {
        return card.path("actions").path(name).path("allowed").asBoolean(false);
    }

    private ObjectNode ownCard(User user, String id) throws ApiError {
        for (ObjectNode card : user.issuedCards) {
            if (card.path("id").asText().equals(id)) return card;
        }
        throw new ApiError(404, null, "No such card: " + id);
    }

    private static Account fiatAccount(User user, String currency) {
        for (Account account : user.accounts) {
            if ("FIAT".equals(account.type) && account.currency.equalsIgnoreCase(currency)) return account;
        }
        return null;
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** The check digit that makes the number pass the Luhn check. */
    static int luhnDigit(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }
}
