/*
 * Supplies a registry keyed by strings, each key mapped to the account classes it contributes: a
 * main-screen precondition, a starter for the idle initializer stage, the mine tab's item for a
 * session and for a guest, and a schema rule for sessions. Each call builds a new map and new
 * sets, so a caller can change what it gets without affecting later calls.
 */
package lorriren.component.account;

import lorriren.component.EPComponent;
import lorriren.component.account.adapter.app.AccountChangeMonitorStarter;
import lorriren.component.account.adapter.main.AutoLoginPrecondition;
import lorriren.component.account.adapter.mine.GAccountMineItemComponent;
import lorriren.component.account.adapter.mine.SAccountMineItemComponent;
import lorriren.component.account.adapter.schema.ProfileSettingSchemaRule;
import lorriren.component.main.MainComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

/**
 * The phone account: the splash's sign-in step, the watcher of the phone's account, the account
 * row of the mine tab and the profile link.
 */
public final class AccountComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> factoryMap = new HashMap<>();

        factoryMap.put(MainComponent.UI_MAIN_EXTRA_PRECONDITION,
                SetUtils.newHashSet(AutoLoginPrecondition.class));

        factoryMap.put("app.initializer.idle",
                SetUtils.newHashSet(AccountChangeMonitorStarter.class));

        factoryMap.put("page.main.tab.mine.item.session",
                SetUtils.newHashSet(SAccountMineItemComponent.class));
        factoryMap.put("page.main.tab.mine.item.guest",
                SetUtils.newHashSet(GAccountMineItemComponent.class));

        factoryMap.put("schema.session",
                SetUtils.newHashSet(ProfileSettingSchemaRule.class));

        return factoryMap;
    }
}
