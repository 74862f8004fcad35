/*
 * Builds the network stack as singletons, each piece from the one before. First come a logging
 * interceptor and an OkHttpClient whose chain sets token headers, then logs, then passes through
 * HttpErrorInterceptor. Retrofit sits on that client with Gson conversion and RxJava 2 call
 * adapters, and last comes the ApiSer implementation that Retrofit generates. The client reads
 * preferences on every request, so a token saved or cleared later affects the next call without
 * rebuilding anything.
 */
package com.callebex.terredct.di;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.network.HttpErrorInterceptor;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network objects of the app. The server is AppConstant.PATH_END_POINT unless the system property
 * "terredct.endpoint" names another one (the local replacement server in runs and tests).
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the request and response lines, headers and bodies of every call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Every request carries the session token ("token") and the FCM token ("token_fcm") that the
     * preferences hold at the time it is sent; a missing one is left out.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, final PreferencesManager prefs, Gson gson) {
        // Interceptors run in the order added, so the logger sees each request after the token
        // headers are set.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        Session session = prefs.getSession();
                        // A session token wins over the separately stored one; the stored token is
                        // used only when there is no session or the session has no token.
                        String token = session != null && session.getToken() != null ? session.getToken() : prefs.getToken();
                        if (token != null) {
                            // header() replaces any value the request already had under this name
                            // instead of adding a second one.
                            request.header("token", token);
                        }
                        if (prefs.getTokenFcm() != null) {
                            request.header("token_fcm", prefs.getTokenFcm());
                        }
                        return chain.proceed(request.build());
                    }
                })
                .addInterceptor(interceptor)
                .addInterceptor(new HttpErrorInterceptor())
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        String url = System.getProperty("terredct.endpoint", AppConstant.PATH_END_POINT);
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiSer provideApiSer(Retrofit retroFit) {
        return retroFit.create(ApiSer.class);
    }
}
