// Stand-in for Firebase Remote Config's update notice (outside service, not served): the keys a real-time update changed (none arrive here).
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
