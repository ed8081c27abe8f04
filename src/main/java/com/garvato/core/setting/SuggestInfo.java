package com.garvato.core.setting;

import java.util.ArrayList;

/**
 * One feedback sub question as the feedback config lists it; subQuestions nest to any depth.
 */
public class SuggestInfo {
    public String title;
    public String description;
    /** 1 asks for a phone number with the feedback. */
    public int sms;
    public int style;
    /** 1 joins the title into the feedback text. */
    public int joinText;
    public ArrayList<SuggestInfo> subQuestions;
}
