/*
 * Declares the plugin service contract for reporting a moment or a comment by id with report text
 * and a screenshot, and for opening comment edit and comment list dialogs on an activity.
 */
package community.report

import service.PluginService
import androidx.fragment.app.FragmentActivity
import com.yy.core.room.protocol.BaseEntity
import io.reactivex.Observable

interface CommunityReportService : PluginService {

    fun reportMoment(msgId: Long, tipOffContent: String, screenshot: String): Observable<BaseEntity>

    fun reportComment(commentId: Long, tipOffContent: String, screenshot: String): Observable<BaseEntity>

    fun showCommunityCommentEditDialog(id: Long, reportJson: String, context: FragmentActivity)

    fun showCommunityCommentListDialog(id: Long, reportJson: String, context: FragmentActivity)
}
