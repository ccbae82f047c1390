/*
 * Persists media directories and their backup status for the guest database, handing every read
 * and write to a GDirTable built on the database handle that GuestDb provides.
 */
package lorriren.model.db.guest;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.db.common.BaseDirDao;

import java.util.List;

import rx.functions.Action1;

import solid.util.Predicate;

public class GDirDao extends BaseDirDao {

  private final GuestDb db;

  private final GDirTable dirTable;

  public GDirDao(@NonNull final Context context, @NonNull GuestDb db,
      Predicate<LocalMedia> importPredicate) {
    super(context, importPredicate);
    this.db = db;
    this.dirTable = new GDirTable(db.getDb());
  }

  @Override
  @NonNull
  public List<MediaDir> loadDirs() {
    return this.dirTable.query();
  }

  public MediaDir query(@NonNull String dirPath) {
    return this.dirTable.query(dirPath);
  }

  /**
   * Passes the whole list to runInTransaction as one unit of work; the callback ignores its
   * SQLiteDatabase argument and writes through dirTable, which was built from db.getDb() in the
   * constructor.
   */
  public void saveDirs(@NonNull final List<MediaDir> dirs) {
    runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
      @Override
      public void call(SQLiteDatabase sqLiteDatabase) {
        dirTable.save(dirs);
      }
    });
  }
}
