/*
 * Glide module that adds a loader turning DecryptImageInputStream models into InputStream data,
 * but only when the encryption space is supported; it sets no builder options.
 */
package lorriren.component.privacy.adapter.glide;

import android.app.filecrypt.zyt.filesdk.decrypt.DecryptImageInputStream;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import lorriren.component.privacy.model.EncryptSpaceUtil;

import java.io.InputStream;

public class EPPrivacyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Registry registry) {
        if (EncryptSpaceUtil.isEncryptionSpaceSupport()) {
            // append adds the loader after Glide's existing loaders for these types rather than
            // replacing them.
            registry.append(DecryptImageInputStream.class, InputStream.class, new DecryptImageInputStreamModelLoader.Factory());
        }
    }
}
