package com.garvato.core.setting;

import android.content.Context;

import java.util.ArrayList;

/**
 * The feedback core: fetches the categories, keeps the chosen one and sends feedback with logs.
 */
public interface ISuggestCore {
    void setCurrentSuggestClassify(SuggestClassify feedbackClassify);

    SuggestClassify getCurrentSuggestClassify();

    ArrayList<SuggestClassify> getOnFeedbackClassify();

    void getFeedbackClassify(Context context);

    void sendNewLogUploadFeedback(Context context, String title, String message, String placeholder, String contactInfo, String uploadType, String contact);
}
