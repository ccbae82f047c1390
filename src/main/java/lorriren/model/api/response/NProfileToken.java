/*
 * Login result that pairs a profile with a token and schema. toProfileToken converts userProfile
 * first, so userProfile must not be null.
 */
package lorriren.model.api.response;

import lorriren.model.data.Profile;
import lorriren.model.data.ProfileToken;

public final class NProfileToken {
    public NProfile userProfile;
    public String token;
    public String schema;

    public ProfileToken toProfileToken() {
        Profile p = userProfile.toProfile();
        return new ProfileToken(p, token, schema);
    }
}
