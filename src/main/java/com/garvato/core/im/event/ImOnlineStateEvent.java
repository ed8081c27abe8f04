/*
 * Event that wraps one online state; the field is package-visible but final.
 */
package com.garvato.core.im.event;

import com.garvato.core.user.UserInfo;

public final class ImOnlineStateEvent {
     final UserInfo.OnlineState onlineState;
 
     public ImOnlineStateEvent(UserInfo.OnlineState onlineState) {
         this.onlineState = onlineState;
     }
 
     public UserInfo.OnlineState getOnlineState() {
         return onlineState;
     }
 }
