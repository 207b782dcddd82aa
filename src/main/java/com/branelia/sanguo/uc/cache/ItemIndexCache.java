/*
 * Holds one private raw HashMap, created empty with each instance.
 */
package com.branelia.sanguo.uc.cache;

import java.util.HashMap;

public final class ItemIndexCache {
    private HashMap cache = new HashMap();
}
