package report

import com.yy.core.room.protocol.BaseEntity
import io.reactivex.Observable

/** Tells the server that the share of shareToken went out. */
interface ShareReportApi {
    fun shareReport(shareToken: String): Observable<BaseEntity>
}
