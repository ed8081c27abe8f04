/*
 * Holds the addresses of the endpoints and pages the app calls as public static strings, and lets
 * the active environment be switched at runtime. Most fields start with production values, several
 * of them built from EnvUriSetting.Product.getDataDomain() while the class initializes.
 * applyEnvironment picks applyDevUrls, applyProductUrls or applyTestUrls, and each of these
 * overwrites its own subset of the fields in place. applyTestUrls runs applyDevUrls first and then
 * overrides part of that work, so Test is Dev plus changes. A field that a method does not assign
 * keeps its last value: the initializer, or whatever an earlier apply call wrote.
 */
package com.garvato.core;

/**
 * 所有服务器地址接口配置
 */
public class ServerUrlConfig {

    /**
     * Declared final, unlike most fields here, so no apply method can retarget it, and it has the
     * same value in every environment. It ends in an empty uid= parameter, so a user id appended
     * to the string becomes that parameter's value.
     */
    public static final String myIncomeUrl = "https://m.live.example/earn/myIncome/money.html?uid=";

    //数据上报
    public static final String dataBeaconUrl = "https://dataaq.live.example/b.gif";
    /**
     * Like dataBeaconUrl and dataFlushUrl, this is final and outside environment switching. The
     * three share one host and differ only in the file name at the end of the path.
     */
    public static final String dataCollectUrl = "https://dataaq.live.example/c.gif";
    public static final String dataFlushUrl = "https://dataaq.live.example/f.gif";

    //彩金券活动
    public static final String lotteryPageUrl = "https://m.live.example/act/lottery/mobileLottery2.html";

    /**
     * Initializers run once, top to bottom, during class initialization, so this stores the
     * Product data domain as it was at that moment. Later results of getDataDomain do not reach
     * the stored string. applyDevUrls points it at the Test data domain, applyProductUrls rebuilds
     * the Product form, and applyTestUrls leaves Dev's value in place.
     */
    public static String recommendLiveListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/recommend/entLiveList";

    //首页相关的一些接口url
    public static String bannerListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/index/bannerList";
    /**
     * No apply method assigns bannerListUrl, this field or hypertextListUrl, so all three keep the
     * Product data domain even after Dev or Test has been applied.
     */
    public static String moduleListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/index/moduleList";
    /**
     * Dev puts this on the Dev data domain. applyTestUrls, after running Dev, moves it to the Test
     * data domain, so Dev and Test differ here even though Test starts from Dev.
     */
    public static String navInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/nav/v3/infoList";
    /**
     * Follows the same pattern as navInfoListUrl: the Dev data domain under applyDevUrls, then the
     * Test data domain once applyTestUrls has finished, and the Product domain again after
     * applyProductUrls.
     */
    public static String liveListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/moblive/data/liveList";
    public static String hypertextListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/index/hypertextList";
    /**
     * Under Dev this uses the Test data domain rather than the Dev one. applyTestUrls does not
     * reassign it, so Test keeps the value Dev wrote.
     */
    public static String navTabsUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/nav/tabs";

    /**
     * applyDevUrls moves this to the Dev data domain. applyTestUrls never reassigns it, so the
     * Test environment also reads it from the Dev data domain.
     */
    public static String belraRenUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/user/v4/liveNotice";

    /**
     * Starts on plain http, but applyProductUrls rewrites it with https, so the production scheme
     * depends on whether that method has run. Dev keeps http on the Dev data domain; Test switches
     * to https on the Test data domain.
     */
    public static String channelLiveAnchorUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/channel/liveAnchor";

    /**
     * Starts on http and becomes https after applyProductUrls. Dev replaces it with a numeric host
     * and an explicit port, and Test inherits that because applyTestUrls does not assign it.
     */
    public static String updatePlfUrl = "http://updateplf.live.example";
    public static String declareUrl = "http://3g.live.example/notice/declare.html";
    /**
     * Only applyTestUrls assigns this field. Neither applyDevUrls nor applyProductUrls writes it,
     * so once Test has been applied, a later switch to Dev or Product still leaves the Test value
     * here.
     */
    public static String hdLogoUrl = "https://uphdlogos.live.example/hdlogo";
    /**
     * Starts on http, and applyProductUrls writes an https form. Dev uses a separate pre-release
     * host whose value ends in a slash; Test keeps Dev's value.
     */
    public static String clientReportUrl = "http://clientreport.live.example/v1";

    /**
     * Holds literal {1} and {2} markers that this class never fills in. Dev, and therefore Test,
     * swaps in a test host with the same markers. applyProductUrls does not assign this field, so
     * after Dev or Test it stays on the test host.
     */
    public static String shareUserUrl = "http://shenqu.3g.live.example/share/u/{1}/g/{2}";
    public static String shareDownloadUrl = "http://www.live.example/share/d/{1}";
    /**
     * Behaves like shareUserUrl, with a single {1} marker: it is changed by Dev, and so by Test,
     * and is not restored by applyProductUrls.
     */
    public static String topicUrl = "http://shenqu.3g.live.example/ugc/topic/{1}";

    /**
     * None of the three apply methods assigns this, so it is identical in every environment.
     */
    public static String reportUrl = "http://report.m.live.example/entPhoneClientReport.action";

    /**
     * Starts on http. Dev, and Test through Dev, moves it to a test host over https, and
     * applyProductUrls writes the production host, also over https.
     */
    public static String liveUserUrl = "http://m.live.example/live/u";

    public static String moodIndexUrl = "http://m.vip.live.example/mood/index";

    /**
     * Dev points both flowpack fields at a test host. applyProductUrls restores the production
     * host and keeps the same http scheme as the initializers.
     */
    public static String flowpackStatusUrl = "http://plugin.3g.live.example/flowpackV2/getIndividualStatus";
    public static String flowpackUnicomUrl = "http://plugin.3g.live.example/flowpackV2/unicom/index";

    public static String bbsMobileUrl = "http://bbs.1931.live.example/mobile_m.php";
    public static String dreamMessageNumUrl = "http://1931.live.example/dream/mobile/messageNum.action";

    /**
     * The three noble action fields start on http and become https under applyProductUrls. Dev and
     * Test use a test host with https.
     */
    public static String nobleIndexUrl = "http://m.live.example/ents/noble/nobleIndex.action";
    public static String nobleChannelUrl = "http://m.live.example/ents/noble/channelNobel.action";
    public static String renobleIndexUrl = "http://m.live.example/ents/noble/renobleIndex.action";

    /**
     * Dev reads this and guessConfigUrl from a test static host. guessConfigUrl starts on https,
     * but both applyDevUrls and applyProductUrls write it with http.
     */
    public static String appIdConfigUrl = "https://static.bs2cdn.live.example/config/m/android/appid.json";
    //竞猜配置文件
    public static String guessConfigUrl = "https://static.bs2cdn.live.example/config/m/android/act/guess_201412.json";

    public static String threeGHomeUrl = "https://3g.live.example";

    /**
     * Starts on https, yet applyDevUrls and applyProductUrls both write http for this field and
     * for the five bundle, splash and search fields after it, so the initializer's scheme lasts
     * only until the first apply call. Dev uses the Test data domain for all six.
     */
    public static String switchInfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/switch/info";
    public static String bundleInfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/bundle/info";
    public static String splashInfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/splash/info";
    public static String searchHotUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/hot";
    public static String searchTabUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/tab";
    public static String searchRecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/recommend";
    /**
     * Unlike V3 and V4, which end in a question mark so that appended text forms the query string,
     * this has none. All three use the Test data domain under Dev and the Product data domain
     * after applyProductUrls; Test keeps Dev's values.
     */
    public static String searchV2RecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/v2/recommend";
    public static String searchV3RecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/v3/recommend?";
    /**
     * Of the three versioned search recommend fields, this is the only one whose initializer uses
     * http; applyDevUrls and applyProductUrls both assign https.
     */
    public static String searchV4RecommendUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/search/v4/recommend?";
    /**
     * Already carries query parameters, so any further parameter has to be joined with an
     * ampersand. Dev sends it to a numeric host with a port. applyProductUrls does not assign it,
     * so after Dev or Test it keeps that value.
     */
    public static String feedbackUrl = "http://dm.live.example/feedback?app=4&type=1";

    /**
     * Dev points this at a test host and applyProductUrls restores the production host; both keep
     * http, as the initializer does.
     */
    public static String appBoxUrl = "http://ws.3g.live.example/app/appBoxV3.html";

    public static String idolHomeUrl = "http://idol.live.example/";

    /**
     * The four sign-in page fields switch together: a test host under Dev, the production host
     * under Product, and http in every case.
     */
    public static String signInRecordsUrl = "http://ws.3g.live.example/signIn/records.html";
    public static String signInRecordsAnchorUrl = "http://ws.3g.live.example/signIn/records4anchor.html";

    public static String signInRankingsUrl = "http://ws.3g.live.example/signIn/rankings.html";
    public static String signInRankingsAnchorUrl = "http://ws.3g.live.example/signIn/rankings4anchor.html";

    //公会统计数据上报接口
    public static String guildReportUrl = "http://m.live.example/ents/guildStaticDataReport.action?";

    /**
     * Built across two lines with a fixed from=android query. No apply method reassigns it, so it
     * stays on the Product data domain in every environment.
     */
    public static String liveSearchRecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain()
            + "/live/search/recommend?from=android";

    //第三方登录相关
    public static String thirdLoginUrl = "https://thirdlogin.live.example/open/xtokenlogin.do?callbackurl=&ticket_flag=1";

    /**
     * No apply method assigns this, so it does not change with the environment.
     */
    public static String kfPostUrl = "https://3g.kf.live.example/post";

    //反馈接口
    public static String userFeedbackUrl = "https://isoda-inforeceiver.live.example/userFeedback";
    /**
     * Neither this nor userFeedbackUrl is touched by environment switching. Only
     * feedbackConfigUrl, the configuration file, moves between hosts.
     */
    public static String userFeedbackSecUrl = "https://imobfeedback.live.example/userFeedbackSec";
    //反馈配置信息
    public static String feedbackConfigUrl = "https://static.bs2cdn.live.example/feedback/m/android/feedbackV2.json";
    //第三方登录绑定
    public static String thirdLoginBindUrl = "https://thirdlogin.live.example/open/thirdloginBind.do?oauth_url=&display=mobile";

    //主播空间接口
    public static String anchorTabDataUrl = "https://star.m.staticcdn.example/star/mobile/interf/mobileAnchorTabJsonData";

    /**
     * Dev reads the game configuration from a test static host, and applyProductUrls writes the
     * production one back.
     */
    public static String gameConfigUrl = "https://static.bs2cdn.live.example/game/m/android/game.json";

    //百科详情
    public static String baikeShowUrl = "https://artist.live.example/star/api/getBaikeShowByUid.action";
    /**
     * The trailing slash lets a page path be appended. wikiUrl and baikeShowUrl move to a test
     * host together under Dev and return under Product.
     */
    public static String wikiUrl = "https://artist.live.example/wiki/";

    /**
     * The V2 and V3 splash fields use the Test data domain under Dev and Test and are rebuilt on
     * the Product domain by applyProductUrls. Unlike splashInfoUrl, they keep https in every
     * method.
     */
    public static String splashV2InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/splash/v2/info";
    public static String splashV3InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/splash/v3/info";
    //消息中心请求配置文件
    public static String messageTypeConfigUrl = "https://static.bs2cdn.live.example/message/m/android/messageTypeV5.json";
    //拉取消息中心数据
    public static String messageQueryUrl = "https://mobmsg.live.example/message/v2/query";

    //首页-猜你喜欢栏
    public static String youLikeUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/index/youLike";

    //相册相关接口
    public static String findAlbumsUrl = "https://artist.live.example/star/api/findAlbums.action";
    //查找相册中的所有照片
    public static String findAlbumPhotosUrl = "https://artist.live.example/star/api/findAlbumPhotos.action";
    //删除照片
    public static String deletePhotosUrl = "https://artist.live.example/star/api/deletePhotos.action";
    //创建相册
    public static String addAlbumUrl = "https://artist.live.example/star/api/addAlbum.action";
    //更新相册信息
    public static String updateAlbumUrl = "https://artist.live.example/star/api/updateAlbumInfo.action";
    //删除相册
    public static String deleteAlbumUrl = "https://artist.live.example/star/api/deleteAlbum.action";
    //判断是不是有权限存相册
    public static String findAlbumAuthsUrl = "https://artist.live.example/star/api/findAlbumAuths.action";
    /**
     * This and the album fields around it move to a test host together in applyDevUrls and back in
     * applyProductUrls. A new field added to this group needs an assignment in both methods to
     * switch correctly.
     */
    public static String addPhotoUrl = "https://artist.live.example/star/api/addPhoto.action";
    //查找相册照片信息
    public static String findPhotoInfoUrl = "https://artist.live.example/star/api/findPhotoInfo.action";
    //音视频上传
    public static String uploadVideoUrl = "https://upload.shenqu.live.example/3g/uploadVideo";
    /**
     * No apply method assigns this or performUploadUrl, so token and perform-upload requests keep
     * the same host in every environment while the neighbouring upload fields are retargeted.
     */
    public static String uploadTokenUrl = "https://upload.shenqu.live.example/common/token/1396849654";
    public static String performUploadUrl = "https://api.record.live.example/yyperform/upload";
    /**
     * Dev gives this, uploadVideoUrl and uploadVideoMsgUrl a numeric host over https.
     * applyTestUrls then overwrites all three with a different numeric host over plain http.
     */
    public static String uploadAuthorityUrl = "https://upload.shenqu.live.example/3g/uploadAuthority";
    public static String uploadVideoMsgUrl = "https://upload.shenqu.live.example/3g/uploadVideoMsg";
    //获取妹子信息
    public static String cherishChannelIndexUrl = "https://m.live.example/ents/cherish/InChannelIndex.action";
    /**
     * Under Dev, cherishMyTabUrl and cherishChannelIndexUrl move to a test host; applyProductUrls
     * writes the production host back for both.
     */
    public static String cherishMyTabUrl = "https://m.live.example/ents/cherish/myTabIndex.action";

    /**
     * Like the other photo and comment action fields down to reportShareResultUrl, this goes to
     * the test host in applyDevUrls and back to the production host in applyProductUrls.
     */
    public static String findPhotoCommentUrl = "https://artist.live.example/star/api/findPhotoInfoWithComment.action";
    public static String updatePhotoInfoUrl = "https://artist.live.example/star/api/updatePhotoInfo.action";
    //查询热门照片接口
    public static String findHotPhotosUrl = "https://artist.live.example/star/api/findHotPhotos.action";
    //查询最新照片接口
    public static String findRecentPhotosUrl = "https://artist.live.example/star/api/findRecentPhotos.action";
    //照片点赞接口
    public static String addPhotoPraiseUrl = "https://artist.live.example/star/api/addPhotoPraise.action";
    //照片分享信息
    public static String findShareContentUrl = "https://artist.live.example/star/api/findShareContent.action";
    //照片评论接口
    public static String addPhotoCommentUrl = "https://artist.live.example/star/api/addPhotoComment.action";

    //评论点赞接口
    public static String addCommentPraiseUrl = "https://artist.live.example/star/api/addCommentPraise.action";
    public static String findCommentPraisesUrl = "https://artist.live.example/star/api/findMyCommentPraises.action";
    //上报分享信息
    public static String reportShareResultUrl = "https://artist.live.example/star/api/reportShareResult.action";

    /**
     * Dev reads this switch file from a test static host, and applyProductUrls restores the
     * production path.
     */
    public static String decodeSwitchUrl = "https://static.bs2cdn.live.example/config/m/android/decodeSwitchV2.json";
    //小视频日志上报地址
    public static String logReportUrl = "https://logreport.shenqu.live.example:8088/report";

    //贵族相关页面
    public static String nobleMyTabUrl = "https://m.live.example/earn/mNoble/v3/myTabIndex.html";
    /**
     * No apply method assigns the noble and cherish page fields from nobleMyTabUrl through
     * myNobleUrl, so these pages resolve the same way in every environment.
     */
    public static String openNobleShowUrl = "https://m.live.example/earn/mNoble/v3/openNobleShow.html";
    public static String nobleRenewalsUrl = "https://m.live.example/earn/mNoble/v3/new_renewals_noble.html";
    public static String cherishPageUrl = "https://m.live.example/earn/cherish/v1/mobile/cherish.html";
    /**
     * Holds the same string as cherishPageUrl. They are separate fields, so changing one leaves
     * the other as it is.
     */
    public static String cherishPageAltUrl = "https://m.live.example/earn/cherish/v1/mobile/cherish.html";
    public static String nobleInfoUrl = "https://m.live.example/earn/mNoble/v3/info.html";
    public static String nobleSetUrl = "https://m.live.example/earn/mNoble/v3/mNobleSet_v3.html";
    public static String nobleAccountUrl = "https://m.live.example/earn/mNoble/v3/noble_account.html";
    public static String openNobleUrl = "https://m.live.example/earn/mNoble/v3/new_open_noble.html";
    public static String cherishInfoUrl = "https://m.live.example/earn/cherish/v1/mobile/info.html";
    public static String nobleGrowUrl = "https://m.live.example/earn/mNoble/v4/noble_grow.html";
    public static String myNobleUrl = "https://m.live.example/earn/mNoble/v3/new_my_noble.html";

    //获取相册二维码
    public static String albumQrCodeUrl = "https://artist.live.example/star/api/getAlbumQRCode.action";
    //添加保存合成照片
    public static String addComposePhotoUrl = "https://artist.live.example/star/api/addComposePhoto.action";
    //查询点赞排行照片封面图
    public static String hotPhotoCoversUrl = "https://artist.live.example/star/api/findHotPhotoCovers.action";
    //查询最新上传图片
    public static String latestPhotosUrl = "https://artist.live.example/star/api/findLastestPhotos.action";

    /**
     * Dev leaves this, redirectUrl and localPushUrl alone, so under Dev they keep their initial
     * production values. Test moves them to a test data host, and Product writes the production
     * values back.
     */
    public static String mobyyTabsUrl = "https://data.3g.live.example/mobyy/tabs";
    //重定向
    public static String redirectUrl = "https://data.3g.live.example/garvato/redirect";
    public static String localPushUrl = "https://data.3g.live.example/local/push";
    //个人中心列表
    public static String personalCenterListUrl = "https://data.3g.live.example/personalcenter/list";
    //个人中心任务中心接口
    public static String taskCenterUrl = "https://data.3g.live.example/personalcenter/queryTaskCenter";
    /**
     * Dev and Test both use a test data host for this and yyCodeGetUrl; applyProductUrls restores
     * the production host.
     */
    public static String yyCodeBoundUrl = "https://data.3g.live.example/yycode/bound";
    //我的相片馆
    public static String slicePhotoUrl = "https://act.live.example/act/mySlicePhoto.html";

    /**
     * Begins with a dot, so prefixing a host label yields a full host name. applyProductUrls
     * reassigns it to the same string and nothing else changes it; bs2dlDomain is never
     * reassigned.
     */
    public static String bs2ulDomain = ".bs2ul.live.example";
    public static String bs2dlDomain = ".bs2dl.live.example";

    /**
     * The tieba fields down to hallThreadUrl are never assigned by an apply method and are the
     * same in every environment.
     */
    public static String publishPostsUrl = "https://tieba.artist.live.example/tieba/showPublishPosts.action";
    //用户权限获取接口
    public static String canForbidFansUrl = "https://tieba.artist.live.example/tieba/intrf/canForbidFans.action";
    //查看名单接口
    public static String userManagerUrl = "https://tieba.artist.live.example/tieba/showUserManagerPage.action";
    //判断是否有贴吧
    public static String hasTiebaUrl = "https://tieba.artist.live.example/tieba/hasTieba.action";
    public static String hallThreadUrl = "https://tieba.artist.live.example/hall/hallThread.html";

    //网址安全性检测
    public static String urlSafetyCheckUrl = "https://domainsafety.live.example/url/checkUrl.do";

    /**
     * Dev puts discoverInfoUrl on the Test data domain but discoverV2InfoUrl and redStarUrl on the
     * Dev data domain, with redStarUrl over http. Test then moves only those two to the Test
     * domain with https.
     */
    public static String discoverInfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/info";
    public static String discoverV2InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/v2/info";
    public static String redStarUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/v2/redStar";
    //发现页配置文件
    public static String discoveryJsonUrl = "http://tieba.artist.live.example/tieba/mobile/html/discovery/discovery.json";

    //艺人分页
    public static String findZcTabUrl = "http://idol.live.example/findZcTab.action";
    /**
     * Has no trailing slash, unlike idolHomeUrl, so an appended path has to bring its own leading
     * slash. No apply method assigns either field.
     */
    public static String idolBaseUrl = "http://idol.live.example";

    /**
     * This and scheduleListUrl start on http, and every apply method writes https: on the Dev data
     * domain for Dev, the Test data domain for Test and the Product data domain for Product.
     */
    public static String scheduleOffchUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/offch";
    public static String scheduleListUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/schedule/list";
    /**
     * The trailing slash lets an identifier be appended as the last path segment. Dev uses the Dev
     * data domain and Test the Test data domain.
     */
    public static String previewV2Url = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/preview/v2/";

    //分享
    public static String shareHtmlUrl = "https://w.3g.live.example/s/share/share.html?";
    /**
     * applyDevUrls writes http here, applyTestUrls sets it back to https right after calling Dev,
     * and Product uses https too, so only a direct Dev switch leaves it on http.
     */
    public static String shareXUrl = "https://www.live.example/share/x/";

    //获取预告信息列表
    public static String previewInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/preview/infoList";
    //专题信息
    public static String topicDataUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/v2/topic/data";
    /**
     * Dev, Test and Product each put this on a different web host, with Dev over http. The
     * trailing slash lets a topic path be appended.
     */
    public static String topicPageUrl = "https://w.3g.live.example/s/topic/";
    /**
     * Dev assigns http on the Dev data domain, Test assigns https on the Test data domain, and
     * Product rebuilds the https Product form.
     */
    public static String topicInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/topic/infoList";
    //获取导航列表
    public static String navInfoListMobUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/nav/infoList";
    //获取核心导航额外的属性
    public static String tabNavUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/tab/nav/";
    //首页模块
    public static String indexInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/index/infoList";

    //直播开关配置
    public static String liveSwitchConfigUrl = "https://statictest.bs2cdn.live.example/config/m/android/melveTecSwitch.json";
    /**
     * Ends part-way through a file name, so appended text completes the last segment: appending 42
     * gives a last segment of share_42. Dev uses http on a development host; Test and Product use
     * https.
     */
    public static String sharePreviewUrl = "https://w.3g.live.example/s/preview/share_";
    //艺人作品链接，%d 依次为艺人id和作品id
    public static String idolWorkUrl = "https://idol.live.example/xf%d.html#/wid/%d";

    //获取原创中等待支持的作品列表
    public static String publicityWorkUrl = "https://idol.live.example/idol/getPublicityWork.action";
    //支持原创
    public static String orginalSupportUrl = "https://idol.live.example/idol/updateOrginalSupport.action";

    //上传图片到指定bucket
    public static String uploadPhotoBucketUrl = "https://order.live.example/order/uploadPhotoWithBucket.action";

    /**
     * The trailing slash lets an anchor path be appended. No apply method assigns it.
     */
    public static String anchorTiebaUrl = "https://tieba.artist.live.example/tieba/anchor/";
    //获取屏蔽词配置文件
    public static String sensitiveWordsUrl = "https://static.bs2cdn.live.example/config/m/android/sensitiveWords.json";

    /**
     * A bare host with no path. Dev and Test point it at a test gate, and applyProductUrls
     * restores the production gate.
     */
    public static String payGateUrl = "https://payplf-gate.live.example";
    //是否可以签到
    public static String canSignTodayUrl = "https://interfaces.live.example/canSignToday.json";

    //违规请求的地址
    public static String illegalUrl = "https://illegal.live.example";

    //实名认证相关的地址
    public static String realnameUrl = "https://aq.live.example/p/realnameMix/m/index.do";
    /**
     * Unlike updatePlfUrl, which each environment switch can retarget, this is never reassigned
     * and keeps the production host in every environment.
     */
    public static String forceVersionUrl = "https://updateplf.live.example/api/1/forceversion/getAll";

    //青少年防沉迷功能地址(青少年弹层)
    public static String underageGuideUrl = "https://aq.live.example/realname/underageguide.html";
    /**
     * No apply method assigns this or the two fields that follow it.
     */
    public static String houYuanListUrl = "https://tieba.artist.live.example/tieba/theme/html/houYuanList.html";

    public static String weekCardUrl = "https://m.live.example/earn/weekcard/mobile/index.html";
    public static String switchTxtUrl = "https://earn.staticcdn.example/earn/file/mobile/switch.txt";
    //开放接口申请页面
    public static String authApplyUrl = "https://order.live.example/order/mobile/html/auth/apply.html";
    /**
     * Dev and Test assign the same test value here, so the reassignment in applyTestUrls leaves
     * the field unchanged.
     */
    public static String channelTipsUrl = "https://static.bs2cdn.live.example/config/m/android/channelTips.json";
    // 广告获取接口
    public static String adConfigUrl = "https://ysad.live.example/getAdConfig";
    //websdk协议日志
    public static String websdkLogUrl = "https://mlog.metrics.example/j.gif?act=websdkprotocol";
    //通用连麦页面
    public static String lianMaiBootUrl = "https://order.live.example/order/mobile/html/lianMai/boot.html#!/index";

    //获取推流地址
    public static String getPushUrl = "https://m.live.example/zone/getPushUrl.action";
    //分享配置
    public static String share2ConfigUrl = "https://static.bs2cdn.live.example/config/m/android/share2.json";
    //端外默认语言文案
    public static String shareLanguageDefaultUrl = "https://data.3g.live.example/shareLanguage/default?";
    //端外个性化语言文案
    public static String shareLanguagePersonalUrl = "https://data.3g.live.example/shareLanguage/personal?";

    /**
     * Dev and Test both use a test host with the same value; applyProductUrls restores the
     * production host.
     */
    public static String zoneIndexUrl = "https://m.live.example/zone/h5/index.html";


    /**
     * 举报规则文案
     */
    public static String reviewRuleUrl = "https://artist.live.example/star/notice/reviewRule.html";

    /**
     * 音效配置文件
     */
    public static String soundEffectConfigUrl = "https://static.bs2cdn.live.example/config/m/android/soundEffect.json";

    /**
     * applyDevUrls does not assign this, so Dev keeps the initial value; Test and Product each set
     * their own.
     */
    public static String rpInfoUrl = "https://m.live.example/zone/h5/rpinfo.html";


    //申诉配置文件
    public static String appealConfigUrl = "https://co.live.example/html/appeal/config.txt";

    //充值助手
    public static String rechargeHelpUrl = "https://act.live.example/act/rechargeHelp/index.html";

    /**
     * Only applyTestUrls assigns this, stickerListUrl and the two bgMusic fields. applyProductUrls
     * does not reset them, so once Test has run they stay on the Test data domain. The query
     * selects the moblive key on the same path as switchInfoUrl.
     */
    public static String switchMobliveUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/switch/info?typeKey=moblive";
    // 获取预设贴纸列表
    public static String stickerListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/sticker/list/1,2";
    // 获取推荐背景音乐
    public static String bgMusicRecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/bgMusic/recommend";
    // 搜索音乐
    public static String bgMusicSearchUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/bgMusic/search";

    /**
     * No apply method assigns this, so it does not follow the environment.
     */
    public static String indexV2Url = "https://aq.live.example/p/mb/mob/mnew/indexv2.do";

    /**
     * The initial value is on a test web host. applyProductUrls replaces it with the production
     * web host, and Dev and Test assign the test host again.
     */
    public static String officalDescUrl = "https://webtest.live.example/group_embed/officalDesc/index.html";

    /**
     * Dev and Test both write the same Test data domain value; Product rebuilds it on the Product
     * data domain.
     */
    public static String pluginAllUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/plugin/all";

    /**
     * applyDevUrls writes the initial value back, and only applyTestUrls changes it.
     * applyProductUrls does not assign it, so after Test it stays on the test host until
     * applyDevUrls runs.
     */
    public static String sameCitySwitchUrl = "https://shenqu-tv.live.example/switch/square/sameCity";

    /**
     * Assigned by applyTestUrls and applyProductUrls only, so Dev keeps whatever value was there
     * before.
     */
    public static String redPointUrl = "https://wap.live.example/mobileweb/box/redPoint";

    public static String yijianProfileUrl = "https://s-yijian.staticcdn.example/app/yijian-universal-proxy/index.html#/profile";

    /**
     * Like hdLogoUrl, assigned only by applyTestUrls and not restored by the other two methods.
     */
    public static String groupLogoUrl = "https://uphdlogos.live.example/applogo/group";

    /**
     * 问卷调查
     */
    public static String qaTaskUrl = "https://page.live.example/qatask/index.html";

    /**
     * 我的小钱包
     */
    public static String walletUrl = "https://www.live.example/web/group_topic/walletWithdraw/myWallet.html";
    /**
     * 我的小红豆
     */
    public static String goldUrl = "https://www.live.example/web/group_topic/walletWithdraw/myGold.html ";
    public static String exchangeMallUrl = "https://webtest.live.example/exchangemall/index.html";

    public static String doDwUserUrl = "https://do-dw.live.example/user.php";

    /**
     * Only applyTestUrls assigns this; Product and Dev never write it back.
     */
    public static String recentQueryUrl = "https://data.3g.live.example/recent/query";

    /**
     * System.currentTimeMillis() is read once, when the class initializes, so the flag value is
     * fixed from then on. If the class loads at 1000 ms, every use ends in flag=1000 until the
     * process restarts. vipIndexUrl works the same way.
     */
    public static String vipUrl = "https://web.live.example/vip/vip.html?flag=" + System.currentTimeMillis();

    //vip tab 页
    public static String vipIndexUrl = "https://web.live.example/vip/index.html?flag=" + System.currentTimeMillis();

    /**
     * Dev and Test use a pre-release host; applyProductUrls restores the production host.
     */
    public static String vipCheckUrl = "https://dreamer-turnover.live.example/vip/checkVip";

    public static String yyCodeGetUrl = "https://data.3g.live.example/yycode/get";

    public static String authenticationUrl = "https://ca.live.example/v2/twicechk/s/authentication.do";

    public static String callbackUrl = "https://www.live.example/callbackurl20180504";

    public static String rechargeHistoryUrl = "https://payplf-gate-test.live.example/ut/rechargeHistory.do";

    public static String contactUsUrl = "https://web.live.example/policy/contactUs.html";

    /**
     * 广告激活
     */
    public static String adActivateUrl = "https://ad.3g.live.example/api/android/activate";

    /**
     * Dev writes the initializer's values for adActivateUrl and this field, so only applyTestUrls
     * moves both to a test host.
     */
    public static String adRemainUrl = "https://ad.3g.live.example/api/android/remain";

    /**
     * 一键登陆
     */
    public static String contractUrl = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * 加入游戏接口地址
     */
    public static String joinGameUrl = "https://w-pvp.live.example/pvpweb/gsv79/joinGame";

    /**
     * Placed after all the other fields and never assigned by an apply method.
     */
    public static String bossMonitorUrl = "https://boss-monitor.live.example/action";
    /**
     * 按环境切换各接口地址
     *
     * @param environmentSetting 环境
     */
    public static void applyEnvironment(EnvUriSetting environmentSetting) {

        // Compares by identity against the three constants. Any other argument, including null,
        // matches no branch and leaves every field unchanged without throwing.
        if (environmentSetting == EnvUriSetting.Dev) {
            applyDevUrls();
        } else if (environmentSetting == EnvUriSetting.Product) {
            applyProductUrls();
        } else if (environmentSetting == EnvUriSetting.Test) {
            // The Test branch writes Dev values first, because applyTestUrls starts by calling
            // applyDevUrls.
            applyTestUrls();
        }
    }

    /**
     * Dev points some data endpoints at the Test data domain (navTabsUrl, switchInfoUrl, the
     * search and splash URLs) and others at the Dev one (navInfoListUrl, liveListUrl,
     * belraRenUrl). Each line must be changed on its own.
     */
    public static void applyDevUrls() {
        clientReportUrl = "https://preclientreport.live.example/v1/";

        shareUserUrl = "https://test.shenqu.3g.live.example/share/u/{1}/g/{2}";
        topicUrl = "https://test.shenqu.3g.live.example/ugc/topic/{1}";

        updatePlfUrl = "https://203.0.113.90:8098";

        navTabsUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/nav/tabs";

        liveUserUrl = "https://test.m.live.example/live/u";

        // These two use the Dev data domain here, and applyTestUrls later replaces both with the
        // Test data domain.
        navInfoListUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/nav/v3/infoList";
        liveListUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/moblive/data/liveList";

        // Uses the Test data domain under Dev, and Test keeps that value.
        recommendLiveListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/recommend/entLiveList";

        nobleIndexUrl = "https://test.m.live.example/ents/noble/nobleIndex.action";
        nobleChannelUrl = "https://test.m.live.example/ents/noble/channelNobel.action";
        renobleIndexUrl = "https://test.m.live.example/ents/noble/renobleIndex.action";

        appIdConfigUrl = "https://statictest.bs2cdn.live.example/config/m/android/appid.json";
        guessConfigUrl = "http://statictest.bs2cdn.live.example/config/m/android/act/guess_201412.json";

        // These six are written over http on the Test data domain, although their initializers
        // used https.
        switchInfoUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/switch/info";
        bundleInfoUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/bundle/info";
        splashInfoUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/splash/info";
        searchHotUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/search/hot";
        searchTabUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/search/tab";
        searchRecommendUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/search/recommend";

        appBoxUrl = "http://acttest.3g.live.example/app/appBoxV3.html";

        signInRecordsUrl = "http://wstest.3g.live.example/signIn/records.html";
        signInRecordsAnchorUrl = "http://wstest.3g.live.example/signIn/records4anchor.html";
        signInRankingsUrl = "http://wstest.3g.live.example/signIn/rankings.html";
        signInRankingsAnchorUrl = "http://wstest.3g.live.example/signIn/rankings4anchor.html";

        flowpackStatusUrl = "http://plugintest.3g.live.example/flowpackV2/getIndividualStatus";
        flowpackUnicomUrl = "http://plugintest.3g.live.example/flowpackV2/unicom/index";

        // The same string as the initializer and the Product assignment, so this write and the
        // thirdLoginBindUrl write below change nothing.
        thirdLoginUrl = "https://thirdlogin.live.example/open/xtokenlogin.do?callbackurl=&ticket_flag=1";

        feedbackConfigUrl = "http://statictest.bs2cdn.live.example/feedback/m/android/feedbackV2.json";
        thirdLoginBindUrl = "https://thirdlogin.live.example/open/thirdloginBind.do?oauth_url=&display=mobile";

        anchorTabDataUrl = "https://test.star.m.staticcdn.example/star/mobile/interf/mobileAnchorTabJsonData";
        guildReportUrl = "https://test.m.live.example/ents/guildStaticDataReport.action?";

        gameConfigUrl = "https://statictest.bs2cdn.live.example/game/m/android/game.json";

        baikeShowUrl = "https://test-artist.live.example/star/api/getBaikeShowByUid.action";
        wikiUrl = "https://test-artist.live.example/wiki/";

        messageTypeConfigUrl = "https://statictest.bs2cdn.live.example/message/m/android/messageTypeV5.json";
        messageQueryUrl = "https://mobmsgtest.live.example/message/v2/query";

        // Replaces the initializer's path with a different one on the Test data domain.
        // applyProductUrls uses the new path too, so the initializer's path is used only before
        // the first apply call.
        youLikeUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/user/guessYouLike";
        youLikeUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/user/guessYouLike";

        //相册测试环境
        findAlbumsUrl = "https://test-artist.live.example/star/api/findAlbums.action";
        findAlbumPhotosUrl = "https://test-artist.live.example/star/api/findAlbumPhotos.action";
        deletePhotosUrl = "https://test-artist.live.example/star/api/deletePhotos.action";
        addAlbumUrl = "https://test-artist.live.example/star/api/addAlbum.action";
        updateAlbumUrl = "https://test-artist.live.example/star/api/updateAlbumInfo.action";
        deleteAlbumUrl = "https://test-artist.live.example/star/api/deleteAlbum.action";
        findAlbumAuthsUrl = "https://test-artist.live.example/star/api/findAlbumAuths.action";
        addPhotoUrl = "https://test-artist.live.example/star/api/addPhoto.action";
        findPhotoInfoUrl = "https://test-artist.live.example/star/api/findPhotoInfo.action";
        // Dev's upload values use a numeric host over https. applyTestUrls replaces these three
        // again, so they are seen only under Dev.
        uploadVideoUrl = "https://203.0.113.34:8090/3g/uploadVideo";
        uploadAuthorityUrl = "https://203.0.113.34:8090/3g/uploadAuthority";
        uploadVideoMsgUrl = "https://203.0.113.34:8090/3g/uploadVideoMsg";
        //获取妹子信息
        cherishChannelIndexUrl = "https://test.m.live.example/ents/cherish/InChannelIndex.action";
        cherishMyTabUrl = "https://test.m.live.example/ents/cherish/myTabIndex.action";
        // Goes to the Dev data domain, and Test inherits it unchanged.
        belraRenUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/user/v4/liveNotice";
        splashV2InfoUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/splash/v2/info";
        splashV3InfoUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/splash/v3/info";

        findPhotoCommentUrl = "https://test-artist.live.example/star/api/findPhotoInfoWithComment.action";
        updatePhotoInfoUrl = "https://test-artist.live.example/star/api/updatePhotoInfo.action";
        findHotPhotosUrl = "https://test-artist.live.example/star/api/findHotPhotos.action";
        findRecentPhotosUrl = "https://test-artist.live.example/star/api/findRecentPhotos.action";
        addPhotoPraiseUrl = "https://test-artist.live.example/star/api/addPhotoPraise.action";
        findShareContentUrl = "https://test-artist.live.example/star/api/findShareContent.action";
        addPhotoCommentUrl = "https://test-artist.live.example/star/api/addPhotoComment.action";
        addCommentPraiseUrl = "https://test-artist.live.example/star/api/addCommentPraise.action";
        findCommentPraisesUrl = "https://test-artist.live.example/star/api/findMyCommentPraises.action";
        reportShareResultUrl = "https://test-artist.live.example/star/api/reportShareResult.action";
        decodeSwitchUrl = "https://statictest.bs2cdn.live.example/config/m/android/decodeSwitchV2.json";
        // Dev keeps an explicit port on the test host, as the initializer does on the production
        // host; applyProductUrls writes the production host without a port.
        logReportUrl = "https://test.logreport.shenqu.live.example:8088/report";
        //测试环境
        albumQrCodeUrl = "https://test-artist.live.example/star/api/getAlbumQRCode.action";
        addComposePhotoUrl = "https://test-artist.live.example/star/api/addComposePhoto.action";
        hotPhotoCoversUrl = "https://test-artist.live.example/star/api/findHotPhotoCovers.action";
        latestPhotosUrl = "https://test-artist.live.example/star/api/findLastestPhotos.action";
        slicePhotoUrl = "https://test.act.live.example/act/mySlicePhoto.html";

        // Dev and Product both write the same versioned path, which differs from the initializer,
        // so the unversioned path applies only before the first apply call.
        urlSafetyCheckUrl = "https://domainsafety.live.example/v2/url/checkUrl.do";

        discoverInfoUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/discover/info";
        discoverV2InfoUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/discover/v2/info";
        redStarUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/discover/v2/redStar";

        discoveryJsonUrl = "http://tieba.artist.live.example/tieba/mobile/html/discovery/discovery.json";

        // Dev uses a development web host over http for the share and topic fields; applyTestUrls
        // overwrites most of them with a test host.
        shareHtmlUrl = "http://wdev.3g.live.example/s/share/share.html?";
        shareXUrl = "http://www.live.example/share/x/";
        topicDataUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/mob/v2/topic/data";
        topicPageUrl = "http://wdev.3g.live.example/s/topic/";
        topicInfoListUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/mob/topic/infoList";
        navInfoListMobUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/mob/nav/infoList";
        tabNavUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/mob/tab/nav/";

        // Unlike the neighbouring mob fields, Dev puts this on the Test data domain over http.
        // Neither applyTestUrls nor applyProductUrls assigns it, so after Dev or Test it keeps
        // this value.
        indexInfoListUrl = "http://" + EnvUriSetting.Test.getDataDomain() + "/mob/index/infoList";

        sharePreviewUrl = "http://wdev.3g.live.example/s/preview/share_";

        // A numeric host with a port. Test assigns the same string and Product never assigns the
        // field, so it keeps this value once Dev has run.
        findZcTabUrl = "http://203.0.113.23:8087/idol/findZcTab.action";

        channelLiveAnchorUrl = "http://" + EnvUriSetting.Dev.getDataDomain() + "/channel/liveAnchor";

        sensitiveWordsUrl = "http://statictest.bs2cdn.live.example/config/m/android/sensitiveWords.json";

        payGateUrl = "https://payplf-gate-test.live.example";

        searchV2RecommendUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/search/v2/recommend";
        searchV3RecommendUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/search/v3/recommend?";
        searchV4RecommendUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/search/v4/recommend?";

        feedbackUrl = "https://203.0.113.16:8088/feedback?app=4&type=1";

        channelTipsUrl = "https://statictest.bs2cdn.live.example/config/m/android/channelTips.json";
        adConfigUrl = "https://ysadtest.live.example/getAdConfig";
        share2ConfigUrl = "https://statictest.bs2cdn.live.example/config/m/android/share2.json";
        shareLanguageDefaultUrl = "https://datatest.3g.live.example/shareLanguage/default?";
        shareLanguagePersonalUrl = "https://datatest.3g.live.example/shareLanguage/personal?";
        zoneIndexUrl = "https://test.m.live.example/zone/h5/index.html";

        // These three schedule and preview fields use the Dev data domain here, and applyTestUrls
        // moves all three to the Test data domain.
        scheduleOffchUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/offch";
        scheduleListUrl = "https://" + EnvUriSetting.Dev.getDataDomain() + "/schedule/list";
        previewV2Url = "https://" + EnvUriSetting.Dev.getDataDomain() + "/mob/preview/v2/";

        soundEffectConfigUrl = "https://statictest.bs2cdn.live.example/config/m/android/soundEffect.json";

        officalDescUrl = "https://webtest.live.example/group_embed/officalDesc/index.html";

        pluginAllUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/plugin/all";

        // Each environment has its own host here: a development host for Dev, a test host for Test
        // and the production host for Product.
        getPushUrl = "https://dev.m.live.example/zone/getPushUrl.action";

        sameCitySwitchUrl = "https://shenqu-tv.live.example/switch/square/sameCity";
        personalCenterListUrl = "https://datatest.3g.live.example/personalcenter/list";
        taskCenterUrl= "https://datatest.3g.live.example/personalcenter/queryTaskCenter";
        yyCodeBoundUrl = "https://datatest.3g.live.example/yycode/bound";

        yijianProfileUrl = "https://s-yijian-preview.live.example/app/yijian-universal-proxy/index.html#/profile";

        qaTaskUrl = "https://page-test.live.example/qatask/index.html";
        yyCodeGetUrl = "https://datatest.3g.live.example/yycode/get";

        // These writes repeat the initial values. contactUsUrl, adActivateUrl, adRemainUrl and
        // joinGameUrl differ from production only after applyTestUrls overrides them.
        contactUsUrl = "https://web.live.example/policy/contactUs.html";
        adActivateUrl = "https://ad.3g.live.example/api/android/activate";
        adRemainUrl = "https://ad.3g.live.example/api/android/remain";

        joinGameUrl = "https://w-pvp.live.example/pvpweb/gsv79/joinGame";

        vipCheckUrl = "https://dreamer-turnover-pre.live.example/vip/checkVip";

        // Test assigns the same value, and applyProductUrls writes the production host back.
        illegalUrl = "https://illegal-test.live.example";
    }

    /**
     * Writes production values for the fields it lists, so a switch from Dev or Test resets only
     * those. Fields written only by Dev or Test keep their last value, among them shareUserUrl,
     * topicUrl, feedbackUrl, findZcTabUrl, indexInfoListUrl, sameCitySwitchUrl, hdLogoUrl,
     * groupLogoUrl, recentQueryUrl, switchMobliveUrl, stickerListUrl and the bgMusic fields.
     */
    public static void applyProductUrls() {
        clientReportUrl = "https://clientreport.live.example/v1";
        updatePlfUrl = "https://updateplf.live.example";

        navTabsUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/nav/tabs";

        liveUserUrl = "https://m.live.example/live/u";

        navInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/nav/v3/infoList";
        liveListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/moblive/data/liveList";
        recommendLiveListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/recommend/entLiveList";

        nobleIndexUrl = "https://m.live.example/ents/noble/nobleIndex.action";
        nobleChannelUrl = "https://m.live.example/ents/noble/channelNobel.action";
        renobleIndexUrl = "https://m.live.example/ents/noble/renobleIndex.action";

        appIdConfigUrl = "https://static.bs2cdn.live.example/config/m/android/appid.json";
        guessConfigUrl = "http://static.bs2cdn.live.example/config/m/android/act/guess_201412.json";

        // Written over http even though the initializers for these six use https.
        switchInfoUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/switch/info";
        bundleInfoUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/bundle/info";
        splashInfoUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/splash/info";
        searchHotUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/search/hot";
        searchTabUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/search/tab";
        searchRecommendUrl = "http://" + EnvUriSetting.Product.getDataDomain() + "/search/recommend";

        appBoxUrl = "http://ws.3g.live.example/app/appBoxV3.html";

        signInRecordsUrl = "http://ws.3g.live.example/signIn/records.html";
        signInRecordsAnchorUrl = "http://ws.3g.live.example/signIn/records4anchor.html";
        signInRankingsUrl = "http://ws.3g.live.example/signIn/rankings.html";
        signInRankingsAnchorUrl = "http://ws.3g.live.example/signIn/rankings4anchor.html";

        flowpackStatusUrl = "http://plugin.3g.live.example/flowpackV2/getIndividualStatus";
        flowpackUnicomUrl = "http://plugin.3g.live.example/flowpackV2/unicom/index";

        thirdLoginUrl = "https://thirdlogin.live.example/open/xtokenlogin.do?callbackurl=&ticket_flag=1";

        feedbackConfigUrl = "https://static.bs2cdn.live.example/feedback/m/android/feedbackV2.json";
        thirdLoginBindUrl = "https://thirdlogin.live.example/open/thirdloginBind.do?oauth_url=&display=mobile";

        anchorTabDataUrl = "https://star.m.staticcdn.example/star/mobile/interf/mobileAnchorTabJsonData";
        guildReportUrl = "https://m.live.example/ents/guildStaticDataReport.action?";

        gameConfigUrl = "https://static.bs2cdn.live.example/game/m/android/game.json";

        baikeShowUrl = "https://artist.live.example/star/api/getBaikeShowByUid.action";
        wikiUrl = "https://artist.live.example/wiki/";

        messageTypeConfigUrl = "https://static.bs2cdn.live.example/message/m/android/messageTypeV5.json";
        messageQueryUrl = "https://mobmsg.live.example/message/v2/query";
        // Uses the same path as Dev's value, not the initializer's.
        youLikeUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/user/guessYouLike";

        //相册相关接口
        findAlbumsUrl = "https://artist.live.example/star/api/findAlbums.action";
        findAlbumPhotosUrl = "https://artist.live.example/star/api/findAlbumPhotos.action";
        deletePhotosUrl = "https://artist.live.example/star/api/deletePhotos.action";
        addAlbumUrl = "https://artist.live.example/star/api/addAlbum.action";
        updateAlbumUrl = "https://artist.live.example/star/api/updateAlbumInfo.action";
        deleteAlbumUrl = "https://artist.live.example/star/api/deleteAlbum.action";
        findAlbumAuthsUrl = "https://artist.live.example/star/api/findAlbumAuths.action";
        addPhotoUrl = "https://artist.live.example/star/api/addPhoto.action";
        findPhotoInfoUrl = "https://artist.live.example/star/api/findPhotoInfo.action";
        uploadVideoUrl = "https://upload.shenqu.live.example/3g/uploadVideo";
        uploadAuthorityUrl = "https://upload.shenqu.live.example/3g/uploadAuthority";
        uploadVideoMsgUrl = "https://upload.shenqu.live.example/3g/uploadVideoMsg";
        //获取妹子信息
        cherishChannelIndexUrl = "https://m.live.example/ents/cherish/InChannelIndex.action";
        cherishMyTabUrl = "https://m.live.example/ents/cherish/myTabIndex.action";
        belraRenUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/user/v4/liveNotice";
        splashV2InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/splash/v2/info";
        splashV3InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/splash/v3/info";

        findPhotoCommentUrl = "https://artist.live.example/star/api/findPhotoInfoWithComment.action";
        updatePhotoInfoUrl = "https://artist.live.example/star/api/updatePhotoInfo.action";
        findHotPhotosUrl = "https://artist.live.example/star/api/findHotPhotos.action";
        findRecentPhotosUrl = "https://artist.live.example/star/api/findRecentPhotos.action";
        addPhotoPraiseUrl = "https://artist.live.example/star/api/addPhotoPraise.action";
        findShareContentUrl = "https://artist.live.example/star/api/findShareContent.action";
        addPhotoCommentUrl = "https://artist.live.example/star/api/addPhotoComment.action";
        addCommentPraiseUrl = "https://artist.live.example/star/api/addCommentPraise.action";
        findCommentPraisesUrl = "https://artist.live.example/star/api/findMyCommentPraises.action";
        reportShareResultUrl = "https://artist.live.example/star/api/reportShareResult.action";

        decodeSwitchUrl = "https://static.bs2cdn.live.example/config/m/android/decodeSwitchV2.json";
        // No explicit port here, unlike the initializer and Dev's value.
        logReportUrl = "https://logreport.shenqu.live.example/report";

        albumQrCodeUrl = "https://artist.live.example/star/api/getAlbumQRCode.action";
        hotPhotoCoversUrl = "https://artist.live.example/star/api/findHotPhotoCovers.action";
        latestPhotosUrl = "https://artist.live.example/star/api/findLastestPhotos.action";
        addComposePhotoUrl = "https://artist.live.example/star/api/addComposePhoto.action";
        slicePhotoUrl = "https://act.live.example/act/mySlicePhoto.html";
        // Writes the same string the field already holds by default.
        bs2ulDomain = ".bs2ul.live.example";

        urlSafetyCheckUrl = "https://domainsafety.live.example/v2/url/checkUrl.do";

        discoverInfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/info";
        discoverV2InfoUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/v2/info";
        redStarUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/discover/v2/redStar";
        // https here, while the initializer and Dev use http.
        discoveryJsonUrl = "https://tieba.artist.live.example/tieba/mobile/html/discovery/discovery.json";

        shareHtmlUrl = "https://w.3g.live.example/s/share/share.html?";
        shareXUrl = "https://www.live.example/share/x/";

        // Dev never assigns this; only Product and Test do.
        previewInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/preview/infoList";
        topicDataUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/v2/topic/data";
        topicPageUrl = "https://w.3g.live.example/s/topic/";
        topicInfoListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/topic/infoList";
        navInfoListMobUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/nav/infoList";
        tabNavUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/tab/nav/";

        // https here, while the initializer and Dev use http.
        channelLiveAnchorUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/channel/liveAnchor";

        sharePreviewUrl = "https://w.3g.live.example/s/preview/share_";

        sensitiveWordsUrl = "https://static.bs2cdn.live.example/config/m/android/sensitiveWords.json";

        payGateUrl = "https://payplf-gate.live.example";

        illegalUrl = "https://illegal.live.example";

        searchV2RecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/v2/recommend";
        searchV3RecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/v3/recommend?";
        searchV4RecommendUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/search/v4/recommend?";

        channelTipsUrl = "https://static.bs2cdn.live.example/config/m/android/channelTips.json";

        adConfigUrl = "https://ysad.live.example/getAdConfig";

        share2ConfigUrl = "https://static.bs2cdn.live.example/config/m/android/share2.json";

        shareLanguageDefaultUrl = "https://data.3g.live.example/shareLanguage/default?";

        shareLanguagePersonalUrl = "https://data.3g.live.example/shareLanguage/personal?";
        zoneIndexUrl = "https://m.live.example/zone/h5/index.html";

        soundEffectConfigUrl = "https://static.bs2cdn.live.example/config/m/android/soundEffect.json";

        scheduleOffchUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/schedule/offch";

        scheduleListUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/schedule/list";

        previewV2Url = "https://" + EnvUriSetting.Product.getDataDomain() + "/mob/preview/v2/";

        // Assigned here and in applyTestUrls, but not in applyDevUrls.
        rpInfoUrl = "https://m.live.example/zone/h5/rpinfo.html";

        // The production web host, unlike the initializer, which points at the test web host.
        officalDescUrl = "https://web.live.example/group_embed/officalDesc/index.html";

        pluginAllUrl = "https://" + EnvUriSetting.Product.getDataDomain() + "/plugin/all";

        getPushUrl = "https://m.live.example/zone/getPushUrl.action";

        // Restores mobyyTabsUrl, redirectUrl and localPushUrl after Test; Dev never changes them.
        mobyyTabsUrl = "https://data.3g.live.example/mobyy/tabs";

        redirectUrl = "https://data.3g.live.example/garvato/redirect";

        localPushUrl ="https://data.3g.live.example/local/push";

        personalCenterListUrl = "https://data.3g.live.example/personalcenter/list";
        //个人中心任务中心接口
        taskCenterUrl= "https://data.3g.live.example/personalcenter/queryTaskCenter";
        yyCodeBoundUrl = "https://data.3g.live.example/yycode/bound";

        redPointUrl = "https://wap.live.example/mobileweb/box/redPoint";

        yijianProfileUrl = "https://s-yijian.staticcdn.example/app/yijian-universal-proxy/index.html#/profile";

        qaTaskUrl = "https://page.live.example/qatask/index.html";

        yyCodeGetUrl = "https://data.3g.live.example/yycode/get";

        contactUsUrl = "https://web.live.example/policy/contactUs.html";
        adActivateUrl = "https://ad.3g.live.example/api/android/activate";
        adRemainUrl = "https://ad.3g.live.example/api/android/remain";

        joinGameUrl = "https://w-pvp.live.example/pvpweb/gsv79/joinGame";

        vipCheckUrl = "https://dreamer-turnover.live.example/vip/checkVip";
    }

    /**
     * The applyDevUrls call has to come first. Every assignment below overrides a Dev value, and
     * any field not listed here inherits Dev's. If the call were moved to the end, Dev's hosts
     * would overwrite the Test-specific ones.
     */
    public static void applyTestUrls() {
        applyDevUrls();
        // Replaces Dev's numeric https upload host with a different numeric host over plain http.
        uploadVideoUrl = "http://203.0.113.30:8097/3g/uploadVideo";
        uploadAuthorityUrl = "http://203.0.113.30:8097/3g/uploadAuthority";
        uploadVideoMsgUrl = "http://203.0.113.30:8097/3g/uploadVideoMsg";
        // The same string Dev has just written, so this line leaves the field unchanged.
        findZcTabUrl = "http://203.0.113.23:8087/idol/findZcTab.action";

        shareHtmlUrl = "http://wtest.3g.live.example/s/share/share.html?";
        // Sets the scheme back to https after Dev wrote http.
        shareXUrl = "https://www.live.example/share/x/";
        previewInfoListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/preview/infoList";
        topicDataUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/v2/topic/data";
        topicPageUrl = "https://wtest.3g.live.example/s/topic/";
        topicInfoListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/topic/infoList";
        navInfoListMobUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/nav/infoList";
        tabNavUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/tab/nav/";

        sharePreviewUrl = "https://wtest.3g.live.example/s/preview/share_";

        // Moves navInfoListUrl, and liveListUrl below, from Dev's data domain to the Test data
        // domain.
        navInfoListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/nav/v3/infoList";

        channelLiveAnchorUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/channel/liveAnchor";

        liveListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/moblive/data/liveList";

        redStarUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/discover/v2/redStar";
        discoverV2InfoUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/discover/v2/info";
        // Several assignments from here repeat exactly what applyDevUrls wrote, such as
        // payGateUrl, messageQueryUrl, channelTipsUrl, adConfigUrl and the share fields, so they
        // do not change those fields.
        payGateUrl = "https://payplf-gate-test.live.example";
        messageQueryUrl = "https://mobmsgtest.live.example/message/v2/query";
        channelTipsUrl = "https://statictest.bs2cdn.live.example/config/m/android/channelTips.json";
        adConfigUrl = "https://ysadtest.live.example/getAdConfig";
        share2ConfigUrl = "https://statictest.bs2cdn.live.example/config/m/android/share2.json";
        shareLanguageDefaultUrl = "https://datatest.3g.live.example/shareLanguage/default?";
        shareLanguagePersonalUrl = "https://datatest.3g.live.example/shareLanguage/personal?";
        zoneIndexUrl = "https://test.m.live.example/zone/h5/index.html";
        // Uses a different test host from the one Dev assigns for the same file.
        soundEffectConfigUrl = "https://restest.3g.live.example/config/m/android/soundEffect.json";
        scheduleOffchUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/schedule/offch";
        scheduleListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/schedule/list";
        previewV2Url = "https://" + EnvUriSetting.Test.getDataDomain() + "/mob/preview/v2/";
        rpInfoUrl = "https://test.m.live.example/zone/h5/rpinfo.html";
        // The four fields from here are assigned only in this method, and applyProductUrls does
        // not reset them.
        switchMobliveUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/switch/info?typeKey=moblive";
        stickerListUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/sticker/list/1,2";
        bgMusicRecommendUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/bgMusic/recommend";
        bgMusicSearchUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/bgMusic/search";
        officalDescUrl = "https://webtest.live.example/group_embed/officalDesc/index.html";
        pluginAllUrl = "https://" + EnvUriSetting.Test.getDataDomain() + "/plugin/all";
        getPushUrl = "https://test.m.live.example/zone/getPushUrl.action";
        // The only method that moves this field off its initial host.
        sameCitySwitchUrl = "https://shenqu-tv-test.live.example/switch/square/sameCity";
        mobyyTabsUrl = "https://datatest.3g.live.example/mobyy/tabs";
        redirectUrl = "https://datatest.3g.live.example/garvato/redirect";
        localPushUrl = "https://datatest.3g.live.example/local/push";
        personalCenterListUrl = "https://datatest.3g.live.example/personalcenter/list";
        taskCenterUrl = "https://datatest.3g.live.example/personalcenter/queryTaskCenter";
        redPointUrl = "https://wtest.3g.live.example/mobileweb/box/redPoint";
        yyCodeBoundUrl = "https://datatest.3g.live.example/yycode/bound";
        yijianProfileUrl = "https://s-yijian-preview.live.example/app/yijian-universal-proxy/index.html#/profile";
        qaTaskUrl = "https://page-test.live.example/qatask/index.html";
        // The only assignment of recentQueryUrl in the class.
        recentQueryUrl = "https://datatest.3g.live.example/recent/query";
        yyCodeGetUrl = "https://datatest.3g.live.example/yycode/get";
        contactUsUrl = "https://webtest.live.example/policy/contactUs.html";
        // groupLogoUrl and hdLogoUrl change only here and stay on the test host after a later
        // switch to Dev or Product.
        groupLogoUrl = "https://test-uphdlogo.live.example/applogo/group";
        hdLogoUrl = "https://test-uphdlogo.live.example/hdlogo";
        adActivateUrl = "https://adtest.3g.live.example/api/android/activate";
        adRemainUrl = "https://adtest.3g.live.example/api/android/remain";
        joinGameUrl = "https://wtest-pvp.live.example/pvpweb/gsv79/joinGame";
        vipCheckUrl = "https://dreamer-turnover-pre.live.example/vip/checkVip";
        illegalUrl = "https://illegal-test.live.example";
        // Repeats Dev's value, so this field is unchanged by the Test step.
        feedbackConfigUrl = "http://statictest.bs2cdn.live.example/feedback/m/android/feedbackV2.json";
    }

}
