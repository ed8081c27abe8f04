package teenager;

/**
 * One login verify step the server asks for (picture code, SMS, token), as AuthCore.getNextVerify
 * answers it; checkExist is set only for the picture-code step.
 */
public class NextVerifyInfo {
    public String verifyAccount;
    public int retryCount;
    public String verifyUrl;
    public String verifyTip;
    public String verifyCode;
    public int verifyType;
    public boolean checkExist;
}
