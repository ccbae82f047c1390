/*
 * Holds a people-change confirmation with two cover images and two texts; toChangePeopleConfirm
 * copies all four into a new ChangePeopleConfirm.
 */
package lorriren.model.api.response;

import lorriren.model.data.ChangePeopleConfirm;

public final class NCreatePeopleConfirm {
    public String coverLeft;
    public String coverRight;
    public String text1;
    public String text2;

    public ChangePeopleConfirm toChangePeopleConfirm() {
        ChangePeopleConfirm cpc = new ChangePeopleConfirm();
        cpc.coverLeft = coverLeft;
        cpc.coverRight = coverRight;
        cpc.text1 = text1;
        cpc.text2 = text2;
        return cpc;
    }
}
