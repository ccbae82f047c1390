/*
 * Identifies who or what a face is assigned to, built from one of a contact, a user, a people
 * entry, a plain name or a cover region id. Each constructor sets its own field, leaves the other
 * references null and sets coverRegionId to -1 unless a region id was given. Readers find the
 * chosen kind by testing which field is non-null or whether coverRegionId differs from -1.
 */
package lorriren.model.data;

public final class FaceTarget {
    public final Contact contact;
    public final User user;
    public final People people;
    public final String name;
    /**
     * -1 marks that no cover region was given.
     */
    public final long coverRegionId;

    public FaceTarget(Contact contact) {
        this.contact = contact;
        this.user = null;
        this.people = null;
        this.name = null;
        this.coverRegionId = -1;
    }

    public FaceTarget(User user) {
        this.contact = null;
        this.user = user;
        this.people = null;
        this.name = null;
        this.coverRegionId = -1;
    }

    public FaceTarget(People people) {
        this.contact = null;
        this.user = null;
        this.people = people;
        this.name = null;
        this.coverRegionId = -1;
    }

    public FaceTarget(String name) {
        this.contact = null;
        this.user = null;
        this.people = null;
        this.name = name;
        this.coverRegionId = -1;
    }

    public FaceTarget(long coverRegionId) {
        this.contact = null;
        this.user = null;
        this.people = null;
        this.name = null;
        this.coverRegionId = coverRegionId;
    }

    @Override
    public String toString() {
        return "FaceTarget{" +
                "contact=" + contact +
                ", user=" + user +
                ", people=" + people +
                ", name=" + name +
                ", coverRegionId=" + coverRegionId +
                '}';
    }
}
