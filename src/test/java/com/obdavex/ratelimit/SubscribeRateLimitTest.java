/*
 * Wires the rate limiter by hand around an OkHttp client that talks to a MockWebServer answering
 * every request with 200 and "{}". The scout's interceptor reports calls, the subscribe limit from
 * RateLimitModule decides, and the dredd's interceptor stands in front of it. The limiter's
 * channel reports are kept in lastReport. Trampoline schedulers run everything on the calling
 * thread, so each call's effect is in place before the next call starts.
 */
package com.obdavex.ratelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obdavex.analytics.AnalyticsObject;
import com.obdavex.core.components.network.api.UrlNormalizerFactory;
import com.obdavex.core.components.supervisor.common.AppRunStatsScout;
import com.obdavex.core.components.supervisor.common.Clock;
import com.obdavex.core.components.supervisor.common.NetworkBlockRequestOrder;
import com.obdavex.core.components.supervisor.common.NetworkDreddImpl;
import com.obdavex.core.components.supervisor.common.NetworkScoutImpl;
import com.obdavex.ratelimit.pushsubscribe.PushSubscribeLogger;
import com.obdavex.ratelimit.pushsubscribe.PushSubscribeScout;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The push subscribe limit as RateLimitModule sets it: 50 calls of auth/subscribe within an hour
 * block further calls, which never reach the server; other calls go on. The app run stats a foreground switch
 * reports are those of the state that ended.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRateLimitTest {
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;
    /**
     * Holds the latest operation report the channel emitted; the test reads it after the loop of
     * calls.
     */
    private final AtomicReference<RateLimiterOperationReport> lastReport = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String baseUrl = server.url("/api/").toString();
        Clock clock = new Clock();
        // The URL normalizer is given the server's /api/ base URL, which is the prefix every call
        // path is built on.
        NetworkScoutImpl scout = new NetworkScoutImpl(new UrlNormalizerFactory(() -> baseUrl).get(),
                Schedulers.trampoline(), clock);
        NetworkDreddImpl dredd = new NetworkDreddImpl();
        PushSubscribeLogger logger = new PushSubscribeLogger(
                new AppRunStatsReporter(new AppRunStatsScout(Schedulers.trampoline(), clock)),
                new PushSubscribeScout(Schedulers.trampoline()));
        PublishRateLimiterChannel channel = new PublishRateLimiterChannel(Schedulers.trampoline());
        channel.observeReport().subscribe(lastReport::set);
        // The limiter object is not kept; only its construction with scout, dredd, limit and
        // channel is needed for the calls below to be limited.
        new RateLimiter(scout, dredd,
                Collections.singleton(new RateLimitModule().createSubscribeLimit(logger, clock)),
                channel);
        // OkHttp runs interceptors in the order they are added, so the dredd sees each request
        // before the scout does.
        client = new OkHttpClient.Builder()
                .addInterceptor(dredd.interceptor())
                .addInterceptor(scout.interceptor())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fiftySubscribeCallsInAnHourBlockTheNext() throws Exception {
        for (int i = 0; i < 50; i++) {
            call("auth/subscribe?platform=gcm");
        }
        RateLimiterOperationReport report = lastReport.get();
        // After 50 calls the latest report is an applied BlockOperation, so the block is already
        // in force before a 51st call is tried.
        assertEquals(true, report.getApplied());
        assertEquals(BlockOperation.class, report.getOp().getClass());

        // The 51st subscribe call must throw NetworkCallBlockedException out of execute instead of
        // returning a response.
        try {
            call("auth/subscribe?platform=gcm");
            fail("the 51st subscribe call went out");
        } catch (NetworkBlockRequestOrder.NetworkCallBlockedException expected) {
            // blocked before the network
        }
        // Another path still goes through, and the server count of 51 (50 subscribes plus this
        // one) shows that the blocked call never reached the server.
        call("accounts");
        assertEquals(51, server.getRequestCount());
    }

    @Test
    public void aForegroundSwitchReportsTheBackgroundStateThatEnded() {
        AppRunStatsScout scout = new AppRunStatsScout(Schedulers.trampoline(), new Clock());
        AnalyticsObject<Object> stats = new AnalyticsObject<>();
        scout.observeReport().subscribe(report -> report.fillAnalytics(stats));
        // apply(true) is the switch to foreground; the report it emits describes the state that
        // ended, so app_state_foreground is false.
        scout.apply(true);
        assertEquals(false, stats.get("app_state_foreground"));
    }

    private void call(String path) throws Exception {
        Request request = new Request.Builder().url(server.url("/api/" + path)).build();
        // try-with-resources closes each response, and every call that returns must have got the
        // dispatcher's 200.
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
