// Stand-in for the maker's A/B test SDK (outside code): names an experiment layer and the test
// group a user is in when the A/B service gives none.
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KindsLayer {
    String layerId();

    String name() default "";

    int defaultTest();
}
