/*
 * Authenticator for 401 answers: posts an empty body to apiBaseUrl through its own client, stores
 * the returned token and retries the original request with the new headers.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import com.google.gson.Gson;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteHeaderProvider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Renews the session when the API answers 401: fetches a token from the pre-login URL, keeps it
 * and repeats the request with it, once per call.
 */
public class LoginApi implements Authenticator {

    /**
     * Has none of the app's interceptors or authenticator, so login 401s don't return here.
     */
    private final OkHttpClient loginClient = new OkHttpClient();
    private final RemoteHeaderProvider headerProvider;
    private final String apiBaseUrl;

    public LoginApi(RemoteHeaderProvider headerProvider, String apiBaseUrl) {
        this.headerProvider = headerProvider;
        this.apiBaseUrl = apiBaseUrl;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A prior response means this request was already retried; null hands that 401 to the
        // caller.
        if (response.priorResponse() != null) {
            return null;
        }
        Request login = new Request.Builder()
                .url(apiBaseUrl)
                .post(RequestBody.create(null, new byte[0]))
                .build();
        try (Response answer = loginClient.newCall(HeaderInterceptor.withHeaders(login, headerProvider)).execute()) {
            // A failed login also returns null, so the original 401 reaches the caller.
            if (!answer.isSuccessful()) {
                return null;
            }
            // A JSON answer without token stores null, so the retry goes out with no
            // Authorization.
            headerProvider.saveToken(new Gson().fromJson(answer.body().charStream(), LoginResponse.class).token);
        }
        return HeaderInterceptor.withHeaders(response.request(), headerProvider);
    }

    private static class LoginResponse {
        String token;
    }
}
