/*
 * Builds a multipart body that holds the avatar as one JPEG part, or no parts when the file is
 * null.
 */
package lorriren.model.api.request;

import java.io.File;

public final class AvatarMultipartRequestBody extends AbsMultipartRequestBody {

    public AvatarMultipartRequestBody(File smallAvatarFile) {
        super();

        if (smallAvatarFile != null) {
            addPart("avatar", "image/jpeg", smallAvatarFile);
        }
    }
}
