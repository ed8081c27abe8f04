/* Stand-in for the Baidu pass sign-in SDK (outside code): the one-key login check's result. */
package com.baidu.sapi2.result;

public class OneKeyLoginResult {
    public boolean enable;
}
