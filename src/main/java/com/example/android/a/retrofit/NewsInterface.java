package com.example.android.a.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news API, relative to Constans.newsUrl_WithImage.
 */
public interface NewsInterface {

    @GET("news/latest")
    Call<ResponseBody> getLatestNewsBody();

    /**
     * page is the number that an item's load_more names.
     */
    @GET("news/more")
    Call<ResponseBody> getMorenewsBody(@Query("page") String page);
}
