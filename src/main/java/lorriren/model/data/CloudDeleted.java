/*
 * Immutable record of a deleted cloud item whose equality and hash use only the id, so records
 * that differ in md5 or status still match in sets and maps.
 */
package lorriren.model.data;

public class CloudDeleted {
    public final long id;
    public final String md5;
    public final int status;

    public CloudDeleted(long id, String md5, int status) {
        this.id = id;
        this.md5 = md5;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CloudDeleted)) return false;

        CloudDeleted that = (CloudDeleted) o;
        if (this.id != that.id) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the id together; for example, id 1L<<32 hashes to 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "CloudDeleted{" +
                "id=" + id +
                ", md5='" + md5 + '\'' +
                ", status=" + status +
                '}';
    }
}
