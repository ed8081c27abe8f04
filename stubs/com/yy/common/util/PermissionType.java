/* Stand-in for the maker's common library (outside code): the kinds of runtime permission a tip is shown for. */
package com.yy.common.util;

public enum PermissionType {
    STORAGE, CAMERA, MIC_RECORD, LOCATION, BLUETOOTH_CONNECT, READ_PHONE_STATE
}
