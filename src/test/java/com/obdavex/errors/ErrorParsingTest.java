/*
 * Sends errors through the app's error handling from both ends. In setUp a Retrofit client is
 * pointed at a local MockWebServer and given the app's error converter and call adapter, so canned
 * HTTP error responses reach a test as the app's own exceptions; a parser chain is then built from
 * real parsers. The told helper runs any error, whether from the server or built in the test,
 * through that chain and returns the message the user would read. The call helper waits for the
 * one queued response to fail.
 */
package com.obdavex.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.network.JacksonJsonConverter;
import com.obdavex.core.components.network.NetworkConfig;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.retrofit.NetworkUnavailableException;
import com.obdavex.core.errors.network.api.model.ErrorsMapperImpl;
import com.obdavex.error.ErrorInfo;
import com.obdavex.error.mapping.ErrorMessageFormatter;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.error.mapping.FirstMatchErrorParser;
import com.obdavex.errors.parsing.BrowserErrorChain;
import com.obdavex.errors.parsing.CriticalUpdatesErrorParser;
import com.obdavex.errors.parsing.DefaultErrorParser;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.errors.parsing.ErrorParserFactory;
import com.obdavex.errors.parsing.FingerprintErrorChain;
import com.obdavex.errors.parsing.HttpErrorChain;
import com.obdavex.errors.parsing.IdentityCheckErrorChain;
import com.obdavex.errors.parsing.InsufficientFundsErrorHandler;
import com.obdavex.errors.parsing.InvalidCryptoUriHandler;
import com.obdavex.errors.parsing.InvalidListOfAccountsHandler;
import com.obdavex.errors.parsing.LimitsErrorParser;
import com.obdavex.errors.parsing.NetworkIOErrorParser;
import com.obdavex.errors.parsing.NetworkUnavailableErrorParser;
import com.obdavex.errors.parsing.ProfileVerificationErrorParser;
import com.obdavex.errors.parsing.RetryLaterErrorChain;
import com.obdavex.errors.parsing.SelfErrorParser;
import com.obdavex.errors.parsing.ServiceStateErrorParser;
import com.obdavex.model.accounts.InsufficientFundsException;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.currency.Money;
import com.obdavex.model.error.HttpException;
import com.obdavex.model.error.ObdavexCompositeException;
import com.obdavex.model.error.ObdavexException;
import com.obdavex.model.error.cryptoTransfer.InvalidFederationAddressException;
import com.obdavex.model.error.login.InvalidCredentialsException;
import com.obdavex.model.error.serviceState.MaintenanceException;
import com.obdavex.model.limits.Limits;
import com.obdavex.model.limits.LimitsValidationModel;
import com.obdavex.model.limits.errors.BelowMinimumValueException;
import com.obdavex.model.limits.errors.DailyLimitReachedException;
import com.obdavex.services.exchange.errors.AccountLimitsException;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;

/**
 * What the user is told of an error: the server's error bodies through the network stack's error
 * converter (ErrorResponseMapper, FirstMatchErrorParser, ErrorMessageFormatter), then every error
 * through the parser chain that ErrorParserFactory builds, with the parsers the app's graph hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorParsingTest {
    /**
     * One GET endpoint whose failures the tests read; the body type is a loose map because no test
     * here uses a successful reply.
     */
    interface ProfileApi {
        @GET("v2/user/profile")
        Single<Map<String, Object>> profile();
    }

    /**
     * Created with each test instance, so every test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private ProfileApi api;
    private ErrorParser chain;

    @Before
    public void setUp() throws IOException {
        // Binding to loopback on port 0 lets the system choose a free port, and the base URL is
        // then read back from the server.
        server.start(InetAddress.getLoopbackAddress(), 0);
        String baseUrl = server.url("/").toString();
        Context context = ApplicationProvider.getApplicationContext();
        ObjectMapper mapper = new ObjectMapper();
        NetworkConfig config = new NetworkConfig(baseUrl, false, "1.0", 1, false, null, null);
        // The error converter goes to Retrofit both as the converter factory and into the call
        // adapter, so a failed response reaches a test already mapped to the app's errors.
        ErrorConverterFactory converter = config.createErrorConverter(
                new ErrorResponseMapper(new ErrorMessageFormatter(context.getResources(), context),
                        new ErrorsMapperImpl(), new FirstMatchErrorParser()),
                (body, type) -> { }, new JacksonJsonConverter(mapper), JacksonConverterFactory.create(mapper));
        api = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                .addConverterFactory(converter)
                .addCallAdapterFactory(config.createRetrofitCallAdapter(() -> true, converter))
                .build().create(ProfileApi.class);

        Resources resources = context.getResources();
        CommonAmountFormatter amounts = new PlainAmounts();
        // Every parser here is a real one, and money goes through PlainAmounts so amounts in the
        // messages read as plain numbers with a currency code.
        chain = new ErrorParserFactory().createParser(new InsufficientFundsErrorHandler(amounts, resources),
                new LimitsErrorParser(amounts, resources), new HttpErrorChain(), new InvalidCryptoUriHandler(resources),
                new IdentityCheckErrorChain(resources), new FingerprintErrorChain(resources),
                new ProfileVerificationErrorParser(resources), new NetworkUnavailableErrorParser(resources),
                new NetworkIOErrorParser(resources), new BrowserErrorChain(resources),
                new InvalidListOfAccountsHandler(resources), new SelfErrorParser(), new ServiceStateErrorParser(),
                new CriticalUpdatesErrorParser(), new RetryLaterErrorChain(), new DefaultErrorParser());
    }

    @After
    public void tearDown() throws IOException {
        // Shutting the server down after each test frees its port.
        server.shutdown();
    }

    @Test
    public void serverErrorsBecomeTheAppsErrorsAndTheirMessagesJoined() {
        // Four errors: a known code with a message, an unknown code whose message has two
        // placeholders and one parameter, a known code with no message, and an entry with only an
        // empty message.
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"errors\":["
                + "{\"origin_error_code\":\"0008\",\"message\":\"Wrong e-mail or password\"},"
                + "{\"origin_error_code\":\"9999\",\"message\":\"Limit {Amount} {unit}\",\"parameters\":{\"AMOUNT\":\"5\"}},"
                + "{\"origin_error_code\":\"0300\"},"
                + "{\"message\":\"\"}]}"));

        Throwable error = call();

        // The cast expects the four errors to come back as one ObdavexCompositeException; any
        // other type fails the test here.
        List<ObdavexException> errors = ((ObdavexCompositeException) error).getErrors();
        // A known code gives its own error; an unknown one stays the server's error, its known
        // parameters (any case) filled in and the unknown placeholder left as it came.
        assertEquals(InvalidCredentialsException.class, errors.get(0).getClass());
        assertEquals(ObdavexException.class, errors.get(1).getClass());
        assertEquals("Limit 5 {unit}", errors.get(1).getMessage());
        // The code 0300 alone, with no message, still maps to its own error.
        assertEquals(InvalidFederationAddressException.class, errors.get(2).getClass());
        // The user is told each message in order, the code where there is no message, and nothing
        // of an error with neither.
        assertEquals("Wrong e-mail or password\n\nLimit 5 {unit}\n\n0300", told(error));
    }

    @Test
    public void failuresThatAreNoServiceErrors() {
        // A page instead of JSON fails to parse, and is told as the server not reached.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("<html><body>Bad gateway</body></html>"));
        Throwable page = call();
        // This is an instanceof check, so any IOException subtype passes.
        assertTrue(String.valueOf(page), page instanceof IOException);
        assertEquals("Could not reach the server. Please check your connection and try again.", told(page));

        // JSON that holds no error is the HTTP failure itself.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"errors\":[]}"));
        // The exact class is checked, so a subclass would fail.
        assertEquals(HttpException.class, call().getClass());
    }

    @Test
    public void localErrorsAreToldByKind() {
        // In the composite below, both IOExceptions give the server-not-reached text, which is
        // told once, and the IllegalStateException gives nothing, so two messages remain.
        assertEquals("No internet connection.", told(new NetworkUnavailableException()));
        // Each of several errors once, in order, blank ones left out.
        assertEquals("Could not reach the server. Please check your connection and try again.\n\nNo internet connection.",
                told(new CompositeException(new IOException("a"), new IllegalStateException(),
                        new NetworkUnavailableException(), new IOException("b"))));
        // A service state is handed on to its own screen, with no message.
        MaintenanceException maintenance = new MaintenanceException(new ObdavexException("0112", "Maintenance"));
        ErrorInfo state = chain.parse(maintenance);
        // The tag is the same instance that was passed in, and the custom presenter flag is set
        // while the message stays empty.
        assertSame(maintenance, state.getTag());
        assertTrue(state.isCustomPresenter());
        assertEquals("", state.getMessage().toString());
        ErrorInfo built = new ErrorInfo("Already told", 2, null, null, false);
        // An ErrorInfo that is already built comes back as the same instance.
        assertSame(built, chain.parse(built));
        // An IllegalArgumentException is accepted but told as nothing, so its own text never
        // reaches the user.
        assertEquals("", told(new IllegalArgumentException("not for the user")));
    }

    @Test
    public void moneyErrorsNameTheAmounts() {
        // After the currency come the fee and then the available balance: a fee of 1.5 is named,
        // and a zero fee drops that clause.
        assertEquals("Not enough funds. You have 10 EUR available, and the fee is 1.5 EUR.",
                told(new InsufficientFundsException(Currency.EUR.INSTANCE, new BigDecimal("1.5"), BigDecimal.TEN)));
        assertEquals("Not enough funds. You have 10 EUR available.",
                told(new InsufficientFundsException(Currency.EUR.INSTANCE, BigDecimal.ZERO, BigDecimal.TEN)));

        Limits daily = new Limits();
        daily.setDailyLimit(new BigDecimal("100"));
        daily.setDailyUsage(new BigDecimal("95"));
        // A limit of 100 with 95 used leaves 100 − 95 = 5 EUR, which is named; once usage reaches
        // 100, the remainder is left out.
        assertEquals("You have reached your daily limit. You can still use 5 EUR.",
                told(new DailyLimitReachedException(limited(daily))));
        daily.setDailyUsage(new BigDecimal("100"));
        assertEquals("You have reached your daily limit", told(new DailyLimitReachedException(limited(daily))));

        Limits minimum = new Limits();
        // Only a minimum of 20 is set, and the message names it with the currency code.
        minimum.setMinimumAmount(new BigDecimal("20"));
        // An account's limit is told as the limit it wraps.
        assertEquals("The amount is below the minimum of 20 EUR.",
                told(new AccountLimitsException("account-1", new BelowMinimumValueException(limited(minimum)))));
    }

    private Throwable call() {
        // Waits up to five seconds for the call; if no error arrived, get(0) throws and the test
        // fails.
        return api.profile().test().awaitDone(5, TimeUnit.SECONDS).errors().get(0);
    }

    private String told(Object error) {
        // Asserting canParse first means an error the chain refuses fails here, instead of
        // surfacing from parse.
        assertTrue(chain.canParse(error));
        return chain.parse(error).getMessage().toString();
    }

    private static LimitsValidationModel limited(Limits limits) {
        // Wraps the limits with a one-euro amount, so the tests only vary the limits.
        return new LimitsValidationModel(limits, new Money(Currency.EUR.INSTANCE, BigDecimal.ONE));
    }

    /** Amounts as plain numbers with the currency's code, so the messages' own wording shows. */
    private static final class PlainAmounts implements CommonAmountFormatter {
        @Override
        public CharSequence format(BigDecimal decimal, Currency currency, boolean withSign) {
            // The sign flag is ignored, so signed and unsigned calls print the same.
            return format(decimal, currency);
        }

        @Override
        public CharSequence format(BigDecimal decimal, Currency currency) {
            // stripTrailingZeros drops zeros after the point and toPlainString keeps exponents
            // out: 1.5 prints as 1.5, and 100 as 100 rather than 1E+2.
            return decimal.stripTrailingZeros().toPlainString() + " " + currency.getCode();
        }
    }
}
