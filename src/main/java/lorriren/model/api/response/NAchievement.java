/*
 * Plain holder for one achievement; toAchievement copies its five fields one to one into a new
 * Achievement.
 */
package lorriren.model.api.response;

import lorriren.model.data.Achievement;

public final class NAchievement {
    public long id;
    public int status;
    public long reward;
    public String title;
    public String helpUrl;

    public Achievement toAchievement() {
        Achievement a = new Achievement();
        a.id = id;
        a.status = status;
        a.reward = reward;
        a.title = title;
        a.helpUrl = helpUrl;
        return a;
    }
}
