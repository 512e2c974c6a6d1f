/*
 * Builds request headers from the stored token and stores renewed ones; HeaderInterceptor and
 * LoginApi both go through it, so they see one token.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;

/**
 * The headers that API requests carry, from the session kept in the LocalDataSource.
 */
public class RemoteHeaderProvider {

    private final LocalDataSource localDataSource;

    /**
     * The context is not kept.
     */
    public RemoteHeaderProvider(Context context, LocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = localDataSource.getToken();
        // With no token the map stays empty and no Authorization header is sent.
        if (token != null) {
            // The token is sent bare, with no scheme prefix.
            headers.put("Authorization", token);
        }
        return headers;
    }

    public void saveToken(String token) {
        localDataSource.saveToken(token);
    }
}
