/*
 * Decides whether a component may be registered. Privacy, refocus and Fyuse components depend on a
 * device capability check from their helpers, and every other component is accepted.
 */
package lorriren;

import lorriren.component.EPComponent;
import lorriren.component.fyuse.FyuseComponent;
import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.component.privacy.PrivacyComponent;
import lorriren.component.privacy.model.EncryptSpaceUtil;
import lorriren.component.refocus.RefocusComponent;
import lorriren.component.refocus.util.StereoImageHelper;

class DefaultComponentPolicy implements EPComponentPolicy {
	@Override
	public boolean support(EPComponent component) {
		// These are instanceof tests, so subclasses are gated too, and the first matching type
		// decides the result.
		if (component instanceof PrivacyComponent) {
			return EncryptSpaceUtil.isEncryptionSpaceSupport();
		}
		if (component instanceof RefocusComponent) {
			return StereoImageHelper.isStereoImageSupport();
		}
		if (component instanceof FyuseComponent) {
			return FyuseHelper.isFyuseImageSupport();
		}
		return true;
	}
}
