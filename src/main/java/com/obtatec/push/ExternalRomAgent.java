/*
 * Push agent used when the gpe system app is absent: every operation becomes an intent to a
 * service in the host app's own package, tagged with that package name. Tag collections are
 * flattened to arrays and reuse the varargs methods. The rid is not stored here, since setRid and
 * delRid stay inherited no-ops; getRid instead opens the SQL database and looks up the row for
 * this package.
 */
package com.obtatec.push;

import android.content.Context;
import android.content.Intent;

import com.obtatec.cloud.gpe.core.common.bean.RegisterData;
import com.obtatec.cloud.gpe.data.RegisterDataManager;
import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.Database;
import com.obtatec.database.framework.DatabaseFactory;
import com.obtatec.database.framework.DatabaseUtils;

import java.util.Collection;

class ExternalRomAgent extends AbstractPushAgent {
    
    public static final String DATABASE_NAME = "gionee_push.db";
    
    public static final int VERSION = 1;

    private Context mContext;

    public ExternalRomAgent(Context context) {
        // Holding the application context keeps the cached singleton agent from pinning whichever
        // context was passed in.
        mContext = context.getApplicationContext();
    }

    @Override
    public void register() {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.REGISTER");
        // setPackage limits delivery to the host app's own package, so the request is served
        // inside the host app itself.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);
    }

    @Override
    public void unregister() {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.UNREGISTER");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);
    }

    @Override
    public void setTags(String... tags) {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.SET_TAGS");
        // The array goes in as a String[] extra under tags; an empty varargs call sends an empty
        // array.
        intent.putExtra("tags", tags);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);
    }

    @Override
    public void setTags(Collection<String> tags) {
        LogUtils.trace();
        setTags(toArray(tags));
    }

    @Override
    public void delTags(String... tags) {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.DEL_TAGS");
        intent.putExtra("tags", tags);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);
    }

    @Override
    public void delTags(Collection<String> tags) {
        LogUtils.trace();
        delTags(toArray(tags));
    }

    @Override
    public void delAllTags() {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.DEL_ALL_TAGS");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);

    }

    @Override
    public void getAllTags() {
        LogUtils.trace();
        Intent intent = new Intent("com.obtatec.cloud.sdk.intent.GET_ALL_TAGS");
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
        mContext.startService(intent);
    }

    private String[] toArray(Collection<String> tags) {
        // Sizing the array exactly lets toArray fill it in place instead of allocating another.
        int size = tags.size();
        String[] array = new String[size];
        return tags.toArray(array);
    }
    
    @Override
    public String getRid() {
        LogUtils.trace();
        // A new database handle is opened on each call and closed in finally, so no connection
        // outlives getRid, even when the query throws.
        Database database = DatabaseFactory.newSQLDatabase(mContext, DATABASE_NAME, VERSION);
        try {
            RegisterDataManager manager = new RegisterDataManager(database);
            RegisterData data = manager.queryByPackagename(mContext.getPackageName());
            // No row for this package yields null, unlike GioneeRomAgent, which returns an empty
            // string when no rid is stored.
            if (data == null) {
                return null;
            }
            return data.getRid();
        } finally {
            DatabaseUtils.closeDatabase(database);
        }
    }

}
