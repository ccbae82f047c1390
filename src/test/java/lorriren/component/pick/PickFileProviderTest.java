/*
 * Tests of the content provider that hands out cloud media picked by other apps. The first test
 * signs in a fixture and makes a cloud copy of a green JPEG. It then places the file where
 * MediaLoader expects the downloaded original and checks that the picker's result URI yields one
 * row with id, path, size and MIME type, plus a descriptor with the same bytes. URIs with an
 * unknown key, a local- key, no key or a file name in place of a key must give a null cursor, and
 * opening them must give null from the provider or FileNotFoundException through the resolver.
 */
package lorriren.component.pick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import lorriren.component.pick.util.PickShareIntentUtils;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * content://gioneegallery/images/<mediaKey> serves the downloaded original of a cloud
 * medium to other apps; a key that does not exist gives no row and no file.
 */
@RunWith(HostRunner.class)
public class PickFileProviderTest {
    /**
     * Holds the source JPEG; JUnit deletes the folder after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        GalleryFixture.stop();
    }

    @Test
    public void servesTheDownloadedOriginalOfACloudMediumAndNothingForAnUnknownKey() throws Exception {
        GalleryFixture.startGuest();
        GalleryFixture.signIn("ann");
        File elsewhere = tmp.newFile("IMG_CLOUD.jpg");
        GalleryFixture.writeJpeg(elsewhere, 200, 100, java.awt.Color.GREEN);
        // The cloud copy is a 200x100 JPG made from the file just written.
        CloudMedia cloud = GalleryFixture.cloudCopy(elsewhere, Media.FORMAT_JPG, 200, 100, 0, 0);
        // the original as the download leaves it
        File original = MediaLoader.getOriginalFile(cloud);
        // Creates the parent folders, which may not exist before the copy.
        original.getParentFile().mkdirs();
        Files.copy(elsewhere.toPath(), original.toPath());

        Uri uri = PickShareIntentUtils.getPickResultIntent(cloud).getData();
        // The key in the URI is "media-" followed by the cloud id.
        assertEquals(Uri.parse("content://gioneegallery/images/media-" + cloud.id), uri);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = resolver.query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(cloud.id, c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            // DATA points at the downloaded original, not at the source file.
            assertEquals(original.getAbsolutePath(), c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            assertEquals(original.length(), c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
            assertEquals("image/jpeg", c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
        }
        // Opened read-only; the bytes must equal the source because the original is a
        // byte-for-byte copy.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            assertArrayEquals(Files.readAllBytes(elsewhere.toPath()), in.readAllBytes());
        }

        Uri unknown = Uri.parse("content://gioneegallery/images/media-424242");
        // An unknown id gives a null cursor, not an empty one.
        assertNull(resolver.query(unknown, null, null, null, null));
        assertNull(new PickFileProvider().openFile(unknown, "r"));
        // A key with the local- prefix gives no file from the provider either.
        assertNull(new PickFileProvider().openFile(Uri.parse("content://gioneegallery/images/local-424242"), "r"));
    }

    @Test
    public void aUriWithoutAKeyOrWithAnUnknownOneGivesNoRowAndNoFile() throws Exception {
        GalleryFixture.startGuest();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // One URI has an empty key and the other a file name where a key belongs.
        for (String uri : new String[]{"content://gioneegallery/images/", "content://gioneegallery/images/IMG_1.jpg"}) {
            assertNull(uri, resolver.query(Uri.parse(uri), null, null, null, null));
            try {
                resolver.openFileDescriptor(Uri.parse(uri), "r");
                // Reached only when no exception was thrown, which fails the test.
                fail(uri);
            } catch (FileNotFoundException expected) {
            }
        }
    }
}
