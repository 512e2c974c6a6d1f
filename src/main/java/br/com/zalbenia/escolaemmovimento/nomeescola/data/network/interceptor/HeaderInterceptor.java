/*
 * Copies the provider's current headers onto each request; withHeaders is also used by LoginApi
 * for its login call and its retry, which this interceptor never sees.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;
import java.util.Map;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteHeaderProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the session headers on every request.
 */
public class HeaderInterceptor implements Interceptor {

    private final RemoteHeaderProvider headerProvider;

    public HeaderInterceptor(RemoteHeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(withHeaders(chain.request(), headerProvider));
    }

    /**
     * Headers are read anew each call, so a token saved by LoginApi appears on the next request;
     * header() replaces an existing value of the same name.
     */
    static Request withHeaders(Request request, RemoteHeaderProvider headerProvider) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headerProvider.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }
}
