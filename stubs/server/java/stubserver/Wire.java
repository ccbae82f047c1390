package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's cloud server (test/run replacement, not the real service): the one place
 * that holds the JSON shapes and result codes it speaks. Each class mirrors a response class of
 * lorriren.model.api.response (same Java field names), and Gson writes them with the app's naming
 * policy (LOWER_CASE_WITH_UNDERSCORES), so field tagId is sent as "tag_id" exactly as the app reads it.
 */
final class Wire {
    private Wire() {
    }

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create();

    // result codes (lorriren.model.error.EPErrorCode)
    static final int OK = 0;
    static final int SERVER_UNKNOWN = 20000;
    static final int CONTENT_LENGTH_INVALID = 20004;
    static final int USER_NOT_EXIST = 20101;
    static final int TOKEN_EMPTY_OR_INVALID = 20104;
    static final int MD5_EXIST = 20201;
    static final int MEDIA_DELETED = 20206;
    static final int MEDIA_ERROR = 20209;
    static final int MEDIA_TOO_LARGE = 20211;
    static final int SEARCH_QUERY_EMPTY = 20401;

    // media status (NAbsMedia)
    static final int STATUS_NORMAL = 0;
    static final int STATUS_NOBACKUP = 204;
    static final int STATUS_DELETED = 404;
    static final int STATUS_DELETED_PERMANENTLY = 999;

    // people (NPeople)
    static final int PEOPLE_LABELED = 1;
    static final int PEOPLE_UNLABELED = 2;
    static final int PEOPLE_HIDDEN = 2;

    /** Envelope of every answer: NResponse (code, message), data and, for lists, pagination. */
    static final class Response {
        int code;
        String message;
        Object data;
        Pagination pagination;

        Response(int code, String message, Object data, Pagination pagination) {
            this.code = code;
            this.message = message;
            this.data = data;
            this.pagination = pagination;
        }
    }

    static final class Pagination {
        int total;
        boolean hasMore;
        String prev;
        String next;
    }

    static final class Media {
        long id;
        String token;
        String generatedAt;
        String md5;
        String sourcePath;
        String format;
        long size;
        int width;
        int height;
        long duration;
        String createdAt;
        int orientation;
        double latitude;
        double longitude;
        String postedAt;
        String taken;
        JsonElement location;
        int status;
        boolean deleted;
        long simclass;
        long[] tags;
        boolean secret;
        String extra;
        int qualityScore;
        String title;
        long owner;
        long creator;
        long duplicateId;
        boolean duplicateIgnore;
    }

    static final class MediaStatus {
        long id;
        int code;
    }

    static final class MediaToken {
        String token;
        long mediaId;
        String url;
    }

    /** Data of GET /media/{id}/info, read by the app as lorriren.model.data.MediaInfo. */
    static final class MediaInfo {
        String filePath;
        long size;
        int width;
        int height;
        int orientation;
        long duration;
        double latitude;
        double longitude;
        String taken;
        String fromMediaId;
    }

    static final class ChunkInfo {
        long id;
        long[][] gaps;
    }

    static final class CV {
        long id;
        JsonElement location;
        long[] tags;
    }

    static final class Tag {
        long id;
        String name;
        String displayName;
        int type;
        int style;
        boolean hidden;
        int source;
        boolean deleted;
        String localPath;
        String createdAt;
    }

    static final class MediaTags {
        long[] peoples;
        long[] tags;
        long mediaId;
    }

    static final class User {
        long id;
        String name;
        String countryCode;
        String mobile;
        String avatarFid;
        String screenName;
        int gender;
        long usage;
        boolean deleted;
    }

    static final class Profile {
        long id;
        String name;
        int gender;
        String countryCode;
        String mobile;
        String screenName;
        String avatarFid;
        long quota;
        long usage;
        Object[] achievements = new Object[0];
        boolean gioneeAuth;
        String createdAt;
        int daysFromCreated;
        double clusterThreshold;
    }

    static final class ProfileToken {
        Profile userProfile;
        String token;
        String schema;
    }

    static final class People {
        long peopleId;
        long peopleUserId;
        String peopleMobile;
        String peopleMobileName;
        String coverUrl;
        long coverRegionId;
        String name;
        double weight;
        int status;
        int unconfirmedCount;
        int mediaCount;
        boolean deleted;
        int type;
    }

    static final class PeopleTargets {
        People[] peopleList;
        User[] userList;
    }

    static final class ChangePeople {
        People people;
    }

    static final class CreatePeopleConfirm {
        String coverLeft;
        String coverRight;
        String text1;
        String text2;
    }

    static final class UserUpdateData {
        Tag[] tagList;
        Media[] mediaList;
        User[] contactList;
        People[] peopleList;
        MediaTags[] mediaTagsList;
    }

    static final class SearchData {
        Media[] mediaList;
        SearchRelatedItem[] suggestions;
    }

    static final class SearchRelatedItem {
        String searchType;
        String q;
    }

    static final class SearchSuggestionGroup {
        String title;
        SearchSuggestionItem[] items;
    }

    static final class SearchSuggestionItem {
        String displayName;
        String desc;
        String coverUrl;
        String action;
    }

    static final class Activation {
        String deviceId;
        String installId;
    }

    static final class UriTemplate {
        String avatar;
        String origin;
        String video;
        String p1080;
        String p720;
        String p360;
        String p240;
        String s240;
    }

    static final class Settings {
        long maxUploadSize;
        String smsCodeNumber;
        boolean hardwareAcceleration;
        UriTemplate uriTemplate;
        int systemTagVersion;
    }

    static final class PathInfo {
        List<String> rootPaths;
        List<Path> paths;
    }

    static final class Path {
        long tagId;
        String name;
        String path;
        String icon;
        int priority;
        boolean defaultImport;

        Path(long tagId, String name, String path, int priority, boolean defaultImport) {
            this.tagId = tagId;
            this.name = name;
            this.path = path;
            this.priority = priority;
            this.defaultImport = defaultImport;
        }
    }

    /** Answer of the push-service update host's check (read by com.obtatec.push.UpgradeService.parse). */
    static final class Upgrade {
        int version;
        List<Map<String, Object>> models;
    }
}
