package lorriren.model.api.response;

/**
 * URL templates for avatars, originals, thumbnail sizes and video, with &lt;media_id&gt; or
 * &lt;user_id&gt; placeholders.
 */
public class NUriTemplate {
    public String avatar;
    public String origin;
    public String p240;
    public String p360;
    public String p720;
    public String p1080;
    public String s240;
    public String video;
}
