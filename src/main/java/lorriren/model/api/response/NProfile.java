/*
 * Profile of the signed-in user as sent by the server. toProfile copies it into a Profile, picking
 * one mobile number from three candidates, converting the achievements and parsing createdAt.
 * namePinyin, mobileLocal's own field and daysFromCreated have no slot of their own in the result.
 */
package lorriren.model.api.response;

import lorriren.model.data.Profile;
import lorriren.model.util.IsoDateUtils;

import solid.util.Opts;
import solid.util.Predicates;

public final class NProfile {
    public long id;
    public String name;
    public int gender;
    public String secretDigitEnc;
    public String[] namePinyin;
    public String countryCode;
    public String mobile;
    public String mobileLocal;
    public String mobileUnauth;
    public String screenName;
    public String avatarFid;
    public long quota;
    public long usage;
    public NAchievement[] achievements;
    public boolean weixinAuth;
    public boolean qqAuth;
    public boolean gioneeAuth;
    public String createdAt;
    public int daysFromCreated;
    public double clusterThreshold;
    public int secretType;

    public Profile toProfile() {
        Profile profile = new Profile(id);
        profile.name = name;
        profile.gender = gender;
        profile.screenName = screenName;
        profile.countryCode = countryCode;
        // Nested Opts.optional calls test mobile and then mobileLocal against Predicates.notEmpty.
        // mobileUnauth is the innermost fallback.
        profile.mobile = Opts.optional(mobile, Predicates.notEmpty(),
                Opts.optional(mobileLocal, Predicates.notEmpty(), mobileUnauth));
        profile.avatarFid = avatarFid;
        profile.quota = quota;
        profile.usage = usage;
        profile.secretDigitEnc = secretDigitEnc;
        profile.secretType = secretType;
        profile.gender = gender;
        // A null achievements array adds nothing to achievementList. Otherwise each entry is
        // converted through NAchievement.toAchievement, in array order.
        if (achievements != null) {
            for (NAchievement na : achievements) {
                profile.achievementList.add(na.toAchievement());
            }
        }
        profile.weixinAuth = weixinAuth;
        profile.qqAuth = qqAuth;
        profile.gioneeAuth = gioneeAuth;
        profile.createdAt = IsoDateUtils.fromIsoDateFormat(createdAt);
        profile.clusterThreshold = clusterThreshold;
        return profile;
    }
}
