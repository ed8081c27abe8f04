/*
 * Event carrying a user id and a string map of extras; the map is stored as passed, without a
 * copy.
 */
package com.garvato.core.im.event;

import java.util.Map;

public final class ImExtraEvent {
     private final Map<String, String> extras;
     private final Long uid;
 
     /**
      * uid is a boxed Long and is stored even if null.
      */
     public ImExtraEvent(final Long uid, final Map<String, String> extras) {
         this.uid = uid;
         this.extras = extras;
     }
 
     public Map<String, String> getExtras() {
         return extras;
     }
 
     public Long getUid() {
         return uid;
     }
 }
