/*
 * Stores and loads media directory records in the session database through a DirTable. Both
 * methods lock on the instance, so on the same DAO a load never runs while a save is in progress.
 */
package lorriren.model.internal.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.db.common.BaseDirDao;
import lorriren.model.db.session.DirTable;
import lorriren.model.db.session.SessionDb;

import java.util.List;

import rx.functions.Action1;

import solid.util.Predicate;

public final class DirDao extends BaseDirDao {

    private final SessionDb db;
    private final DirTable dirTable;

    public DirDao(Context ctx, SessionDb db, Predicate<LocalMedia> importPredicate) {
        super(ctx, importPredicate);
        this.db = db;
        this.dirTable = new DirTable();
    }

    @Override
    @NonNull
    public synchronized List<MediaDir> loadDirs() {
        return this.dirTable.list(this.db.getDb());
    }

    /**
     * The save goes through runInTransaction, so it is skipped entirely when the session database
     * is closed.
     */
    public synchronized void saveDirs(final List<MediaDir> dirs) {
        this.runInTransaction(this.db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase sqLiteDatabase) {
                dirTable.save(db.getDb(), dirs);
            }
        });
    }
}
