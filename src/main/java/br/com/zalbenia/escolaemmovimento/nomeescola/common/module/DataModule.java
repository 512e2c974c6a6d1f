/*
 * Dagger module that builds the data layer as a chain. A RemoteHeaderProvider over the local data
 * source feeds both the HeaderInterceptor and the LoginApi, and those plus a CacheStore produce
 * the OkHttpClient. That client, with Gson, produces the Retrofit instance, and the GPS tracker
 * service is built on Retrofit, NetworkStatus and the header provider. Context and Resources are
 * not provided here and must come from another module of the component. Providers marked
 * @Singleton yield one shared instance per scoped component, while the rest build a new object at
 * each injection.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import javax.inject.Singleton;

import br.com.eem.colegiosucesso.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDataSourceImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiServiceFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkStatus;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RemoteHeaderProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.CacheStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.LoginApi;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Module
public class DataModule {

    /**
     * Shared, so every RemoteHeaderProvider reads the same local store.
     */
    @Provides
    @Singleton
    LocalDataSource provideDatabase() {
        return new LocalDataSourceImpl();
    }

    @Singleton
    @Provides
    HeaderInterceptor provideHeaderInterceptor(RemoteHeaderProvider headerProvider) {
        return new HeaderInterceptor(headerProvider);
    }

    /**
     * Unscoped, so each injection builds a new LoginApi whose base URL comes from the
     * base_api_pre_login string resource.
     */
    @Provides
    LoginApi provideLoginApi(RemoteHeaderProvider headerProvider, Context context) {
        String apiBaseUrl = context.getResources().getString(R.string.base_api_pre_login);
        return new LoginApi(headerProvider, apiBaseUrl);
    }

    @Provides
    RemoteHeaderProvider provideRepository(Context context, LocalDataSource localDataSource) {
        return new RemoteHeaderProvider(context, localDataSource);
    }

    @Provides
    @Singleton
    NetworkStatus provideNetworkStatus(Context context) {
        return new NetworkStatus(context);
    }

    /**
     * Singleton, so it keeps the Retrofit instance built when it is first requested, even though
     * Retrofit itself is unscoped; its endpoint comes from the api_gps_tracker string resource.
     */
    @Provides
    @Singleton
    GpsTrackerService provideGpsTracker(
            NetworkStatus networkStatus,
            Retrofit retrofit,
            RemoteHeaderProvider remoteHeaderProvider,
            Resources resources
    ) {
        return new GpsTrackerServiceImpl(networkStatus, remoteHeaderProvider, retrofit, resources.getString(R.string.api_gps_tracker));
    }

    /**
     * Unscoped, so each request for an OkHttpClient runs the factory again and yields a separate
     * client.
     */
    @Provides
    OkHttpClient provideApiClient(
            HeaderInterceptor headerInterceptor,
            LoginApi loginApi,
            CacheStore cacheStore
    ) {
        return ApiClientFactory.create(headerInterceptor, loginApi, cacheStore);
    }

    @Provides
    Retrofit provideApiService(
            Gson gson, OkHttpClient okHttpClient
    ) {
        return ApiServiceFactory.create(gson, okHttpClient);
    }

    @Provides
    CacheStore provideCacheStore(Context context) {
        return new CacheStore();
    }

    @Provides
    Gson provideGson() {
        return GsonFactory.create();
    }
}
