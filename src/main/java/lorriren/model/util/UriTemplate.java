/*
 * Holds a URI pattern containing <name> placeholders and fills them in from a Media or a User. The
 * constructor scans the template once and records every placeholder, angle brackets included. Each
 * resolve method fills in only its own id and returns "" when the template uses that id but the
 * value is missing. PropertyStore persists the raw template text and rebuilds the object from it.
 */
package lorriren.model.util;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.User;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UriTemplate {

    private static final String VAR_MEDIA_ID = "<media_id>";
    private static final String VAR_USER_ID = "<user_id>";

    private static final Pattern VARIABLE_PATTERN = Pattern.compile("<(\\w+)>");

    private static final String SUFFIX_JPEG = ".jpeg";
    private static final String SUFFIX_WEBP = ".webp";

    private String template;

    /**
     * Holds whole matches such as "<media_id>", because group() with no index returns the full
     * match.
     */
    final Set<String> variables;

    public UriTemplate(String template) {
        this.template = template;
        variables = new HashSet<>();
        Matcher m = VARIABLE_PATTERN.matcher(template);
        while (m.find()) {
            String variable = m.group();
            variables.add(variable);
        }
    }

    /**
     * On Wi-Fi this resolves a .jpeg copy of the template; the stored template stays as it is.
     * replace() changes every ".webp" in the string, not only the suffix.
     */
    public String resolveThumb(Media media, boolean wifiAvailable) {
        if (wifiAvailable && template.endsWith(SUFFIX_WEBP)) {
            return new UriTemplate(template.replace(SUFFIX_WEBP, SUFFIX_JPEG)).resolve(media);
        }
        return resolve(media);
    }

    public String resolve(Media media) {

        // Media that is not a CloudMedia keeps an empty id, so a template containing <media_id>
        // resolves to "" for it.
        String mediaId = "";
        String mediaToken = "";
        if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            mediaId = String.valueOf(cloudMedia.id);
            // Example: template "img/<media_id>.webp", id 42, token "t" gives
            // "img/42.webp?media_token=t".
            mediaToken = "?media_token=" + ((CloudMedia) media).token;
        }

        if (!checkVariable(VAR_MEDIA_ID, mediaId)) {
            return "";
        }

        String uri = template;
        // The token is appended only when the template contains <media_id>; any other placeholders
        // stay in the result untouched.
        for (String var : variables) {
            if (VAR_MEDIA_ID.equals(var)) {
                uri = uri.replace(VAR_MEDIA_ID, mediaId);
                uri += mediaToken;
            }
        }

        return uri;
    }

    public String resolve(User user) {

        // user.id goes to the numeric overload, so an id of 0 counts as missing.
        if (!checkVariable(VAR_USER_ID, user.id)) {
            return "";
        }

        String uri = template;
        uri = uri.replace(VAR_USER_ID, String.valueOf(user.id));

        return uri;
    }

    public String getTemplate() {
        return template;
    }

    private boolean checkVariable(String variable, String value) {
        // Passes when the template does not use the variable at all, or when the value is non-null
        // and non-empty.
        return !variables.contains(variable) || (value != null && value.length() > 0);
    }

    private boolean checkVariable(String variable, long value) {
        return !variables.contains(variable) || value != 0;
    }

}
