/*
 * Holds a navigation bar description as a tree of plain data holders. The outer class keeps one
 * reference each to a back-button, left-item, right-item, style and title holder, and each holder
 * keeps its own int, boolean and String fields. Every getter and setter first reports its call to
 * LogInjectManager.info under its class's TaG, then reads or assigns the field. No method
 * validates, copies or links values, so a caller builds the tree by creating each nested holder,
 * filling it and attaching it through the outer setters, in any order.
 */
package com.yy.common.javascript.jsbean;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class NavigationBarInfo {
    /**
     * Each nested class declares its own TaG, so a logged call shows which holder was touched as
     * well as the accessor name.
     */
    private static final String TaG = "Inject_NavigationBarInfo";
    /**
     * All five references start as null and stay null until their setter runs, so a reader must
     * null-check each section before using it.
     */
    private AndroidBackBtnBean androidBackBtn;
    private LeftItemBean leftItem;
    private RightItemBean rightItem;
    private StyleBean style;
    private TitleBean title;
    
    /**
     * Carries only an id, which defaults to 0 when never set.
     */
    @DontProguardClass
    public static class AndroidBackBtnBean {
        private static final String TaG = "Inject_NavigationBarInfo$AndroidBackBtnBean";
        private int id;

        public int getId() {
            // Getters log a one-element array holding just the accessor name; setters add the
            // incoming value as a second element.
            LogInjectManager.info(TaG, new Object[]{"getId"});
            return this.id;
        }

        public void setId(int id) {
            // The int is boxed so it can sit in the Object[] passed to the logger; the field
            // itself keeps the primitive.
            LogInjectManager.info(TaG, new Object[]{"setId", new Integer(id)});
            this.id = id;
        }
    }

    /**
     * A fresh instance reports enabled false, hidden false and id 0, because these are Java's
     * defaults for the fields and no constructor changes them.
     */
    @DontProguardClass
    public static class LeftItemBean {
        private static final String TaG = "Inject_NavigationBarInfo$LeftItemBean";
        private boolean enabled;
        private boolean hidden;
        private int id;

        public int getId() {
            LogInjectManager.info(TaG, new Object[]{"getId"});
            return this.id;
        }

        public boolean isEnabled() {
            LogInjectManager.info(TaG, new Object[]{"isEnabled"});
            return this.enabled;
        }

        public boolean isHidden() {
            LogInjectManager.info(TaG, new Object[]{"isHidden"});
            return this.hidden;
        }

        public void setEnabled(boolean enabled) {
            // The boolean is boxed for the same Object[] reason as the id.
            LogInjectManager.info(TaG, new Object[]{"setEnabled", new Boolean(enabled)});
            this.enabled = enabled;
        }

        public void setHidden(boolean hidden) {
            LogInjectManager.info(TaG, new Object[]{"setHidden", new Boolean(hidden)});
            this.hidden = hidden;
        }

        public void setId(int id) {
            LogInjectManager.info(TaG, new Object[]{"setId", new Integer(id)});
            this.id = id;
        }
    }

    /**
     * Extends the left item's fields with img and title strings; both stay null until set, while
     * the flags and id follow the same false and 0 defaults.
     */
    @DontProguardClass
    public static class RightItemBean {
        private static final String TaG = "Inject_NavigationBarInfo$RightItemBean";
        private boolean enabled;
        private boolean hidden;
        private int id;
        private String img;
        private String title;

        public int getId() {
            LogInjectManager.info(TaG, new Object[]{"getId"});
            return this.id;
        }

        public String getImg() {
            LogInjectManager.info(TaG, new Object[]{"getImg"});
            return this.img;
        }

        public String getTitle() {
            LogInjectManager.info(TaG, new Object[]{"getTitle"});
            return this.title;
        }

        public boolean isEnabled() {
            LogInjectManager.info(TaG, new Object[]{"isEnabled"});
            return this.enabled;
        }

        public boolean isHidden() {
            LogInjectManager.info(TaG, new Object[]{"isHidden"});
            return this.hidden;
        }

        public void setEnabled(boolean enabled) {
            LogInjectManager.info(TaG, new Object[]{"setEnabled", new Boolean(enabled)});
            this.enabled = enabled;
        }

        public void setHidden(boolean hidden) {
            LogInjectManager.info(TaG, new Object[]{"setHidden", new Boolean(hidden)});
            this.hidden = hidden;
        }

        public void setId(int id) {
            LogInjectManager.info(TaG, new Object[]{"setId", new Integer(id)});
            this.id = id;
        }

        public void setImg(String img) {
            // The String is logged as given, including null, with no conversion before it is
            // stored.
            LogInjectManager.info(TaG, new Object[]{"setImg", img});
            this.img = img;
        }

        public void setTitle(String title) {
            LogInjectManager.info(TaG, new Object[]{"setTitle", title});
            this.title = title;
        }
    }

    /**
     * Both colors are kept as raw strings and theme as a bare int; nothing here parses or
     * range-checks them, so any format rules belong to whoever reads them.
     */
    @DontProguardClass
    public static class StyleBean {
        private static final String TaG = "Inject_NavigationBarInfo$StyleBean";
        private String backgroundColor;
        private String statusBarColor;
        private int theme;

        public String getBackgroundColor() {
            LogInjectManager.info(TaG, new Object[]{"getBackgroundColor"});
            return this.backgroundColor;
        }

        public String getStatusBarColor() {
            LogInjectManager.info(TaG, new Object[]{"getStatusBarColor"});
            return this.statusBarColor;
        }

        public int getTheme() {
            LogInjectManager.info(TaG, new Object[]{"getTheme"});
            return this.theme;
        }

        public void setBackgroundColor(String backgroundColor) {
            LogInjectManager.info(TaG, new Object[]{"setBackgroundColor", backgroundColor});
            this.backgroundColor = backgroundColor;
        }

        public void setStatusBarColor(String statusBarColor) {
            LogInjectManager.info(TaG, new Object[]{"setStatusBarColor", statusBarColor});
            this.statusBarColor = statusBarColor;
        }

        public void setTheme(int theme) {
            LogInjectManager.info(TaG, new Object[]{"setTheme", new Integer(theme)});
            this.theme = theme;
        }
    }

    /**
     * Wraps a single title string, which is null until setTitle runs.
     */
    @DontProguardClass
    public static class TitleBean {
        private static final String TaG = "Inject_NavigationBarInfo$TitleBean";
        private String title;

        public String getTitle() {
            LogInjectManager.info(TaG, new Object[]{"getTitle"});
            return this.title;
        }

        public void setTitle(String title) {
            LogInjectManager.info(TaG, new Object[]{"setTitle", title});
            this.title = title;
        }
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public AndroidBackBtnBean getAndroidBackBtn() {
        LogInjectManager.info(TaG, new Object[]{"getAndroidBackBtn"});
        return this.androidBackBtn;
    }

    public LeftItemBean getLeftItem() {
        LogInjectManager.info(TaG, new Object[]{"getLeftItem"});
        return this.leftItem;
    }

    public RightItemBean getRightItem() {
        LogInjectManager.info(TaG, new Object[]{"getRightItem"});
        return this.rightItem;
    }

    public StyleBean getStyle() {
        LogInjectManager.info(TaG, new Object[]{"getStyle"});
        return this.style;
    }

    public TitleBean getTitle() {
        LogInjectManager.info(TaG, new Object[]{"getTitle"});
        return this.title;
    }

    /**
     * Stores the caller's instance directly, so later edits to it through the caller's reference
     * stay visible here. Passing null clears the section.
     */
    public void setAndroidBackBtn(AndroidBackBtnBean androidBackBtn) {
        LogInjectManager.info(TaG, new Object[]{"setAndroidBackBtn", androidBackBtn});
        this.androidBackBtn = androidBackBtn;
    }

    public void setLeftItem(LeftItemBean leftItem) {
        LogInjectManager.info(TaG, new Object[]{"setLeftItem", leftItem});
        this.leftItem = leftItem;
    }

    public void setRightItem(RightItemBean rightItem) {
        LogInjectManager.info(TaG, new Object[]{"setRightItem", rightItem});
        this.rightItem = rightItem;
    }

    public void setStyle(StyleBean style) {
        LogInjectManager.info(TaG, new Object[]{"setStyle", style});
        this.style = style;
    }

    /**
     * Takes a TitleBean holder rather than a String, so setting the visible text means building a
     * TitleBean first and calling its own setTitle.
     */
    public void setTitle(TitleBean title) {
        LogInjectManager.info(TaG, new Object[]{"setTitle", title});
        this.title = title;
    }
}
