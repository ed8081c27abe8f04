package auth.model;

import com.yy.core.auth.bean.AccountInfo;

/**
 * The last account that logged in, with whether it logs in again by itself.
 */
public class LoginAccount extends AccountInfo {
    public boolean autoLogin = true;
}
