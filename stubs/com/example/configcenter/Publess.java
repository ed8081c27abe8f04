// Stand-in for the maker's config-centre SDK (outside code). of(X.class) answers X's config: the
// parser that the generated X$$Initializer registers, or, for a class without one, a parser built
// from its @BssConfig/@BssValue annotations. performNetwork(network) hands over the app's way of
// fetching configs, and `state` turns Ready.
package com.example.configcenter;

import com.example.configcenterannotation.BssConfig;
import com.example.configcenterannotation.BssValue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public final class Publess {
    public enum State { Idle, Ready }

    public static final BehaviorSubject<State> state = BehaviorSubject.createDefault(State.Idle);

    private static final Map<Class<?>, BaseConfig<?>> CONFIGS = new HashMap<>();
    private static volatile Network<Object> network;

    private Publess() {
    }

    @SuppressWarnings("unchecked")
    public static void performNetwork(Network<?> net) {
        network = (Network<Object>) net;
        state.onNext(State.Ready);
    }

    static Single<MobConfigValue> fetch(MobConfigKey key) {
        Network<Object> net = network;
        if (net == null) {
            return Single.error(new IllegalStateException("no config network yet"));
        }
        return Single.defer(() -> net.performNetwork(net.extractKey(key)));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> BaseConfig<T> of(Class<T> type) {
        BaseConfig<?> config = CONFIGS.get(type);
        if (config == null) {
            try {
                Class<?> init = Class.forName(type.getName() + "$$Initializer");
                ((PluginInitialization) init.getDeclaredConstructor().newInstance()).loadInto(CONFIGS);
            } catch (ReflectiveOperationException e) {
                CONFIGS.put(type, new Annotated<>(type));
            }
            config = CONFIGS.get(type);
            if (config == null) {
                throw new IllegalStateException(type.getName() + "$$Initializer registers no config for it");
            }
        }
        return (BaseConfig<T>) config;
    }

    /** A config class read as its @BssValue fields and one-argument methods say. */
    private static final class Annotated<T> extends BaseConfig<T> {
        private final Class<T> type;
        private final BssConfig bss;

        Annotated(Class<T> type) {
            this.type = type;
            this.bss = type.getAnnotation(BssConfig.class);
            if (bss == null) {
                throw new IllegalArgumentException(type.getName() + " is no @BssConfig class");
            }
        }

        @Override
        public String getBssCode() {
            return bss.bssCode();
        }

        @Override
        public String getName() {
            return bss.name();
        }

        @Override
        protected T defaultValue() {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type.getName(), e);
            }
        }

        @Override
        public T parse(Map<String, String> configs) {
            T value = defaultValue();
            for (Field field : type.getDeclaredFields()) {
                BssValue bssValue = field.getAnnotation(BssValue.class);
                if (bssValue == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object parsed = ParseUtil.parse(configs, bssValue.property(), bssValue.key(), field.getGenericType());
                if (parsed != null) {
                    try {
                        field.setAccessible(true);
                        field.set(value, parsed);
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        // a value of the wrong type leaves the field at its default
                    }
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                BssValue bssValue = method.getAnnotation(BssValue.class);
                if (bssValue == null || method.getParameterCount() != 1) {
                    continue;
                }
                Object parsed = ParseUtil.parse(configs, bssValue.property(), bssValue.key(),
                        method.getGenericParameterTypes()[0]);
                if (parsed != null) {
                    try {
                        method.setAccessible(true);
                        method.invoke(value, parsed);
                    } catch (ReflectiveOperationException | IllegalArgumentException e) {
                        // a value the method cannot take leaves the config as it was
                    }
                }
            }
            return value;
        }
    }
}
