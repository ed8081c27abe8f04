/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): which phone-binding page to open. */
package com.baidu.sapi2.utils.enums;

public enum BindWidgetAction {
    BIND_MOBILE, REBIND_MOBILE
}
