package accountchange;

import com.yy.android.sniper.annotation.sneak.DartsRegister;

/** Whether the logged-in account changed since the flag was last cleared; the login core sets it. */
@DartsRegister(dependent = AccountChangeHolder.class)
public class AccountChangeHolder {
    private volatile boolean accountChange;

    public void setAccountChange(boolean accountChange) {
        this.accountChange = accountChange;
    }

    public boolean isAccountChange() {
        return accountChange;
    }
}
