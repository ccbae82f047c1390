package lorriren.model.data;

/**
 * What to show before a person is changed: two covers and two lines of text.
 */
public class ChangePeopleConfirm {
    public String coverLeft;
    public String coverRight;
    public String text1;
    public String text2;
}
