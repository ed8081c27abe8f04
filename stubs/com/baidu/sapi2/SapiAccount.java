/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): the signed-in pass account. */
package com.baidu.sapi2;

public class SapiAccount {
    public String uid;
    public String bduss;
}
