package lorriren.component.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlarmManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import lorriren.App;
import lorriren.B;
import lorriren.component.backup.syncadapter.SyncService;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBinder;

import java.io.File;
import java.io.IOException;

/**
 * With backup on but nothing asking for it, a photo waits; the system's sync of the account
 * (it binds SyncService and starts its adapter) makes the sync service look at local media and
 * upload it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemSyncTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void systemSyncUploadsWaitingMedia() throws Exception {
        App app = SyncTriggers.signedInWithWaitingPhoto("IMG_0002.jpg");
        String md5 = SyncTestPhone.md5(new File(SyncTestPhone.cameraDir(), "IMG_0002.jpg"));

        // the system binds the sync service of the app's account type and starts a sync
        String authority = app.getString(lorriren.component.schema.R.string.amigo_content_authority);
        Robolectric.buildContentProvider(SyncedProvider.class).create(authority);
        IBinder binder = Robolectric.buildService(SyncService.class,
                new Intent("android.content.SyncAdapter")).create().get().onBind(new Intent("android.content.SyncAdapter"));
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        ISyncAdapter.Stub.asInterface(binder).startSync(null, authority,
                new Account("user", app.getString(lorriren.component.schema.R.string.amigo_account_type)), new Bundle());
        SyncTriggers.waitForUpload(md5);
    }

    /** The content the account syncs (the system hands the adapter a client of it). */
    public static class SyncedProvider extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
