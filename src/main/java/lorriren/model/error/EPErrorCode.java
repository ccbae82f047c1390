/*
 * Defines the int error codes used by EPError instances, with 0 as success. The class is final and
 * its constructor private, so only the constants are usable. Client codes are in the 1xxxx range
 * and grouped by thousands: input 11xxx, network and HTTP 12xxx, media 15xxx, preview 16xxx,
 * upload 17xxx, operations 18xxx. Server codes are in the 2xxxx range, mostly grouped by hundreds
 * per module. Declaration order does not follow numeric order, so check every value before adding
 * a new one to avoid a duplicate.
 */
package lorriren.model.error;

public final class EPErrorCode {

    /**
     * 0 表示成功
     */
    public static final int SUCCESS = 0;

    /**
     * 表示客户端输入值本地校验出错（值为空，格式不正确等）
     */
    public static final int CLIENT_UNKNOWN = 10000;
    /**
     * Empty-field input checks use 110xx; length checks use 111xx.
     */
    public static final int CLIENT_MOBILE_EMPTY = 11001;
    public static final int CLIENT_PASSWORD_EMPTY = 11002;
    public static final int CLIENT_NICK_NAME_EMPTY = 11003;
    public static final int CLIENT_AUTH_CODE_EMPTY = 11004;
    public static final int CLIENT_MOBILE_LENGTH = 11101;
    public static final int CLIENT_PASSWORD_LENGTH_SHORT = 11102;

    /**
     * 表示网络层的错误
     */
    public static final int CLIENT_NETWORK = 12001;
    /**
     * A timeout has its own code, 12101, apart from the general network code 12001.
     */
    public static final int CLIENT_SOCKET_TIMEOUT = 12101;

    /**
     * 表示 HTTP 层出错
     */
    public static final int CLIENT_PARSE_RESPONSE = 12201;
    public static final int CLIENT_EMPTY_RESPONSE = 12202;

    /**
     * 表示未预料的错误情况
     */
    public static final int CLIENT_API = 12401;

    /**
     * 表示 media model 层的错误
     */
    public static final int CLIENT_SHARE_LOCAL_MEDIA = 15001;
    public static final int CLIENT_OPERATE_NOT_MINE_MEDIA = 15002;
    public static final int CLIENT_ENCRYPT_LOCAL_MEDIA = 15003;


    /**
     * 表示 Preview Model 层的错误
     */
    public static final int CLIENT_NO_PREVIEW = 16001;

    /**
     * 表示上传文件层的错误
     */
    public static final int CLIENT_UPLOAD_CHUNK_NETWORK_CHANGE = 17001;
    /**
     * Upload chunk codes run from 17001 to 17005. 17101 opens a separate 171xx group.
     */
    public static final int CLIENT_UPLOAD_CHUNK_POWER_CHANGE = 17002;
    public static final int CLIENT_UPLOAD_CHUNK_SETTINGS_CHANGE = 17003;
    public static final int CLIENT_UPLOAD_CHUNK_MEDIA_STATE_CHANGED = 17004;
    public static final int CLIENT_UPLOAD_CHUNK_MEDIA_FILE_CHANGED = 17005;

    public static final int CLIENT_MEDIA_NOT_BACKUP = 17101;

    /**
     * 表示有些操作时错误
     */
    public static final int CLIENT_DISABLE_DELETE_SYSTEM_RESOURCE = 18001;

    /**
     * 表示服务器端校验的错误
     */
    public static final int SERVER_UNKNOWN = 20000;

    /**
     * These sit with the generic server codes below 20100. SERVER_MEDIA_ERROR is declared here,
     * yet its value 20209 lies in the 202xx upload range.
     */
    public static final int SERVER_CONTENT_LENGTH_INVALID = 20004;
    public static final int SERVER_MALFORMED_PHONE_NUMBER = 20005;
    public static final int SERVER_VERIFY_CODE_ERROR = 20006;
    public static final int SERVER_MEDIA_ERROR = 20209;

    /**
     * 表示用户操作模块错误
     */
    public static final int SERVER_USER_NOT_EXIST = 20101;
    public static final int SERVER_USER_EXISTS = 20103;
    public static final int SERVER_TOKEN_EMPTY_OR_INVALID = 20104;

    /**
     * Despite the USER_ prefix, these sit in the 201xx user range. 20102 falls between
     * SERVER_USER_NOT_EXIST (20101) and SERVER_USER_EXISTS (20103).
     */
    public static final int USER_WRONG_PASSWORD = 20102;
    public static final int USER_WRONG_PASSWORD_WEIXIN_BIND = 20112;

    /**
     * 表示文件上传模块错误
     */
    public static final int SERVER_MD5_EXIST = 20201;
    public static final int SERVER_MEDIA_EXIST = 20202;
    public static final int SERVER_CHUNK_EXIST = 20203;

    /**
     * Two different values carry the deleted-media name, so a check for that case has to compare
     * against both.
     */
    public static final int SERVER_MEDIA_DELETED = 20206;
    public static final int SERVER_MEDIA_DELETED_2 = 20217;

    public static final int SERVER_MEDIA_TOO_LARGE = 20211;

    /**
     * 表示 stream 模块错误
     */
    public static final int SERVER_STREAM_NOT_EXIST = 20301;
    public static final int SERVER_STREAM_NOT_MEMBER = 20302;

    /**
     * 20315 is declared before 20308 and 20309, out of numeric order.
     */
    public static final int SERVER_STREAM_MEDIA_EXIST = 20315;
    public static final int SERVER_STREAM_SHARE_TOO_MUCH = 20308;
    public static final int SERVER_STREAM_REQUEST_TOO_MUCH = 20309;

    /**
     * Search uses the 204xx range.
     */
    public static final int SERVER_SEARCH_QUERY_EMPTY = 20401;

    /**
     * 20307 belongs to the stream range, though it is declared after the search code.
     */
    public static final int STREAM_MEMBER_EXISTS_EXCEPTION = 20307;

    /**
     * 表示 FRIEND 模块错误
     */
    public static final int SERVER_FRIEND_EXISTS = 20501;
    public static final int SERVER_FRIEND_NOT_EXISTS = 20502;
    public static final int SERVER_FRIEND_REQUEST_EXISTS = 20503;
    public static final int SERVER_FRIEND_REQUEST_NOT_EXISTS = 20504;
    public static final int SERVER_FRIEND_REQUEST_SENT_DELETE = 20505;


    private EPErrorCode() {
    }
}
