/*
 * Narrows the default policy for builds where the Cmcc check holds. A component is supported only
 * when its exact class is outside a fixed set of eight excluded classes and the default policy
 * also accepts it.
 */
package lorriren;

import lorriren.component.EPComponent;
import lorriren.component.account.AccountComponent;
import lorriren.component.backup.BackupComponent;
import lorriren.component.face.FaceComponent;
import lorriren.component.freespace.FreeSpaceComponent;
import lorriren.component.push.PushComponent;
import lorriren.component.search.SearchComponent;
import lorriren.component.syncsmart.SyncSmartComponent;
import lorriren.component.trash.TrashComponent;

import java.util.Set;

import solid.util.SetUtils;

class CmccStrategyComponentPolicy extends DefaultComponentPolicy {
	@Override
	public boolean support(EPComponent component) {
		// The set is rebuilt on every call, and the match uses getClass(), so a subclass of an
		// excluded component passes this check.
		Set<Class<?>> blackSet = SetUtils.newHashSet(
				AccountComponent.class,
				BackupComponent.class,
				FaceComponent.class,
				FreeSpaceComponent.class,
				PushComponent.class,
				SearchComponent.class,
				SyncSmartComponent.class,
				TrashComponent.class);
		return !blackSet.contains(component.getClass()) && super.support(component);
	}
}
