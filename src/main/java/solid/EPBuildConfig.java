/*
 * Holds one global debug switch, false until some code assigns it.
 */
package solid;

public class EPBuildConfig {
    public static boolean debug = false;
}
