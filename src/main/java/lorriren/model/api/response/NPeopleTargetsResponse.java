/*
 * Response envelope whose data field carries one NPeopleTargets beside the inherited code.
 */
package lorriren.model.api.response;

public final class NPeopleTargetsResponse extends NResponse {
    public NPeopleTargets data;
}
