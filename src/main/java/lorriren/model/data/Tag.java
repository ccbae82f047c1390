/*
 * Immutable tag record whose type, style, source and status codes are int constants, alongside a
 * few predefined tags. The shorter constructors chain to the full one and fill the cover, people,
 * weight, status and path fields with INVALID_ID, empty strings, 0, STATUS_NORMAL and false.
 * Identity for equals and hashCode is the id alone. toPeople maps a tag's people fields onto a
 * People, the reverse of People.toPeopleTag.
 */
package lorriren.model.data;

@SuppressWarnings("unused")
public final class Tag {
  public static final long INVALID_ID = 0L;

  public static final int TYPE_CATEGORY = 1;
  public static final int TYPE_PLACE = 2;
  public static final int TYPE_APP = 3;
  public static final int TYPE_ENTITY = 4;
  public static final int TYPE_FACE = 5;
  public static final int TYPE_UGC = 99;
  public static final int TYPE_ALBUM = 100;
  public static final int TYPE_ALBUM_SECRET = 101;
  public static final int TYPE_PEOPLE = 200;

  public static final int STYLE_NORMAL = 0;
  public static final int STYLE_TRAVEL = 1;
  public static final int STYLE_BABY = 2;

  public static final int SOURCE_FROM_USER = 0;
  public static final int SOURCE_FROM_AI = 0;

  public static final int STATUS_NORMAL = 0;
  public static final int STATUS_LABELED = 1;
  public static final int STATUS_HIDDEN = 2;
  public static final int STATUS_UNHIDDEN = 3;
  public static final int STATUS_IGNORED = 204;
  public static final int STATUS_DELETED = 404;

  public static final long ID_PHOTO = 1;
  public static final long ID_SCREENSHOT = 2;
  public static final long ID_VIDEO = 3;
  public static final long ID_DOWNLOAD = 4;
  public static final long ID_FOOD = 5;
  public static final long ID_MV = 72;
  public static final long ID_SELFIE = 71;
  public static final long ID_TEXT = 11;
  public static final long ID_WEIXIN = 4098;
  public static final long DEFAULT_SECRET_ID = 322;

  /**
   * These are shared predefined instances. Because equals compares only ids, any Tag with id 1
   * equals PHOTO_TAG whatever its other fields hold.
   */
  public static final Tag PHOTO_TAG = new Tag(ID_PHOTO, TYPE_CATEGORY, SOURCE_FROM_AI, STYLE_NORMAL, "照片", "照片", 0, false);
  public static final Tag VIDEO_TAG = new Tag(ID_VIDEO, TYPE_CATEGORY, SOURCE_FROM_AI, STYLE_NORMAL, "视频", "视频", 0, false);
  public static final Tag SCREENSHOT_TAG = new Tag(ID_SCREENSHOT, TYPE_CATEGORY, SOURCE_FROM_AI, STYLE_NORMAL, "截图", "截图", 0, false);
  // name is "视频", displayName is "照片电影"
  public static final Tag MOVIE_TAG = new Tag(ID_MV, TYPE_UGC, SOURCE_FROM_AI, STYLE_NORMAL, "视频", "照片电影", 0, false);
  public static final Tag DEFAULT_SECRET_TAG = new Tag(DEFAULT_SECRET_ID, TYPE_ALBUM_SECRET, SOURCE_FROM_USER, STYLE_NORMAL, "默认加密相册", "默认加密相册", INVALID_ID, false);

  public final long id;
  public final int type;
  public final int source;
  public final int style;
  /**
   * Private, unlike the other fields, and read through getName, which toPeople uses for the
   * person's name.
   */
  private final String name;
  public final String displayName;
  public final long createdAt;
  public final boolean hidden;
  public final long coverRegionId;
  public final String coverUrl;
  public final long peopleUserId;
  public final String peopleMobile;
  public final String peopleMobileName;
  public final double weight;
  public final int status;
  public final String localPath;
  public final boolean peopleLabeled;

  public Tag(long id, int type, int source, int style, String name, String displayName, long createdAt, boolean hidden) {
    // Leaves localPath empty; the next constructor differs only in taking localPath.
    this(id, type, source, style, name, displayName, createdAt, hidden, INVALID_ID, "", INVALID_ID, "", "", 0, STATUS_NORMAL, "", false);
  }

  public Tag(long id, int type, int source, int style, String name, String displayName,
             long createdAt, boolean hidden, String localPath) {
    this(id, type, source, style, name, displayName, createdAt, hidden, INVALID_ID, "", INVALID_ID, "", "", 0, STATUS_NORMAL, localPath, false);
  }

  /**
   * Stores every argument as given with no checks, so null strings pass straight through.
   */
  public Tag(long id, int type, int source, int style, String name, String displayName,
             long createdAt, boolean hidden, long coverRegionId, String coverUrl,
             long peopleUserId, String peopleMobile, String peopleMobileName,
             double weight, int status, String localPath, boolean peopleLabeled) {
    this.id = id;
    this.type = type;
    this.source = source;
    this.style = style;
    this.name = name;
    this.displayName = displayName;
    this.createdAt = createdAt;
    this.hidden = hidden;
    this.coverRegionId = coverRegionId;
    this.coverUrl = coverUrl;
    this.peopleUserId = peopleUserId;
    this.peopleMobile = peopleMobile;
    this.peopleMobileName = peopleMobileName;
    this.weight = weight;
    this.status = status;
    this.localPath = localPath;
    this.peopleLabeled = peopleLabeled;
  }

  /**
   * Copies only the eight basic fields under the new id. cover, people, weight, status, localPath
   * and peopleLabeled reset to the short constructor's defaults, so a people tag copied this way
   * loses its contact details.
   */
  public Tag(Tag tag, long id) {
    this(id, tag.type, tag.source, tag.style, tag.name, tag.displayName, tag.createdAt, tag
            .hidden);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof Tag)) {
      return false;
    } else {
      Tag tag = (Tag) object ;
      return this.id == tag.id;
    }
  }

  @Override
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  @Override
  public String toString() {
    // The output omits hidden, weight, status, localPath and peopleLabeled.
    return "Tag{" +
            "id=" + id +
            ", type=" + type +
            ", source=" + source +
            ", style=" + style +
            ", name='" + name + '\'' +
            ", displayName='" + displayName + '\'' +
            ", created_at=" + createdAt + "'" +
            ", cover_region_id=" + coverRegionId + "'" +
            ", cover_url=" + coverUrl + "'" +
            ", people_mobile=" + peopleMobile + "'" +
            ", people_mobile_name=" + peopleMobileName + "'" +
            ", people_user_id=" + peopleUserId +
            '}';
  }

  public String getName() {
    return name;
  }

  /**
   * The person's visible flag is the inverse of hidden. weight, status and createdAt are not
   * carried over.
   */
  public People toPeople() {
    People people = new People();
    people.id = this.id;
    people.url = this.coverUrl;
    people.coverRegionId = this.coverRegionId;
    people.name = this.getName();
    people.uid = this.peopleUserId;
    people.mobile = this.peopleMobile;
    people.mobileName = this.peopleMobileName;
    people.visible = !hidden;
    people.labeled = peopleLabeled;
    return people;
  }
}
