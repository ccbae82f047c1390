/*
 * Keeps User records in two levels: a 64-entry in-memory LRU in front of the UserDao database.
 * Reads check memory first, fall back to the DAO and cache what they find. Saves and removals
 * write the DAO first and then update memory, keyed by user id. The Sync methods run on the
 * calling thread after Preconditions.checkOnAsyncThread, the Observable methods wrap them for
 * async use, and an avatar upload also refreshes the profile user held by AppModel.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.LruCache;

import lorriren.model.api.Api;
import lorriren.model.api.request.AvatarMultipartRequestBody;
import lorriren.model.api.response.NUserResponse;
import lorriren.model.data.User;
import lorriren.model.db.session.SessionDb;
import lorriren.model.internal.dao.UserDao;
import lorriren.model.util.RetrofitHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.Preconditions;

public class SUserModel extends AbsBean {

    private final Api api;
    private final LruCache<Long, User> userMemoryCache;
    private final UserDao userDao;

    public SUserModel(Api api, SessionDb db) {
        this.api = api;
        this.userDao = new UserDao(db);
        this.userMemoryCache = new LruCache<>(64);
    }

    @Nullable
    public User loadUserFromCache(long uid) {
        User user = userMemoryCache.get(uid);
        if (user == null) {
            user = userDao.loadUser(uid);
            if (user != null) {
                this.userMemoryCache.put(user.id, user);
            }
        }
        return user;
    }

    public Observable<List<User>> loadAllUser() {
        return ObservableUtils.async(new Func0<List<User>>() {
            @Override
            public List<User> call() {
                return loadAllUserSync();
            }
        });
    }

    public Observable<Void> saveUser(@NonNull User user) {
        // Collections.singletonList cannot be modified, which is enough here because the list is
        // only read.
        return saveUserList(Collections.singletonList(user));
    }

    public void saveUserSync(@NonNull User user) {
        saveUserListSync(Collections.singletonList(user));
    }

    public void saveUserListSync(@NonNull List<User> userList) {
        // Runs before the DAO write, so if the check fails neither the store nor the cache is
        // touched.
        Preconditions.checkOnAsyncThread();

        userDao.saveUsers(userList);

        for (User user : userList) {
            this.userMemoryCache.put(user.id, user);
        }
    }

    public void saveContactListSync(@NonNull List<User> contactList) {
        Preconditions.checkOnAsyncThread();

        userDao.saveContacts(contactList);

        for (User contact : contactList) {
            this.userMemoryCache.put(contact.id, contact);
        }
    }

    public void removeContactListSync(List<Long> uidList) {
        Preconditions.checkOnAsyncThread();

        userDao.removeContacts(uidList);

        for (Long uid : uidList) {
            // Also evicts from memory, so the cache keeps no entries for the removed uids.
            this.userMemoryCache.remove(uid);
        }
    }

    public Observable<File> updateUserAvatar(@NonNull final File file, @NonNull final AppModel appModel) {

        // Runs upload, cache update, database save and profile update in that order on the io
        // scheduler, then emits the file it was given. A failure in any step arrives as onError,
        // and the later steps do not run.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {

                NUserResponse ud = RetrofitHelper.execute(api.updateAvatar(new AvatarMultipartRequestBody(file)));

                User user = ud.data.toUser();
                userMemoryCache.put(user.id, user);
                userDao.saveUser(user);

                appModel.updateProfileUser(user);

                return file;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Loads only contacts, through loadAllContacts, and warms the memory cache with each one.
     */
    private List<User> loadAllUserSync() {
        Preconditions.checkOnAsyncThread();

        List<User> users = userDao.loadAllContacts();
        for (User user : users) {
            this.userMemoryCache.put(user.id, user);
        }
        return users;
    }

    private Observable<Void> saveUserList(@NonNull final List<User> userList) {
        return ObservableUtils.async(new Func0<Void>() {
            @Override
            public Void call() {
                saveUserListSync(userList);
                return null;
            }
        });
    }
}
