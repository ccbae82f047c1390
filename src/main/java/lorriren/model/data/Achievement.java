package lorriren.model.data;

/**
 * One achievement of a profile: its id, status, reward, title and help page.
 */
public class Achievement {
    public long id;
    public int status;
    public long reward;
    public String title;
    public String helpUrl;
}
