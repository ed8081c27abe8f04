/*
 * Tells its listener when the line that was playing drops out of the newest full line list.
 * onLineUpdate compares the previous list with the new one against the stored current line before
 * storing the new line, so each check concerns the line chosen before that update. The stored list
 * is dropped when the role (read from RoleManager) changes, and both list and line are dropped
 * when the channel is left, so neither change causes a report.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState;
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.common.RoleManager;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import tv.athena.live.api.util.StringUtils;
import tv.athena.live.streamaudience.audience.streamline.StreamLineInfo;
import tv.athena.live.streamaudience.audience.streamline.StreamLineItem;
import tv.athena.live.streamaudience.model.VideoGearInfo;

/**
 * 检测当前线路是否在fullLines里被去掉了
 */
public class CurLineBrokenDetector extends EmptyEventCompat implements StateListener {

    private static final String TAG = "CurLineBrokenDetector";

    private LineBrokenListener listener;

    private List<StreamLineItem> fullLines = new ArrayList<>();

    private StreamLineInfo currentLine;

    // 0: audience, 1: anchor
    private int lastRole;

    CurLineBrokenDetector(LineBrokenListener listener) {
        // 0 for audience, 1 otherwise, the same encoding that checkRoleChanged compares against.
        lastRole = RoleManager.getInstance().isAudience() ? 0 : 1;
        this.listener = listener;
        FlowChannelStatusObservable.getInstance().addListener(this);
        onEventBind();
    }

    private boolean containsLine(List<StreamLineItem> lines, StreamLineInfo info) {
        if (lines == null || info == null) {
            return false;
        }
        for (StreamLineItem item : lines) {
            StreamLineInfo audienceStreamLineInfo = item.getInfo();
            // Both line number and gear must match; the same line number at another gear counts as
            // a different line.
            if (audienceStreamLineInfo.getLineNo() == info.getLineNo() && audienceStreamLineInfo.getGear() == info.getGear()) {
                return true;
            }
        }
        return false;
    }

    private int getLineNo(StreamLineInfo lineInfo) {
        try {
            String name = lineInfo.getName();
            // A name such as "线路3" becomes "3" and parses to 3; the numeric line number is passed
            // as the fallback, and a null name, which makes replace throw, is caught and mapped to
            // that number as well.
            name = name.replace("线路", "");
            return StringUtils.safeParseInt(name, lineInfo.getLineNo());
        } catch (Exception e) {
            Logger.error(TAG, "getLineNo failed, return line no, line:" + lineInfo, e);
            return lineInfo.getLineNo();
        }
    }

    private void updateStreamLineInfo(List<StreamLineItem> curLineQuality) {
        // Runs before fullLines is read, so after a role switch the previous list is null and no
        // report is made on the first list of the new role.
        checkRoleChanged();

        Logger.info(TAG, "[updateStreamLineInfo] curLineQuality=" + curLineQuality);

        List<StreamLineItem> preLineQuality = fullLines;
        Logger.info(TAG, "[updateStreamLineInfo] preLineQuality=" + preLineQuality);
        fullLines = curLineQuality;

        Logger.info(TAG, "mCurrentLine=" + currentLine);

        if (containsLine(preLineQuality, currentLine) && !containsLine(curLineQuality, currentLine)){
            Logger.debug(TAG, "notifyLineBroken, mCurrentLine=%s, preFullLine=%s", currentLine, preLineQuality);
            listener.onCurrentLineBroken(getLineNo(currentLine));
        }
    }

    private void checkRoleChanged() {
        int curRole = RoleManager.getInstance().isAudience() ? 0 : 1;
        if (curRole != lastRole) {
            Logger.debug(TAG, "Role changed, pre=%d, cur=%d", lastRole, curRole);
            fullLines = null;
            lastRole = curRole;
        }
    }

    private void updateCurrentLine(StreamLineInfo curLine) {
        Logger.debug(TAG, "updateCurrentLine,curLine=%s", curLine);
        this.currentLine = curLine;
    }

    public void onLineUpdate(VideoGearInfo gearInfo, int gear, int lineNo, List<StreamLineItem> fullLineInfo, String lineName) {
        updateStreamLineInfo(fullLineInfo == null ? new ArrayList<>() : fullLineInfo);
        // The source value is fixed at 0; only gear, name and line number are used by this class.
        updateCurrentLine(new StreamLineInfo(0, gear, lineName, lineNo));
    }

    @Override
    public void onChange(String channelName) {
        FlowChannelState state = FlowChannelStatusObservable.getInstance().getState();

        Logger.info(TAG, "channel state change: " + channelName + ", state=" + state);

        // With both null, the next update finds no previous list, so rejoining the channel cannot
        // trigger a report.
        if (state == FlowChannelState.LEAVED) {
            currentLine = null;
            fullLines = null;
        }
    }

    interface LineBrokenListener {
        void onCurrentLineBroken(int lineNo);
    }
}
