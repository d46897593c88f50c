package com.lanvarex.http;

/**
 * api定义
 */
public class UrlConstant {
    public static final String BASE_URL = "https://app.cdn-api.estate.example/";
    public static final String SEND_MOBILE_CODE = "api/sms/code/{mobile}";
    public static final String LOGIN_MOBILE_PASSWORD = "api/user/signin/mobilePassword";  //手机号密码登录
    public static final String MOBILE_CODE_LOGIN = "api/user/signin/mobileCode"; //手机号码登录
    public static final String REGISTER_AND_LOGIN = "api/user/signupin"; //注册登陆
    public static final String ROLE_CHOICE = "api/user/choice/{role}"; //身份选择
    public static final String UPDATE_PASSWORD = "api/user/password"; //密码设置
    public static final String REFRESH_USER = "api/user/refresh"; //刷新用户信息
    public static final String MENAGE_USER_REQUIRE = "api/user/require"; //管理用户需求
    public static final String ENABLE_CITIES_TREE = "api/district/enableCitiesTree"; //获取开通城市
    public static final String PORT_UAF = "api/user/uaf/port"; //UAF标题
    public static final String HOUSE_UAF_TOP = "api/user/uaf/top"; //推顶金额
    /**
     * CREAT_UAF_FRESH and FRESH_UAF both end in {named} and differ only by the extra 'timing'
     * segment, so picking the wrong one still forms a valid-looking path.
     */
    public static final String CREAT_UAF_FRESH = "api/user/uaf/timing/refresh/{named}"; //创建UAF刷新
    public static final String KEYS_NAMED = "api/keys/{named}"; //history历史关键词
    public static final String CREAT_UAF_TIMING_MOULD = "api/user/uaf/timing"; //创建UAF刷新模板
    /**
     * Shares the prefix api/user/uaf/timing with CREAT_UAF_TIMING_MOULD and only adds the {id} of
     * the template to remove.
     */
    public static final String DELETE_UAF_TINING_MOULD = "api/user/uaf/timing/{id}"; //删除UAF刷新模板
    public static final String UPLOAD_IMG = "api/storage"; //上传图片  多文件，经过服务器
    /**
     * A full URL on a separate host rather than a path under BASE_URL, so it must be used as it
     * stands and not appended to BASE_URL.
     */
    public static final String UPLOAD_IMG_SERVER = "https://static.estate.example/"; //图片服务器地址
    public static final String UPDATE_USER = "api/user"; //更新用户信息
    public static final String GET_USER_HOUSE_LIST = "api/user/house"; //获取用户楼宇列表
    public static final String GET_USER_FAVORITE = "api/user/favorite/{index}"; //获取收藏列表
    public static final String FRESH_UAF = "api/user/uaf/refresh/{named}"; //UAF刷新
    public static final String SUBMIT_WORKCARD = "api/user/certify/workCard"; //提交工牌信息
    public static final String GET_USER_LAND_LIST = "api/user/land"; //获取用户土地顾问列表
    public static final String GET_USER_MESSAGE = "api/user/msg"; //获取用户消息
    public static final String SUBMIT_IDCARD = "api/user/certify/idCard"; //用户顾问实名认证
    /**
     * Identical to GET_USER_MESSAGE, and ADD_FAVORITE matches DELETE_FAVORITE, so each pair can be
     * told apart only by how the request is sent, not by the path string; editing one string
     * without its twin splits them.
     */
    public static final String DELETE_MESSAGE = "api/user/msg"; //删除消息
    public static final String ADD_FAVORITE = "api/user/favorite"; //加入收藏夹
    public static final String DELETE_FAVORITE = "api/user/favorite"; //删除收藏夹
    public static final String BUSINESS_ENTRUST = "api/business/entrust"; //委托
    public static final String ALREADY_FAVORITE = "api/user/favorite/already/{named}/{id}"; //查询是否收藏
    /**
     * Spells out BASE_URL in full plus api/storage/sts instead of building on it, so changing
     * BASE_URL leaves this address unchanged unless it is edited too.
     */
    public static final String UPLOAD_IMG_STS = "https://app.cdn-api.estate.example/api/storage/sts"; //获取上传图片key
    public static final String REFRESHPACKAGE = "api/user/uaf/refreshPackage"; //UAF发布后刷新列表
    /**
     * Placeholders come in a fixed order, {named} then {onlyCity}. ALREADY_FAVORITE, ADVERT_CITY
     * and UPDATE_APP also carry two each, and swapping the values changes the path without any
     * error, since both are plain segments.
     */
    public static final String BASIC_DATA = "api/basic/{named}/{onlyCity}";  // 基础数据
    public static final String LAND_INDEX = "api/view/land/index";  // 土地首页
    /**
     * The placeholder is spelled {cityId} here and in ADVERT_CITY and BOUTIQUE_MARKET_INDEX, but
     * {cityid} in the condition paths and {parentid} in GET_DISTRICT_CITY. Anything that fills
     * placeholders by name must match each spelling exactly.
     */
    public static final String HOME_INDEX = "api/view/index/{cityId}";  // 首页
    public static final String GET_DISTRICT_CITY = "api/district/{parentid}";  // 省市区
    public static final String LAND_LANDANALYSIS = "api/landanalysis"; //获取土地资讯列表
    public static final String LAND_NOTICE = "api/landnotice"; //获取土地资讯列表
    public static final String ARTICLE_NEWS = "api/article/news"; //资讯-新闻
    public static final String ARTICLE_NEWS_TAB = "api/news/class"; //资讯-tab
    public static final String ADVERT_CITY = "api/advert/{code}/{cityId}"; //广告
    public static final String ADVERT_START = "api/advert/start"; //启动页广告
    public static final String NEWS_FOCUS = "api/article/news/focus"; // 新闻-重点关注
    /**
     * Workshop, officebuild and shops follow one pattern: the list at api/<kind>, coordinates at
     * api/<kind>/geo, and filter conditions at api/<kind>/condition/{cityid} further down.
     */
    public static final String WORKSHOP_LIST = "api/workshop"; //厂房
    public static final String OFFICEBUILD_LIST = "api/officebuild"; //写字楼
    public static final String SHOPS_LIST = "api/shops"; //店铺
    public static final String WORKSHOP_GEO = "api/workshop/geo"; //厂房地理位置
    public static final String OFFICEBUILD_GEO = "api/officebuild/geo"; //写字楼地理位置
    public static final String SHOPS_GEO = "api/shops/geo"; //店铺地理位置
    /**
     * The hang, publicity, asset, developland and ruralland families use the same
     * list/condition/geo shape, but their condition paths take no city segment, unlike those for
     * workshop, officebuild and shops.
     */
    public static final String LAND_HANG_LIST = "api/hang"; //自由地列表
    public static final String LAND_HANG_CONDITION = "api/hang/condition"; //自由地筛选条件
    public static final String LAND_HANG_GEO = "api/hang/geo"; //自由地地理位置
    public static final String LAND_PUBLICITY_LIST = "api/publicity"; //公示地列表
    public static final String LAND_PUBLICITY_CONDITION = "api/publicity/condition"; //公示地筛选条件
    public static final String LAND_PUBLICITY_GEO = "api/publicity/geo"; //公示地地理位置
    public static final String GET_ENABLE_CITIES = "api/district/enableCities"; //第一位选择城市
    public static final String WORKSHOP_CONDITION = "api/workshop/condition/{cityid}"; //厂房筛选条件
    public static final String OFFICEBUILD_CONDITION = "api/officebuild/condition/{cityid}"; //写字楼筛选条件
    public static final String SHOPS_CONDITION = "api/shops/condition/{cityid}"; //店铺筛选条件
    public static final String WORKSHOP_MATCH = "api/user/workshop/require/match"; //厂房配对房源
    public static final String OFFICEBUILD_MATCH = "api/user/officebuild/require/match"; //写字楼配对房源
    public static final String SHOPS_MATCH = "api/user/shops/require/match"; //店铺配对房源
    public static final String WORKSHOP_CONTACT = "api/user/workshop/require/contact/{id}"; //厂房联系方式
    public static final String OFFICEBUILD_CONTACT = "api/user/officebuild/require/contact/{id}"; //写字楼联系方式
    public static final String SHOPS_CONTACT = "api/user/shops/require/contact/{id}"; //店铺联系方式
    public static final String LAND_ASSET_CONDITION = "api/asset/condition"; //土屋订单筛选条件
    public static final String LAND_ASSET_LIST = "api/asset"; //土屋订单列表数据
    public static final String LAND_ASSET_GEO = "api/asset/geo"; //座标数据
    public static final String LAND_JUDGE = "api/landjudge"; //底价和目的信息
    public static final String DEVELOPLAND_LIST = "api/developland"; //招拍土地列表数据
    /**
     * The only relative path here that begins with a slash. Under standard relative-URL resolution
     * it resolves from the host root, which for BASE_URL, with no path after the host, is the same
     * place api/developland/condition would reach.
     */
    public static final String DEVELOPLAND_CONDITION = "/api/developland/condition"; //招拍土地筛选条件
    public static final String DEVELOPLAND_GEO = "api/developland/geo"; //招拍土地座标数据
    public static final String RURALLAND_LIST = "api/ruralland"; //农村土地列表数据
    public static final String RURALLAND_CONDITION = "api/ruralland/condition"; //农村土地筛选条件
    public static final String RURALLAND_GEO = "api/ruralland/geo"; //农村土地座标数据
    public static final String BOUTIQUE_LIST = "api/view/boutiquemarket"; //精品市场尾盘数据
    public static final String BOUTIQUE_CONDITION = "api/view/boutiquemarket/condition/{cityid}"; //尾盘筛选条件
    public static final String BOUTIQUE_PARTNERS = "api/view/boutiquemarket/partner"; //提供服务
    public static final String BOUTIQUE_MARKET_INDEX = "api/view/boutiquemarket/index/{cityId}"; //精品市场首页数据
    /**
     * Lives under the boutiquemarket/finance prefix, so it shares the api/view/boutiquemarket
     * start with BOUTIQUE_LIST.
     */
    public static final String ESTATE_LIST = "api/view/boutiquemarket/finance"; //在售楼盘列表数据
    public static final String ESTATE_CONDITION = "api/view/boutiquemarket/finance/condition/{cityid}"; //在售楼盘筛选条件
    public static final String PARK_INDEX = "api/park/index"; //园区首页数据
    public static final String LAND_CITYPLAN = "api/cityplan"; //规划信息
    public static final String PARK_INDUSTRY = "api/parkJudge/class"; //产业信息
    public static final String PARK_JUDGE_LIST = "api/park/judge"; //园区判地列表数据
    /**
     * In each of the shops, workshop, officebuild, developland and ruralland groups, the delete
     * and release constants hold the same string, api/user/<kind>. The on and off constants add
     * one segment, and on/can sits under on, as in api/user/shops/on/can.
     */
    public static final String DELETE_USER_SHOPS = "api/user/shops"; //店铺下下线
    public static final String ON_LINE_SHOPS = "api/user/shops/on"; //店铺下线上线
    public static final String OFF_LINE_SHOPS = "api/user/shops/off"; //店铺下线下线
    public static final String ON_CAN_LINE_SHOPS = "api/user/shops/on/can"; //店铺可上线
    public static final String RELEASE_USER_SHOPS = "api/user/shops"; //店铺发布
    /**
     * Once filled, the list path has the same depth as ON_LINE_SHOPS: an index of 2 gives
     * api/user/shops/2 beside api/user/shops/on, so only the text of the last segment separates
     * them.
     */
    public static final String GET_SHOPS_LIST = "api/user/shops/{index}"; //店铺列表
    public static final String GET_SHOPS_FORM = "api/user/shops/form/{id}"; //店铺表单
    public static final String DELETE_USER_WORKSHOP = "api/user/workshop"; //厂房下下线
    public static final String ON_LINE_WORKSHOP = "api/user/workshop/on"; //厂房下线上线
    public static final String OFF_LINE_WORKSHOP = "api/user/workshop/off"; //厂房下线下线
    public static final String ON_CAN_LINE_WORKSHOP = "api/user/workshop/on/can"; //厂房可上线
    public static final String RELEASE_USER_WORKSHOP = "api/user/workshop"; //厂房发布
    public static final String GET_WORKSHOP_LIST = "api/user/workshop/{index}"; //厂房列表
    public static final String GET_WORKSHOPS_FORM = "api/user/workshop/form/{id}"; //厂房表单
    /**
     * For officebuild, shops and workshop, the delete-demand strings repeat the submit-demand
     * strings further down exactly (api/user/<kind>/require), and that same path prefixes the
     * match and contact paths.
     */
    public static final String DELETE_DEMAND_OFFICE = "api/user/officebuild/require"; //删除求购写字楼
    public static final String DELETE_USER_OFFICEBUILD = "api/user/officebuild"; //写字楼下下线
    public static final String ON_LINE_OFFICEBUILD = "api/user/officebuild/on"; //写字楼下线上线
    public static final String OFF_LINE_OFFICEBUILD = "api/user/officebuild/off"; //写字楼下线下线
    public static final String ON_CAN_LINE_OFFICEBUILD = "api/user/officebuild/on/can"; //写字楼可上线
    public static final String RELEASE_USER_OFFICEBUILD = "api/user/officebuild"; //写字楼发布
    public static final String GET_OFFICEBUILD_LIST = "api/user/officebuild/{index}"; //写字楼列表
    public static final String GET_OFFICEBUILD_FORM = "api/user/officebuild/form/{id}"; //写字楼表单
    public static final String DELETE_DEMAND_SHOPS = "api/user/shops/require"; //删除求购店铺
    public static final String DELETE_DEMAND_WORKSHOP = "api/user/workshop/require"; //删除求购厂房
    public static final String SUBMIT_DEMAND_OFFICE = "api/user/officebuild/require"; //提交求购写字楼
    public static final String SUBMIT_DEMAND_SHOPS = "api/user/shops/require"; //提交求购店铺
    public static final String SUBMIT_DEMAND_WORKSHOP = "api/user/workshop/require"; //提交求购厂房
    public static final String ROBOT_TALK_SHOPS = "api/shops/robot/talk"; //店铺对话机器人
    public static final String ROBOT_TALK_OFFICEBUILD = "api/officebuild/robot/talk"; //写字楼对话机器人
    public static final String ROBOT_TALK_WORKSHOP = "api/workshop/robot/talk"; //厂房对话机器人
    public static final String GET_COIN_RECORD = "api/user/order/coin/record"; //获取代币交易记录
    //订阅
    public static final String API_SUBSCRIBE = "api/subscribe";//订阅
    public static final String API_SUBSCRIBE_LIST = "api/subscribe/{index}";//订阅消息列表
    /**
     * One segment under API_SUBSCRIBE, the same depth that API_SUBSCRIBE_LIST reaches once {index}
     * is filled.
     */
    public static final String SET_SUBSCRIBE_READED = "api/subscribe/object";
    //招拍地
    public static final String GET_DEVELOPLAND_FORM = "api/user/developland/form/{id}"; //招拍地表单
    public static final String GET_DEVELOPLAND_LIST = "api/user/developland/{index}"; //招拍地列表
    public static final String DELETE_USER_DEVELOPLAND = "api/user/developland"; //招拍地下线保存
    public static final String ON_LINE_DEVELOPLAND = "api/user/developland/on"; //招拍地上线
    public static final String OFF_LINE_DEVELOPLAND = "api/user/developland/off"; //招拍地下线
    public static final String RELEASE_USER_DEVELOPLAND = "api/user/developland"; //招拍地发布
    public static final String ON_CAN_USER_DEVELOPLAND = "api/user/developland/on/can"; //招拍地可上线
    /**
     * Unlike the office, shops and workshop demands, a developland or ruralland demand is
     * submitted at api/require/<kind> but deleted at api/user/<kind>/require, so submit and delete
     * paths differ for these two kinds.
     */
    public static final String SUBMIT_DEMAND_DEVELOPLAND = "api/require/developland";//求购招拍地
    public static final String DELETE_DEMAND_DEVELOPLAND = "api/user/developland/require";//删除求购招拍地
    //农村土地
    public static final String GET_RURALLAND_FORM = "api/user/ruralland/form/{id}"; //农村土地表单
    public static final String GET_RURALLAND_LIST = "api/user/ruralland/{index}"; //农村土地列表
    public static final String DELETE_USER_RURALLAND = "api/user/ruralland"; //农村土地下线保存
    public static final String ON_LINE_RURALLAND = "api/user/ruralland/on"; //农村土地上线
    public static final String OFF_LINE_RURALLAND = "api/user/ruralland/off"; //农村土地下线
    public static final String RELEASE_USER_RURALLAND = "api/user/ruralland"; //农村土地发布
    public static final String ON_CAN_USER_RURALLAND = "api/user/ruralland/on/can"; //农村土地可上线
    public static final String SUBMIT_DEMAND_RURALLAND = "api/require/ruralland";//求购农村土地
    public static final String DELETE_DEMAND_RURALLAND = "api/user/ruralland/require";//删除求购农村土地
    public static final String MOBILE_DEMAND = "api/user/mobile/{demand}";//获取发布者手机
    public static final String SCORE_EXCHANGE_COIN = "api/user/uaf/scoreExchangeCoin";//兑换代币
    public static final String GET_SCORE_RECORD = "api/user/score/record";//获取积分交易记录
    public static final String THIRD_LOGIN = "api/user/signin/third"; //第三方登录
    public static final String BIND_THIRD = "api/user/third/{named}"; //登录后绑定第三方
    public static final String INVITE_RECORD = "api/user/invit/record"; //邀请记录
    /**
     * Two placeholders, {platform} then {version}, so the request path itself carries the client's
     * platform and version.
     */
    public static final String UPDATE_APP = "api/version/update/{platform}/{version}"; //版本更新
    /**
     * Declared 'final static' rather than 'static final'; Java treats both orders the same.
     */
    public final static String USER_SIGNOUT = "api/user/signout"; //退出登录
}
