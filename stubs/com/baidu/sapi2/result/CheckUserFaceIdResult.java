/* Stand-in for the Baidu pass sign-in SDK (outside code, a sign-in service that is not rebuilt): the answer of a face-id (real name) check. */
package com.baidu.sapi2.result;

public class CheckUserFaceIdResult {
    public String livingUname;
}
