package solid.util;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    private static final String TAG = "EPG_ReflectionUtils";

    private ReflectionUtils() {
    }

    /**
     * The method of clazz (public, inherited or declared) with that name and parameter types, made
     * accessible; null when there is none.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            // not public: look among the declared methods up the class chain
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // try the superclass
            } catch (RuntimeException e) {
                L.w(TAG, "find " + name + " failed: " + e);
                return null;
            }
        }
        return null;
    }

    /**
     * Invokes the method (receiver null for a static one) and returns its result. A null method or
     * a failed call gives null; the failure is logged.
     */
    public static Object invokeMethod(Method method, Object receiver, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            L.w(TAG, "invoke " + method.getName() + " failed: " + e);
            return null;
        }
    }
}
