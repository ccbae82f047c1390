/*
 * Persists users and contacts in the session database through a UserTable. Single-item saves wrap
 * the item in a list and call the matching batch method, and batch saves run inside
 * runInTransaction. The methods synchronize on the same instance and Java monitors are reentrant,
 * so these nested calls do not block.
 */
package lorriren.model.internal.dao;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.User;
import lorriren.model.db.session.SessionDb;
import lorriren.model.db.session.UserTable;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public final class UserDao extends AbsDao {

    private final SessionDb sessionDb;
    private final UserTable userTable;

    public UserDao(SessionDb sessionDb) {
        this.sessionDb = sessionDb;
        this.userTable = new UserTable();
    }

    /**
     * Reads directly, without a transaction or an open check.
     */
    @Nullable
    public synchronized User loadUser(long userId) {
        return this.userTable.findByUid(this.sessionDb.getDb(), userId);
    }

    public synchronized void saveUser(@NonNull User user) {
        this.saveUsers(Collections.singletonList(user));
    }

    /**
     * The whole list goes through one transaction, so if userTable throws, the batch is rolled
     * back. A closed database makes the call a silent no-op.
     */
    public synchronized void saveUsers(@NonNull final List<User> users) {
        this.runInTransaction(this.sessionDb.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                userTable.saveUsers(db, users);
            }
        });
    }

    @NonNull
    public synchronized List<User> loadAllContacts() {
        return this.userTable.listContacts(this.sessionDb.getDb());
    }

    public synchronized void saveContact(@NonNull User contact) {
        // Wraps the contact in a mutable ArrayList, not a singleton list. Either way saveContacts
        // stores it in one transaction.
        this.saveContacts(Lists.newArrayList(contact));
    }

    public synchronized void saveContacts(@NonNull final List<User> contacts) {
        this.runInTransaction(this.sessionDb.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                userTable.saveContacts(db, contacts);
            }
        });
    }

    /**
     * Runs outside runInTransaction, unlike the save methods.
     */
    public synchronized void removeContacts(List<Long> contactIds) {
        this.userTable.removeContacts(this.sessionDb.getDb(), contactIds);
    }
}
