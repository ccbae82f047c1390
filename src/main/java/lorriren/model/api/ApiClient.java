/*
 * Implements the combined Api by forwarding each call to one of eight Retrofit-generated proxies,
 * one per internal interface. No proxy is built at construction. The first call to any method runs
 * ensureApi, which creates one Retrofit instance from apiHost, a Gson converter and, when
 * supplied, the provided OkHttpClient, then derives all eight proxies from it. Later calls reuse
 * those proxies, so every endpoint shares one base URL, converter and HTTP client. Each method
 * returns an unexecuted Call, and the caller decides whether to execute it synchronously or
 * enqueue it.
 */
package lorriren.model.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.api.internal.ApplicationApi;
import lorriren.model.api.internal.AuthApi;
import lorriren.model.api.internal.GuestApi;
import lorriren.model.api.internal.LibApi;
import lorriren.model.api.internal.PeopleApi;
import lorriren.model.api.internal.SearchApi;
import lorriren.model.api.internal.SelfApi;
import lorriren.model.api.internal.TagApi;
import lorriren.model.api.request.AuthGioneeRequestBody;
import lorriren.model.api.request.AvatarMultipartRequestBody;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.request.MediaChunkRequestBody;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.request.MediaUpdateRequestBody;
import lorriren.model.api.response.NActivationResponse;
import lorriren.model.api.response.NCVResponse;
import lorriren.model.api.response.NChangePeopleResponse;
import lorriren.model.api.response.NCreatePeopleConfirmResponse;
import lorriren.model.api.response.NMediaIdListResponse;
import lorriren.model.api.response.NMediaInfoResponse;
import lorriren.model.api.response.NMediaListResponse;
import lorriren.model.api.response.NMediaResponse;
import lorriren.model.api.response.NMediaStatusResponse;
import lorriren.model.api.response.NMediaTokenResponse;
import lorriren.model.api.response.NPathInfoResponse;
import lorriren.model.api.response.NPeopleTargetsResponse;
import lorriren.model.api.response.NProfileResponse;
import lorriren.model.api.response.NProfileTokenResponse;
import lorriren.model.api.response.NPushInfoResponse;
import lorriren.model.api.response.NQueryChunkResponse;
import lorriren.model.api.response.NRegionListResponse;
import lorriren.model.api.response.NResponse;
import lorriren.model.api.response.NSearchResponse;
import lorriren.model.api.response.NSearchSuggestionResponse;
import lorriren.model.api.response.NSettingsResponse;
import lorriren.model.api.response.NTagResponse;
import lorriren.model.api.response.NTagsResponse;
import lorriren.model.api.response.NUserResponse;
import lorriren.model.api.response.NUserUpdateResponse;
import lorriren.model.util.Jsons;

import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import solid.infrastructure.AbsBean;
import solid.util.Provider;

/**
 * The class is final and non-abstract, so every method inherited through Api needs a delegate
 * here. A method added to any internal interface will not compile until a matching forwarding
 * override is added below.
 */
final public class ApiClient extends AbsBean implements Api {
    /**
     * The proxy fields start null and are written only inside ensureApi. They are read without
     * locking and rely on the volatile write of guestApi to become visible to other threads.
     */
    private AuthApi authApi;
    private LibApi libApi;
    /**
     * Holds the ApplicationApi proxy, which serves the settings, activation, path-info and upload*
     * calls.
     */
    private ApplicationApi systemApi;
    private SearchApi searchApi;
    private TagApi tagApi;
    private PeopleApi peopleApi;
    private SelfApi selfApi;
    /**
     * Because it is volatile and assigned last in ensureApi, this field doubles as the ready flag.
     * A thread that reads it as non-null also sees the seven plain fields written before it.
     */
    private volatile GuestApi guestApi;
    /**
     * The base URL is not checked here, so a null or malformed host only surfaces as an exception
     * thrown from the first API call.
     */
    private final String apiHost;
    /**
     * May be null. provide() is called only inside the setup branch of ensureApi, so normally once
     * per ApiClient, and the client it returns backs every proxy.
     */
    private final Provider<OkHttpClient> httpClientProvider;

    /**
     * Only stores the arguments; no Retrofit or network object exists until the first request
     * method runs.
     */
    public ApiClient(@NonNull String apiHost, @Nullable Provider<OkHttpClient> httpClientProvider) {
        this.apiHost = apiHost;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Call<NSettingsResponse> getSettings(int cpu, long totalMemory, long availMemory, String resolution) {
        // Every delegate calls ensureApi first because the proxy fields stay null until setup has
        // run; reading systemApi before that would throw NullPointerException.
        ensureApi();
        return systemApi.getSettings(cpu, totalMemory, availMemory, resolution);
    }

    /**
     * Retrofit does not read the parameter annotations repeated on these overrides. The request
     * shape comes from the internal interface methods the proxies were created from.
     */
    @Override
    public Call<NActivationResponse> activation(@Body JsonRequestBody log) {
        ensureApi();
        return systemApi.activation(log);
    }

    @Override
    public Call<NPathInfoResponse> getPathInfo() {
        ensureApi();
        return systemApi.getPathInfo();
    }

    @Override
    public Call<NResponse> uploadEvent(@Body JsonRequestBody event) {
        ensureApi();
        return systemApi.uploadEvent(event);
    }

    @Override
    public Call<NResponse> uploadEvents(@Body JsonRequestBody events) {
        ensureApi();
        return systemApi.uploadEvents(events);
    }

    @Override
    public Call<NResponse> uploadCellId(@Body JsonRequestBody location) {
        ensureApi();
        return systemApi.uploadCellId(location);
    }

    @Override
    public Call<NResponse> uploadDir(@Body JsonRequestBody dir) {
        ensureApi();
        return systemApi.uploadDir(dir);
    }


    @Override
    public Call<NResponse> logout() {
        ensureApi();
        return authApi.logout();
    }


    @Override
    public Call<NProfileTokenResponse> authGionee(AuthGioneeRequestBody output) {
        ensureApi();
        return authApi.authGionee(output);
    }

    /**
     * Although this is push-related, it forwards to selfApi, as do the profile, user-field,
     * avatar, push-token, channel, setting-report and user-update calls.
     */
    @Override
    public Call<NResponse> updatePushClientId(@Field("cid") String clientId) {
        ensureApi();
        return selfApi.updatePushClientId(clientId);
    }

    @Override
    public Call<NProfileResponse> getProfile() {
        ensureApi();
        return selfApi.getProfile();
    }

    @Override
    public Call<NUserResponse> updateUserName(@Field("name") String name) {
        ensureApi();
        return selfApi.updateUserName(name);
    }

    @Override
    public Call<NUserResponse> updateUserGender(@Field("gender") int gender) {
        ensureApi();
        return selfApi.updateUserGender(gender);
    }

    @Override
    public Call<NUserResponse> updateAvatar(@Body AvatarMultipartRequestBody multipart) {
        ensureApi();
        return selfApi.updateAvatar(multipart);
    }

    @Override
    public Call<NResponse> updatePushToken(@Field("channel") String channel, @Field("token") String token) {
        ensureApi();
        return selfApi.updatePushToken(channel, token);
    }

    @Override
    public Call<NPushInfoResponse> getChannel() {
        ensureApi();
        return selfApi.getChannel();
    }


    @Override
    public Call<NUserResponse> updateUserMobile(@Field("mobile") String mobile, @Field("code") String code) {
        ensureApi();
        return selfApi.updateUserMobile(mobile, code);
    }


    /**
     * The recycler listing is served by libApi, not selfApi, and count and p pass through
     * unchanged.
     */
    @Override
    public Call<NMediaListResponse> getRecyclerList(@Field("count") int count, @Field("p") String p) {
        ensureApi();
        return libApi.getRecyclerList(count, p);
    }


    /**
     * The map of Integer values goes to selfApi as given, with no filtering or conversion here.
     */
    @Override
    public Call<NResponse> reportSettingChange(@FieldMap Map<String, Integer> params) {
        ensureApi();
        return selfApi.reportSettingChange(params);
    }


    @Override
    public Call<NMediaResponse> newMedia(@Body MediaMultipartRequestBody multipart) {
        ensureApi();
        return libApi.newMedia(multipart);
    }

    @Override
    public Call<NCVResponse> cvMedia(@Body MediaMultipartRequestBody multipartOutput) {
        ensureApi();
        return libApi.cvMedia(multipartOutput);
    }


    /**
     * Guest calls go through the same Retrofit instance and HTTP client as every other call; only
     * the proxy interface differs.
     */
    @Override
    public Call<NCVResponse> guestCVMedia(@Body MediaMultipartRequestBody multipartOutput) {
        ensureApi();
        return guestApi.guestCVMedia(multipartOutput);
    }

    /**
     * Takes the same Set<Long> argument as getTags below but is sent through guestApi instead of
     * tagApi.
     */
    @Override
    public Call<NTagsResponse> guestTags(@Query("id") Set<Long> tagIds) {
        ensureApi();
        return guestApi.guestTags(tagIds);
    }

    @Override
    public Call<NResponse> trashMedia(@Field("id") List<Long> ids, @Field("nobackup") int noBackup) {
        ensureApi();
        return libApi.trashMedia(ids, noBackup);
    }

    @Override
    public Call<NMediaInfoResponse> getInfo(@Path("media_id") long mediaId) {
        ensureApi();
        return libApi.getInfo(mediaId);
    }

    @Override
    public Call<NMediaResponse> getMedia(@Path("media_id") long mediaId) {
        ensureApi();
        return libApi.getMedia(mediaId);
    }

    /**
     * No state here links the three chunk methods. The md5, size, chunkedId and offset the caller
     * passes are forwarded as given, so any ordering between them is left to the caller.
     */
    @Override
    public Call<NQueryChunkResponse> queryMediaChunk(@Query("md5") String md5, @Query("size") long size) {
        ensureApi();
        return libApi.queryMediaChunk(md5, size);
    }

    @Override
    public Call<NResponse> uploadMediaChunk(@Path("chunked_id") long chunkedId, @Query("offset") long offset, @Body MediaChunkRequestBody chunk) {
        ensureApi();
        return libApi.uploadMediaChunk(chunkedId, offset, chunk);
    }

    @Override
    public Call<NMediaResponse> completeMediaChunk(@Body MediaMultipartRequestBody multipart) {
        ensureApi();
        return libApi.completeMediaChunk(multipart);
    }

    /**
     * This overload of getUserUpdateZSET also forwards the next cursor; the overload further down
     * passes only count. Both reach selfApi.
     */
    @Override
    public Call<NUserUpdateResponse> getUserUpdateZSET(@Path("count") int count, @Path("p") String next) {
        ensureApi();
        return selfApi.getUserUpdateZSET(count, next);
    }

    @Override
    public Call<NMediaStatusResponse> recoveryMedia(@Query("id") List<Long> id) {
        ensureApi();
        return libApi.recoveryMedia(id);
    }

    @Override
    public Call<NMediaStatusResponse> deleteMedia(@Query("id") List<Long> id, @Query("all") int all) {
        ensureApi();
        return libApi.deleteMedia(id, all);
    }
    
    @Override
    public Call<NResponse> secretMedia(@Field("secret") boolean secret, @Field("id") List<Long> ids) {
        ensureApi();
        return libApi.secretMedia(secret, ids);
    }

    @Override
    public Call<NResponse> trashDuplication(@Field("id") List<Long> mediaIds, @Field("duplication_id") String duplicationId) {
        ensureApi();
        return libApi.trashDuplication(mediaIds, duplicationId);
    }

    @Override
    public Call<NMediaTokenResponse> getMediaToken(@Query("media_id")long mediaId) {
        ensureApi();
        return libApi.getMediaToken(mediaId);
    }

    @Override
    public Call<NMediaIdListResponse> mediaChoice(@Field("count") int count, @Field("media_id") List<Long> mediaIds) {
        ensureApi();
        return libApi.mediaChoice(count, mediaIds);
    }

    @Override
    public Call<NResponse> mediaUpdate(@Body MediaUpdateRequestBody mediaUpdateOutput) {
        ensureApi();
        return libApi.mediaUpdate(mediaUpdateOutput);
    }

    @Override
    public Call<NUserUpdateResponse> getUserUpdateZSET(@Path("count") int count) {
        ensureApi();
        return selfApi.getUserUpdateZSET(count);
    }

    @Override
    public Call<NTagsResponse> getTags(@Query("id") Set<Long> tagIds) {
        ensureApi();
        return tagApi.getTags(tagIds);
    }

    /**
     * Arguments are forwarded by position. Type, source and style are all int, and name, md5 and
     * localPath are all String, so a reordering here would still compile.
     */
    @Override
    public Call<NTagResponse> newTag(@Field("type") int type,
                                     @Field("source") int source,
                                     @Field("style") int style,
                                     @Field("name") String name,
                                     @Field("created_at") String md5,
                                     @Field("local_path") String localPath) {
        ensureApi();
        return tagApi.newTag(type, source, style, name, md5, localPath);
    }

    @Override
    public Call<NTagResponse> updateTag(@Path("id") long id,
                                        @Field("source") int source,
                                        @Field("style") int style,
                                        @Field("name") String name) {
        ensureApi();
        return tagApi.updateTag(id, source, style, name);
    }

    @Override
    public Call<NResponse> deleteTag(@Path("id") long id) {
        ensureApi();
        return tagApi.deleteTag(id);
    }

    @Override
    public Call<NResponse> addMediaToTag(@Path("id") long id, @Field("mid") List<Long> mIds) {
        ensureApi();
        return tagApi.addMediaToTag(id, mIds);
    }

    @Override
    public Call<NResponse> removeMediaFromTag(@Path("id") long id, @Field("mid") List<Long> mIds) {
        ensureApi();
        return tagApi.removeMediaFromTag(id, mIds);
    }

    @Override
    public Call<NRegionListResponse> getPeopleRegionList(@Path("people_id") long peopleId) {
        ensureApi();
        return peopleApi.getPeopleRegionList(peopleId);
    }

    @Override
    public Call<NChangePeopleResponse> changePeople(@Path("people_id") long peopleId, @FieldMap Map<String, String> map) {
        ensureApi();
        return peopleApi.changePeople(peopleId, map);
    }

    /**
     * The wrong and correct region lists are both List<Long>, so swapping them would compile
     * silently; the order must match the peopleApi method.
     */
    @Override
    public Call<NResponse> confirmPeopleRegions(@Path("people_id") long peopleId, @Field("wrong_region") List<Long> wrong, @Field("correct_region") List<Long> correct) {
        ensureApi();
        return peopleApi.confirmPeopleRegions(peopleId, wrong, correct);
    }

    @Override
    public Call<NChangePeopleResponse> confirmPeopleMedia(@Path("people_id") long peopleId, @Field("wrong_media") List<Long> wrong) {
        ensureApi();
        return peopleApi.confirmPeopleMedia(peopleId, wrong);
    }

    @Override
    public Call<NPeopleTargetsResponse> getPeopleTargets() {
        ensureApi();
        return peopleApi.getPeopleTargets();
    }

    @Override
    public Call<NCreatePeopleConfirmResponse> getCreatePeoplePrompt(@QueryMap Map<String, String> referenceRegionIdsMap) {
        ensureApi();
        return peopleApi.getCreatePeoplePrompt(referenceRegionIdsMap);
    }

    @Override
    public Call<NResponse> hidePeople(@Field("people_id") List<Long> peopleIdList, @Field("hidden") int hide) {
        ensureApi();
        return peopleApi.hidePeople(peopleIdList, hide);
    }

    /**
     * The two searchKeyword overloads differ only by the cursor p, and each forwards to the
     * overload of the same shape on searchApi.
     */
    @Override
    public Call<NSearchResponse> searchKeyword(@Query("q") String q, @QueryMap Map<String, String> params, @Query("count") int count, @Query("p") String p) {
        ensureApi();
        return searchApi.searchKeyword(q, params, count, p);
    }

    @Override
    public Call<NSearchResponse> searchKeyword(@Query("q") String q, @QueryMap Map<String, String> params, @Query("count") int count) {
        ensureApi();
        return searchApi.searchKeyword(q, params, count);
    }

    @Override
    public Call<NSearchSuggestionResponse> searchSuggestions(@Query("q") String q) {
        ensureApi();
        return searchApi.searchSuggestions(q);
    }

    @Override
    public Call<NResponse> mediaCvDone() {
        ensureApi();
        return libApi.mediaCvDone();
    }

    /**
     * Uses double-checked lazy setup. The unlocked read lets every call after setup skip the lock.
     * The second check inside the lock stops two first-time callers from each building a Retrofit
     * instance and overwriting each other's proxies.
     */
    private void ensureApi() {
        if (guestApi == null) {
            // Locks on the ApiClient itself, so outside code synchronizing on this instance would
            // contend with first-time setup.
            synchronized (this) {
                if (guestApi == null) {
                    // Retrofit's baseUrl throws for a null host, a malformed URL or a path not
                    // ending in '/'. That exception leaves guestApi null, so the next call retries
                    // the whole setup. Jsons.provideGson() supplies the Gson used to parse every
                    // response body.
                    Retrofit.Builder apiBuilder = new Retrofit.Builder()
                            .baseUrl(apiHost)
                            .addConverterFactory(GsonConverterFactory.create(Jsons.provideGson()));

                    // without a provider Retrofit falls back to its default client
                    if (httpClientProvider != null) {
                        apiBuilder.client(httpClientProvider.provide());
                    }

                    // One instance backs all eight proxies, so they share its converter, client
                    // and base URL.
                    Retrofit retrofit = apiBuilder.build();
                    // create only returns a proxy; no request is made until a returned Call is
                    // executed or enqueued.
                    authApi = retrofit.create(AuthApi.class);
                    libApi = retrofit.create(LibApi.class);
                    systemApi = retrofit.create(ApplicationApi.class);
                    searchApi = retrofit.create(SearchApi.class);
                    tagApi = retrofit.create(TagApi.class);
                    peopleApi = retrofit.create(PeopleApi.class);
                    selfApi = retrofit.create(SelfApi.class);
                    // This must stay the last assignment. guestApi is the flag checked before the
                    // lock, so assigning it earlier would let another thread skip setup and read a
                    // still-null proxy such as tagApi.
                    guestApi = retrofit.create(GuestApi.class);
                }
            }
        }
    }
}
