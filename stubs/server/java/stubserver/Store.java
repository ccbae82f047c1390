package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the cloud server's storage: everything lives in one data folder so a run can seed
 * it and read it back.
 * <pre>
 *   db.json          users, access tokens, devices, media records, user tags, chunked uploads, cv records
 *   media/ID         stored originals          chunks/ID   partial chunked uploads
 *   cv/ID            recognition uploads       avatars/UID user avatars
 *   events.jsonl     reported events, one JSON object a line
 *   people.json      people: [{"id":1,"owner":UID,"name":"..","media":[mediaId or "md5"],"hidden":false}]
 *                    (owner may be left out: the owner of the listed media); rename/merge/hide write it back
 *   path_info.json   optional: {"root_paths":[..],"paths":[..]} replacing the built-in path info
 *   upgrade.json     optional: {"version":N,"file_name":"x.apk"} with the apk in upgrade/x.apk
 * </pre>
 * Every change takes the next value of one sequence (seq) and stamps it on what changed; the
 * updates feed hands out what has a higher seq than the client's cursor.
 */
final class Store {
    final File dir;
    Db db;
    private List<PersonRec> people = new ArrayList<>();
    private long peopleMtime = -1;

    static final class Db {
        long seq;
        long nextUserId = 1;
        long nextMediaId = 1;
        long nextTagId = 10001;
        long nextChunkId = 1;
        long nextCvId = 1;
        Map<String, UserRec> users = new LinkedHashMap<>();
        Map<String, Long> tokens = new LinkedHashMap<>();
        Map<String, String> devices = new LinkedHashMap<>();
        List<MediaRec> media = new ArrayList<>();
        List<TagRec> tags = new ArrayList<>();
        List<ChunkRec> chunks = new ArrayList<>();
        List<CvRec> cvs = new ArrayList<>();
    }

    static final class UserRec {
        long id;
        String accountUid;
        String name;
        int gender;
        String avatarFid;
        String createdAt;
        long seq;
        boolean cvDone;
        Map<String, Integer> settings = new LinkedHashMap<>();
        Map<String, String> pushTokens = new LinkedHashMap<>();
    }

    static final class MediaRec {
        long id;
        long owner;
        String token;
        String md5;
        long size;
        String format;
        String mime;
        String sourcePath;
        String title;
        String taken;
        String createdAt;
        String generatedAt;
        String deletedAt;
        int width;
        int height;
        int orientation;
        long duration;
        double latitude;
        double longitude;
        boolean secret;
        boolean duplicateIgnore;
        String extra;
        String fromMediaId;
        long cvId;
        int status;
        long seq;
        Set<Long> tags = new LinkedHashSet<>();
    }

    static final class TagRec {
        long id;
        long owner;
        String name;
        int type;
        int source;
        int style;
        String localPath;
        String createdAt;
        boolean deleted;
        long seq;
    }

    static final class ChunkRec {
        long id;
        long owner;
        String md5;
        long size;
        /** received byte ranges [start, end), kept sorted and merged */
        List<long[]> ranges = new ArrayList<>();
    }

    static final class CvRec {
        long id;
        long owner;
        String sourcePath;
        String createdAt;
    }

    static final class PersonRec {
        long id;
        Long owner;
        String name;
        List<Object> media = new ArrayList<>();
        boolean hidden;
        boolean deleted;
        long coverRegionId;
        long userId;
        String mobile;
        String mobileName;
        long seq;
    }

    Store(File dir) throws IOException {
        this.dir = dir;
        Files.createDirectories(dir.toPath());
        File f = new File(dir, "db.json");
        if (f.exists()) {
            db = Wire.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Db.class);
        }
        if (db == null) {
            db = new Db();
        }
    }

    long nextSeq() {
        return ++db.seq;
    }

    File file(String sub, long id) {
        File d = new File(dir, sub);
        d.mkdirs();
        return new File(d, String.valueOf(id));
    }

    void save() throws IOException {
        File tmp = new File(dir, "db.json.tmp");
        Files.write(tmp.toPath(), Wire.GSON.toJson(db).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), new File(dir, "db.json").toPath(), StandardCopyOption.ATOMIC_MOVE); // readers never see it missing
    }

    void appendEvent(String json) throws IOException {
        Files.write(new File(dir, "events.jsonl").toPath(), (json.replace('\n', ' ') + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    UserRec userById(long id) {
        for (UserRec u : db.users.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    MediaRec media(long id) {
        for (MediaRec m : db.media) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    TagRec tag(long id) {
        for (TagRec t : db.tags) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    ChunkRec chunk(long id) {
        for (ChunkRec c : db.chunks) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** The user's live record for this md5: not one deleted for ever. */
    MediaRec mediaByMd5(long owner, String md5) {
        for (MediaRec m : db.media) {
            if (m.owner == owner && m.md5 != null && m.md5.equalsIgnoreCase(md5) && m.status != Wire.STATUS_DELETED_PERMANENTLY) {
                return m;
            }
        }
        return null;
    }

    // ---- people (people.json, re-read when the file changes) ----

    synchronized List<PersonRec> people() throws IOException {
        File f = new File(dir, "people.json");
        long mtime = f.exists() ? f.lastModified() + f.length() : 0;
        if (mtime != peopleMtime) {
            List<PersonRec> read = new ArrayList<>();
            if (f.exists()) {
                List<PersonRec> parsed = Wire.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<List<PersonRec>>() { }.getType());
                if (parsed != null) {
                    read = parsed;
                }
            }
            // a person new or changed by hand gets a fresh seq, so the updates feed hands it out
            boolean stamped = false;
            for (PersonRec p : read) {
                PersonRec old = null;
                for (PersonRec o : people) {
                    if (o.id == p.id) {
                        old = o;
                    }
                }
                boolean changed;
                if (old == null) {
                    changed = p.seq == 0;
                } else {
                    long keep = p.seq;
                    p.seq = old.seq;
                    changed = !Wire.GSON.toJson(old).equals(Wire.GSON.toJson(p));
                    p.seq = keep;
                }
                if (changed) {
                    p.seq = nextSeq();
                    stamped = true;
                }
            }
            people = read;
            if (stamped) {
                savePeople();
                save();
            } else {
                peopleMtime = mtime;
            }
        }
        return people;
    }

    void savePeople() throws IOException {
        for (PersonRec p : people) {
            // Gson reads the ids of a List<Object> as doubles; write them back as ids
            p.media.replaceAll(o -> o instanceof Number ? (Object) ((Number) o).longValue() : o);
        }
        File f = new File(dir, "people.json");
        Files.write(f.toPath(), Wire.GSON.toJson(people).getBytes(StandardCharsets.UTF_8));
        peopleMtime = f.lastModified() + f.length();
    }

    /** Media ids of a person that belong to the user; md5 entries are looked up among the user's media. */
    List<Long> personMedia(PersonRec p, long owner) {
        List<Long> ids = new ArrayList<>();
        for (Object o : p.media) {
            MediaRec m = null;
            if (o instanceof Number) {
                m = media(((Number) o).longValue());
            } else if (o != null) {
                m = mediaByMd5(owner, o.toString());
            }
            if (m != null && m.owner == owner && m.status == Wire.STATUS_NORMAL && !ids.contains(m.id)) {
                ids.add(m.id);
            }
        }
        return ids;
    }

    boolean personOf(PersonRec p, long owner) {
        if (p.owner != null) {
            return p.owner == owner;
        }
        return !personMedia(p, owner).isEmpty();
    }

    PersonRec person(long id, long owner) throws IOException {
        for (PersonRec p : people()) {
            if (p.id == id && !p.deleted && personOf(p, owner)) {
                return p;
            }
        }
        return null;
    }

    /** Optional JSON file of the data folder, or null. */
    JsonElement readJson(String name) throws IOException {
        File f = new File(dir, name);
        if (!f.exists()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
