/*
 * Builds a contact list from the device address book in two passes: contact ids and display names
 * first, then phone rows joined to them by contact id. Each number is stripped to digits and plus
 * signs, then kept only if a pattern rule accepts it. Contacts left with no accepted number are
 * dropped. loadDeviceContacts supplies the single pattern rule, and saveContacts writes a
 * number-to-name list into a private app file.
 */
package lorriren.component.face;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import lorriren.model.data.Contact;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solid.util.ApiSupport;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.Lists;

final class DeviceContactModel {
    /**
     * Matches every character except plus and digits, so "+86 139-0000-1111" becomes
     * "+8613900001111" before the pattern rules are tried.
     */
    private static final Pattern TRIM_PATTERN = Pattern.compile("[^+0-9]");
    private static final String TAG = "EPG_DeviceContactModel";
    private final Context context;
    private static final String CACHED_HASH_FILE = "cached_mobile_hash";

    DeviceContactModel(Context context) {
        // The application context is kept so this model never holds on to a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
    }

    @SuppressLint("InlinedApi")
    private static List<Contact> getContacts(Context context, List<Pair<Pattern, String>> regexPairs) {
        Cursor contactCursor = null;
        Cursor phoneCursor = null;
        Map<String, Contact> contactMap = new LinkedHashMap<>();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String sortOrder = "display_name COLLATE LOCALIZED ASC";
            // By default contacts are sorted by display name with localized collation; when the
            // ApiSupport flag is set, the primary sort key column is used instead.
            if (ApiSupport.CONTACT_SORT_KEY_PRIMARY) {
                sortOrder = ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY + " ASC";
            }
            contactCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                    new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME },
                    null, null, sortOrder);
            // A null cursor yields an empty list rather than null, so callers can always iterate
            // the result.
            if (contactCursor == null) {
                Log.e(TAG, "contact cursor is null");
                return new ArrayList<>();
            }
            while (contactCursor.moveToNext()) {
                String id = contactCursor.getString(0);
                String name = contactCursor.getString(1);
                // Rows with an empty id or name are not added, so their phone rows later find no
                // map entry and are ignored.
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                    contactMap.put(id, new Contact(id, name, new ArrayList<String>()));
                }
            }

            // This query has no selection and no sort, so it reads every phone row, and numbers
            // are appended to each contact in cursor order.
            phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER },
                null, null, null);
            // Even though contacts were already read, a null phone cursor also yields an empty
            // list, because without numbers every contact would be removed anyway.
            if (phoneCursor == null) {
                Log.e(TAG, "phone contact cursor is null");
                return new ArrayList<>();
            }
            while (phoneCursor.moveToNext()) {
                String id = phoneCursor.getString(0);
                String number = phoneCursor.getString(1);
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(number)) {
                    number = filterPhoneNumber(number, regexPairs);
                    if (!TextUtils.isEmpty(number)) {
                        Contact contact = contactMap.get(id);
                        // Phone rows whose contact id was skipped above are dropped here; a number
                        // that appears twice for one contact is added twice.
                        if (contact != null) contact.numbers.add(number);
                    }
                }
            }

            // Removal goes through the iterator so the map can shrink while it is being walked.
            Iterator<Map.Entry<String, Contact>> iterator = contactMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Contact> entry = iterator.next();
                if (Lists.isEmpty(entry.getValue().numbers)) {
                    iterator.remove();
                }
            }

            return new ArrayList<>(contactMap.values());
        } finally {
            // The finally block closes both cursors on every exit path, including the early
            // returns for a null cursor.
            IOUtils.close(contactCursor);
            IOUtils.close(phoneCursor);
        }
    }

    /**
     * Returns null when there are no rules, when the number is empty, or when no rule matches the
     * whole stripped number. The first rule that matches decides, and its replacement is applied;
     * for example, "+86 13900001111" is stripped to "+8613900001111" and becomes "13900001111"
     * through "$2".
     */
    private static String filterPhoneNumber(String number, List<Pair<Pattern, String>> regexPairs) {
        if (regexPairs == null || regexPairs.size() == 0 || TextUtils.isEmpty(number)) return null;

        number = TRIM_PATTERN.matcher(number).replaceAll("");
        for (Pair<Pattern, String> regexPair : regexPairs) {
            Matcher matcher = regexPair.first.matcher(number);
            if (matcher.matches()) {
                return matcher.replaceAll(regexPair.second);
            }
        }
        return null;
    }

    List<Contact> loadDeviceContacts() {
        List<Pair<Pattern, String>> patterns = new ArrayList<>();
        // Accepts an optional "+86" prefix followed by 1 and ten more digits, and keeps only the
        // 11-digit part. Numbers in any other form, such as ones with a "0086" prefix, are
        // rejected and never reach the result.
        patterns.add(Pair.create(Pattern.compile("^(\\+86)?(1\\d{10})$"), "$2"));
        return getContacts(context, patterns);
    }

    void saveContacts(List<Contact> list) {
        BufferedWriter writer = null;
        // The map is keyed by number, so a number shared by several contacts keeps its first
        // position but takes the name of the last contact that has it.
        Map<String, String> map = new LinkedHashMap<>();
        for (Contact c : list) {
            if (c != null && c.numbers != null) {
                for (String s : c.numbers) {
                    if (!TextUtils.isEmpty(s)) {
                        map.put(s, c.name);
                    }
                }
            }
        }
        try {
            // MODE_PRIVATE replaces any earlier file content. Each line holds a number, one space,
            // then the name.
            writer = new BufferedWriter(new OutputStreamWriter(context.openFileOutput(CACHED_HASH_FILE,
                    Context.MODE_PRIVATE)));
            for (Map.Entry<String, String> entry : map.entrySet()) {
                writer.write(entry.getKey());
                writer.write(" ");
                writer.write(entry.getValue());
                writer.newLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "save mobile map error: " + e.toString());
        } finally {
            // Closing the writer flushes the buffered lines into the file.
            IOUtils.close(writer);
        }
    }
}
