/*
 * Maps User objects to and from rows of a SQLite table named "user". Every read goes through one
 * shared CursorParser. That parser's column list and its to() method must agree on order. Writes
 * fill a reused ContentValues for each user. They then check the primary key with exist() and
 * choose update or insert. Pinyin arrays are joined into a single TEXT column on write and split
 * again on read. Contract gives the base class the table name and column types. Each method works
 * on the SQLiteDatabase the caller passes in, and none starts a transaction itself.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import lorriren.model.data.User;
import lorriren.model.util.CursorParser;

import java.util.List;
import java.util.regex.Pattern;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class UserTable extends AbsTable {

    /**
     * Joins pinyin syllables into one stored string. A syllable that itself contained this
     * sequence would come back split into extra pieces.
     */
    private static final String PINYIN_SEPARATOR = "#%$^";

    /**
     * to() reads columns by position, not by name. Reordering cols() without reordering to() would
     * put values into the wrong fields.
     */
    private static final CursorParser<User> USER_CURSOR_PARSER = new CursorParser<User>() {
        @Override
        public String[] cols() {
            return new String[]{
                    Contract.COL_ID,
                    Contract.COL_NAME,
                    Contract.COL_NAME_PINYIN,
                    Contract.COL_SCREEN_NAME,
                    Contract.COL_SCREEN_NAME_PINYIN,
                    Contract.COL_AVATAR_FID,
                    Contract.COL_IS_CONTACT,
                    Contract.COL_GENDER,
                    Contract.COL_ACCESS_TIME
            };
        }

        @Override
        public User to(Cursor c) {
            // The index goes up after every read, so the k-th entry of cols() feeds the k-th
            // assignment below.
            int i = 0;
            final User user = new User(c.getLong(i++));
            user.name = c.getString(i++);
            user.namePinyin = pinyinStringToArray(c.getString(i++));
            user.screenName = c.getString(i++);
            user.screenNamePinyin = pinyinStringToArray(c.getString(i++));
            user.avatarFid = c.getString(i++);
            // Any stored value other than 1, including the default 0, reads back as not a contact.
            user.isContact = c.getInt(i++) == 1;
            user.gender = c.getInt(i++);
            user.accessTime = c.getLong(i++);
            return user;
        }
    };

    /**
     * The existence check needs only the key column, so it projects just that one.
     */
    private static final String[] COLS_ID = new String[]{Contract.COL_ID};

    public UserTable() {
        super(Contract.NAME);
    }

    public List<User> list(SQLiteDatabase db) {
        // Sorts by name with Android's locale-aware LOCALIZED collation rather than plain byte
        // order.
        Cursor c = db.query(Contract.NAME, USER_CURSOR_PARSER.cols(), null, null, null, null, Contract.COL_NAME + " COLLATE LOCALIZED ASC");
        return USER_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    public List<User> listContacts(SQLiteDatabase db) {
        // Matches only rows whose is_contact is 1. Rows cleared by removeContacts hold 0 and are
        // left out.
        Query query = Query.builder(Contract.COL_IS_CONTACT, "1").build();
        Cursor c = db.query(Contract.NAME, USER_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, Contract.COL_NAME + " COLLATE LOCALIZED ASC");
        return USER_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    /**
     * Builds one "?" per uid, so [5, 9] gives "id IN (?,?)" with args {"5","9"}. With no ORDER BY,
     * rows come back in the database's order, not in list order. Uids with no row are simply
     * absent, and a repeated uid still matches its row only once.
     */
    public List<User> findUsersByUid(SQLiteDatabase db, List<Long> uidList) {
        StringBuilder where = new StringBuilder();
        String[] args = new String[uidList.size()];
        for (int i = 0; i < uidList.size(); i++) {
            if (i != 0) {
                where.append(",");
            }
            where.append("?");
            args[i] = "" + uidList.get(i);
        }

        String selection = Contract.COL_ID + " IN (" + where.toString() + ")";
        Cursor c = db.query(Contract.NAME, USER_CURSOR_PARSER.cols(), selection, args, null, null, null, null);
        return USER_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    public User findByUid(SQLiteDatabase db, long uid) {
        Query query = Query.builder(Contract.COL_ID, uid).build();
        // Limits the query to one row, so the parser sees at most one result for this primary key.
        Cursor c = db.query(Contract.NAME, USER_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null, "1");
        return USER_CURSOR_PARSER.parseSingleAndCloseCursor(c);
    }

    /**
     * Uses the two-argument toContentValues, which never writes is_contact. An update therefore
     * keeps the row's existing contact flag, and a new row gets the column default 0.
     */
    public void saveUsers(SQLiteDatabase db, List<User> users) {
        ContentValues cv = new ContentValues();
        for (User u : users) {
            toContentValues(u, cv);

            // Costs one lookup query per user to pick update or insert, keyed by id.
            if (exist(db, u.id)) {
                Query query = Query.builder(Contract.COL_ID, u.id).build();
                db.update(
                        Contract.NAME,
                        cv,
                        query.where(),
                        query.args()
                );
            } else {
                db.insert(Contract.NAME, null, cv);
            }
        }
    }

    public void saveContacts(SQLiteDatabase db, List<User> contacts) {
        ContentValues cv = new ContentValues();
        for (User u : contacts) {
            // Writes is_contact from the user itself. Saving a user whose isContact is false
            // through this method clears the flag on an existing row.
            toContentValues(u, cv, u.isContact);

            if (exist(db, u.id)) {
                Query query = Query.builder(Contract.COL_ID, u.id).build();
                db.update(
                        Contract.NAME,
                        cv,
                        query.where(),
                        query.args()
                );
            } else {
                db.insert(Contract.NAME, null, cv);
            }
        }
    }

    /**
     * Only sets is_contact to 0; the row and its profile fields stay in place. An id with no row
     * updates nothing.
     */
    public void removeContacts(SQLiteDatabase db, List<Long> ids) {
        ContentValues cv = new ContentValues();
        for (Long id : ids) {
            cv.put(Contract.COL_IS_CONTACT, 0);
            Query query = Query.builder(Contract.COL_ID, id).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        }
    }

    /**
     * Hands the id-only projection and an id equality query to the base-class exist overload.
     */
    private boolean exist(SQLiteDatabase db, long userId) {
        Query query = Query.builder(Contract.COL_ID, userId).build();
        return exist(db, COLS_ID, query);
    }

    /**
     * Clearing first stops values from the previous user in the loop from carrying over.
     * is_contact is left out on purpose, so updates do not touch it.
     */
    private void toContentValues(User user, ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_ID, user.id);
        cv.put(Contract.COL_NAME, user.name);
        cv.put(Contract.COL_SCREEN_NAME, user.screenName);
        cv.put(Contract.COL_NAME_PINYIN, pinyinArrayToString(user.namePinyin));
        cv.put(Contract.COL_SCREEN_NAME_PINYIN, pinyinArrayToString(user.screenNamePinyin));
        cv.put(Contract.COL_AVATAR_FID, user.avatarFid);

        cv.put(Contract.COL_GENDER, user.gender);
        cv.put(Contract.COL_ACCESS_TIME, user.accessTime);
    }

    private void toContentValues(User user, ContentValues cv, boolean isContact) {
        cv.clear();
        cv.put(Contract.COL_ID, user.id);
        cv.put(Contract.COL_NAME, user.name);
        cv.put(Contract.COL_SCREEN_NAME, user.screenName);
        cv.put(Contract.COL_NAME_PINYIN, pinyinArrayToString(user.namePinyin));
        cv.put(Contract.COL_SCREEN_NAME_PINYIN, pinyinArrayToString(user.screenNamePinyin));
        cv.put(Contract.COL_AVATAR_FID, user.avatarFid);
        cv.put(Contract.COL_IS_CONTACT, isContact ? 1 : 0);

        cv.put(Contract.COL_GENDER, user.gender);
        cv.put(Contract.COL_ACCESS_TIME, user.accessTime);
    }

    /**
     * {"zhang","san"} becomes "zhang#%$^san". A null or empty array becomes "", which
     * pinyinStringToArray reads back as null.
     */
    private static String pinyinArrayToString(String[] pinyin) {
        String result = "";
        if (pinyin != null) {
            for (int i = 0; i < pinyin.length; i++) {
                result += pinyin[i];
                if (i != pinyin.length - 1) {
                    result += PINYIN_SEPARATOR;
                }
            }
        }
        return result;
    }

    /**
     * String.split drops trailing empty pieces, so "zhang#%$^san" gives {"zhang","san"}. Null or
     * "" gives null.
     */
    private static String[] pinyinStringToArray(String pinyin) {
        // the separator holds regex metacharacters, so it is matched literally
        return !TextUtils.isEmpty(pinyin) ? pinyin.split(Pattern.quote(PINYIN_SEPARATOR)) : null;
    }

    /**
     * Describes the table schema to AbsTableContract through its name and column/type pairs.
     */
    static class Contract extends AbsTableContract {

        public static final String NAME = "user";

        public static final String COL_ID = "id";
        public static final String COL_NAME = "name";
        public static final String COL_NAME_PINYIN = "name_pinyin";
        public static final String COL_SCREEN_NAME = "screen_name";
        public static final String COL_SCREEN_NAME_PINYIN = "screen_name_pinyin";
        public static final String COL_AVATAR_FID = "avatar_fid";
        public static final String COL_GENDER = "gender";
        public static final String COL_IS_CONTACT = "is_contact";
        public static final String COL_ACCESS_TIME = "access_time";

        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Entries alternate column name and SQL type. The three integer columns are NOT NULL
            // with default 0, which is what inserts from saveUsers rely on for is_contact.
            return new String[]{
                    COL_ID,              "INTEGER PRIMARY KEY",
                    COL_NAME,            "TEXT",
                    COL_NAME_PINYIN,     "TEXT",
                    COL_SCREEN_NAME,     "TEXT",
                    COL_SCREEN_NAME_PINYIN, "TEXT",
                    COL_AVATAR_FID,      "TEXT",

                    COL_GENDER,          "INTEGER NOT NULL DEFAULT 0",
                    COL_IS_CONTACT,      "INTEGER NOT NULL DEFAULT 0",
                    COL_ACCESS_TIME,     "INTEGER NOT NULL DEFAULT 0",
            };
        }

        @Override
        protected String[] constraints() {
            return null;
        }

        @Override
        protected String[] indexes() {
            return null;
        }
    }

}
