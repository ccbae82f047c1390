/*
 * Holds one version string constant for the feedback package.
 */
package com.obtatec.feedback;

public final class Version {

	public static final String Version = "1.1.0.bn";

}
