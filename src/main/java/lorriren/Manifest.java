/*
 * Permission name strings kept as constants so code can refer to them by name.
 */
package lorriren;

public final class Manifest {
	public static final class permission {
		public static final String ACCESS_PRIVACY_APP = "com.obtatec.encryptspace.permission.ACCESS_PRIVACY_APP";
		public static final String C2D_MESSAGE = "com.obtatec.gallery.permission.C2D_MESSAGE";
	}
}
