package com.example.android.a.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.example.android.a.utils.Constans;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

public class NewsClient {

    /**
     * A client of the news server at Constans.newsUrl_WithImage that sends user and password as
     * Basic auth and calls back on the main thread.
     */
    public static <T> T getClient(Class<T> service, final String user, final String password) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("Authorization", Credentials.basic(user, password))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();

        final Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constans.newsUrl_WithImage)
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .build();
        return retrofit.create(service);
    }
}
