package solid.util;

public final class FilePathHelper {

    private FilePathHelper() {
    }

    /**
     * The file name without its extension: "/x/a.b.mp4" gives "a.b".
     */
    public static String extractTitle(String path) {
        return FileUtils.extractTitle(path);
    }

    /**
     * The file name with its extension: "/x/a.b.mp4" gives "a.b.mp4".
     */
    public static String extractFileName(String path) {
        return FileUtils.extractFileName(path);
    }
}
