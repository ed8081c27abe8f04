// Stand-in for the UDB sign-in SDK (outside code; its sign-in service is not rebuilt): the
// requests of the auth link. marshall() gives the bytes that go to the auth service inside a
// proxy request (Java serialization here, not the SDK's wire format).
package com.yy.udbauth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

public final class AuthRequest {
    private AuthRequest() {
    }

    public abstract static class AuthBaseReq implements Serializable {
        public final String context;
        public int timeout;

        protected AuthBaseReq(String context) {
            this.context = context;
        }

        public byte[] marshall() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ObjectOutputStream o = new ObjectOutputStream(out)) {
                o.writeObject(this);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
    }

    public static class LoginReq extends AuthBaseReq {
        public final String user, password, strategyToken;
        public final int strategy;
        public boolean bindMobile;

        public LoginReq(String user, String password, int strategy, String strategyToken, String context) {
            super(context);
            this.user = user;
            this.password = password;
            this.strategy = strategy;
            this.strategyToken = strategyToken;
        }
    }

    public static class CreditLoginReq extends AuthBaseReq {
        public final String uid, strategyToken;
        public final int strategy;
        public String credit;

        public CreditLoginReq(String uid, int strategy, String strategyToken, String context) {
            super(context);
            this.uid = uid;
            this.strategy = strategy;
            this.strategyToken = strategyToken;
        }

        public CreditLoginReq(String uid, String credit, int strategy, String strategyToken, String context) {
            this(uid, strategy, strategyToken, context);
            this.credit = credit;
        }
    }

    public static class OpenCreditLoginReq extends AuthBaseReq {
        public final String uid, credit, strategyToken, appId, appSign, deviceId;
        public final int strategy;

        public OpenCreditLoginReq(String uid, String credit, int strategy, String strategyToken, String appId,
                                  String appSign, String deviceId, String context) {
            super(context);
            this.uid = uid;
            this.credit = credit;
            this.strategy = strategy;
            this.strategyToken = strategyToken;
            this.appId = appId;
            this.appSign = appSign;
            this.deviceId = deviceId;
        }
    }

    public static class OpenCheckAppReq extends AuthBaseReq {
        public final String appId, appSign, deviceId, uid;

        public OpenCheckAppReq(String appId, String appSign, String deviceId, String uid, String context) {
            super(context);
            this.appId = appId;
            this.appSign = appSign;
            this.deviceId = deviceId;
            this.uid = uid;
        }
    }

    public static class ThirdPartyLoginReq extends AuthBaseReq {
        public final String source, subSource, tokenType, token;
        public String partnerUid, thirdAppkey, reserve1, bdyyMobile, rebind, oauthType;
        public boolean bindMobile;
        public Map<String, String> extendMap;

        public ThirdPartyLoginReq(String source, String subSource, String tokenType, String token, String context) {
            super(context);
            this.source = source;
            this.subSource = subSource;
            this.tokenType = tokenType;
            this.token = token;
        }
    }

    public static class CancelReq extends AuthBaseReq {
        public CancelReq(String context) {
            super(context);
        }
    }

    public static class CheckRegisterReq extends AuthBaseReq {
        public final String mobile;

        public CheckRegisterReq(String mobile, String context) {
            super(context);
            this.mobile = mobile;
        }
    }

    public static class CheckSmsUpReq extends AuthBaseReq {
        public final String user, password;

        public CheckSmsUpReq(String user, String password, String context) {
            super(context);
            this.user = user;
            this.password = password;
        }
    }

    public static class CheckUserExist extends AuthBaseReq {
        public final String user, strategyToken;
        public final int strategy;
        public final Map<String, String> extend;
        public boolean needBdUser;

        public CheckUserExist(String user, int strategy, String strategyToken, Map<String, String> extend, String context) {
            super(context);
            this.user = user;
            this.strategy = strategy;
            this.strategyToken = strategyToken;
            this.extend = extend;
        }

        public void setNeedBdUser() {
            needBdUser = true;
        }
    }

    public static class SendSmsReq extends AuthBaseReq {
        public final String user, strategyToken;
        public final Integer smsType;
        public final int strategy;

        public SendSmsReq(String user, Integer smsType, int strategy, String strategyToken, String context) {
            super(context);
            this.user = user;
            this.smsType = smsType;
            this.strategy = strategy;
            this.strategyToken = strategyToken;
        }
    }

    public static class SmsRegloginReq extends AuthBaseReq {
        public final String mobile, smsCode, password;

        public SmsRegloginReq(String mobile, String smsCode, String context) {
            this(mobile, smsCode, null, context);
        }

        public SmsRegloginReq(String mobile, String smsCode, String password, String context) {
            super(context);
            this.mobile = mobile;
            this.smsCode = smsCode;
            this.password = password;
        }
    }

    public static class VerifySmsCodeReq extends AuthBaseReq {
        public final String mobile, smsCode;

        public VerifySmsCodeReq(String mobile, String smsCode, String context) {
            super(context);
            this.mobile = mobile;
            this.smsCode = smsCode;
        }
    }

    public static class RefreshPicReq extends AuthBaseReq {
        public final String user;

        public RefreshPicReq(String user, String context) {
            super(context);
            this.user = user;
        }
    }

    public abstract static class QRCodeReq extends AuthBaseReq {
        public final String qrId, mobContext;

        protected QRCodeReq(String qrId, String mobContext, String context) {
            super(context);
            this.qrId = qrId;
            this.mobContext = mobContext;
        }
    }

    public static class QRCodeCheckReq extends QRCodeReq {
        public QRCodeCheckReq(String qrId, String mobContext, String context) {
            super(qrId, mobContext, context);
        }
    }

    public static class QRCodeConfirmReq extends QRCodeReq {
        public QRCodeConfirmReq(String qrId, String mobContext, String context) {
            super(qrId, mobContext, context);
        }
    }

    public static class QRCodeCancelReq extends QRCodeReq {
        public QRCodeCancelReq(String qrId, String mobContext, String context) {
            super(qrId, mobContext, context);
        }
    }
}
