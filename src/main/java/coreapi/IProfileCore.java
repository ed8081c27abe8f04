package coreapi;

import com.garvato.core.profile.EntUserInfo;

/**
 * The profile core: cached anchor profiles, and the phone-bind check of the logged-in account.
 */
public interface IProfileCore {
    EntUserInfo getCachedProfileInfo(long anchorId);

    /** Asks whether the account has a phone bound; true lets the bind dialog follow. */
    void queryPhoneBindState(boolean isShowBindDialog);
}
