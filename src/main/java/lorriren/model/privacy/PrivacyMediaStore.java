package lorriren.model.privacy;

import android.net.Uri;

/**
 * Contract of the privacy media provider, the private counterpart of the platform media store:
 * the same column names, under its own authority.
 */
public final class PrivacyMediaStore {
    public static final String AUTHORITY = "privacymedia";

    private static final String CONTENT_AUTHORITY_SLASH = "content://" + AUTHORITY + "/";

    private PrivacyMediaStore() {
    }

    public static final class Images {
        public static final class Media {
            public static final Uri EXTERNAL_CONTENT_URI = Uri.parse(CONTENT_AUTHORITY_SLASH + "external/images/media");
        }
    }

    public static final class Video {
        public static final class Media {
            public static final Uri EXTERNAL_CONTENT_URI = Uri.parse(CONTENT_AUTHORITY_SLASH + "external/video/media");
        }
    }
}
