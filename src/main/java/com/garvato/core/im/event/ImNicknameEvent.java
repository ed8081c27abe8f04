/*
 * Immutable event pairing a user id with a nickname; the nickname string is stored exactly as
 * given.
 */
package com.garvato.core.im.event;

public final class ImNicknameEvent {
     private final String nickname;
     private final long uid;
 
     public ImNicknameEvent(final String nickname, final long uid) {
         this.nickname = nickname;
         this.uid = uid;
     }
 
     public long getUid() {
         return uid;
     }
 
     public String getNickname() {
         return nickname;
     }
 }
