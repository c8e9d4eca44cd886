/*
 * Declares the Retrofit calls for account registration. One posts the full sign-up form and the
 * other asks the server to resend the email confirmation link. Both send URL-encoded form bodies
 * and report only completion or an error.
 */
package com.obdavex.services.signUp.api;

import io.reactivex.Completable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignUpApi {


    /**
     * Each argument becomes a form field under the name in its annotation, and Retrofit leaves a
     * null argument out of the body.
     */
    @FormUrlEncoded
    @POST("v3/signup")
    Completable signUp(@Field("first_name") String firstName,
                       @Field("last_name") String lastName,
                       @Field("username") String username,
                       @Field("password") String password,
                       @Field("confirm_password") String confirmPassword,
                       @Field("client_id") String clientId,
                       @Field("client_secret") String clientSecret,
                       @Field("device_id") String deviceId,
                       @Field("device_name") String deviceName,
                       @Field("signature") String signature,
                       @Field("lang") String lang,
                       @Field("affiliate_code") String affiliateCode,
                       @Field("referrer_nickname") String referrerNickname,
                       @Field("advertisement_accepted") Boolean advertisementAccepted
    );

    /**
     * Only the username is sent, and the Completable carries no response body.
     */
    @FormUrlEncoded
    @POST("signup/resend/email-confirmation")
    Completable sendActivationLink(@Field("username") String username);


}
