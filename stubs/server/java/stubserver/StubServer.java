/*
 * Serves the cloud REST API, the media host and the update host from one loopback HttpServer, and
 * each request runs under a lock on the Store, so handlers change records and the shared seq
 * counter one request at a time; several answers are fixed or empty here, as noted below.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's three outside hosts, all on one loopback port (not the real services):
 * the cloud REST API that lorriren.model.api.internal.* calls, the media host reached through the
 * URI templates of lorriren.model.AppModel (origin, video, thumbnails, avatar) and the push
 * service's update host (com.obtatec.push.UpgradeService). Data lives in the folder given at start
 * (see Store). Run: {@code java -cp CP stubserver.StubServer --port N --data DIR}; in a test:
 * {@code int port = StubServer.start(0, dir); ... StubServer.stop();}.
 */
public final class StubServer {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    private static final long DEFAULT_MAX_UPLOAD = 500 * 1024 * 1024L;
    private static final long QUOTA = 10L * 1024 * 1024 * 1024;
    private static final Pattern THUMB = Pattern.compile("^/(1080p|720p|360p|240p)/(\\d+)\\.(webp|jpeg|jpg)$");
    private static final Pattern SQUARE = Pattern.compile("^/(\\d+)_240x240\\.(webp|jpeg|jpg)$");

    private static StubServer running;

    private final Store store;
    private HttpServer http;
    private ExecutorService executor;

    private StubServer(File dataDir) throws IOException {
        this.store = new Store(dataDir);
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns the bound port. */
    public static synchronized int start(int port, File dataDir) throws IOException {
        stop();
        StubServer s = new StubServer(dataDir);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        running = s;
        return s.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 0;
        File data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = new File(args[i + 1]);
            }
        }
        if (data == null) {
            System.err.println("usage: StubServer --port N --data DIR");
            System.exit(2);
        }
        int bound = start(port, data);
        System.out.println("stub server listening on http://127.0.0.1:" + bound + " data " + data.getAbsolutePath());
    }

    /** A failed call: HTTP status, result code, message and optional data. */
    static final class ApiError extends RuntimeException {
        final int http;
        final int code;
        final Object data;

        ApiError(int http, int code, String message, Object data) {
            super(message);
            this.http = http;
            this.code = code;
            this.data = data;
        }

        ApiError(int http, int code, String message) {
            this(http, code, message, null);
        }
    }

    private static ApiError notFound(String what) {
        return new ApiError(404, Wire.SERVER_UNKNOWN, what + " not found");
    }

    /** A file or byte answer of the media and update hosts. */
    private static final class Bytes {
        final byte[] data;
        final String type;

        Bytes(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            Req r = new Req(ex);
            synchronized (store) {
                result = route(r);
            }
        } catch (ApiError e) {
            status = e.http;
            result = new Wire.Response(e.code, e.getMessage(), e.data, null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = new Wire.Response(Wire.SERVER_UNKNOWN, String.valueOf(e), null, null);
        }
        byte[] out;
        String type;
        if (result instanceof Bytes) {
            out = ((Bytes) result).data;
            type = ((Bytes) result).type;
        } else {
            out = Wire.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Wire.Response ok(Object data) {
        return new Wire.Response(Wire.OK, "ok", data, null);
    }

    private static Wire.Response page(Object data, Wire.Pagination p) {
        return new Wire.Response(Wire.OK, "ok", data, p);
    }

    private Object route(Req r) throws Exception {
        String m = r.method;
        String p = r.path;
        String[] s = p.split("/");
        // the update host
        if (p.equals("/synth/open/checkUpgrade.do")) {
            return checkUpgrade(r);
        }
        if (p.startsWith("/upgrade/") && m.equals("GET")) {
            return upgradeFile(p.substring("/upgrade/".length()));
        }
        // the media host
        if (m.equals("GET") && (p.startsWith("/origin/") || p.startsWith("/video/") || p.startsWith("/avatar/")
                || THUMB.matcher(p).matches() || SQUARE.matcher(p).matches())) {
            return mediaHost(r);
        }
        // the REST API
        switch (m + " " + p) {
            case "POST /application/event":
            case "POST /application/events":
                return event(r);
            case "GET /application/path_info":
                optionalUser(r);
                return pathInfo();
            case "POST /application/activation":
                optionalUser(r);
                return activation(r);
            case "GET /application/settings":
                optionalUser(r);
                return settings(r);
            case "POST /auth/gionee":
                return authGionee(r);
            case "DELETE /auth":
                return logout(r);
            case "GET /chunked":
                return queryChunk(r);
            case "POST /media":
                return newMedia(r);
            case "POST /media/delete":
                return trash(r);
            case "POST /media/deleted/recovery":
                return recover(r);
            case "POST /media/deleted/delete":
                return deleteForEver(r);
            case "GET /users/self/media/deleted":
                return recycleList(r);
            case "POST /media/token":
                return mediaToken(r);
            case "POST /media/cv":
                return cv(r, user(r));
            case "POST /guest/media/cv":
                return cv(r, optionalUser(r));
            case "POST /media/cv/done": {
                // a guest's recognition round (GSyncSmartUtil) reports it too, without a token
                Store.UserRec cvUser = optionalUser(r);
                if (cvUser != null) {
                    cvUser.cvDone = true;
                }
                return saved(ok(null));
            }
            case "POST /media/updates":
                return mediaUpdates(r);
            case "GET /people/targets":
                return peopleTargets(r);
            case "GET /people/dialogs/create":
                return createPeoplePrompt(r);
            case "PATCH /people/hidden":
                return hidePeople(r);
            case "GET /search/media":
                return search(r);
            case "GET /search/media/suggests":
                return suggests(r);
            case "GET /users/self/profile":
                return ok(profile(user(r)));
            case "PATCH /users/self":
                return updateSelf(r);
            case "GET /users/self/updates":
                return updates(r);
            case "PATCH /users/self/settings":
                return reportSettings(r);
            case "PUT /push/token":
                return pushToken(r);
            case "GET /tags":
                return tags(r);
            case "POST /tags":
                return newTag(r);
            default:
                break;
        }
        if (s.length == 3 && s[1].equals("chunked") && m.equals("PUT")) {
            return uploadChunk(r, Long.parseLong(s[2]));
        }
        if (s.length == 4 && s[1].equals("media") && s[3].equals("info") && m.equals("GET")) {
            return mediaInfo(r, Long.parseLong(s[2]));
        }
        if (s.length == 3 && s[1].equals("people") && m.equals("PATCH")) {
            return changePeople(r, Long.parseLong(s[2]));
        }
        if (s.length == 4 && s[1].equals("people") && s[3].equals("regions") && m.equals("PATCH")) {
            return wrongPeopleMedia(r, Long.parseLong(s[2]));
        }
        if (s.length == 3 && s[1].equals("tags") && m.equals("PATCH")) {
            return updateTag(r, Long.parseLong(s[2]));
        }
        if (s.length == 3 && s[1].equals("tags") && m.equals("DELETE")) {
            return deleteTag(r, Long.parseLong(s[2]));
        }
        if (s.length == 4 && s[1].equals("tags") && s[3].equals("media") && (m.equals("POST") || m.equals("DELETE"))) {
            return tagMedia(r, Long.parseLong(s[2]), m.equals("POST"));
        }
        throw new ApiError(404, Wire.SERVER_UNKNOWN, "no route " + m + " " + p);
    }

    private Wire.Response saved(Wire.Response r) throws IOException {
        store.save();
        return r;
    }

    // ---------------------------------------------------------------- auth

    /** The signed-in user; a missing or unknown Bearer token answers 20104. */
    private Store.UserRec user(Req r) {
        Store.UserRec u = optionalUser(r);
        if (u == null) {
            throw new ApiError(401, Wire.TOKEN_EMPTY_OR_INVALID, "token empty or invalid");
        }
        return u;
    }

    /** Null for a guest (no Authorization); a wrong token still answers 20104. */
    private Store.UserRec optionalUser(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || auth.trim().isEmpty()) {
            return null;
        }
        String token = auth.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        Long id = store.db.tokens.get(token);
        Store.UserRec u = id == null ? null : store.userById(id);
        if (u == null) {
            throw new ApiError(401, Wire.TOKEN_EMPTY_OR_INVALID, "token empty or invalid");
        }
        return u;
    }

    /**
     * Body {"app_id":..,"token":T}. T is the account stand-in's token (GioneeAccount's top comment):
     * the text "standin:NAME:UID", as such or as a value of a JSON object, or an object with the
     * account's uid and name (keys uid/u/user_id/id and name/tn/nick_name).
     */
    private Object authGionee(Req r) throws IOException {
        String uid = null;
        String name = null;
        try {
            JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement t = body.get("token");
            if (t != null && t.isJsonObject()) {
                JsonObject o = t.getAsJsonObject();
                uid = first(o, "uid", "u", "user_id", "id");
                name = first(o, "name", "tn", "nick_name", "nickname");
                // or an object that carries the text form under any key
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (uid == null && e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("standin:")) {
                        t = e.getValue();
                    }
                }
            }
            if (uid == null && t != null && t.isJsonPrimitive()) {
                String[] parts = t.getAsString().split(":");
                if (parts.length == 3 && parts[0].equals("standin")) {
                    name = parts[1];
                    uid = parts[2];
                }
            }
        } catch (RuntimeException e) {
            uid = null;
        }
        if (uid == null || uid.isEmpty()) {
            throw new ApiError(401, Wire.TOKEN_EMPTY_OR_INVALID, "account token empty or invalid");
        }
        Store.UserRec u = store.db.users.get(uid);
        if (u == null) {
            u = new Store.UserRec();
            u.id = store.db.nextUserId++;
            u.accountUid = uid;
            u.name = name != null ? name : "user" + u.id;
            u.createdAt = now();
            u.seq = store.nextSeq();
            store.db.users.put(uid, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.db.tokens.put(token, u.id);
        Wire.ProfileToken pt = new Wire.ProfileToken();
        pt.userProfile = profile(u);
        pt.token = token;
        return saved(ok(pt));
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && o.get(k).isJsonPrimitive()) {
                return o.get(k).getAsString();
            }
        }
        return null;
    }

    private Object logout(Req r) throws IOException {
        user(r);
        String auth = r.header("Authorization").trim();
        store.db.tokens.remove(auth.substring(auth.indexOf(' ') + 1).trim());
        return saved(ok(null));
    }

    // ---------------------------------------------------------------- application

    private Object event(Req r) throws IOException {
        Store.UserRec u = optionalUser(r);
        JsonObject line = new JsonObject();
        line.addProperty("uid", u == null ? 0 : u.id);
        line.addProperty("path", r.path);
        line.addProperty("at", now());
        line.add("event", JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)));
        store.appendEvent(line.toString());
        return ok(null);
    }

    private Object pathInfo() throws IOException {
        JsonElement custom = store.readJson("path_info.json");
        if (custom != null) {
            return ok(custom);
        }
        Wire.PathInfo info = new Wire.PathInfo();
        info.rootPaths = new ArrayList<>();
        info.rootPaths.add("$SDCARD$");
        info.paths = new ArrayList<>();
        // With no path_info.json in the data folder, every caller gets this fixed list of four
        // paths under one root.
        info.paths.add(new Wire.Path(1, "相机", "DCIM/Camera", 100, true));
        info.paths.add(new Wire.Path(2, "截图", "Pictures/Screenshots", 90, true));
        info.paths.add(new Wire.Path(4, "下载", "Download", 80, true));
        info.paths.add(new Wire.Path(4098, "微信", "tencent/MicroMsg/WeiXin", 70, true));
        return ok(info);
    }

    private Object activation(Req r) throws IOException {
        JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String deviceId = body.has("device_id") ? body.get("device_id").getAsString() : "";
        String installId = body.has("install_id") ? body.get("install_id").getAsString() : "";
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        if (installId.isEmpty()) {
            installId = UUID.randomUUID().toString().replace("-", "");
        }
        store.db.devices.put(deviceId, installId);
        Wire.Activation a = new Wire.Activation();
        a.deviceId = deviceId;
        a.installId = installId;
        return saved(ok(a));
    }

    private static String base(Req r) {
        String host = r.header("Host");
        return "http://" + (host != null ? host : "127.0.0.1");
    }

    private Object settings(Req r) {
        String b = base(r);
        Wire.Settings st = new Wire.Settings();
        st.maxUploadSize = DEFAULT_MAX_UPLOAD;
        st.smsCodeNumber = "";
        // The upload limit, the empty SMS number and tag version 1 are fixed for every caller;
        // nothing in the data folder changes them.
        st.systemTagVersion = 1;
        st.uriTemplate = new Wire.UriTemplate();
        st.uriTemplate.avatar = b + "/avatar/<user_id>.webp";
        st.uriTemplate.origin = b + "/origin/<media_id>";
        st.uriTemplate.video = b + "/video/<media_id>";
        st.uriTemplate.p1080 = b + "/1080p/<media_id>.webp";
        st.uriTemplate.p720 = b + "/720p/<media_id>.webp";
        st.uriTemplate.p360 = b + "/360p/<media_id>.webp";
        st.uriTemplate.p240 = b + "/240p/<media_id>.webp";
        st.uriTemplate.s240 = b + "/<media_id>_240x240.webp";
        return ok(st);
    }

    // ---------------------------------------------------------------- upload

    private Object queryChunk(Req r) throws IOException {
        Store.UserRec u = user(r);
        String md5 = r.param("md5");
        long size = r.longParam("size", -1);
        if (md5 == null || md5.isEmpty() || size <= 0) {
            throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID, "md5 and size required");
        }
        checkExisting(store.mediaByMd5(u.id, md5), false);
        Store.ChunkRec c = null;
        for (Store.ChunkRec x : store.db.chunks) {
            if (x.owner == u.id && x.md5.equalsIgnoreCase(md5) && x.size == size) {
                c = x;
            }
        }
        if (c == null) {
            c = new Store.ChunkRec();
            c.id = store.db.nextChunkId++;
            c.owner = u.id;
            c.md5 = md5;
            c.size = size;
            store.db.chunks.add(c);
            store.save();
        }
        Wire.ChunkInfo info = new Wire.ChunkInfo();
        info.id = c.id;
        info.gaps = gaps(c);
        return ok(info);
    }

    /** Byte ranges [start, end) not received yet. */
    private static long[][] gaps(Store.ChunkRec c) {
        List<long[]> out = new ArrayList<>();
        long at = 0;
        for (long[] range : c.ranges) {
            if (range[0] > at) {
                out.add(new long[]{at, range[0]});
            }
            at = Math.max(at, range[1]);
        }
        if (at < c.size) {
            out.add(new long[]{at, c.size});
        }
        return out.toArray(new long[0][]);
    }

    private Object uploadChunk(Req r, long chunkId) throws IOException {
        Store.UserRec u = user(r);
        Store.ChunkRec c = store.chunk(chunkId);
        if (c == null || c.owner != u.id) {
            throw notFound("chunked " + chunkId);
        }
        long offset = r.longParam("offset", -1);
        int len = r.body.length;
        if (offset < 0 || len == 0 || offset + len > c.size) {
            throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID,
                    "chunk out of range: offset " + offset + " length " + len + " size " + c.size);
        }
        try (RandomAccessFile f = new RandomAccessFile(store.file("chunks", c.id), "rw")) {
            f.seek(offset);
            f.write(r.body);
        }
        List<long[]> ranges = new ArrayList<>(c.ranges);
        ranges.add(new long[]{offset, offset + len});
        ranges.sort(Comparator.comparingLong(a -> a[0]));
        List<long[]> merged = new ArrayList<>();
        for (long[] range : ranges) {
            long[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            if (last != null && range[0] <= last[1]) {
                last[1] = Math.max(last[1], range[1]);
            } else {
                merged.add(new long[]{range[0], range[1]});
            }
        }
        c.ranges = merged;
        return saved(ok(null));
    }

    /**
     * The user's record with the same md5 decides: a live one answers 20201 with its id, one in the
     * recycle bin 20206; one marked no-backup is reused when the upload is forced. Returns the
     * record to reuse, or null for a new one.
     */
    private Store.MediaRec checkExisting(Store.MediaRec old, boolean force) {
        if (old == null) {
            return null;
        }
        if (old.status == Wire.STATUS_NORMAL) {
            throw new ApiError(409, Wire.MD5_EXIST, "md5 exists", old.id);
        }
        if (old.status == Wire.STATUS_DELETED) {
            throw new ApiError(409, Wire.MEDIA_DELETED, "media deleted", old.id);
        }
        return old.status == Wire.STATUS_NOBACKUP && force ? old : null;
    }

    private Object newMedia(Req r) throws Exception {
        Store.UserRec u = user(r);
        String md5 = r.param("md5");
        boolean force = "1".equals(r.param("force"));
        String chunkedId = r.param("chunked_id");
        File tmp;
        Store.ChunkRec chunk = null;
        if (chunkedId != null) {
            chunk = store.chunk(Long.parseLong(chunkedId.trim()));
            if (chunk == null || chunk.owner != u.id) {
                throw notFound("chunked " + chunkedId);
            }
            if (gaps(chunk).length > 0) {
                throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID, "chunked upload incomplete");
            }
            tmp = store.file("chunks", chunk.id);
            if (md5 == null) {
                md5 = chunk.md5;
            }
        } else {
            byte[] data = r.files.get("media");
            if (data == null || data.length == 0) {
                throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID, "media part missing");
            }
            if (data.length > DEFAULT_MAX_UPLOAD) {
                throw new ApiError(400, Wire.MEDIA_TOO_LARGE, "media too large");
            }
            tmp = File.createTempFile("upload", ".bin", store.dir);
            Files.write(tmp.toPath(), data);
        }
        try {
            long size = tmp.length();
            String sent = r.param("size");
            if (sent != null && Long.parseLong(sent.trim()) != size) {
                throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID, "size " + sent + " but received " + size);
            }
            String actual = md5(tmp);
            if (md5 != null && !md5.equalsIgnoreCase(actual)) {
                if (chunk != null) {
                    // a broken assembly starts over
                    store.db.chunks.remove(chunk);
                    tmp.delete();
                    store.save();
                }
                throw new ApiError(400, Wire.MEDIA_ERROR, "md5 mismatch: sent " + md5 + ", file " + actual);
            }
            Store.MediaRec old = store.mediaByMd5(u.id, actual);
            Store.MediaRec rec = checkExisting(old, force);
            if (old != null && rec == null && old.status == Wire.STATUS_NOBACKUP) {
                // not forced: the user chose no backup for this file
                return ok(toWire(old));
            }
            if (rec == null) {
                rec = new Store.MediaRec();
                rec.id = store.db.nextMediaId++;
                rec.owner = u.id;
                rec.token = UUID.randomUUID().toString().replace("-", "");
                store.db.media.add(rec);
            }
            rec.md5 = actual;
            rec.size = size;
            rec.format = r.param("format");
            rec.mime = chunk == null ? r.fileTypes.get("media") : null;
            rec.sourcePath = r.param("source_path");
            rec.title = rec.sourcePath == null ? null : new File(rec.sourcePath).getName();
            rec.taken = r.param("taken");
            rec.createdAt = r.param("created_at");
            rec.generatedAt = now();
            rec.width = (int) r.longParam("width", 0);
            rec.height = (int) r.longParam("height", 0);
            rec.orientation = (int) r.longParam("orientation", 0);
            rec.duration = r.longParam("duration", 0);
            rec.latitude = r.doubleParam("latitude");
            rec.longitude = r.doubleParam("longitude");
            rec.secret = Boolean.parseBoolean(r.param("secret"));
            rec.extra = r.param("extra");
            rec.fromMediaId = r.param("from_media_id");
            rec.cvId = r.longParam("cv_id", 0);
            rec.tags = new LinkedHashSet<>(r.longs("tag_id"));
            rec.status = Wire.STATUS_NORMAL;
            rec.deletedAt = null;
            rec.seq = store.nextSeq();
            Files.move(tmp.toPath(), store.file("media", rec.id).toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (chunk != null) {
                store.db.chunks.remove(chunk);
            }
            return saved(ok(toWire(rec)));
        } finally {
            if (chunk == null) {
                tmp.delete();
            }
        }
    }

    private static String md5(File f) throws Exception {
        MessageDigest d = MessageDigest.getInstance("MD5");
        d.update(Files.readAllBytes(f.toPath()));
        StringBuilder sb = new StringBuilder();
        for (byte b : d.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private Wire.Media toWire(Store.MediaRec m) {
        Wire.Media w = new Wire.Media();
        w.id = m.id;
        w.token = m.token;
        w.generatedAt = m.generatedAt;
        w.md5 = m.md5;
        w.sourcePath = m.sourcePath;
        w.format = m.format;
        w.size = m.size;
        w.width = m.width;
        w.height = m.height;
        w.duration = m.duration;
        w.createdAt = m.createdAt;
        w.orientation = m.orientation;
        w.latitude = m.latitude;
        w.longitude = m.longitude;
        w.taken = m.taken;
        w.status = m.status;
        w.deleted = m.status == Wire.STATUS_DELETED || m.status == Wire.STATUS_DELETED_PERMANENTLY;
        w.tags = toArray(m.tags);
        w.secret = m.secret;
        w.extra = m.extra;
        w.title = m.title;
        w.owner = m.owner;
        w.creator = m.owner;
        w.duplicateIgnore = m.duplicateIgnore;
        return w;
    }

    private static long[] toArray(Iterable<Long> ids) {
        List<Long> list = new ArrayList<>();
        ids.forEach(list::add);
        long[] out = new long[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    private Store.MediaRec own(Store.UserRec u, long id) {
        Store.MediaRec m = store.media(id);
        return m != null && m.owner == u.id ? m : null;
    }

    private Object mediaInfo(Req r, long id) {
        Store.MediaRec m = own(user(r), id);
        if (m == null || m.status == Wire.STATUS_DELETED_PERMANENTLY) {
            throw notFound("media " + id);
        }
        Wire.MediaInfo info = new Wire.MediaInfo();
        info.filePath = m.sourcePath;
        info.size = m.size;
        info.width = m.width;
        info.height = m.height;
        info.orientation = m.orientation;
        info.duration = m.duration;
        info.latitude = m.latitude;
        info.longitude = m.longitude;
        info.taken = m.taken;
        info.fromMediaId = m.fromMediaId;
        return ok(info);
    }

    // ---------------------------------------------------------------- delete, recycle bin

    /** nobackup=1 marks the media no-backup and drops its file; otherwise it goes to the recycle bin. */
    private Object trash(Req r) throws IOException {
        Store.UserRec u = user(r);
        boolean noBackup = "1".equals(r.param("nobackup"));
        for (long id : r.longs("id")) {
            Store.MediaRec m = own(u, id);
            if (m == null || m.status != Wire.STATUS_NORMAL) {
                continue;
            }
            if (noBackup) {
                m.status = Wire.STATUS_NOBACKUP;
                store.file("media", m.id).delete();
            } else {
                m.status = Wire.STATUS_DELETED;
                m.deletedAt = now();
            }
            m.seq = store.nextSeq();
        }
        return saved(ok(null));
    }

    private Object recover(Req r) throws IOException {
        Store.UserRec u = user(r);
        List<Wire.MediaStatus> out = new ArrayList<>();
        for (long id : r.longs("id")) {
            Store.MediaRec m = own(u, id);
            Wire.MediaStatus st = new Wire.MediaStatus();
            st.id = id;
            if (m != null && m.status == Wire.STATUS_DELETED) {
                m.status = Wire.STATUS_NORMAL;
                m.deletedAt = null;
                m.seq = store.nextSeq();
                st.code = Wire.OK;
            } else {
                st.code = m == null ? Wire.SERVER_UNKNOWN : Wire.MEDIA_DELETED;
            }
            out.add(st);
        }
        return saved(ok(out));
    }

    private Object deleteForEver(Req r) throws IOException {
        Store.UserRec u = user(r);
        List<Long> ids = r.longs("id");
        if ("1".equals(r.param("all"))) {
            ids = new ArrayList<>();
            for (Store.MediaRec m : store.db.media) {
                if (m.owner == u.id && m.status == Wire.STATUS_DELETED) {
                    ids.add(m.id);
                }
            }
        }
        List<Wire.MediaStatus> out = new ArrayList<>();
        for (long id : ids) {
            Store.MediaRec m = own(u, id);
            Wire.MediaStatus st = new Wire.MediaStatus();
            st.id = id;
            if (m != null && m.status == Wire.STATUS_DELETED) {
                m.status = Wire.STATUS_DELETED_PERMANENTLY;
                m.seq = store.nextSeq();
                store.file("media", m.id).delete();
                st.code = Wire.OK;
            } else {
                st.code = Wire.SERVER_UNKNOWN;
            }
            out.add(st);
        }
        return saved(ok(out));
    }

    private Object recycleList(Req r) {
        Store.UserRec u = user(r);
        List<Store.MediaRec> bin = new ArrayList<>();
        for (Store.MediaRec m : store.db.media) {
            if (m.owner == u.id && m.status == Wire.STATUS_DELETED) {
                bin.add(m);
            }
        }
        // latest deletion first
        bin.sort((a, b) -> Long.compare(b.seq, a.seq));
        int count = (int) r.longParam("count", 100);
        int from = (int) r.longParam("p", 0);
        List<Wire.Media> out = new ArrayList<>();
        for (int i = from; i < bin.size() && out.size() < count; i++) {
            out.add(toWire(bin.get(i)));
        }
        return page(out, pagination(bin.size(), from, out.size()));
    }

    private static Wire.Pagination pagination(int total, int from, int taken) {
        Wire.Pagination p = new Wire.Pagination();
        p.total = total;
        p.hasMore = from + taken < total;
        p.prev = from > 0 ? String.valueOf(from) : null;
        p.next = p.hasMore ? String.valueOf(from + taken) : null;
        return p;
    }

    private Object mediaToken(Req r) {
        Store.UserRec u = user(r);
        long id = r.longParam("media_id", 0);
        Store.MediaRec m = own(u, id);
        if (m == null || m.status == Wire.STATUS_DELETED_PERMANENTLY || m.status == Wire.STATUS_NOBACKUP) {
            throw notFound("media " + id);
        }
        Wire.MediaToken t = new Wire.MediaToken();
        t.mediaId = m.id;
        t.token = m.token;
        t.url = base(r) + ("video".equals(m.format) ? "/video/" : "/origin/") + m.id + "?media_token=" + m.token;
        return ok(t);
    }

    private Object mediaUpdates(Req r) throws IOException {
        Store.UserRec u = user(r);
        JsonObject body = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : Store.array(body, "updates")) {
            JsonObject o = e.getAsJsonObject();
            Store.MediaRec m = own(u, o.get("id").getAsLong());
            if (m == null) {
                continue;
            }
            if (o.has("secret")) {
                m.secret = o.get("secret").getAsBoolean();
            }
            if (o.has("duplicate_ignore")) {
                m.duplicateIgnore = o.get("duplicate_ignore").getAsBoolean();
            }
            m.seq = store.nextSeq();
        }
        return saved(ok(null));
    }

    // ---------------------------------------------------------------- recognition (finds nothing)

    private Object cv(Req r, Store.UserRec u) throws IOException {
        byte[] thumb = r.files.get("thumb");
        if (thumb == null || thumb.length == 0) {
            throw new ApiError(400, Wire.CONTENT_LENGTH_INVALID, "thumb part missing");
        }
        Store.CvRec rec = new Store.CvRec();
        rec.id = store.db.nextCvId++;
        rec.owner = u == null ? 0 : u.id;
        rec.sourcePath = r.param("source_path");
        rec.createdAt = now();
        store.db.cvs.add(rec);
        Files.write(store.file("cv", rec.id).toPath(), thumb);
        Wire.CV cv = new Wire.CV();
        cv.id = rec.id;
        // Recognition here always answers with no tags; the thumbnail is only kept under cv/ID
        // with its record.
        cv.tags = new long[0];
        return saved(ok(cv));
    }

    // ---------------------------------------------------------------- tags

    /** Built-in tags every user sees (ids of lorriren.model.data.Tag). */
    private static final Object[][] SYSTEM_TAGS = {
            {1L, 1, "照片"}, {2L, 1, "截图"}, {3L, 1, "视频"}, {4L, 1, "下载"}, {5L, 4, "美食"},
            {11L, 4, "文字"}, {71L, 4, "自拍"}, {72L, 99, "照片电影"}, {322L, 101, "默认加密相册"}, {4098L, 3, "微信"},
    };

    private static Wire.Tag systemTag(long id) {
        for (Object[] t : SYSTEM_TAGS) {
            if ((Long) t[0] == id) {
                Wire.Tag w = new Wire.Tag();
                w.id = id;
                w.type = (Integer) t[1];
                w.name = (String) t[2];
                w.displayName = (String) t[2];
                return w;
            }
        }
        return null;
    }

    private static Wire.Tag toWire(Store.TagRec t) {
        Wire.Tag w = new Wire.Tag();
        w.id = t.id;
        w.name = t.name;
        w.displayName = t.name;
        w.type = t.type;
        w.source = t.source;
        w.style = t.style;
        w.localPath = t.localPath;
        w.createdAt = t.createdAt;
        w.deleted = t.deleted;
        return w;
    }

    /** A tag's display name for the user, or null. */
    private String tagName(long id, long owner) {
        Wire.Tag s = systemTag(id);
        if (s != null) {
            return s.name;
        }
        Store.TagRec t = store.tag(id);
        return t != null && t.owner == owner && !t.deleted ? t.name : null;
    }

    private Object tags(Req r) {
        Store.UserRec u = optionalUser(r);
        List<Long> ids = r.longs("id");
        List<Wire.Tag> out = new ArrayList<>();
        if (ids.isEmpty()) {
            for (Object[] t : SYSTEM_TAGS) {
                out.add(systemTag((Long) t[0]));
            }
            for (Store.TagRec t : store.db.tags) {
                if (u != null && t.owner == u.id && !t.deleted) {
                    out.add(toWire(t));
                }
            }
            return ok(out);
        }
        for (long id : ids) {
            Wire.Tag s = systemTag(id);
            Store.TagRec t = store.tag(id);
            if (s != null) {
                out.add(s);
            } else if (t != null && u != null && t.owner == u.id) {
                out.add(toWire(t));
            }
        }
        return ok(out);
    }

    private Store.TagRec ownTag(Store.UserRec u, long id) {
        Store.TagRec t = store.tag(id);
        if (t == null || t.owner != u.id || t.deleted) {
            throw notFound("tag " + id);
        }
        return t;
    }

    private Object newTag(Req r) throws IOException {
        Store.UserRec u = user(r);
        String name = r.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(400, Wire.SERVER_UNKNOWN, "tag name required");
        }
        Store.TagRec t = new Store.TagRec();
        t.id = store.db.nextTagId++;
        t.owner = u.id;
        t.name = name;
        t.type = (int) r.longParam("type", 100);
        t.source = (int) r.longParam("source", 0);
        t.style = (int) r.longParam("style", 0);
        t.localPath = r.param("local_path");
        t.createdAt = r.param("created_at") != null ? r.param("created_at") : now();
        t.seq = store.nextSeq();
        store.db.tags.add(t);
        return saved(ok(toWire(t)));
    }

    private Object updateTag(Req r, long id) throws IOException {
        Store.TagRec t = ownTag(user(r), id);
        if (r.param("name") != null) {
            t.name = r.param("name");
        }
        t.source = (int) r.longParam("source", t.source);
        t.style = (int) r.longParam("style", t.style);
        t.seq = store.nextSeq();
        return saved(ok(toWire(t)));
    }

    private Object deleteTag(Req r, long id) throws IOException {
        Store.UserRec u = user(r);
        Store.TagRec t = ownTag(u, id);
        t.deleted = true;
        t.seq = store.nextSeq();
        for (Store.MediaRec m : store.db.media) {
            if (m.owner == u.id && m.tags.remove(id)) {
                m.seq = store.nextSeq();
            }
        }
        return saved(ok(null));
    }

    private Object tagMedia(Req r, long id, boolean add) throws IOException {
        Store.UserRec u = user(r);
        if (systemTag(id) == null) {
            ownTag(u, id);
        }
        for (long mid : r.longs("mid")) {
            Store.MediaRec m = own(u, mid);
            if (m != null && (add ? m.tags.add(id) : m.tags.remove(id))) {
                m.seq = store.nextSeq();
            }
        }
        return saved(ok(null));
    }

    // ---------------------------------------------------------------- profile, settings, push

    private Wire.Profile profile(Store.UserRec u) {
        Wire.Profile p = new Wire.Profile();
        p.id = u.id;
        p.name = u.name;
        p.screenName = u.name;
        p.gender = u.gender;
        p.avatarFid = u.avatarFid;
        // Every profile reports the same fixed QUOTA and gioneeAuth true, whatever the account.
        p.quota = QUOTA;
        p.usage = usage(u);
        p.gioneeAuth = true;
        p.createdAt = u.createdAt;
        p.daysFromCreated = (int) ((System.currentTimeMillis() - Instant.from(ISO.parse(u.createdAt)).toEpochMilli()) / 86400000L);
        return p;
    }

    private long usage(Store.UserRec u) {
        long sum = 0;
        for (Store.MediaRec m : store.db.media) {
            if (m.owner == u.id && (m.status == Wire.STATUS_NORMAL || m.status == Wire.STATUS_DELETED)) {
                sum += m.size;
            }
        }
        return sum;
    }

    private Wire.User toWireUser(Store.UserRec u) {
        Wire.User w = new Wire.User();
        w.id = u.id;
        w.name = u.name;
        w.screenName = u.name;
        w.gender = u.gender;
        w.avatarFid = u.avatarFid;
        w.usage = usage(u);
        return w;
    }

    /** PATCH /users/self: an avatar part, or one of name / gender / mobile. */
    private Object updateSelf(Req r) throws IOException {
        Store.UserRec u = user(r);
        byte[] avatar = r.files.get("avatar");
        if (avatar != null) {
            Files.write(store.file("avatars", u.id).toPath(), avatar);
            u.avatarFid = "avatar_" + u.id + "_" + store.nextSeq();
        } else if (r.param("name") != null) {
            if (r.param("name").trim().isEmpty()) {
                throw new ApiError(400, Wire.SERVER_UNKNOWN, "name empty");
            }
            u.name = r.param("name");
        } else if (r.param("gender") != null) {
            u.gender = (int) r.longParam("gender", 0);
        } else {
            throw new ApiError(400, Wire.SERVER_UNKNOWN, "nothing to change");
        }
        u.seq = store.nextSeq();
        return saved(ok(toWireUser(u)));
    }

    private Object reportSettings(Req r) throws IOException {
        Store.UserRec u = user(r);
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            u.settings.put(e.getKey(), Integer.parseInt(e.getValue().get(0).trim()));
        }
        return saved(ok(null));
    }

    private Object pushToken(Req r) throws IOException {
        Store.UserRec u = user(r);
        String channel = r.param("channel");
        String token = r.param("token");
        if (channel == null || token == null) {
            throw new ApiError(400, Wire.SERVER_UNKNOWN, "channel and token required");
        }
        u.pushTokens.put(channel, token);
        return saved(ok(null));
    }

    // ---------------------------------------------------------------- updates feed

    /**
     * What changed after the cursor p (a seq; none: from the start), oldest first, at most count
     * items. pagination.prev carries the cursor to send next time, has_more whether more wait.
     */
    private Object updates(Req r) throws IOException {
        Store.UserRec u = user(r);
        long cursor = r.longParam("p", 0);
        int count = (int) Math.max(1, r.longParam("count", 200));
        List<Object[]> items = new ArrayList<>(); // {seq, item}
        for (Store.MediaRec m : store.db.media) {
            if (m.owner == u.id && m.seq > cursor) {
                items.add(new Object[]{m.seq, m});
            }
        }
        for (Store.TagRec t : store.db.tags) {
            if (t.owner == u.id && t.seq > cursor) {
                items.add(new Object[]{t.seq, t});
            }
        }
        for (Store.PersonRec p : store.people()) {
            if (p.seq > cursor && (p.owner != null ? p.owner == u.id : !store.personMedia(p, u.id).isEmpty() || p.deleted)) {
                items.add(new Object[]{p.seq, p});
            }
        }
        items.sort(Comparator.comparingLong(a -> (Long) a[0]));
        List<Wire.Media> media = new ArrayList<>();
        List<Wire.Tag> tags = new ArrayList<>();
        List<Wire.People> people = new ArrayList<>();
        Map<Long, Wire.MediaTags> mediaTags = new LinkedHashMap<>();
        long last = cursor;
        int n = 0;
        for (; n < items.size() && n < count; n++) {
            Object item = items.get(n)[1];
            last = (Long) items.get(n)[0];
            if (item instanceof Store.MediaRec) {
                Store.MediaRec m = (Store.MediaRec) item;
                media.add(toWire(m));
                if (m.status == Wire.STATUS_NORMAL) {
                    mediaTags.put(m.id, mediaTags(m, u.id));
                }
            } else if (item instanceof Store.TagRec) {
                tags.add(toWire((Store.TagRec) item));
            } else {
                Store.PersonRec p = (Store.PersonRec) item;
                people.add(toWire(p, u.id, base(r)));
                for (long mid : store.personMedia(p, u.id)) {
                    mediaTags.put(mid, mediaTags(store.media(mid), u.id));
                }
            }
        }
        Wire.UserUpdateData data = new Wire.UserUpdateData();
        data.mediaList = media.toArray(new Wire.Media[0]);
        data.tagList = tags.toArray(new Wire.Tag[0]);
        data.peopleList = people.toArray(new Wire.People[0]);
        // This stub never has contacts, so the feed's contact list is always empty.
        data.contactList = new Wire.User[0];
        data.mediaTagsList = mediaTags.values().toArray(new Wire.MediaTags[0]);
        Wire.Pagination p = new Wire.Pagination();
        p.total = items.size();
        p.hasMore = n < items.size();
        p.prev = last > 0 ? String.valueOf(last) : null;
        return page(data, p);
    }

    private Wire.MediaTags mediaTags(Store.MediaRec m, long owner) throws IOException {
        Wire.MediaTags mt = new Wire.MediaTags();
        mt.mediaId = m.id;
        mt.tags = toArray(m.tags);
        List<Long> peoples = new ArrayList<>();
        for (Store.PersonRec p : store.people()) {
            if (!p.deleted && store.personMedia(p, owner).contains(m.id)) {
                peoples.add(p.id);
            }
        }
        mt.peoples = toArray(peoples);
        return mt;
    }

    // ---------------------------------------------------------------- people (named in people.json)

    private Wire.People toWire(Store.PersonRec p, long owner, String base) {
        List<Long> media = store.personMedia(p, owner);
        Wire.People w = new Wire.People();
        w.peopleId = p.id;
        w.name = p.name;
        w.peopleUserId = p.userId;
        w.peopleMobile = p.mobile;
        w.peopleMobileName = p.mobileName;
        w.coverRegionId = p.coverRegionId;
        w.mediaCount = media.size();
        w.type = p.name != null && !p.name.isEmpty() ? Wire.PEOPLE_LABELED : Wire.PEOPLE_UNLABELED;
        w.status = p.hidden ? Wire.PEOPLE_HIDDEN : 0;
        w.deleted = p.deleted;
        w.weight = media.size();
        if (!media.isEmpty()) {
            Store.MediaRec cover = store.media(media.get(0));
            w.coverUrl = base + "/" + cover.id + "_240x240.webp?media_token=" + cover.token;
        }
        return w;
    }

    private Store.PersonRec ownPerson(Store.UserRec u, long id) throws IOException {
        Store.PersonRec p = store.person(id, u.id);
        if (p == null) {
            throw notFound("people " + id);
        }
        return p;
    }

    private Object peopleTargets(Req r) throws IOException {
        Store.UserRec u = user(r);
        List<Wire.People> out = new ArrayList<>();
        for (Store.PersonRec p : store.people()) {
            if (!p.deleted && store.personOf(p, u.id)) {
                out.add(toWire(p, u.id, base(r)));
            }
        }
        Wire.PeopleTargets t = new Wire.PeopleTargets();
        t.peopleList = out.toArray(new Wire.People[0]);
        // The user list of people targets is always empty here; only people from people.json are
        // offered.
        t.userList = new Wire.User[0];
        return ok(t);
    }

    private Wire.Response changed(Req r, Store.PersonRec p, long owner) throws IOException {
        store.savePeople();
        store.save();
        Wire.ChangePeople c = new Wire.ChangePeople();
        c.people = toWire(p, owner, base(r));
        return ok(c);
    }

    /** Rename (name), merge into another person (target_people_id), cover, or link to a user/contact. */
    private Object changePeople(Req r, long id) throws IOException {
        Store.UserRec u = user(r);
        Store.PersonRec p = ownPerson(u, id);
        String target = r.param("target_people_id");
        if (target != null && Long.parseLong(target) != id) {
            Store.PersonRec t = ownPerson(u, Long.parseLong(target));
            for (Object o : p.media) {
                if (!t.media.contains(o)) {
                    t.media.add(o);
                }
            }
            p.deleted = true;
            p.seq = store.nextSeq();
            t.seq = store.nextSeq();
            return changed(r, t, u.id);
        }
        if (r.param("name") != null) {
            p.name = r.param("name");
        }
        if (r.param("cover_region_id") != null) {
            p.coverRegionId = r.longParam("cover_region_id", 0);
        }
        if (r.param("target_user_id") != null) {
            p.userId = r.longParam("target_user_id", 0);
        }
        if (r.param("mobile") != null) {
            p.mobile = r.param("mobile");
            p.mobileName = r.param("mobile_name");
        }
        p.seq = store.nextSeq();
        return changed(r, p, u.id);
    }

    private Object wrongPeopleMedia(Req r, long id) throws IOException {
        Store.UserRec u = user(r);
        Store.PersonRec p = ownPerson(u, id);
        for (long mid : r.longs("wrong_media")) {
            Store.MediaRec m = store.media(mid);
            p.media.removeIf(o -> o instanceof Number ? ((Number) o).longValue() == mid
                    : m != null && o != null && o.toString().equalsIgnoreCase(m.md5));
        }
        p.seq = store.nextSeq();
        return changed(r, p, u.id);
    }

    private Object hidePeople(Req r) throws IOException {
        Store.UserRec u = user(r);
        boolean hidden = "1".equals(r.param("hidden"));
        for (long id : r.longs("people_id")) {
            Store.PersonRec p = ownPerson(u, id);
            p.hidden = hidden;
            p.seq = store.nextSeq();
        }
        store.savePeople();
        return saved(ok(null));
    }

    private Object createPeoplePrompt(Req r) throws IOException {
        Store.UserRec u = user(r);
        Store.PersonRec from = ownPerson(u, r.longParam("from_people_id", 0));
        Wire.CreatePeopleConfirm c = new Wire.CreatePeopleConfirm();
        c.coverLeft = toWire(from, u.id, base(r)).coverUrl;
        String target = r.param("target_people_id");
        if (target != null) {
            Store.PersonRec to = ownPerson(u, Long.parseLong(target));
            c.coverRight = toWire(to, u.id, base(r)).coverUrl;
            c.text1 = "合并为同一个人？";
            c.text2 = (from.name != null ? from.name : "") + " → " + (to.name != null ? to.name : "");
        } else {
            c.coverRight = c.coverLeft;
            c.text1 = "确认是同一个人？";
            c.text2 = r.param("name") != null ? r.param("name") : (r.param("mobile_name") != null ? r.param("mobile_name") : "");
        }
        return ok(c);
    }

    // ---------------------------------------------------------------- search

    /** True when the query is in one of the media's tag names, its title or its file name. */
    private boolean matches(Store.MediaRec m, String q, long owner) {
        String needle = q.toLowerCase(Locale.ROOT);
        for (long tag : m.tags) {
            String name = tagName(tag, owner);
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return m.title != null && m.title.toLowerCase(Locale.ROOT).contains(needle)
                || m.sourcePath != null && new File(m.sourcePath).getName().toLowerCase(Locale.ROOT).contains(needle);
    }

    private Object search(Req r) {
        Store.UserRec u = user(r);
        String q = r.param("q");
        if (q == null || q.trim().isEmpty()) {
            throw new ApiError(400, Wire.SEARCH_QUERY_EMPTY, "query empty");
        }
        q = q.trim();
        long tagId = r.longParam("tagid", 0);
        boolean ocr = "ocr".equals(r.param("search_type"));
        List<Store.MediaRec> hits = new ArrayList<>();
        for (Store.MediaRec m : store.db.media) {
            // there is no text recognition, so a text search finds nothing
            if (!ocr && m.owner == u.id && m.status == Wire.STATUS_NORMAL && (tagId == 0 || m.tags.contains(tagId))
                    && matches(m, q, u.id)) {
                hits.add(m);
            }
        }
        hits.sort((a, b) -> Long.compare(b.id, a.id));
        int count = (int) r.longParam("count", 30);
        int from = (int) r.longParam("p", 0);
        List<Wire.Media> out = new ArrayList<>();
        for (int i = from; i < hits.size() && out.size() < count; i++) {
            out.add(toWire(hits.get(i)));
        }
        Wire.SearchData data = new Wire.SearchData();
        data.mediaList = out.toArray(new Wire.Media[0]);
        List<Wire.SearchRelatedItem> related = new ArrayList<>();
        for (String name : matchingTagNames(q, u.id)) {
            if (!name.equalsIgnoreCase(q)) {
                Wire.SearchRelatedItem item = new Wire.SearchRelatedItem();
                item.q = name;
                item.searchType = "media";
                related.add(item);
            }
        }
        data.suggestions = related.toArray(new Wire.SearchRelatedItem[0]);
        return page(data, pagination(hits.size(), from, out.size()));
    }

    /** Tags of the user's media whose names hold the query: name to tag id. */
    private Map<String, Long> matchingTags(String q, long owner) {
        Map<String, Long> out = new LinkedHashMap<>();
        String needle = q.toLowerCase(Locale.ROOT);
        for (Store.MediaRec m : store.db.media) {
            if (m.owner != owner || m.status != Wire.STATUS_NORMAL) {
                continue;
            }
            for (long tag : m.tags) {
                String name = tagName(tag, owner);
                if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                    out.putIfAbsent(name, tag);
                }
            }
        }
        return out;
    }

    private Set<String> matchingTagNames(String q, long owner) {
        return matchingTags(q, owner).keySet();
    }

    private Object suggests(Req r) {
        Store.UserRec u = user(r);
        String q = r.param("q");
        List<Wire.SearchSuggestionGroup> groups = new ArrayList<>();
        if (q == null || q.trim().isEmpty()) {
            return ok(groups);
        }
        List<Wire.SearchSuggestionItem> items = new ArrayList<>();
        for (Map.Entry<String, Long> e : matchingTags(q.trim(), u.id).entrySet()) {
            int count = 0;
            Store.MediaRec cover = null;
            for (Store.MediaRec m : store.db.media) {
                if (m.owner == u.id && m.status == Wire.STATUS_NORMAL && m.tags.contains(e.getValue())) {
                    count++;
                    if (cover == null) {
                        cover = m;
                    }
                }
            }
            Wire.SearchSuggestionItem item = new Wire.SearchSuggestionItem();
            item.displayName = e.getKey();
            item.desc = String.valueOf(count);
            item.coverUrl = cover == null ? null : base(r) + "/" + cover.id + "_240x240.webp?media_token=" + cover.token;
            item.action = "gallery://search?query=" + URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)
                    + "&search_type=media&tagid=" + e.getValue();
            items.add(item);
        }
        if (!items.isEmpty()) {
            Wire.SearchSuggestionGroup g = new Wire.SearchSuggestionGroup();
            g.title = "标签";
            g.items = items.toArray(new Wire.SearchSuggestionItem[0]);
            groups.add(g);
        }
        return ok(groups);
    }

    // ---------------------------------------------------------------- media host

    /**
     * origin, video and thumbnails of a media need its media_token, or a user_token / Bearer token
     * of its owner; avatars are public. Thumbnails are JPEG scaled from the original when Java can
     * read it, else the original bytes.
     */
    private Object mediaHost(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/avatar/")) {
            String name = p.substring("/avatar/".length());
            long uid = Long.parseLong(name.replaceAll("\\..*$", ""));
            File f = store.file("avatars", uid);
            if (!f.exists()) {
                throw notFound("avatar " + uid);
            }
            return new Bytes(Files.readAllBytes(f.toPath()), "image/jpeg");
        }
        long id;
        int box = 0;
        boolean square = false;
        Matcher t = THUMB.matcher(p);
        Matcher sq = SQUARE.matcher(p);
        if (t.matches()) {
            id = Long.parseLong(t.group(2));
            box = Integer.parseInt(t.group(1).replace("p", ""));
        } else if (sq.matches()) {
            id = Long.parseLong(sq.group(1));
            box = 240;
            square = true;
        } else {
            id = Long.parseLong(p.substring(p.indexOf('/', 1) + 1));
        }
        Store.MediaRec m = store.media(id);
        File f = m == null ? null : store.file("media", m.id);
        if (m == null || f == null || !f.exists() || (m.status != Wire.STATUS_NORMAL && m.status != Wire.STATUS_DELETED)) {
            throw notFound("media " + id);
        }
        if (!m.token.equals(r.param("media_token")) && !ownerToken(r, m)) {
            throw new ApiError(401, Wire.TOKEN_EMPTY_OR_INVALID, "media token empty or invalid");
        }
        byte[] data = Files.readAllBytes(f.toPath());
        String type = m.mime != null ? m.mime : ("video".equals(m.format) ? "video/mp4" : "image/" + (m.format == null ? "jpeg" : m.format));
        // Videos never get a thumbnail here: a thumbnail path for a video returns the full stored
        // file with its own type.
        if (box > 0 && !"video".equals(m.format)) {
            byte[] thumb = thumbnail(data, box, square);
            if (thumb != null) {
                // The reply is JPEG even when the path asks for .webp, and an image that ImageIO
                // cannot read is sent unscaled as the original bytes.
                return new Bytes(thumb, "image/jpeg");
            }
        }
        return new Bytes(data, type);
    }

    private boolean ownerToken(Req r, Store.MediaRec m) {
        String token = r.param("user_token");
        String auth = r.header("Authorization");
        if (token == null && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = auth.substring(7).trim();
        }
        Long uid = token == null ? null : store.db.tokens.get(token);
        return uid != null && uid == m.owner;
    }

    private static byte[] thumbnail(byte[] data, int box, boolean square) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int sx = 0;
        int sy = 0;
        if (square) {
            int side = Math.min(w, h);
            sx = (w - side) / 2;
            sy = (h - side) / 2;
            w = side;
            h = side;
        }
        double scale = Math.min(1.0, (double) box / Math.max(w, h));
        int tw = Math.max(1, (int) Math.round(w * scale));
        int th = Math.max(1, (int) Math.round(h * scale));
        BufferedImage out = new BufferedImage(tw, th, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, tw, th, sx, sy, sx + w, sy + h, null);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- update host

    /**
     * No update unless the data folder holds upgrade.json ({"version":N,"file_name":F}) and
     * upgrade/F; then the answer names that apk with its size and md5.
     */
    private Object checkUpgrade(Req r) throws Exception {
        Wire.Upgrade up = new Wire.Upgrade();
        up.models = new ArrayList<>();
        JsonElement conf = store.readJson("upgrade.json");
        File apk = null;
        if (conf != null && conf.isJsonObject() && conf.getAsJsonObject().has("file_name")) {
            apk = new File(new File(store.dir, "upgrade"), conf.getAsJsonObject().get("file_name").getAsString());
        }
        if (apk != null && apk.isFile()) {
            up.version = conf.getAsJsonObject().get("version").getAsInt();
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("fileName", apk.getName());
            model.put("path", base(r) + "/upgrade/" + URLEncoder.encode(apk.getName(), StandardCharsets.UTF_8));
            model.put("size", apk.length());
            model.put("md5", md5(apk));
            up.models.add(model);
        } else {
            // the installed version itself: nothing newer
            up.version = (int) r.longParam("version", 0);
        }
        return up;
    }

    private Object upgradeFile(String name) throws IOException {
        File f = new File(new File(store.dir, "upgrade"), java.net.URLDecoder.decode(name, StandardCharsets.UTF_8));
        if (name.contains("..") || name.contains("/") || !f.isFile()) {
            throw notFound("file " + name);
        }
        return new Bytes(Files.readAllBytes(f.toPath()), "application/vnd.android.package-archive");
    }

    private static String now() {
        return ISO.format(Instant.now());
    }
}
