package com.yy.mobile.login.verification;

/**
 * Cancels, submits a code for, or refreshes the captcha in progress.
 */
public interface VerificationHandler {
	/**
	 * 取消
	 */
	public void cancelVerify();

	/**
	 * 提交验证码
	 */
	public void executeVerify(String code);

	
	/**
	 * 请求更新验证码
	 */
	public void reqChangeImageCode();
}
