/*
 * Contract for supplying a people id and receiving an updated People.
 */
package lorriren.component.face;

import lorriren.model.data.People;

public interface PeopleMediaListEnv {
    long getPeopleId();

    void updatePeople(People people);
}
