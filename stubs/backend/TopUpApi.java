// Stand-in for the app's own REST API: linked cards and top-ups (CheckoutApi), and for the card processor behind
// checkout_public_api_url (FabricCheckoutApi), which like a payment service with nothing paid declines every card
// unless a test calls Backend.setCardPaymentsAccepted(true).
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.User;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class TopUpApi {

    /** A card linked through the card processor; it is confirmed by the code of the small charge made on linking. */
    static final class LinkedCard {
        final String id = UUID.randomUUID().toString();
        final String paymentMethod;
        final String lastFour;
        final String code;
        final long createdAt = System.currentTimeMillis();
        String status = "Unconfirmed";

        LinkedCard(String paymentMethod, String lastFour, String code) {
            this.paymentMethod = paymentMethod;
            this.lastFour = lastFour;
            this.code = code;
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
        LinkedCard linked = new LinkedCard(method, number.substring(number.length() - 4),
                String.format("%04d", random.nextInt(10000)));
        cardsOf(user).put(linked.id, linked);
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
            actions.set("confirm", api.action(!confirmed, "Card"));
        }
        return new Reply(200, list);
    }

    // CheckoutApi.confirmCard: the code of the processor's small charge confirms the card.
    private Reply confirmCard(Call c) throws ApiError {
        LinkedCard card = card(c);
        String code = c.body.path("confirmation_code").asText("").trim();
        if (!card.code.equals(code)) {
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
