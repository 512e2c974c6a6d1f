/*
 * Builds the Retrofit instance that turns service interfaces into calls on the given OkHttpClient,
 * resolving paths against BASE_URL and converting bodies to and from JSON with the given Gson.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory {

    /**
     * The setting for the API's base: this machine's stand-in server (stubs/apiserver).
     */
    public static final String BASE_URL = "http://localhost:8089/";

    private ApiServiceFactory() {
    }

    public static Retrofit create(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
