/*
 * Mutable record of a person with cover, contact and region-count fields, whose identity for
 * equals and hashCode is the id alone. toPeopleTag turns it into a people-type Tag, and
 * Tag.toPeople converts back.
 */
package lorriren.model.data;

public class People {
    public static final long INVALID_ID = 0L;
    public long id;
    public long uid;
    public String url;
    public String name;
    public String mobile;
    public String mobileName;
    public long coverRegionId;
    public int totalRegion;
    public int unconfirmRegion;
    public double weight;
    public boolean visible = true;
    public boolean labeled = false;

    public People() {
    }

    /**
     * Two People with the same id are equal whatever their other fields hold, which matches
     * hashCode below folding only the id.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof  People)) {
            return false;
        } else {
            People people = People.class.cast(object);
            if (this.id != people.id) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Visibility is inverted into the tag's hidden flag. createdAt is 0, status is STATUS_NORMAL
     * and localPath is empty, while name serves as both name and displayName.
     */
    public Tag toPeopleTag() {
        return new Tag(
                this.id, Tag.TYPE_PEOPLE, Tag.SOURCE_FROM_USER, Tag.STYLE_NORMAL, this.name, this.name, 0, !this.visible,
                this.coverRegionId, this.url, this.uid, this.mobile, this.mobileName, this.weight, Tag.STATUS_NORMAL, "", this.labeled);
    }

    @Override
    public int hashCode() {
        return (int) (id ^
                (id >>> 32));
    }

    @Override
    public String toString() {
        return "People{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", coverRegionId" + coverRegionId + "'" +
                ", name='" + name + '\'' +
                ", uid=" + uid +
                ", mobile='" + mobile + '\'' +
                ", mobileName='" + mobileName + '\'' +
                ", totalRegion=" + totalRegion +
                ", unConfirmRegion=" + unconfirmRegion +
                '}';
    }
}
