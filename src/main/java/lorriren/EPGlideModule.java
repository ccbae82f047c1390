/*
 * Configures Glide for the app. The disk cache is placed in the media manager's Glide cache
 * directory, and model loaders are registered so Media items, EPGlideUrl values and raw
 * InputStreams can each be loaded as InputStream data. The InputStream loader passes its model
 * through unchanged, and registration also gives MediaLoader the drawable it uses as a
 * placeholder.
 */
package lorriren;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import lorriren.model.data.Media;
import lorriren.presentation.glide.AutomaticDiskCacheFactory;
import lorriren.presentation.glide.EPGlideUrl;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.model.media.ModelLoaderFactories;

import java.io.IOException;
import java.io.InputStream;

public class EPGlideModule implements GlideModule {

  @Override public void applyOptions(Context context, GlideBuilder builder) {
    // The directory comes from the MediaManager singleton, so that singleton must be usable by the
    // time Glide applies its options.
    builder.setDiskCache(new AutomaticDiskCacheFactory(
        MediaManager.getInstance().getGlideCacheDir()));
  }

  @Override public void registerComponents(final Context context, Registry registry) {
    // One loader instance is shared by every call to the factory's build. It holds no per-request
    // state, because each buildLoadData call creates a fresh fetcher bound to its own stream.
    ModelLoader<InputStream, InputStream> streamModelLoader =
        new ModelLoader<InputStream, InputStream>() {
          @Nullable @Override public LoadData<InputStream> buildLoadData(final InputStream model,
              int width, int height, Options options) {
            // the key contributes nothing to the disk cache key
            return new LoadData<>(digest -> { }, new DataFetcher<InputStream>() {
              @Override public void loadData(Priority priority,
                  DataCallback<? super InputStream> callback) {
                // The stream is delivered synchronously as it was passed in, with nothing read or
                // copied first.
                callback.onDataReady(model);
              }

              // Glide calls cleanup once it is done with the data, so the stream passed in as the
              // model is closed here. An IOException on close is dropped.
              @Override public void cleanup() {
                try {
                  model.close();
                } catch (IOException e) {
                  // ignore
                }
              }

              // There is nothing to cancel, because loadData hands the data over before it
              // returns.
              @Override public void cancel() {
              }

              @Override public Class<InputStream> getDataClass() {
                return InputStream.class;
              }

              @Override public DataSource getDataSource() {
                // Glide consults the reported source when deciding what its disk cache strategy
                // stores.
                return DataSource.MEMORY_CACHE;
              }
            });
          }

          @Override public boolean handles(InputStream model) {
            // Every stream is accepted, so any InputStream model reaches this loader.
            return true;
          }
        };
    ModelLoaderFactory<InputStream, InputStream> streamFactory =
        new ModelLoaderFactory<InputStream, InputStream>() {
          @Override public ModelLoader<InputStream, InputStream> build(MultiModelLoaderFactory r) {
            return streamModelLoader;
          }

          @Override public void teardown() {}
        };
    registry.append(Media.class, InputStream.class, ModelLoaderFactories.provideMediaThumbLoaderFactory());
    registry.append(EPGlideUrl.class, InputStream.class, ModelLoaderFactories.provideEPGlideUrlLoaderFactory());
    // append places each of these three loaders after any loaders already registered for the same
    // model and data pair.
    registry.append(InputStream.class, InputStream.class, streamFactory);
    // The placeholder is supplied lazily. The drawable is looked up from resources through the
    // registerComponents context each time the provider is called.
    MediaLoader.configurePlaceholderProvider(
        () -> context.getResources().getDrawable(lorriren.presentation.R.drawable.default_image));
  }
}
