/*
 * Server record for a person cluster, converted either to a People model or to a Tag. Both
 * conversions treat status 2 as hidden and type TYPE_PEOPLE_LABELED as labeled.
 */
package lorriren.model.api.response;

import lorriren.model.data.People;
import lorriren.model.data.Tag;

public final class NPeople {
    public static final int TYPE_PEOPLE_LABELED = 1;
    public static final int TYPE_PEOPLE_UNLABELED = 2;

    public long peopleId;
    public long peopleUserId;
    public String peopleMobile;
    public String peopleMobileName;

    public String coverUrl;

    public long coverRegionId;

    public String name;

    public double weight;

    // status 2 means the people is hidden
    public int status = 0;

    // unconfirm region count
    public int unconfirmedCount;

    // total media count
    public int mediaCount;

    public boolean deleted;

    public int type;

    public People toPeople() {
        People people = new People();
        people.id = peopleId;
        people.url = coverUrl;
        people.coverRegionId = coverRegionId;
        people.name = name;
        people.uid = peopleUserId;
        people.mobile = peopleMobile;
        people.mobileName = peopleMobileName;
        people.unconfirmRegion = unconfirmedCount;
        // A person is visible for every status except 2, so the default status of 0 yields
        // visible.
        people.visible = status != 2;
        people.labeled = type == TYPE_PEOPLE_LABELED;
        people.weight = weight;
        return people;
    }

    public Tag toPeopleTag() {
        // Builds a Tag with type 200 and source and style 0. The name serves as both name and
        // display name, createdAt is 0L, and hidden is true when status is 2. An empty string is
        // passed after status.
        return new Tag(peopleId, 200, 0, 0, name, name, 0L, status == 2,
                coverRegionId, coverUrl, peopleUserId, peopleMobile,
                peopleMobileName, weight, status, "", type == TYPE_PEOPLE_LABELED);
    }
}
