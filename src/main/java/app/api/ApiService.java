/*
 * Declares the server calls as Retrofit methods, and ApiRepository builds the implementation
 * against the stored base URL. Each method returns a cold Single, so no request goes out until it
 * is subscribed, and each subscription sends its own request. The caller passes the device, school
 * and licence identifiers on every call, because none of them are held here.
 */
package app.api;

import io.reactivex.Single;

import kr.co.ixlatia.momi.eclean.dto.AppInstallDto;
import kr.co.ixlatia.momi.eclean.dto.BaseResponseDto;
import kr.co.ixlatia.momi.eclean.dto.KeyWordDto;
import kr.co.ixlatia.momi.eclean.dto.PingDto;
import kr.co.ixlatia.momi.eclean.dto.RuleInfoDto;
import kr.co.ixlatia.momi.eclean.dto.SchoolDto;
import kr.co.ixlatia.momi.eclean.model.AppLicense;
import kr.co.ixlatia.momi.eclean.model.BlockInfo;
import kr.co.ixlatia.momi.eclean.model.CheckFile;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's REST server (Retrofit, Gson bodies, RxJava 2 Singles). Every call is a form POST
 * relative to the base URL, except requestFile, which GETs a path the file list names.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/app/register")
    Single<AppInstallDto> registerApp(@Field("serial") String serial, @Field("version") String version);

    @FormUrlEncoded
    @POST("api/app/ping")
    Single<PingDto> ping(@Field("device_id") long deviceId, @Field("version") String version);

    /**
     * schoolId is a boxed Integer, so a caller without a school can pass null, and the school_id
     * field is then not sent.
     */
    @FormUrlEncoded
    @POST("api/app/fcm")
    Single<BaseResponseDto<Object>> registerFcm(@Field("device_id") long deviceId, @Field("school_id") Integer schoolId, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/rule")
    Single<RuleInfoDto> fetchRuleInfo(@Field("serial") String serial, @Field("version") String version);

    @FormUrlEncoded
    @POST("api/file/check")
    Single<BaseResponseDto<CheckFile>> checkFiles(@Field("device_id") long deviceId, @Field("school_id") Integer schoolId);

    @Streaming
    @GET
    Single<ResponseBody> requestFile(@Url String path);

    @FormUrlEncoded
    @POST("api/block/url")
    Single<BaseResponseDto<BlockInfo>> checkBlockUrl(@Field("device_id") long deviceId, @Field("school_id") Integer schoolId, @Field("url") String url);

    @FormUrlEncoded
    @POST("api/block/package")
    Single<BaseResponseDto<BlockInfo>> checkBlockPackage(@Field("device_id") long deviceId, @Field("school_id") Integer schoolId, @Field("package_name") String packageName);

    @FormUrlEncoded
    @POST("api/keyword")
    Single<KeyWordDto> fetchKeywords(@Field("device_id") long deviceId, @Field("school_id") Integer schoolId);

    @FormUrlEncoded
    @POST("api/school/search")
    Single<SchoolDto> searchSchools(@Field("license_id") long licenseId, @Field("name") String name);

    /**
     * category and type are boxed, so either can be null, and it is then dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/question")
    Single<BaseResponseDto<Object>> sendQuestion(@Field("license_id") long licenseId, @Field("name") String name, @Field("category") Integer category, @Field("email") String email, @Field("phone") String phone, @Field("type") Integer type, @Field("content") String content);

    /**
     * agencyId is a nullable Long, so a licence can be registered without an agency id.
     */
    @FormUrlEncoded
    @POST("api/license/register")
    Single<BaseResponseDto<AppLicense>> registerLicense(@Field("serial") String serial, @Field("license") String license, @Field("agency_id") Long agencyId, @Field("agency_name") String agencyName, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);
}
