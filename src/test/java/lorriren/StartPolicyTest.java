package lorriren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lorriren.component.account.AccountComponent;
import lorriren.component.main.MainComponent;
import lorriren.component.privacy.PrivacyComponent;
import lorriren.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The component policies GioneeApp registers through: the operator's build drops its listed
 * components, a device feature gates the component that needs it.
 */
@RunWith(HostRunner.class)
public class StartPolicyTest {

    @Test
    public void policiesDropOperatorAndDeviceFeatureComponents() {
        assertFalse(new CmccStrategyComponentPolicy().support(new AccountComponent()));
        assertTrue(new CmccStrategyComponentPolicy().support(new MainComponent()));
        assertTrue(new DefaultComponentPolicy().support(new AccountComponent()));

        assertFalse(new DefaultComponentPolicy().support(new PrivacyComponent()));
        ShadowSystemProperties.override("ro.encryptionspace.enabled", "true");
        assertTrue(new DefaultComponentPolicy().support(new PrivacyComponent()));
    }
}
