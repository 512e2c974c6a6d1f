/*
 * Sends a position by a blocking POST of a JSON object through the Retrofit client after a
 * connectivity check; success means the final response, after any session renewal, was 2xx.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkStatus;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteHeaderProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GpsTrackerServiceImpl implements GpsTrackerService {

    interface GpsTrackerApi {
        @POST
        Call<Void> sendLocation(@Url String url, @Body Map<String, Double> position);
    }

    private final NetworkStatus networkStatus;
    private final GpsTrackerApi api;
    private final String url;

    /**
     * The session headers come from the client's HeaderInterceptor, so remoteHeaderProvider is not kept.
     */
    public GpsTrackerServiceImpl(NetworkStatus networkStatus, RemoteHeaderProvider remoteHeaderProvider, Retrofit retrofit, String url) {
        this.networkStatus = networkStatus;
        this.api = retrofit.create(GpsTrackerApi.class);
        this.url = url;
    }

    @Override
    public boolean sendLocation(double latitude, double longitude) throws IOException {
        if (!networkStatus.isConnected()) {
            return false;
        }
        // Insertion order fixes the JSON as latitude then longitude.
        Map<String, Double> position = new LinkedHashMap<>();
        position.put("latitude", latitude);
        position.put("longitude", longitude);
        // A network failure throws IOException; any non-2xx status, including a 401 that renewal
        // could not clear, returns false.
        return api.sendLocation(url, position).execute().isSuccessful();
    }
}
