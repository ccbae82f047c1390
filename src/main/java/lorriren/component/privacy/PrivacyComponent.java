/*
 * Registers the privacy feature's classes with the host by returning a map from extension-point
 * key strings to the classes that implement each key. Four keys are filled: a double pull-down
 * gesture on the main page, six media list menu commands for encrypting, decrypting and deleting
 * from mosaic and preview screens, an input stream opener for the media loader, and a preview
 * decoder job factory.
 */
package lorriren.component.privacy;

import lorriren.component.EPComponent;
import lorriren.component.privacy.adapter.command.DecryptMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.DecryptPreviewMediaListMenuItem;
import lorriren.component.privacy.adapter.command.EncryptMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.EncryptPreviewMediaListMenuItem;
import lorriren.component.privacy.adapter.command.PrivacyDeleteMosaicMediaListMenuItem;
import lorriren.component.privacy.adapter.command.PrivacyDeletePreviewMediaListMenuItem;
import lorriren.component.privacy.adapter.main.PrivacyDoublePullDownListener;
import lorriren.component.privacy.adapter.medialoader.PrivacyMediaInputStreamOpener;
import lorriren.component.privacy.adapter.preview.PrivacyMediaDecoderJobFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class PrivacyComponent implements EPComponent {
    public static final String MODEL_PRIVACY_IMAGE_INTERCEPTOR = "/model/privacy.image/interceptor";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on every call, so a caller can change the result without affecting
        // later calls.
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.gesture.doublepulldown", SetUtils.<Class<?>>newHashSet(PrivacyDoublePullDownListener.class));
        // All six menu item classes share one key; because the value is a set, listing a class
        // twice would keep just one entry.
        map.put("/ui/command/media", SetUtils.<Class<?>>newHashSet(
                EncryptMosaicMediaListMenuItem.class,
                EncryptPreviewMediaListMenuItem.class,
                DecryptMosaicMediaListMenuItem.class,
                DecryptPreviewMediaListMenuItem.class,
                PrivacyDeleteMosaicMediaListMenuItem.class,
                PrivacyDeletePreviewMediaListMenuItem.class
        ));

        map.put("/model/media.loader/input.stream.opener",
                SetUtils.<Class<?>>newHashSet(PrivacyMediaInputStreamOpener.class));
        map.put("/ui/preview/job.factory",
                SetUtils.<Class<?>>newHashSet(PrivacyMediaDecoderJobFactory.class));

        return map;
    }
}
