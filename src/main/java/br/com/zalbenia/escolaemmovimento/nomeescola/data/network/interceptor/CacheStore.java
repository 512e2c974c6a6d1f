/*
 * Interceptor that replays a stored body when a GET's network call throws; entries are keyed by
 * full URL, replaced by each later success, never removed.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the body of each successful GET by URL, and answers with it when a later call to that URL
 * fails.
 */
public class CacheStore implements Interceptor {

    /**
     * Concurrent, since calls may run on several threads.
     */
    private final Map<String, Map.Entry<MediaType, byte[]>> bodies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        try {
            Response response = chain.proceed(request);
            if (response.isSuccessful()) {
                // peekBody copies without consuming, so the caller still reads the response;
                // Long.MAX_VALUE means the whole body is held in memory.
                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                bodies.put(url, new AbstractMap.SimpleImmutableEntry<>(body.contentType(), body.bytes()));
            }
            return response;
        } catch (IOException e) {
            // Only an IOException falls back; an HTTP error status returns normally above and
            // leaves the stored body untouched.
            Map.Entry<MediaType, byte[]> kept = bodies.get(url);
            if (kept == null) {
                throw e;
            }
            // A synthetic 200 with only the stored content type and bytes.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create(kept.getKey(), kept.getValue()))
                    .build();
        }
    }
}
