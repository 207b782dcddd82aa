/*
 * Treats a null collection the same as an empty one.
 */
package com.branelia.sanguo.uc.util;

import java.util.Collection;

public final class CollectionUtil {
    public static boolean isEmpty(Collection c) {
        return c == null || c.isEmpty();
    }
}
