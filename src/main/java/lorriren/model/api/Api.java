/*
 * Merges Bean and the eight internal endpoint interfaces into one contract, so a single object
 * answers every request; it also carries two int limits, each set to 100.
 */
package lorriren.model.api;

import lorriren.model.api.internal.ApplicationApi;
import lorriren.model.api.internal.AuthApi;
import lorriren.model.api.internal.GuestApi;
import lorriren.model.api.internal.LibApi;
import lorriren.model.api.internal.PeopleApi;
import lorriren.model.api.internal.SearchApi;
import lorriren.model.api.internal.SelfApi;
import lorriren.model.api.internal.TagApi;

import solid.infrastructure.Bean;

public interface Api extends Bean, AuthApi, LibApi, ApplicationApi, SearchApi, TagApi, PeopleApi, SelfApi, GuestApi {
    int LIMIT_ADD_MEDIA_TO_STREAM = 100;
    int LIMIT_DELETE_CLOUD_MEDIA = 100;
}
