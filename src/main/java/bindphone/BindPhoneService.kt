package bindphone

import io.reactivex.Observable

/** Whether the account has a phone bound; served through ServiceLocator by the account part. */
interface BindPhoneService {
    fun isBindPhone(): Observable<Boolean>
}
