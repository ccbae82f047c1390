/*
 * Represents one directory of media together with its backup status, which backupStatusStr turns
 * into yes, no or tbd. contain tests whether a file's directory, as PathUtils derives it, equals
 * this path.
 */
package lorriren.model.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import solid.util.PathUtils;

public final class MediaDir {
    // backup status
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    public static final int BACKUP_TBD = 0;
    public static final int BACKUP_YES = 1;
    public static final int BACKUP_NO = 2;

    public int mediaCount;

    public List<Media> mediaList = new ArrayList<>();
    public int backupStatus;

    public final String path;

    public MediaDir(String path) {
        this.path = path;
    }

    public boolean contain(String mediaPath) {
        // A null path matches nothing.
        return path != null && path.equals(PathUtils.getDirPath(mediaPath));
    }

    public String backupStatusStr() {
        String backupStatusStr;
        switch (backupStatus) {
            case BACKUP_YES:
                backupStatusStr = "yes";
                break;
            case BACKUP_NO:
                backupStatusStr = "no";
                break;
            // Any value other than BACKUP_YES or BACKUP_NO, including BACKUP_TBD, reads as tbd.
            default:
                backupStatusStr = "tbd";
        }
        return backupStatusStr;
    }

    @Override public String toString() {
        return "path = " + path;
    }
}
