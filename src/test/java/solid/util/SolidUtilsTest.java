/*
 * Checks the solid.util helpers under Robolectric: set building, string joining and picking, long
 * parsing, hex encoding, and a string list kept in a real SharedPreferences that Robolectric
 * supplies.
 */
package solid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SolidUtilsTest {

    @Test
    public void newHashSetCollapsesDuplicatesAndStaysMutable() {
        // Both nulls count as one member, so these five arguments leave three: "a", "b" and null.
        Set<String> set = SetUtils.newHashSet("a", "b", "a", null, null);
        assertEquals(3, set.size());
        assertTrue(set.contains(null));
        // Adding after construction shows that the returned set can be changed.
        set.add("c");
        assertEquals(4, set.size());
        assertTrue(SetUtils.newHashSet().isEmpty());
    }

    @Test
    public void joinStringsSkipsEmptyPartsAndFindFirstNonNullKeepsOrder() {
        assertEquals("cn, gd, sz", StringUtils.joinStrings(", ", "cn", null, "", "gd", "sz"));
        // When every part is null or empty, the result is the empty string, not null.
        assertEquals("", StringUtils.joinStrings(" ", null, ""));
        // The empty string is not null, so it comes back ahead of the later "x".
        assertEquals("", StringUtils.findFirstNonNull(null, "", "x"));
        assertEquals(null, StringUtils.findFirstNonNull(null, null));
        assertTrue(StringUtils.isBlank(" \t"));
    }

    @Test
    public void longsParseFallsBackOnBadInput() {
        assertEquals(3915000L, Longs.parse("3915000", 10, 0L));
        assertEquals(255L, Longs.parse("ff", 16, 0L));
        // The unit suffix makes the whole string unparsable, so the given default -1 comes back
        // instead of 12.
        assertEquals(-1L, Longs.parse("12kB", 10, -1L));
        assertEquals(0L, Longs.parse(null));
    }

    @Test
    public void hexIsTwoLowerCaseDigitsPerByte() {
        // 0x0f keeps its leading zero as "0f", and 0xa0 comes out lower-case as "a0".
        assertEquals("000fa0ff", HexUtils.fromBytes(new byte[]{0, 0x0f, (byte) 0xa0, (byte) 0xff}));
    }

    @Test
    public void stringListRoundTripsInOrder() {
        SharedPreferences pref = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        assertEquals(Collections.emptyList(), PreferencesUtils.getStringList(pref, "k"));
        // The comma, the quotes, the null and the repeated "b" check that separators, null
        // entries, duplicates and order all survive the round trip.
        List<String> history = Arrays.asList("b", "a,\"q\"", null, "b");
        PreferencesUtils.putStringList(pref, "k", history);
        assertEquals(history, PreferencesUtils.getStringList(pref, "k"));
        // A stored value that cannot be read back as a list gives an empty list rather than an
        // exception.
        pref.edit().putString("k", "not json").apply();
        assertEquals(Collections.emptyList(), PreferencesUtils.getStringList(pref, "k"));
    }
}
