// Stand-in for the live SDK (outside code): which components a room loads.
package tv.athena.live.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComponentConfig {
    private final List<Class<?>> components;

    private ComponentConfig(List<Class<?>> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<Class<?>> getComponents() {
        return components;
    }

    public static class Builder {
        private final List<Class<?>> components = new ArrayList<>();

        public Builder addComponent(Class<?> component) {
            components.add(component);
            return this;
        }

        public ComponentConfig build() {
            return new ComponentConfig(new ArrayList<>(components));
        }
    }
}
