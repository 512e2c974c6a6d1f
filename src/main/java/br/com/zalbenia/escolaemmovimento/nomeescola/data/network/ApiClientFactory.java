/*
 * Builds the API's OkHttpClient: requests get the session headers, GETs pass through the cache,
 * and 401 answers go to LoginApi.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.CacheStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.LoginApi;

import okhttp3.OkHttpClient;

public final class ApiClientFactory {

    private ApiClientFactory() {
    }

    public static OkHttpClient create(HeaderInterceptor headerInterceptor, LoginApi loginApi, CacheStore cacheStore) {
        // Interceptors run in the order added; the authenticator's retry runs beneath them, so
        // LoginApi sets its headers itself.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(cacheStore)
                .authenticator(loginApi)
                .build();
    }
}
