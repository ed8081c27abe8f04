// Stand-in for the UDB sign-in SDK's events (outside code; its sign-in service is not rebuilt):
// the answers of the auth service, which AuthSDK.toAuthEvent reads back from the bytes it sent.
package com.yy.udbauth;

import java.io.Serializable;
import java.util.List;

public class AuthEvent {
    public static class ThirdPartyInfo implements Serializable {
    }

    public static class NextVerify implements Serializable {
        public int strategy, dataType;
        public String selectTitle, promptTitle, promptContent, data;
    }

    /** uiAction 0 is success; the others tell the app what to show. */
    public static class AuthBaseEvent implements Serializable {
        public int uiAction, errCode;
        public String description, context;
        public String uid = "0";

        public String getUid() {
            return uid;
        }
    }

    public static class LoginEvent extends AuthBaseEvent {
        public String yyid, mobileMask;
        public boolean isNewUser;
        public ThirdPartyInfo thirdPartyInfo;
        public List<NextVerify> nextVerifies;
    }

    public static class SendSmsEvent extends AuthBaseEvent {
        public boolean isUserExist;
        public List<NextVerify> nextVerifies;
    }

    public static class CreditRenewEvent extends AuthBaseEvent {
        public String yyid, passport;
    }

    public static class AnonymousEvent extends AuthBaseEvent {
    }

    public static class RefreshPicEvent extends AuthBaseEvent {
        public String pic;
    }

    public static class QRCodeCheckEvent extends AuthBaseEvent {
        public String authAppId = "", authAppInfo = "";
    }

    public static class QRCodeConfirmEvent extends AuthBaseEvent {
    }

    public static class QRCodeCancelEvent extends AuthBaseEvent {
    }

    public static class VerifySmsCodeEvent extends AuthBaseEvent {
    }

    public static class OpenCheckAppEvent extends AuthBaseEvent {
        public boolean hasAuth;
    }

    public static class OpenLoginEvent extends AuthBaseEvent {
        public int appType;
        public String thirdPartyCredit, openid, accessCode;
        public List<NextVerify> nextVerifies;
    }

    public static class ChkUserExistEvent extends AuthBaseEvent {
        public List<NextVerify> nextVerifies;
    }

    public static class TimeoutEvent extends AuthBaseEvent {
    }
}
