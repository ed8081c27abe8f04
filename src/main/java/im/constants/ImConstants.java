/*
 * Collects the messaging module's constants. These cover action strings for opening screens, start
 * and stop actions for a friend-request provider, keys for notification switches and settings,
 * notify tags, and, in ExtraKeys, keys for values handed between screens. Each String here is
 * initialised with a literal, so it is a compile-time constant. Other classes therefore copy its
 * text when they are compiled and must be recompiled after a value changes. Most values are
 * compared as exact text, so the string matters more than the constant's name.
 */
package im.constants;

public class ImConstants {
    //启动微聊界面
    public static final String TO_MY_CHAT_ACTIVITY = "IM_TO_MY_CHAT_ACTIVITY";
    //启动单聊界面
    public static final String TO_PERSONAL_CHAT_ACTIVITY = "IM_TO_PERSONAL_CHAT_ACTIVITY";
    //启动群聊界面
    public static final String TO_GROUP_CHAT_ACTIVITY = "IM_TO_GROUP_CHAT_ACTIVITY";
    //启动举报界面
    public static final String TO_REPORT_ACTIVITY = "IM_TO_REPORT_ACTIVITY";

    //启动消息提醒界面
    public static final String TO_MSG_NOTICE_ACTIVITY = "IM_TO_MSG_NOTICE_ACTIVITY";
    //启动加好友设置界面
    public static final String TO_ADD_FRIENDS_SETTING_ACTIVITY = "IM_TO_ADD_FRIENDS_SETTING_ACTIVITY";
    //开启推广的h5页面
    public static final String TO_WEB_VIEW_ACTIVITY = "IM_TO_WEB_VIEW_ORIDINAL_ACTIVITY";
    //启动黑名单设置页
    public static final String TO_BLACK_LIST_SETTING_ACTIVITY = "IM_TO_BLACK_LIST_SETTING_ACTIVITY";
    //启动位置信息设置页
    public static final String TO_LOCATION_INFO_SETTING_ACTIVITY = "IM_TO_LOCATION_INFO_SETTING_ACTIVITY";
    //修改频道信息
    public static final String TO_UPDATE_CHANNEL_INFO = "IM_TO_UPDATE_CHANNEL_INFO";

    //开始检测好友添加信息provider
    public static final String START_ADD_FRIEND_ACTION = "START_ACTION_IM_ADD_FRIEND_START";
    //停止检测好友添加信息provider
    public static final String STOP_ADD_FRIEND_ACTION = "START_ACTION_IM_ADD_FRIEND_STOP";
    //启动隐私设置页面
    public static final String TO_PRIVACY_SETTING_ACTIVITY = "IM_TO_PRIVACY_SETTING_ACTIVITY";
    //启动打招呼内容编辑页面
    public static final String TO_GREETING_SETTING_ACTIVITY = "IM_TO_GREETING_SETTING_ACTIVITY";
    //聊天消息通知开关的key
    public static final String CHAT_MSG_NOTICE_SWITCH = "CHAT_MSG_NOTICE_SETTING_SWITCH";
    //通知栏显示消息内容的key
    public static final String NOTICE_SHOW_CONTENT_SWITCH = "NOTICE_SHOW_CONTENT_SETTING_SWITCH";
    //打招呼消息通知的key
    public static final String SAY_HELLO_MSG_NOTICE_SWITCH = "SAY_HELLO_MSG_NOTICE_SETTING_SWITCH";
    /**
     * Preference key for environment settings, prefixed with IM_ like most action strings above.
     */
    public static final String ENV_SETTINGS_PREF_KEY = "IM_ENV_SETTINGS_PREF_KEY";




    /**
     * Three plain numbered type values, 1, 2 and 3, with no further meaning given in this class.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * Tags for four notify kinds; the ATTENTION and PK values end in _NOTIFY, while the COMMENT
     * and LIKE values do not.
     */
    public static final String ATTENTION_NOTIFY = "IM_ATTENTION_NOTIFY";
    public static final String PK_NOTIFY = "IM_PK_NOTIFY";
    public static final String COMMENT_NOTIFY = "IM_COMMENT";
    public static final String LIKE_NOTIFY = "IM_LIKE";
    /**
     * Interface fields are implicitly public, static and final, so each entry below is a constant
     * without modifiers.
     */
    public interface ExtraKeys {
        //举报的用户id
        String REPORT_USER_UID = "report_user_uid";
        //本人的uid
        String REPORT_MINE_UID = "report_mine_uid";
        //聊天的用户id
        String PERSONAL_CAHT_UID = "personal_chat_uid";
        //通知跳转，根据uid判断是否登陆显示聊天界面
        String NOTIFY_BY_LOGIN_UID = "notify_by_login_uid";
        //举报的文件路径
        String REPORT_FILE_PATH = "report_file_path";
        /**
         * Group keys for a folder id, a type, an alias id, an info list and an option surface
         * value.
         */
        String GROUP_INFO_FOLDER_ID = "group_info_folder_id";
        String GROUP_INFO_TYPE = "group_info_type";
        String GROUP_INFO_ALIAS_ID = "group_info_alias_id";
        String GROUP_INFO_INFO_LIST = "group_info_list";
        String GROUP_INFO_OPTION_SURFACE = "group_info_option_surface";
        //群id
        String GROUP_INFO_GROUP_ID = "group_info_group_id";
        /**
         * Further group keys for the inviting uid, a check sum and a status.
         */
        String GROUP_INFO_INVITER_UID = "group_info_inviter_uid";
        String GROUP_INFO_CHECK_SUM = "group_info_check_sum";
        String GROUP_INFO_STATUS = "group_info_status";

        //是否为私聊
        String PERSONAL_CHAT_FLAG = "personal_chat_flag";

        //微聊到某个tab
        String MY_CHAT_TO_MY_MESSAGE = "toMyMessage";
        /**
         * Chat target keys; like MY_CHAT_TO_MY_MESSAGE above, their values are camelCase, unlike
         * the snake_case keys elsewhere here.
         */
        String MY_CHAT_TO_MY_CHAT = "toMyChatTab";
        String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_NAVID = "toMyChatActivity_with_navid";
        String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_CHANNEL = "toMyChatActivity_with_channel";
        String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_WEB_URL = "toMyChatActivity_with_web_url";
        String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_IMAGEURL = "toMyChatActivity_with_imageurl";
        String MY_CHAT_TO_MY_CHAT_ACTIVITY_WITH_YYLINK = "toMyChatActivity_with_yylink";

        //微聊sid
        String MY_CHAT_SID = "my_chat_sid";
        //微聊ssid
        String MY_CHAT_SSID = "my_chat_ssid";
        //微聊navId
        String MY_CHAT_NAV_ID = "my_chat_nav_id";
        //微聊导航分类id
        String MY_CHAT_TAB_ID = "my_chat_tab_id";
        //网页分享内容
        String MY_CHAT_KEY_SHARE_URL = "my_chat_key_share_url";
        /**
         * Further share keys for an image URL, a source type, text and a title.
         */
        String MY_CHAT_KEY_SHARE_IMAGEURL = "my_chat_key_share_imageurl";
        String MY_CHAT_KEY_SHARE_SOURCETYPE = "my_chat_key_share_sourcetype";
        String MY_CHAT_KEY_SHARE_TEXT = "my_chat_key_share_text";
        String MY_CHAT_KEY_SHARE_TITLE = "my_chat_key_share_title";
        // 微聊是否交友
        String MY_CHAT_MAKE_FRIEND = "my_chat_make_friend";

        //微聊方法名
        String MY_CHAT_METHOD_NAME = "my_chat_method_name";

        /**
         * Int codes 1, 2 and 3 for the three SOURCE_TYPE_ kinds, as compile-time constants.
         */
        int SOURCE_TYPE_WEB = 1;
        int SOURCE_TYPE_PAKING_GAME = 2;
        int SOURCE_TYPE_IMAGE = 3;

        /**
         * Key for the is-share flag of a chat.
         */
        String MY_CHAT_IS_SHARE = "my_chat_is_share";

        //推广的Url
        String WEB_VIEW_ORIENTATION_URL = "ordinal_url";

        /**
         * Channel info keys for three numbered data slots plus topsid and topasid values.
         */
        String CHANNEL_INFO_DATA1 = "channel_info_data1";
        String CHANNEL_INFO_DATA2 = "channel_info_data2";
        String CHANNEL_INFO_DATA3 = "channel_info_data3";
        String CHANNEL_INFO_TOPSID = "channel_info_topsid";
        String CHANNEL_INFO_TOPASID = "channel_info_topasid";
    }


}
