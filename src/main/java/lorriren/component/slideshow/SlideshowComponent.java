/*
 * Registers the slideshow menu command: the returned map ties the media command key to a set
 * holding SlideshowMenuItem.
 */
package lorriren.component.slideshow;

import lorriren.component.EPComponent;
import lorriren.component.slideshow.adapter.command.SlideshowMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SlideshowComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();

        map.put("/ui/command/media"
                , SetUtils.newHashSet(SlideshowMenuItem.class)
        );

        return map;
    }
}
