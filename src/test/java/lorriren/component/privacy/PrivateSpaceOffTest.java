package lorriren.component.privacy;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lorriren.component.EPComponents;
import lorriren.component.privacy.adapter.command.EncryptMosaicMediaListMenuItem;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The private space's switch: on a phone whose ROM does not say it has the encrypted space
 * (ro.encryptionspace.enabled), the app registers none of the private space's parts.
 */
@RunWith(HostRunner.class)
public class PrivateSpaceOffTest {
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void withoutTheRomsEncryptedSpaceThereIsNoEncryptItemAndNoPullDownEntry() {
        SyncTestPhone.mountStorage();
        SyncTestPhone.startApp();
        assertTrue(EPComponents.newComponentList("page.main.gesture.doublepulldown").isEmpty());
        assertNull(PrivateSpacePhone.menuItem(lorriren.R.id.menu_media_mosaic_photo, EncryptMosaicMediaListMenuItem.class));
    }
}
