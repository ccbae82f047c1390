/*
 * Holds, in final fields, the media a menu command acts on plus an untyped env object; the select
 * implementations read mediaList.
 */
package lorriren.component.base.port;

import lorriren.model.data.Media;

import java.util.List;

public class CommandArg {
    public final Object env;
    public final List<Media> mediaList;

    public CommandArg(Object env, List<Media> mediaList) {
        this.env = env;
        this.mediaList = mediaList;
    }
}
