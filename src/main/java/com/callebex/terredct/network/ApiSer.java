/*
 * Declares the Retrofit endpoints of the backend, each a POST whose relative path is resolved
 * against the base URL of the Retrofit instance that builds it. Every form endpoint sends its
 * payload as one url-encoded field named "data": a String such as Gson output, or an Integer for
 * getMessages. Each form endpoint returns an RxJava Observable of the raw JSON object, so callers
 * parse the result themselves. Media upload is the one multipart call, and it returns a Call.
 */
package com.callebex.terredct.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiSer {

    @FormUrlEncoded
    @POST("user/login")
    Observable<JsonObject> login(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/update_fcm")
    Observable<JsonObject> updateFcm(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/sign_up")
    Observable<JsonObject> signUp(@Field("data") String data);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<JsonObject> logout(@Field("data") String data);

    /**
     * With encoded = true the table name goes into the path as given, without percent-encoding.
     * For example, "session" yields POST session/insert, and a value containing a slash adds path
     * segments. The same holds for get, update and delete.
     */
    @FormUrlEncoded
    @POST("{form}/insert")
    Observable<JsonObject> insert(@Path(value = "form",encoded = true) String table ,@Field("data") String data);

    @FormUrlEncoded
    @POST("{form}/get")
    Observable<JsonObject> get(@Path(value = "form",encoded = true) String table ,@Field("data") String data);

    @FormUrlEncoded
    @POST("{form}/update")
    Observable<JsonObject> update(@Path(value = "form",encoded = true) String table ,@Field("data") String data);

    @FormUrlEncoded
    @POST("{form}/delete")
    Observable<JsonObject> delete(@Path(value = "form",encoded = true) String table ,@Field("data") String data);

    @FormUrlEncoded
    @POST("message/getMessages")
    Observable<JsonObject> getMessages(@Field("data") Integer data);

    @FormUrlEncoded
    @POST("message/getTalks")
    Observable<JsonObject> getTalks(@Field("data") String data);

    /**
     * The data part travels as its own RequestBody beside the file part. The returned Call does
     * nothing until the caller executes or enqueues it.
     */
    @Multipart
    @POST("media/upload")
    Call<JsonObject> uploadMedia(@Part("data") RequestBody file, @Part MultipartBody.Part image);

}
