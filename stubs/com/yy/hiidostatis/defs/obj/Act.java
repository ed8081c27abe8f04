// Stand-in for the maker's statistics SDK (outside code): the kinds of report a field provider adds to.
package com.yy.hiidostatis.defs.obj;

public enum Act {
    MBSDK_EVENT, MBSDK_INSTALL
}
