/*
 * Checks MainService as an entry point for other apps: binding it initialises the App and
 * registers the "api" bean, and the bound instance keeps running. A second instance, started once
 * initialisation is done, stops itself. AppUnderTest prepares a server folder before each test and
 * is stopped after it.
 */
package lorriren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import lorriren.component.account.AppUnderTest;
import lorriren.presentation.BeanManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Background start: another app binds or starts MainService; the app's beans are built,
 * and a service started once they are stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppUnderTest.prepare(tmp.newFolder("server"));
    }

    @After
    public void tearDown() {
        AppUnderTest.stop();
    }

    @Test
    public void bindingInitialisesTheAppAndALaterStartStopsItself() {
        // The App must not be initialised beforehand, so the initialisation seen next comes from
        // creating and binding the service.
        assertFalse(App.getInstance().isInitialize());
        MainService bound = Robolectric.buildService(MainService.class, new Intent()).create().bind().get();
        assertTrue(App.getInstance().isInitialize());
        assertNotNull(BeanManager.getInstance().opt("api"));
        assertFalse(shadowOf(bound).isStoppedBySelf());

        // Flags 0 and start id 1; this start comes after initialisation, so the service calls
        // stopSelf.
        MainService started = Robolectric.buildService(MainService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(started).isStoppedBySelf());
    }
}
