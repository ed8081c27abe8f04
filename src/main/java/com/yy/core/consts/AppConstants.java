package com.yy.core.consts;

/**
 * The app's fixed names: its own web pages, the page mark of the bind-phone flow, the help page,
 * and the keys the main plug-in reads from its start intent.
 */
public class AppConstants {
    public static final String WEB_PREFIX = "https://web.dreamer.app/";
    public static final String WEB_URL_MARK = "bindphone";
    public static final String HELP_URL = WEB_PREFIX + "help";

    public static class MainPlugin {
        public static final String SPlASH_DATA_STRING = "splash_data_string";
    }
}
