/*
 * Drives the app's own GPS tracker and a hand-built client against MockWebServer: session renewal
 * on 401, the offline short cut, renewal giving up, and CacheStore's fallback once the server is
 * gone.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDataSourceImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.CacheStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.LoginApi;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * MockWebServer stands where the app's settings point: localhost:8089.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final MockWebServer server = new MockWebServer();
    private DefaultApplication app;
    private GpsTrackerService tracker;

    @Before
    public void setUp() throws IOException {
        // The port is fixed because the app's base URL names it.
        server.start(8089);
        app = (DefaultApplication) RuntimeEnvironment.getApplication();
        // Taken from the component, so calls go through the client the app's graph built.
        tracker = app.getAppComponent().gpsTrackerService();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void a401RenewsTheSessionAndLaterPositionsCarryTheToken() throws Exception {
        // Answers are served in order: a refused first position, a login with t-1, then the
        // retried first position and the second position.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"token\": \"t-1\"}"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        assertTrue(tracker.sendLocation(-23.5, -46.6));
        assertTrue(tracker.sendLocation(-23.6, -46.7));

        // takeRequest returns requests in arrival order.
        RecordedRequest refused = server.takeRequest();
        assertEquals("/gps", refused.getPath());
        // The session store starts empty, so the first attempt carries no token.
        assertNull(refused.getHeader("Authorization"));
        RecordedRequest login = server.takeRequest();
        assertEquals("POST /login HTTP/1.1", login.getRequestLine());
        RecordedRequest repeated = server.takeRequest();
        assertEquals("t-1", repeated.getHeader("Authorization"));
        // The retry repeats the original body, keys in the map's insertion order.
        assertEquals("{\"latitude\":-23.5,\"longitude\":-46.6}", repeated.getBody().readUtf8());
        RecordedRequest later = server.takeRequest();
        assertEquals("/gps", later.getPath());
        // The saved token stays for later calls, with no second login.
        assertEquals("t-1", later.getHeader("Authorization"));
    }

    @Test
    public void offlineSendsNothing() throws Exception {
        // With no active network, NetworkStatus reports offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertFalse(tracker.sendLocation(-23.5, -46.6));
        // The check comes before any request is built, so the server sees nothing.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void renewalGivesUpWhenLoginFailsOrTheNewTokenIsRefused() throws Exception {
        // Login answers 500, so LoginApi gives up: the 401 and the login make two requests.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(500));
        assertFalse(tracker.sendLocation(1, 2));
        assertEquals(2, server.getRequestCount());

        // Login succeeds but the retry is refused; priorResponse stops a second renewal, so three
        // more requests make five.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody("{\"token\": \"t-2\"}"));
        server.enqueue(new MockResponse().setResponseCode(401));
        assertFalse(tracker.sendLocation(1, 2));
        assertEquals(5, server.getRequestCount());
    }

    @Test
    public void cacheStoreAnswersAFailedGetWithTheLastGoodBody() throws Exception {
        // A hand-built client with a fresh, empty session.
        RemoteHeaderProvider headers = new RemoteHeaderProvider(app, new LocalDataSourceImpl());
        OkHttpClient client = ApiClientFactory.create(new HeaderInterceptor(headers),
                new LoginApi(headers, server.url("/login").toString()), new CacheStore());
        // Only one answer is queued, for the first GET, which CacheStore stores.
        server.enqueue(new MockResponse().setBody("agenda"));
        String kept = server.url("/agenda").toString();
        String other = server.url("/notas").toString();
        get(client, kept).close();
        // Once the server is down, calls throw IOException, which triggers the fallback; the
        // closed response was already copied by peekBody.
        server.shutdown();

        try (Response offline = get(client, kept)) {
            assertEquals("agenda", offline.body().string());
        }
        // /notas never succeeded, so nothing is kept and the IOException is rethrown.
        try {
            get(client, other);
            fail("nothing kept for " + other);
        } catch (IOException expected) {
        }
    }

    /**
     * A plain synchronous GET; the caller must close the response.
     */
    private static Response get(OkHttpClient client, String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
