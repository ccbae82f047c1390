package lorriren.model.api.response;

import java.util.List;

/**
 * Server path configuration: a list of root paths plus NPath entries, each tying a tag id to a
 * path, icon, priority and default-import flag.
 */
public class NPathInfo {

    public List<String> rootPaths;

    public List<NPath> paths;

    public static final class NPath {
        public long tagId;
        public String name;
        public String path;
        public String icon;
        public int priority;
        public boolean defaultImport;
    }

}
