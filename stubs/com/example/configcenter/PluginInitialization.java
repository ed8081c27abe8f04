// Stand-in for the maker's config-centre SDK (outside code): a generated X$$Initializer puts the
// parser of config class X into the config centre's map.
package com.example.configcenter;

import java.util.Map;

public interface PluginInitialization {
    void loadInto(Map<Class<?>, BaseConfig<?>> map);
}
