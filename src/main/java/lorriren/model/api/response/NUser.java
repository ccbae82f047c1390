/*
 * Moves user data in both directions: the User constructor fills the fields from a model, and
 * toUser builds a User back from them.
 */
package lorriren.model.api.response;

import lorriren.model.data.User;

public final class NUser {
    public long id;
    public String name;
    public String[] namePinyin;
    public String countryCode;
    public String mobile;
    public String avatarFid;
    public String screenName;
    public String[] screenNamePinyin;
    public int gender;
    public String secretDigitEnc;
    public int secretType;
    public long usage;
    public boolean deleted;

    public NUser() {
    }

    /**
     * A null user leaves every field at its default. usage and deleted are not copied from the
     * model.
     */
    public NUser(final User user) {
        if (user != null) {
            this.id = user.id;
            this.name = user.name;
            this.namePinyin = user.namePinyin;
            this.countryCode = user.countryCode;
            this.mobile = user.mobile;
            this.avatarFid = user.avatarFid;
            this.screenName = user.screenName;
            this.screenNamePinyin = user.screenNamePinyin;
            this.gender = user.gender;
            this.secretDigitEnc = user.secretDigitEnc;
            this.secretType = user.secretType;
        }
    }

    public User toUser() {
        User u = new User(id);
        u.name = name;
        // A null screenName keeps the screenName the new User starts with rather than overwriting
        // it with null.
        if (screenName != null) {
            u.screenName = screenName;
        }
        u.namePinyin = namePinyin;
        u.countryCode = countryCode;
        u.mobile = mobile;
        u.avatarFid = avatarFid;
        u.screenNamePinyin = screenNamePinyin;
        u.gender = gender;
        u.secretDigitEnc = secretDigitEnc;
        u.secretType = secretType;
        return u;
    }
}
