package app.api;

import io.reactivex.Single;

import kr.co.ixlatia.momi.eclean.R;
import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import remote.FileApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;

/**
 * Owns the app's server API. The base URL is the "eclean" preference server_url, or the
 * server_url string resource when none is stored; the API is rebuilt when that setting changes.
 */
public final class ApiRepository implements FileApi {
    public final EcleanApplication app;
    private ApiService api;
    private String baseUrl;

    public ApiRepository(EcleanApplication app) {
        this.app = app;
    }

    public final synchronized ApiService getApi() {
        String url = app.getSharedPreferences("eclean", Context.MODE_PRIVATE).getString("server_url", app.getString(R.string.server_url));
        if (api == null || !url.equals(baseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return api;
    }

    @Override
    public final Single<ResponseBody> requestFile(String path) {
        return getApi().requestFile(path);
    }
}
