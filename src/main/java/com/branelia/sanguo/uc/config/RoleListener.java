/*
 * Callback interface whose single method receives the new list of roles.
 */
package com.branelia.sanguo.uc.config;

import java.util.List;

/** Told when a reply has filled the team roles into the cache. */
public interface RoleListener {
    void onRolesChanged(List roles);
}
