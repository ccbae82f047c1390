/*
 * Checks that the packaged resources and the R class agree on one string: the id resolves to its
 * entry name, and the name resolves back to the same id.
 */
package lorriren;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The packaged resources carry the ids that the given R classes hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void givenIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("lorriren_component_declaration",
                context.getResources().getResourceEntryName(R.string.lorriren_component_declaration));
        // The reverse lookup by name, type and package must return the id held by R.
        assertEquals(R.string.lorriren_component_declaration, context.getResources()
                .getIdentifier("lorriren_component_declaration", "string", context.getPackageName()));
    }
}
