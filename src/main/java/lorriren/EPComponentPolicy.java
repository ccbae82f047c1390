/*
 * Contract for deciding whether a given component is supported and may be registered.
 */
package lorriren;

import lorriren.component.EPComponent;

public interface EPComponentPolicy {
	boolean support(EPComponent component);
}
