/*
 * Declares how to create, and how to look up, a thumbnail file for a LocalMedia item.
 */
package lorriren.service.internal.sync;

import lorriren.model.data.LocalMedia;

import java.io.File;

public interface ICVThumbGenerator {
    File createCVThumb(LocalMedia item);

    File getCVThumb(LocalMedia item);
}
