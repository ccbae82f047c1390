/*
 * Groups the people and users of one response and turns them into a pair of model lists. The
 * no-argument toList delegates with a null exclusion list, which keeps every person.
 */
package lorriren.model.api.response;

import android.support.v4.util.Pair;

import lorriren.model.data.People;
import lorriren.model.data.User;

import java.util.ArrayList;
import java.util.List;

public final class NPeopleTargets {
    public NPeople[] peopleList;
    public NUser[] userList;

    public Pair<List<People>, List<User>> toList() {
        return toList(null);
    }

    public Pair<List<People>, List<User>> toList(
            List<Long> exclusionPeopleIds) {
        List<People> peopleResult = new ArrayList<>();
        List<User> userResult = new ArrayList<>();
        // The pair holds the same lists that the loops below fill. With null or empty arrays, both
        // lists come back empty, never null.
        Pair<List<People>, List<User>> result = Pair.create(peopleResult, userResult);
        if (peopleList != null && peopleList.length > 0) {
            if (exclusionPeopleIds != null) {
                for (NPeople p : peopleList) {
                    // contains boxes peopleId and scans the exclusion list linearly for each
                    // person.
                    if (!exclusionPeopleIds.contains(p.peopleId)) {
                        peopleResult.add(p.toPeople());
                    }
                }
            } else {
                for (NPeople p : peopleList) {
                    peopleResult.add(p.toPeople());
                }
            }
        }
        if (userList != null && userList.length > 0) {
            for (NUser u : userList) {
                userResult.add(u.toUser());
            }
        }
        return result;
    }
}
