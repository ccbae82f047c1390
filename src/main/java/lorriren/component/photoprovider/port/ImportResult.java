/*
 * Carries a list of new path strings and a count of new media items.
 */
package lorriren.component.photoprovider.port;

import java.util.List;

public class ImportResult {
    public List<String> newPathList;
    public int newMediaCount;
}
