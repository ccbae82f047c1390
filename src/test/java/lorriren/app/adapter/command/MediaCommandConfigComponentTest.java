/*
 * Checks the media action menus: after AppUnderTest starts the app, the command registry is looked
 * up by its path, and each screen context id must give exactly the listed item classes, in order.
 */
package lorriren.app.adapter.command;

import static org.junit.Assert.assertEquals;

import lorriren.R;
import lorriren.component.EPComponents;
import lorriren.component.account.AppUnderTest;
import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.adapter.command.DeletePreviewMediaListMenuItem;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.detail.adapter.command.DetailMediaMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Media action menus: each screen context gets its own actions, in order (a long press and
 * the selection's Delete are in PhotoTabTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaCommandConfigComponentTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private CommandRegistry registry;

    @Before
    public void setUp() throws Exception {
        AppUnderTest.start(tmp.newFolder("server"));
        // The registry is looked up only after the app has started.
        registry = EPComponents.newComponent("/ui/command/registry");
    }

    @After
    public void tearDown() {
        AppUnderTest.stop();
    }

    /**
     * Maps the items to their classes in registry order, so List equality checks order as well as
     * content.
     */
    private List<Class<?>> actions(int contextId) {
        List<Class<?>> classes = new ArrayList<>();
        for (MediaListMenuItem item : registry.getMenuItemList(contextId)) {
            classes.add(item.getClass());
        }
        return classes;
    }

    @Test
    public void eachContextHasItsActions() {
        assertEquals(List.of(DeleteMosaicMediaListMenuItem.class), actions(R.id.menu_media_mosaic_kids));
        assertEquals(List.of(DeletePreviewMediaListMenuItem.class, DetailMediaMenuItem.class),
                actions(R.id.menu_media_preview_kids));
        assertEquals(List.of(DetailMediaMenuItem.class), actions(R.id.menu_media_preview_single_local));
        assertEquals(List.of(DetailMediaMenuItem.class), actions(R.id.menu_media_preview_clean_duplicate));
        // A menu id that is not a media context returns an empty list.
        assertEquals(Collections.emptyList(), actions(R.id.action_delete));
    }
}
