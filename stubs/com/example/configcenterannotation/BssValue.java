// Stand-in for the maker's config-centre SDK (outside code): the config property a field is read
// from and, when the property holds a JSON object, the key inside it (see ParseUtil).
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface BssValue {
    String property();

    String key() default "";
}
