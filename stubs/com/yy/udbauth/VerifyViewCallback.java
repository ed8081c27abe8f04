// Stand-in for the UDB sign-in SDK's verify-view callback (outside code): no sign-in service here.
package com.yy.udbauth;

public interface VerifyViewCallback {
}
