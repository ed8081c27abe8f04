/*
 * Holds the list of feedback categories that the suggest service posts on the message bus when a
 * category fetch succeeds or fails. The list is stored as passed, not copied.
 */
package com.yy.mobile.plugin.ycloud.suggest;

import com.garvato.core.setting.SuggestClassify;

import java.util.ArrayList;

public final class SuggestClassifyEvent {
    private final ArrayList<SuggestClassify> mSuggestClassifyList;

    public SuggestClassifyEvent(ArrayList<SuggestClassify> suggestClassifyList) {
        this.mSuggestClassifyList = suggestClassifyList;
    }

    public ArrayList<SuggestClassify> getSuggestClassifyList() {
        return mSuggestClassifyList;
    }
}
