// Stand-in for the maker's config-centre SDK (outside code): the bss code and config name of a
// config class. Publess reads it when no generated $$Initializer registers a parser for the class.
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BssConfig {
    String bssCode();

    String name();
}
