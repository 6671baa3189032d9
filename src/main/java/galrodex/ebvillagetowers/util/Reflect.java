package galrodex.ebvillagetowers.util;

import java.lang.reflect.Field;

/** Reflection helpers for reading fields whose names differ between environments. */
public final class Reflect {

    private Reflect() {}

    /**
     * Returns the first field of {@code owner}, or of one of its superclasses, whose declared type
     * is {@code type}, made accessible; null when there is none.
     */
    public static Field findFieldByType(Class<?> owner, Class<?> type) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
