/*
 * Builds the component registry when the application starts. A policy is chosen: the
 * Cmcc-restricted one or the default. Each component class declared in manifest meta-data is
 * registered, then a fixed list of config components, each only if the policy supports it. Every
 * registered component is then logged, grouped under sorted keys. Last, the idle initializers run
 * for the ApplicationCreated phase. The startup profiler times each stage.
 */
package lorriren;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import lorriren.app.adapter.album.AlbumConfigComponent;
import lorriren.app.adapter.base.BaseActivityConfigComponent;
import lorriren.app.adapter.command.MediaCommandConfigComponent;
import lorriren.app.adapter.main.MainConfigComponent;
import lorriren.app.adapter.mine.MineConfigComponent;
import lorriren.app.adapter.push.PushConfigComponent;
import lorriren.app.adapter.schema.SchemaConfigComponent;
import lorriren.component.EPComponent;
import lorriren.component.EPComponentRegistry;
import lorriren.component.EPComponents;
import lorriren.component.base.port.IdleInitializer;
import lorriren.util.AmigoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.profiler.Profiler;
import solid.profiler.Profilers;

public class GioneeApp extends App {
	private final static String TAG = "EPG_GioneeApp";

	@Override
	public void onCreate() {
		super.onCreate();

		Profiler profiler = Profilers.startup();
		profiler.into("gionee app init");
		EPComponentRegistry registry = EPComponentRegistry.getInstance();
		EPComponentPolicy policy;
		if (AmigoUtils.isForCmcc()) {
			policy = new CmccStrategyComponentPolicy();
		} else {
			policy = new DefaultComponentPolicy();
		}

		profiler.split("find registry and policy");
		// register every component class declared in the manifest meta-data
		try {
			// A meta-data entry counts as a component declaration when its value equals this
			// string resource. The entry key is then taken as the fully qualified class name.
			String componentMetaType = getResources().getString(R.string.lorriren_component_declaration);
			// 128 is PackageManager.GET_META_DATA. Without that flag, ai.metaData would be null.
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), 128);
			Bundle metaData = ai.metaData;
			// If the manifest has no meta-data, metaData is null and the outer catch ends the
			// scan. The fixed config components below are registered either way.
			Set<String> keySet = metaData.keySet();
			for (String key : keySet) {
				Object value = metaData.get(key);
				if (value != null && componentMetaType.equals(value)) {
					// This per-entry catch skips a class that is missing, cannot be instantiated
					// or is not an EPComponent, and the loop carries on with the other entries.
					try {
						addComponentIfSupport(registry, (EPComponent) Class.forName(key).newInstance(), policy);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		profiler.split("addComponentByManifest");
		// Registered after the manifest components, and filtered by the same policy.
		addComponentIfSupport(registry, new MainConfigComponent(), policy);
		addComponentIfSupport(registry, new AlbumConfigComponent(), policy);
		addComponentIfSupport(registry, new MineConfigComponent(), policy);

		addComponentIfSupport(registry, new SchemaConfigComponent(), policy);
		addComponentIfSupport(registry, new PushConfigComponent(), policy);
		addComponentIfSupport(registry, new BaseActivityConfigComponent(), policy);
		addComponentIfSupport(registry, new MediaCommandConfigComponent(), policy);
		profiler.split("addConfigComponent");


		// Keys are sorted so the log order is stable. For example, "  5, 02-03-key -> Name" is the
		// fifth class overall, the third under the second key.
		Map<String, Set<Class<?>>> componentsMap = registry.getAllComponents();
		List<String> keyList = new ArrayList<String>(componentsMap.keySet());
		Collections.sort(keyList);
		int allIndex = 0;
		int keyIndex = 0;
		for (String key : keyList) {
			keyIndex++;
			Set<Class<?>> classSet = componentsMap.get(key);
			int keyComponentIndex = 0;
			for (Class<?> clazz : classSet) {
				allIndex++;
				keyComponentIndex++;
				Log.i(TAG, String.format("%3d, %02d-%02d-%s -> %s", allIndex, keyIndex, keyComponentIndex, key, clazz.getSimpleName()));
			}
		}
		profiler.split("sort keyList and log all components");

    // Initializer uses the same component list key for its later phases; here the phase is
    // ApplicationCreated.
    List<IdleInitializer> initializerList = EPComponents.newComponentList("app.initializer.idle");
    for (IdleInitializer initializer : initializerList) {
      initializer.init(this, IdleInitializer.Phase.ApplicationCreated);
    }
		profiler.split("init IdleInitializer");

		profiler.out();
	}

	/**
	 * A component the policy refuses is dropped without any log entry.
	 */
	private void addComponentIfSupport(EPComponentRegistry registry, EPComponent component, EPComponentPolicy policy) {
		if (policy.support(component)) {
			registry.register(component);
		}
	}

}
