/*
 * Immutable feedback category: the question, its tip, its sub question list, an input placeholder
 * and a style flag. Every field is set once by a constructor and only read afterwards. The
 * four-argument constructor passes style 0, so a category built without a style keeps the default
 * layout.
 */
package com.garvato.core.setting;

import java.util.ArrayList;

/**
 * A feedback category: its question, the tip shown with it, its sub questions and its style
 * (1 shows the sub questions as tags).
 */
public class SuggestClassify {
    private final String superClassify;
    private final String superMessageTips;
    private final ArrayList<SuggestInfo> mClassify;
    private final String placeholder;
    private final int style;

    public SuggestClassify(String superClassify, String superMessageTips, ArrayList<SuggestInfo> classify, String placeholder, int style) {
        this.superClassify = superClassify;
        this.superMessageTips = superMessageTips;
        this.mClassify = classify;
        this.placeholder = placeholder;
        this.style = style;
    }

    public SuggestClassify(String superClassify, String superMessageTips, ArrayList<SuggestInfo> classify, String placeholder) {
        this(superClassify, superMessageTips, classify, placeholder, 0);
    }

    public String getSuperClassify() {
        return superClassify;
    }

    public String getSuperMessageTips() {
        return superMessageTips;
    }

    /**
     * Returns the list itself, not a copy, so a caller that edits it changes this category. It is
     * null if the constructor got null.
     */
    public ArrayList<SuggestInfo> getmClassify() {
        return mClassify;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getStyle() {
        return style;
    }
}
