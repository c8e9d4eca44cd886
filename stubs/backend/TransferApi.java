package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.Account;
import backend.Store.User;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the app's exchange endpoints (ExchangeApi): the quote with its fee, the accounts' limits and the
 * exchange itself, which moves the money between the user's two accounts at the ticker's price; and for sending
 * crypto out (BlockchainApi, CryptoTransferApi): the address check, the network fee, the limits and the send itself;
 * and the bonus withdrawal (BonusAccountApi), which moves the bonus account's balance to the user's BTC account.
 */
final class TransferApi {

    /** The exchange fee: a share of the debited amount, paid on top of it in the debited currency. */
    static final BigDecimal EXCHANGE_FEE = new BigDecimal("0.002");
    /** The network fee of a crypto send: a share of the amount, paid on top of it. */
    static final BigDecimal SEND_FEE = new BigDecimal("0.001");
    /** The most one crypto send may be worth, in EUR. */
    static final BigDecimal SEND_MAX_EUR = new BigDecimal("100000");
    /** The most one exchange may be worth, in EUR. */
    static final BigDecimal EXCHANGE_MAX_EUR = new BigDecimal("10000");

    private final Store store;
    private final Api api;
    private final JsonNodeFactory json = JsonNodeFactory.instance;

    TransferApi(Store store, Api api) {
        this.store = store;
        this.api = api;
    }

    void register(Router r) {
        registerBankTransfers(r);
        r.add("GET", "exchange/v2/fee", this::exchangeFee);
        r.add("GET", "v2/exchange/limits/{DebitAccountId}/{CreditAccountId}", this::exchangeLimits);
        r.add("POST", "v2/exchange", this::exchange);
        r.add("GET", "v2/validation/crypto-address", this::validateAddress);
        r.add("POST", "v5/estimateTxFee", this::sendFee);
        r.add("GET", "v2/transfer/limits", this::sendLimits);
        r.add("POST", "v2/transfer", this::send);
        r.add("POST", "bonus/withdraw", this::withdrawBonus);
    }

    // ExchangeApi.fee -> ExchangeFeeResponseApiModel: the other side of the given amount and the fee.
    private Reply exchangeFee(Call c) throws ApiError {
        User user = api.session(c).user;
        Account debit = api.ownAccount(user, c.query.get("debit_account_id"));
        Account credit = api.ownAccount(user, c.query.get("credit_account_id"));
        Quote quote = quote(debit, credit, c.query.get("ticker_id"), decimal(c.query.get("debit_amount")),
                decimal(c.query.get("credit_amount")));
        ObjectNode body = json.objectNode();
        body.put("debit_amount", quote.debit);
        body.put("credit_amount", quote.credit);
        body.put("obdavex_fee", quote.fee);
        body.put("discount", BigDecimal.ZERO);
        return new Reply(200, body);
    }

    // ExchangeApi.limits -> AccountLimitsApiModel[]: the smallest unit and the per-exchange maximum of each side.
    private Reply exchangeLimits(Call c) throws ApiError {
        User user = api.session(c).user;
        Account debit = api.ownAccount(user, c.pathParams.get("DebitAccountId"));
        Account credit = api.ownAccount(user, c.pathParams.get("CreditAccountId"));
        ArrayNode body = json.arrayNode();
        body.add(limits(debit, "Debit"));
        body.add(limits(credit, "Credit"));
        return new Reply(200, body);
    }

    private ObjectNode limits(Account account, String side) {
        ObjectNode node = json.objectNode();
        node.put("account_id", account.id);
        node.put("debit_credit", side);
        node.put("minimum_amount", BigDecimal.ONE.movePointLeft(account.precision));
        node.put("maximum_amount", store.convert(EXCHANGE_MAX_EUR, "EUR", account.currency)
                .setScale(account.precision, RoundingMode.DOWN));
        return node;
    }

    // ExchangeApi.exchange (ExchangeRequestApiModel): debits the amount and its fee, credits the quoted amount.
    private Reply exchange(Call c) throws ApiError {
        User user = api.session(c).user;
        JsonNode body = c.body;
        Account debit = api.ownAccount(user, body.path("debit_account_id").asText());
        Account credit = api.ownAccount(user, body.path("credit_account_id").asText());
        Quote quote = quote(debit, credit, body.path("ticker_id").asText(), decimal(body.path("debit_amount").asText(null)),
                null);
        BigDecimal asked = decimal(body.path("credit_amount").asText(null));
        // One unit of the credited currency either way is rounding; more is a quote at another price.
        if (asked != null && asked.subtract(quote.credit).abs().compareTo(BigDecimal.ONE.movePointLeft(credit.precision)) > 0) {
            throw new ApiError(400, null, "The rate has changed");
        }
        BigDecimal total = quote.debit.add(quote.fee);
        if (debit.amount.compareTo(total) < 0) {
            throw new ApiError(400, null, "Insufficient funds").with("field", "debit_amount");
        }
        if (body.path("validate_only").asBoolean(false)) return new Reply(200, null);
        move(debit, total.negate());
        move(credit, quote.credit);
        // The exchange done, as the app's transaction lists read it: both sides with their account transactions.
        String details = "Exchange of " + quote.debit.toPlainString() + " " + debit.currency + " to " + credit.currency;
        ObjectNode notification = store.notify(user, "ExchangeNotificationDto", details);
        notification.put("status", "Completed");
        notification.put("debit_account_id", debit.id);
        notification.put("debit_amount", quote.debit);
        notification.set("debit_transaction", exchangeTransaction(debit, total.negate(), details, quote.fee));
        notification.put("credit_account_id", credit.id);
        notification.put("credit_amount", quote.credit);
        notification.set("credit_transaction", exchangeTransaction(credit, quote.credit, details, BigDecimal.ZERO));
        notification.put("fee", quote.fee);
        notification.put("exchange_rate", quote.price);
        notification.put("discount", BigDecimal.ZERO);
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        store.publish(user, Store.EVENT_TRANSACTIONS_REFRESH, "{}");
        return new Reply(200, null);
    }

    // BonusAccountApi.withdraw: the bonus account's whole balance goes to the user's first BTC account (the app's
    // BonusWithdrawal names it); refused, as the bonus account's withdraw action says, while unverified or empty.
    private Reply withdrawBonus(Call c) throws ApiError {
        User user = api.session(c).user;
        Account bonus = null;
        Account btc = null;
        for (Account account : user.accounts) {
            if (bonus == null && "BONUS".equals(account.type)) bonus = account;
            if (btc == null && "CRYPTO".equals(account.type) && "BTC".equals(account.currency)) btc = account;
        }
        if (bonus == null || btc == null) throw new ApiError(404, null, "No bonus account to withdraw to BTC");
        if (!user.verified()) throw new ApiError(403, null, "Bonuses are withdrawn once the identity is verified");
        if (bonus.amount.signum() <= 0) throw new ApiError(400, null, "Insufficient funds");
        BigDecimal amount = bonus.amount;
        move(bonus, amount.negate());
        move(btc, amount);
        String details = "Bonus withdrawal of " + amount.toPlainString() + " " + bonus.currency;
        ObjectNode notification = store.notify(user, "WithdrawBonusesNotificationDto", details);
        notification.put("status", "Completed");
        notification.put("debit_account_id", bonus.id);
        notification.put("debit_amount", amount);
        notification.set("debit_transaction", exchangeTransaction(bonus, amount.negate(), details, BigDecimal.ZERO));
        notification.put("credit_account_id", btc.id);
        notification.put("credit_amount", amount);
        notification.set("credit_transaction", exchangeTransaction(btc, amount, details, BigDecimal.ZERO));
        notification.put("fee", BigDecimal.ZERO);
        notification.put("exchange_rate", BigDecimal.ONE);
        notification.put("discount", BigDecimal.ZERO);
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        store.publish(user, Store.EVENT_TRANSACTIONS_REFRESH, "{}");
        return new Reply(200, null);
    }

    /** One side of an exchange on its account (AccountTransactionApiModel): the amount moved and the balance after. */
    private ObjectNode exchangeTransaction(Account account, BigDecimal amount, String details, BigDecimal fee) {
        ObjectNode transaction = json.objectNode();
        transaction.put("id", java.util.UUID.randomUUID().toString());
        transaction.put("transaction_type", account.type);
        transaction.put("account_id", account.id);
        transaction.put("date", Api.date(account.updatedAt));
        transaction.put("amount", amount);
        transaction.put("balance", account.amount);
        transaction.put("description", details);
        transaction.put("debit_credit", amount.signum() < 0 ? "Debit" : "Credit");
        transaction.put("type", "Exchange");
        transaction.put("status", "CRYPTO".equals(account.type) ? "Confirmed" : "Success");
        if (!"CRYPTO".equals(account.type)) {
            transaction.put("currency", account.currency);
            transaction.put("fee", fee);
        }
        return transaction;
    }

    // BlockchainApi.validateAddress -> AddressValidationResponseApiModel: an address of the currency's pattern is
    // valid; one of another user's accounts is internal.
    private Reply validateAddress(Call c) throws ApiError {
        api.session(c);
        String currency = c.query.get("currency");
        checkAddress(currency, c.query.get("address"));
        ObjectNode body = json.objectNode();
        body.putArray("warnings");
        body.put("is_internal", accountByAddress(c.query.get("address")) != null);
        return new Reply(200, body);
    }

    // BlockchainApi.fee (BlockchainFeeRequestApiModel) -> BlockchainFeeResponseApiModel: the amount and its fee.
    private Reply sendFee(Call c) throws ApiError {
        api.session(c);
        JsonNode body = c.body;
        Account account = cryptoAccount(api.session(c).user, body.path("currency").asText());
        BigDecimal amount = positive(decimal(body.path("amount").asText(null)), account);
        ObjectNode reply = json.objectNode();
        reply.put("amount", amount);
        reply.put("fee", sendFee(amount, account));
        reply.put("discount", BigDecimal.ZERO);
        return new Reply(200, reply);
    }

    // CryptoTransferApi.getLimits -> LimitsApiModel: the smallest unit and the per-send maximum.
    private Reply sendLimits(Call c) throws ApiError {
        Account account = cryptoAccount(api.session(c).user, c.query.get("currency"));
        checkAddress(account.currency, c.query.get("destination_address"));
        ObjectNode body = json.objectNode();
        body.put("minimum_amount", BigDecimal.ONE.movePointLeft(account.precision));
        body.put("maximum_amount", store.convert(SEND_MAX_EUR, "EUR", account.currency)
                .setScale(account.precision, RoundingMode.DOWN));
        return new Reply(200, body);
    }

    // CryptoTransferApi.transfer (TransferRequestApiModel) -> TransferResponseApiModel: debits the amount and its
    // fee; an address of one of the app's accounts is credited the amount.
    private Reply send(Call c) throws ApiError {
        User user = api.session(c).user;
        JsonNode body = c.body;
        Account account = cryptoAccount(user, body.path("currency").asText());
        String address = body.path("destination_address").asText(null);
        checkAddress(account.currency, address);
        BigDecimal amount = positive(decimal(body.path("amount").asText(null)), account);
        BigDecimal total = amount.add(sendFee(amount, account));
        if (account.amount.compareTo(total) < 0) {
            throw new ApiError(400, null, "Insufficient funds").with("field", "amount");
        }
        BigDecimal fee = total.subtract(amount);
        if (user.sendsConfirmedByEmail) {
            // Held until the user confirms it from the mail: nothing moves yet.
            ObjectNode held = json.objectNode();
            held.put("is_confirmation_required", true);
            return new Reply(200, held);
        }
        move(account, total.negate());
        Account receiver = accountByAddress(address);
        // The send done, as the app's transaction lists read it: the amount, its fee and the account's transaction.
        String details = "Transfer of " + amount.toPlainString() + " " + account.currency + " to " + address;
        ObjectNode notification = store.notify(user, "TransferNotificationDto", details);
        notification.put("status", "Completed");
        notification.put("debit_account_id", account.id);
        notification.put("debit_amount", amount);
        notification.put("fee", fee);
        notification.put("destination", address);
        notification.put("message", body.path("message").asText(null));
        notification.put("discount", BigDecimal.ZERO);
        ObjectNode transaction = json.objectNode();
        transaction.put("id", java.util.UUID.randomUUID().toString());
        transaction.put("transaction_type", account.type);
        transaction.put("account_id", account.id);
        transaction.put("date", Api.date(account.updatedAt));
        transaction.put("amount", total.negate());
        transaction.put("balance", account.amount);
        transaction.put("description", details);
        transaction.put("debit_credit", "Debit");
        transaction.put("hash", java.util.UUID.randomUUID().toString().replace("-", ""));
        transaction.put("type", receiver != null ? "Internal" : "External");
        transaction.put("status", "Confirmed");
        transaction.put("destination_address", address);
        notification.set("debit_transaction", transaction);
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        store.publish(user, Store.EVENT_TRANSACTIONS_REFRESH, "{}");
        // The receiver's side, as money coming in to its account: its balance, notification and clients told.
        if (receiver != null && receiver != account) store.credit(owner(receiver), receiver, amount);
        ObjectNode reply = json.objectNode();
        reply.put("is_confirmation_required", false);
        return new Reply(200, reply);
    }

    private void checkAddress(String currency, String address) throws ApiError {
        String pattern = store.cryptoAddressPatterns.get(currency);
        if (pattern == null) throw new ApiError(400, null, "Unknown currency: " + currency);
        if (address == null || !address.matches(pattern)) {
            throw new ApiError(400, null, "Invalid " + currency + " address").with("field", "address");
        }
    }

    /** The app's account with that deposit address (or its old one), if any. */
    private Account accountByAddress(String address) {
        for (User user : store.users.values()) {
            for (Account account : user.accounts) {
                if (address != null && (address.equals(account.address) || address.equals(account.altAddress))) return account;
            }
        }
        return null;
    }

    /** The user who holds that account. */
    private User owner(Account account) {
        for (User user : store.users.values()) {
            if (user.accounts.contains(account)) return user;
        }
        throw new IllegalStateException("No owner of account " + account.id);
    }

    private Account cryptoAccount(User user, String currency) throws ApiError {
        for (Account account : user.accounts) {
            if (account.currency.equals(currency) && store.cryptoEurPrices.containsKey(currency)) return account;
        }
        throw new ApiError(404, null, "No " + currency + " account");
    }

    private static BigDecimal positive(BigDecimal amount, Account account) throws ApiError {
        if (amount == null || amount.signum() <= 0) throw new ApiError(400, null, "An amount is required").with("field", "amount");
        return amount.setScale(account.precision, RoundingMode.DOWN);
    }

    private static BigDecimal sendFee(BigDecimal amount, Account account) {
        return amount.multiply(SEND_FEE).setScale(account.precision, RoundingMode.UP);
    }

    private static void move(Account account, BigDecimal amount) {
        account.amount = account.amount.add(amount);
        account.updatedAt = System.currentTimeMillis();
        account.ledger.add(new java.util.AbstractMap.SimpleImmutableEntry<>(account.updatedAt, amount));
    }

    /** The two sides of an exchange at the ticker's price: the debited amount (given, or worked out) and the fee. */
    private Quote quote(Account debit, Account credit, String tickerId, BigDecimal debitAmount, BigDecimal creditAmount)
            throws ApiError {
        if (debit == credit) throw new ApiError(400, null, "The accounts are the same");
        // A ticker id is "LEFT/RIGHT:ServiceType"; LEFT is bought at the ask and sold at the bid.
        String[] parts = tickerId == null ? new String[0] : tickerId.split("[/:]");
        BigDecimal spread = parts.length == 3 ? store.spreads.get(parts[2]) : null;
        if (spread == null || !pair(parts, debit, credit)) throw new ApiError(400, null, "Unknown ticker: " + tickerId);
        BigDecimal mid = store.convert(BigDecimal.ONE, parts[0], parts[1]);
        boolean sellLeft = debit.currency.equals(parts[0]);
        BigDecimal price = sellLeft
                ? mid.multiply(BigDecimal.ONE.subtract(spread)).setScale(2, RoundingMode.DOWN)
                : mid.multiply(BigDecimal.ONE.add(spread)).setScale(2, RoundingMode.UP);
        Quote quote = new Quote();
        quote.price = price;
        if (debitAmount != null && debitAmount.signum() > 0) {
            quote.debit = debitAmount.setScale(debit.precision, RoundingMode.DOWN);
            quote.credit = sellLeft ? quote.debit.multiply(price).setScale(credit.precision, RoundingMode.DOWN)
                    : quote.debit.divide(price, credit.precision, RoundingMode.DOWN);
        } else if (creditAmount != null && creditAmount.signum() > 0) {
            quote.credit = creditAmount.setScale(credit.precision, RoundingMode.DOWN);
            quote.debit = sellLeft ? quote.credit.divide(price, debit.precision, RoundingMode.UP)
                    : quote.credit.multiply(price).setScale(debit.precision, RoundingMode.UP);
        } else {
            throw new ApiError(400, null, "An amount is required").with("field", "debit_amount");
        }
        quote.fee = quote.debit.multiply(EXCHANGE_FEE).setScale(debit.precision, RoundingMode.UP);
        return quote;
    }

    private static boolean pair(String[] parts, Account debit, Account credit) {
        return parts[0].equals(debit.currency) && parts[1].equals(credit.currency)
                || parts[0].equals(credit.currency) && parts[1].equals(debit.currency);
    }

    private static BigDecimal decimal(String value) throws ApiError {
        if (value == null || value.isEmpty()) return null;
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, null, "Not an amount: " + value);
        }
    }

    private static final class Quote {
        BigDecimal debit;
        BigDecimal credit;
        BigDecimal fee;
        /** The ticker's price the exchange was done at. */
        BigDecimal price;
    }

    // ---- Bank transfers (BankTransferApi) and the bank details of the fiat accounts ----

    /** The bank's BIC, which the issued account numbers belong to. */
    static final String BANK_BIC = "OBDXLT21";
    /** The fee of a bank transfer out: a share of the amount, paid on top of it, at least the minimum. */
    static final BigDecimal BANK_OUT_FEE = new BigDecimal("0.005");
    static final BigDecimal BANK_OUT_MIN_FEE = new BigDecimal("1.00");
    /** The most one bank transfer out may be, in the account's currency. */
    static final BigDecimal BANK_OUT_MAX = new BigDecimal("15000");

    private void registerBankTransfers(Router r) {
        r.add("GET", "accounts/{id}/transfers/v2/fees", this::bankTransferFee);
        r.add("GET", "v2/operationLimits/{operationType}/{currency}/{targetCurrency}", this::bankTransferLimits);
        r.add("GET", "bank-requisites/{iban}", this::checkIban);
        r.add("POST", "accounts/{id}/transfers", this::bankTransferOut);
        r.add("POST", "accounts/{id}/transfers/faster-payments", this::bankTransferOut);
    }

    /**
     * The bank details a verified user's fiat account is issued (AccountsApi's sepa_info, swift_info, beneficiary):
     * its IBAN is worked out from the account's id, so it stays the same on each sync. Its requisites are then
     * issued, no longer to be requested.
     */
    static void putBankDetails(ObjectNode node, Account account, User user, ObjectNode notRequested) {
        if (!user.verified()) return;
        String iban = iban("LT", "70440", digits(account.id, 11));
        node.putObject("sepa_info").put("iban", iban).put("bic", BANK_BIC)
                .put("bank_address", "Vilnius, Lithuania").put("destination_country", "Lithuania");
        node.putObject("swift_info").put("iban", iban).put("bic", BANK_BIC)
                .put("bank_address", "Vilnius, Lithuania").put("bank_name", "Obdavex Bank");
        String name = ((user.firstName == null ? "" : user.firstName) + " " + (user.lastName == null ? "" : user.lastName)).trim();
        node.put("beneficiary", name.isEmpty() ? user.username : name);
        ((ObjectNode) node.get("actions")).set("request_bank_transfer_requisites", notRequested);
    }

    /** An IBAN of the country, bank code and account number, with its ISO 7064 check digits. */
    static String iban(String country, String bank, String number) {
        String bban = bank + number;
        return country + String.format("%02d", 98 - mod97(bban + country + "00")) + bban;
    }

    /** Whether the text is an IBAN: two letters, two check digits, up to 30 letters and digits, and it checks. */
    static boolean ibanChecks(String iban) {
        if (iban == null || !iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) return false;
        return mod97(iban.substring(4) + iban.substring(0, 4)) == 1;
    }

    private static int mod97(String text) {
        int rest = 0;
        for (char ch : text.toCharArray()) {
            String digits = Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10);
            for (char d : digits.toCharArray()) rest = (rest * 10 + (d - '0')) % 97;
        }
        return rest;
    }

    private static String digits(String id, int length) {
        StringBuilder out = new StringBuilder();
        for (char ch : id.toCharArray()) {
            if (Character.isDigit(ch)) out.append(ch);
            else if (Character.isLetter(ch)) out.append((ch - 'a' + 10) % 10);
        }
        while (out.length() < length) out.append('0');
        return out.substring(0, length);
    }

    // BankTransferApi.bankTransferFee -> BankOutFeeResponse: the fee of sending the amount from the account.
    private Reply bankTransferFee(Call c) throws ApiError {
        Account account = fiatAccount(api.session(c).user, c.pathParams.get("id"));
        BigDecimal amount = positive(decimal(c.query.get("amount")), account);
        ObjectNode body = json.objectNode();
        body.put("amount", amount);
        body.put("fee", bankOutFee(amount, account));
        body.put("discount", BigDecimal.ZERO);
        return new Reply(200, body);
    }

    // BankTransferApi.limits -> LimitsApiModel: the smallest unit and the per-transfer maximum of the currency.
    private Reply bankTransferLimits(Call c) throws ApiError {
        User user = api.session(c).user;
        String currency = c.pathParams.get("currency");
        for (Account account : user.accounts) {
            if ("FIAT".equals(account.type) && account.currency.equals(currency)) {
                ObjectNode body = json.objectNode();
                body.put("minimum_amount", BigDecimal.ONE.movePointLeft(account.precision));
                body.put("maximum_amount", BANK_OUT_MAX.setScale(account.precision, RoundingMode.DOWN));
                return new Reply(200, body);
            }
        }
        throw new ApiError(404, null, "No " + currency + " account");
    }

    // BankTransferApi.checkIban -> CheckIbanResponse: whether the IBAN checks, and the BIC of this bank's own ones.
    private Reply checkIban(Call c) throws ApiError {
        api.session(c);
        String iban = c.pathParams.get("iban").replace(" ", "").toUpperCase(java.util.Locale.ROOT);
        ObjectNode body = json.objectNode();
        body.put("iban", iban);
        body.put("is_valid", ibanChecks(iban));
        if (ibanChecks(iban) && iban.startsWith("LT") && iban.substring(4, 9).equals("70440")) body.put("bic", BANK_BIC);
        return new Reply(200, body);
    }

    // BankTransferApi.send (BankTransferOutSendSepaSwiftRequest, BankTransferOutSendFasterPaymentsRequest): debits
    // the amount and its fee; an IBAN of one of the app's accounts is credited the amount.
    private Reply bankTransferOut(Call c) throws ApiError {
        User user = api.session(c).user;
        Account account = fiatAccount(user, c.pathParams.get("id"));
        JsonNode body = c.body;
        String iban = body.path("destination_iban").asText(null);
        if (!c.path.endsWith("faster-payments") && !ibanChecks(iban)) {
            throw new ApiError(400, null, "Invalid IBAN").with("field", "destination_iban");
        }
        BigDecimal amount = positive(decimal(body.path("amount").asText(null)), account);
        if (amount.compareTo(BANK_OUT_MAX) > 0) throw new ApiError(400, null, "Over the limit").with("field", "amount");
        BigDecimal total = amount.add(bankOutFee(amount, account));
        if (account.amount.compareTo(total) < 0) {
            throw new ApiError(400, null, "Insufficient funds").with("field", "amount");
        }
        move(account, total.negate());
        for (User other : store.users.values()) {
            for (Account receiver : other.accounts) {
                if ("FIAT".equals(receiver.type) && receiver != account && other.verified()
                        && iban("LT", "70440", digits(receiver.id, 11)).equals(iban)) {
                    move(receiver, amount);
                    store.publish(other, Store.EVENT_ACCOUNTS_REFRESH, "{}");
                }
            }
        }
        store.publish(user, Store.EVENT_ACCOUNTS_REFRESH, "{}");
        store.publish(user, Store.EVENT_TRANSACTIONS_REFRESH, "{}");
        return new Reply(200, null);
    }

    private Account fiatAccount(User user, String id) throws ApiError {
        Account account = api.ownAccount(user, id);
        if (!"FIAT".equals(account.type)) throw new ApiError(400, null, "Not a fiat account: " + id);
        return account;
    }

    private static BigDecimal bankOutFee(BigDecimal amount, Account account) {
        return amount.multiply(BANK_OUT_FEE).max(BANK_OUT_MIN_FEE).setScale(account.precision, RoundingMode.UP);
    }
}
