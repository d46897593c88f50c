/*
 * Declares the client contract for the app's HTTP backend as a Retrofit interface: each method
 * binds one HTTP verb and relative path to typed path, query or body arguments, and yields an
 * RxJava 1 Observable of a decoded entity. Endpoints cover city and district setup, public
 * listings with separate condition, list and map-position routes, land and park data, account and
 * login, messages, favorites, demands, per-user supply management driven by batch id lists,
 * refresh and top placement, robot talk and a streamed download. A Retrofit instance supplies the
 * implementation, and no request leaves until an Observable is subscribed.
 */
package com.lanvarex.http;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.ItemsBaseBeans;
import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.entity.intelligence.LookMoreArgsEntity;
import com.lanvarex.http.entity.intelligence.MessageReturnEntity;
import com.lanvarex.http.entity.main.AdvertEntity;
import com.lanvarex.http.entity.main.MatchDemandEntity;
import com.lanvarex.http.entity.main.UpdateAppEntity;
import com.lanvarex.http.entity.main.UploadEntity;
import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueMarketEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiquePartnerInfo;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;
import com.lanvarex.http.entity.main.home.HomeEntity;
import com.lanvarex.http.entity.main.houseList.AdvertsEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.HanglistBean;
import com.lanvarex.http.entity.main.land.LandEntity;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.land.PublicitylistBean;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.entity.main.map.HangGeoResultEntity;
import com.lanvarex.http.entity.main.map.PublicityGeoResultEntity;
import com.lanvarex.http.entity.member.AlreadyFavoriteEntity;
import com.lanvarex.http.entity.member.CoinRecordEntity;
import com.lanvarex.http.entity.member.CollectionEntity;
import com.lanvarex.http.entity.member.CreatFreshMouldBackEntity;
import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;
import com.lanvarex.http.entity.member.DemandListEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.http.entity.member.FavoriteOnNextInfo;
import com.lanvarex.http.entity.member.FreshMouldEntity;
import com.lanvarex.http.entity.member.HouseBuildingInfo;
import com.lanvarex.http.entity.member.HouseUafTopForm;
import com.lanvarex.http.entity.member.InviteEntity;
import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.MessageEntity;
import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.http.entity.member.OfficeBuildListEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;
import com.lanvarex.http.entity.member.RefreshPackageForm;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseOfficeBuildEntity;
import com.lanvarex.http.entity.member.ReleaseRuallandEntity;
import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseShopsEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopEntity;
import com.lanvarex.http.entity.member.RetrievePasswordEntity;
import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;
import com.lanvarex.http.entity.member.ScoreExchangeCoinEntity;
import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordEntity;
import com.lanvarex.http.entity.member.ScoreRecordForm;
import com.lanvarex.http.entity.member.StorageFormEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.entity.member.UserEntity;
import com.lanvarex.http.entity.member.UserMessageQueryForm;
import com.lanvarex.http.entity.member.UserPortFormEntity;
import com.lanvarex.http.entity.member.UserPortResultEntity;
import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.entity.news.NewsClassesEntity;
import com.lanvarex.http.entity.news.NewsFocusEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.entity.park.IndustryClassBean;
import com.lanvarex.http.entity.park.IndustryListForm;
import com.lanvarex.http.entity.park.ParkJudgeBean;
import com.lanvarex.http.entity.park.ViewMobileParkIndexResult;
import com.lanvarex.http.entity.subscribe.DeleteSubHouseForm;
import com.lanvarex.http.entity.subscribe.SetReadForm;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.http.entity.subscribe.SubscribeDemandEntity;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit generates a runtime proxy for this interface, so the annotations alone define each
 * request. Paths without a leading slash resolve against the base URL given to the Retrofit
 * builder, so under a base whose path is v1/ the route api/user becomes v1/api/user, while a path
 * that starts with a slash replaces the base's path. Each returned Observable is cold: every
 * subscription sends a fresh request, so subscribing twice calls the server twice. A non-2xx
 * status reaches onError as an HttpException rather than arriving as an entity.
 */
public interface ApiService {
        //初始化系统信息－－－－
    @GET("api/district/enableCitiesTree")
    Observable<DistrictsEntity> enableCitiesTree();
    /**
     * Takes no arguments and decodes into EnableCitiesEntity. enableCitiesTree above hits the
     * sibling path enableCitiesTree and decodes into DistrictsEntity, the same type
     * getDistrictCity returns. The two city calls therefore can't be swapped without changing the
     * entity the caller reads.
     */
    @GET("api/district/enableCities")
    Observable<EnableCitiesEntity> getEnableCities();
    /**
     * The int parentid is formatted into the last path segment, so parentid 12 requests
     * api/district/12. The reply type matches enableCitiesTree, so one parser can handle both
     * replies. Zero or negative ids are sent unchanged, for example api/district/0, because
     * nothing here checks the range.
     */
    @GET("api/district/{parentid}")
    Observable<DistrictsEntity> getDistrictCity(@Path("parentid") int parentid);
    /**
     * Both path values fill fixed positions. Retrofit URL-encodes named before inserting it, so a
     * slash or space in it is escaped rather than adding a segment. onlyCity is written as a
     * decimal int, so named a with onlyCity 1 requests api/basic/a/1. A null named makes the
     * request fail with IllegalArgumentException, because Retrofit path parameters can't be null.
     */
    @GET("api/basic/{named}/{onlyCity}")
    Observable<HouseBuildingInfo> basicData(@Path("named") String named,@Path("onlyCity") int onlyCity);
    /**
     * Mixes a path segment with a query parameter: named goes into the path and cls is appended as
     * ?cls=value, so named x with cls y requests api/keys/x?cls=y. When cls is null, Retrofit
     * leaves the parameter out and requests api/keys/x. A null named, by contrast, fails the
     * request.
     */
    @GET("api/keys/{named}")
    Observable<KeysNamedEnty> keysNamed(@Path("named") String named,@Query("cls") String cls);
    ////_____________________获取版本信息
    @GET("api/version/update/{platform}/{version}")
    Observable<UpdateAppEntity> updateApp(@Path("platform") String platform, @Path("version") String vsersion);
    ////首页-在售房源
    @GET("api/view/index/{cityId}")
    Observable<HomeEntity> homeIndex(@Path("cityId") int cityId);
    //首页－－－广告栏
    @GET("api/advert/{code}/{cityId}")
    Observable<AdvertsEntity> getAdverts(@Path("code") String code,@Path("cityId") int cityId);

    //首页－－－开机广告
    @GET("api/advert/start")
    Observable<AdvertEntity> requestAdvert();

    //新闻模块-分类标签
    @GET("api/news/class")
    Observable<NewsClassesEntity> getArticleTabs();

    //新闻模块-焦点图
    @POST("api/article/news/focus")
    Observable<NewsFocusEntity> getNewsFocus();
    //-----文章新闻列表
    @POST("api/article/news")
    Observable<ArticleNewsEntity> getArticleNews(@Body NewsForm form);

    //城市规划菜单
    @POST("api/cityplan")
    Observable<ArticleNewsEntity> landCityPlan(@Body NewsForm form);
    //招拍挂菜单
    @POST("api/landnotice")
    Observable<ArticleNewsEntity> landNotice(@Body NewsForm form);
    //土地分析
    @POST("api/landanalysis")
    Observable<ArticleNewsEntity> landAnalysis(@Body NewsForm form);
    //土地研判
    @POST("api/landjudge")
    Observable<ArticleNewsEntity> landJudge(@Body NewsForm form);

    //房源相关内容＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋＋
    //精品市场－－筛选条件
    @GET("api/view/boutiquemarket/condition/{cityid}")
    Observable<EstateConditionEntity> boutiqueCondition(@Path("cityid") int cityid);
    //写字楼条件
    @GET("api/officebuild/condition/{cityid}")
    Observable<OfficeBuildConditionEntity> officeCondition(@Path("cityid") int cityid);
    //商铺条件
    @GET("api/shops/condition/{cityid}")
    Observable<OfficeBuildConditionEntity> shopsCondition(@Path("cityid") int cityid);
    //厂房条件
    @GET("api/workshop/condition/{cityid}")
    Observable<OfficeBuildConditionEntity> workshopCondition(@Path("cityid") int cityid);

    //房产－－精品市场界面
    @GET("api/view/boutiquemarket/index/{cityId}")
    Observable<BoutiqueMarketEntity> boutiqueMarketIndex(@Path("cityId") int cityId);
    //房产－－精品市场界面-可信赖合作伙伴
    @POST("api/view/boutiquemarket/partner")
    Observable<ItemsBaseBeans<BoutiquePartnerInfo>> boutique_partners(@Body NewsForm demandEntity);
    //房产－－精品市场-精品市场列表
    @POST("api/view/boutiquemarket")
    Observable<BoutiqueListEntity> boutiqueList(@Body BoutiqueQueryForm form);
        //金融楼盘条件
        @GET("api/view/boutiquemarket/finance/condition/{cityid}")
        Observable<EstateConditionEntity> estateCondition(@Path("cityid") int cityid);
        //金融楼盘列表
        @POST("api/view/boutiquemarket/finance")
        Observable<EstateListEntity> estateList(@Body EstateQueryForm form);
    //写字楼列表
    @POST("api/officebuild")
    Observable<OfficeBuildsEntity> officebuildList(@Body OfficeBuildQueryForm form);
    //商铺列表
    @POST("api/shops")
    Observable<OfficeBuildsEntity> shopsList(@Body OfficeBuildQueryForm form);
    //厂房列表
    @POST("api/workshop")
    Observable<OfficeBuildsEntity> workshopList(@Body OfficeBuildQueryForm form);
    //写字楼－－－获取数据地理位置
    @POST("api/officebuild/geo")
    Observable<GeoResultEntity> getOfficeBuildGeo(@Body OfficeBuildQueryForm form);
    //商铺列表－－－获取数据地理位置
    @POST("api/shops/geo")
    Observable<GeoResultEntity> getShopsGeo(@Body OfficeBuildQueryForm form);
    //厂房列表－－－获取数据地理位置
    @POST("api/workshop/geo")
    Observable<GeoResultEntity> getWorkShopGeo(@Body OfficeBuildQueryForm form);

    //土地相关----------------------------------------------------------------------
    // 供地菜单界面
    @GET("api/view/land/index")
    Observable<LandEntity> landIndex();
    //土地－－在售土地
    @GET("/api/developland/condition")
    Observable<DevelopLandConditionEntity> developLandCondition();
    /**
     * Posts the land query form and decodes into OfficeBuildsEntity. That is the same type the
     * office, shop and workshop lists return, so one list parser serves all of them.
     * developLandGeo below takes the same DevelopLandQueryForm, which lets a single form drive
     * both the list and the map. The condition route just above has a leading slash, so Retrofit
     * resolves it from the host root. This path has none and is relative to the base URL.
     */
    @POST("api/developland")
    Observable<OfficeBuildsEntity> developLandList(@Body DevelopLandQueryForm form);
    //在售土地-地理位置
    @POST("api/developland/geo")
    Observable<GeoResultEntity> developLandGeo(@Body DevelopLandQueryForm form);

    //农房相关
    //農房條件
    @GET("api/ruralland/condition")
    Observable<DevelopLandConditionEntity> ruralLandCondition();
    /**
     * Rural land reuses the development-land types end to end. The condition route decodes into
     * DevelopLandConditionEntity, and this list takes DevelopLandQueryForm and returns
     * OfficeBuildsEntity. A form built for developLandList therefore also serializes here, and
     * only the ruralland path segment tells the server which set to search.
     */
    @POST("api/ruralland")
    Observable<OfficeBuildsEntity> ruralLandList(@Body DevelopLandQueryForm form);
    /**
     * Map positions for rural land use the same form as ruralLandList and decode into the shared
     * GeoResultEntity. Posting the same form instance used for the list sends identical filters to
     * both routes.
     */
    @POST("api/ruralland/geo")
    Observable<GeoResultEntity> ruralLandGeo(@Body DevelopLandQueryForm form);
    //拟上市
    @POST("api/publicity")
    Observable<PublicitylistBean> landPublicityList(@Body LandPublicityQueryForm form);
    /**
     * Returns HangConditionBean, the type landHangCondition also returns. The pre-listing and
     * listed-land filters therefore share one condition model, while their list forms,
     * LandPublicityQueryForm and LandHangQueryForm, stay separate. No city id is passed, unlike
     * the housing condition routes, which take cityid in the path.
     */
    @GET("api/publicity/condition")
    Observable<HangConditionBean> landPublicityCondition();
    /**
     * Posts the same LandPublicityQueryForm as landPublicityList but decodes into
     * PublicityGeoResultEntity. The office, shop, workshop, land and asset map routes all use the
     * shared GeoResultEntity instead, so this map data needs its own handling.
     */
    @POST("api/publicity/geo")
    Observable<PublicityGeoResultEntity> landPublicityGeoList(@Body LandPublicityQueryForm form);
    //挂牌供地
    @POST("api/hang")
    Observable<HanglistBean> landHangList(@Body LandHangQueryForm form);
    /**
     * Hang-land map positions decode into HangGeoResultEntity, a third geo type alongside
     * GeoResultEntity and PublicityGeoResultEntity. The body is the same LandHangQueryForm that
     * landHangList takes, so one form can back both the list and its map.
     */
    @POST("api/hang/geo")
    Observable<HangGeoResultEntity> landHangGeoList(@Body LandHangQueryForm form);
    /**
     * A GET with no arguments. Its reply type is shared with landPublicityCondition, so a change
     * to HangConditionBean affects both land filters at once.
     */
    @GET("api/hang/condition")
    Observable<HangConditionBean> landHangCondition();
    //成交土地
    @POST("api/asset")
    Observable<OfficeBuildsEntity> assetList(@Body AssetQueryForm form);
    /**
     * Asset map positions take the same AssetQueryForm as assetList and return the common
     * GeoResultEntity. assetList itself returns OfficeBuildsEntity, like the housing lists.
     */
    @POST("api/asset/geo")
    Observable<GeoResultEntity> assetGeoList(@Body AssetQueryForm form);
    /**
     * Asset filters decode into AssetConditionBean, which is imported from the boutiquemarket
     * entity package rather than the land package the asset forms come from. No arguments are
     * sent.
     */
    @GET("api/asset/condition")
    Observable<AssetConditionBean> assetCondition();

    //房地产－地产科技商务园类目
    @GET("api/park/index")
    Observable<ViewMobileParkIndexResult> parkIndex();
    /**
     * Fetches the industry classes as IndustryClassBean with a plain GET. The list itself comes
     * from parkIndustryDatas, which posts an IndustryListForm to api/park/judge and decodes into
     * ParkJudgeBean. The parkJudge segment here is camel case and is sent exactly as written.
     */
    @GET("api/parkJudge/class")
    Observable<IndustryClassBean> parkIndustryClass();
    /**
     * Posts the IndustryListForm to api/park/judge and returns ParkJudgeBean. This route sits
     * under park while the class list sits under parkJudge, so the two routes are not siblings and
     * can't be derived from each other by swapping the last segment.
     */
    @POST("api/park/judge")
    Observable<ParkJudgeBean> parkIndustryDatas(@Body IndustryListForm form);
    //----------------------------------------------------------------------------------






    //账号相关－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
    //验证修改手机号是否可用
        @GET("api/user/mobile/{demand}")
        Observable<BaseEntity> mobileDemand(@Path("demand") String demand,@Query("mobile") String mobileVerify);
    //验证码－登录
        //手机－验证码登录
        @PUT("api/user/signin/mobileCode")
        Observable<LoginUserEntity> mobileCodeLogin(@Body MobileCodeLoginEntity codeLoginEntity);
        //手机－密码登录
        @PUT("api/user/signin/mobilePassword")
        Observable<LoginUserEntity> loginMobilePassword(@Body LoginPasswordEntity loginEntity);
    //发送验证码
        @GET("api/sms/code/{mobile}")
        Observable<BaseEntity> sendMobileCode(@Path("mobile") String mobileVerify);
    //用户注册并登录
        @POST("api/user/signupin")
        Observable<LoginUserEntity> registerAndLogin(@Body RegisterEntity registerEntity);
    //找回密码
        @POST("api/user/password")
        Observable<BaseEntity> retrievePassword(@Body RetrievePasswordEntity retrieveEntity);

    //使用第三方账号登录
    @PUT("api/user/signin/third")
    Observable<LoginUserEntity> loginThird(@Query("third") String third);
    //刷新用户信息
    @GET("api/user/refresh")
    Observable<LoginUserEntity> refreshUserInfo();
    //第三方账号绑定
    @PUT("api/user/third/{named}")
    Observable<BaseEntity> bindThird(@Path("named") String third,@Query("openid") String openId);
    //取消第三方绑定
    @DELETE("api/user/third/{named}")
    Observable<BaseEntity> deleteThird(@Path("named") String third);
    //选择角色
    @PUT("api/user/choice/{role}")
    Observable<BaseEntity> roleChoice(@Path("role") String role);
    //用户登出
    @PUT("api/user/signout")
    Observable<BaseEntity> userSignout();
    //身份证认证提交
    @POST("api/user/certify/idCard")
    Observable<BaseEntity> submitIdcard(@Query("idcard") String token,@Query("idcardno") String idcardno);
    //工牌提交
    @POST("api/user/certify/workCard")
    Observable<BaseEntity> submitWorkcard(@Query("workcard") String token,@Query("workcardno") String idcardno);

    //－－－－－－－用户信息相关－－－－－－－－－－－
    @GET("api/user")
    Observable<UserEntity> freshUserInfo();
    /**
     * Shares the api/user path with freshUserInfo above, and only the verb differs: GET reads and
     * PUT writes. The reply is a bare BaseEntity, so it carries no updated profile. A caller that
     * needs the new values reads them afterwards with freshUserInfo or refreshUserInfo.
     */
    @PUT("api/user")
    Observable<BaseEntity> updateUser(@Body UpdateAgentEntity entity);


    //－－－－－－－用户星级相关－－－－－－－－－－－
    //星级维护
    @POST("api/user/uaf/port")
    Observable<UserPortResultEntity> portUaf(@Body UserPortFormEntity formEntity);


    //－－－－－－－－－－－－－消息系统－－－－－－－－－－－－－－－－－－－－－－－
    @POST("api/user/msg")
    Observable<MessageEntity> getUserMessage(@Body UserMessageQueryForm form);
        //－－系统消息
        //标为已阅
        @PUT("api/user/msg")
        Observable<BaseEntity> readMessage(@Body ArrayList<Integer> ids);
            //删除系统消息
            @HTTP(method = "DELETE",path = "api/user/msg",hasBody = true)
            Observable<BaseEntity> deleteMessage(@Body ArrayList<Integer> ids);
        //－－匹配消息
        //删除匹配消息
        @HTTP(method = "DELETE",path = "api/subscribe/object",hasBody = true)
        Observable<BaseEntity> deleteSubHouse(@Body DeleteSubHouseForm entity);
        //标记订阅消息为已阅
        @POST("api/subscribe/object")
        Observable<BaseEntity> setSubscribeRead(@Body SetReadForm entity);

    //－－－－－－－－－上传文件－－－不包含文件本身－－－已上传过的信息－－－－－－－－－－－－－－－－－－－－－－－－
    @POST("api/storage")
    Observable<UploadEntity> uploadImg(@Body StorageFormEntity form);

    //－－－－－－－－－－－－我买的 我买过（需求库）－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
    //房产---我的需求
    //我的需求列表----经纪人需求库
    @GET("api/user/require")
    Observable<DemandListEntity> menageUserRequire();
    //房产--写字楼需求手动匹配
    @POST("api/user/officebuild/require/match")
    Observable<MatchDemandEntity> officeBuildMatch(@Body ArrayList<Integer> demandEntities);
    //房产--删除写字楼需求
    @HTTP(method = "DELETE",path = "api/user/officebuild/require",hasBody = true)
    Observable<BaseEntity> deleteDemandOffice(@Body ArrayList<Integer> demandEntities);
    //房产--写字楼需求联系
    @PUT("api/user/officebuild/require/contact/{id}")
    Observable<BaseEntity> officeBuildContact(@Path("id") int id);

    //房产－需求订阅
    @GET("api/subscribe")
    Observable<SubscribeDemandEntity> getSubscribeDemand();
    //房产－－－提交订阅
    @POST("api/subscribe")
    Observable<BaseEntity> submitDemand(@Body SubmitDemandEntity cls);
    //房产－－－取消订阅
    @DELETE("api/subscribe")
    Observable<BaseEntity> unSubscribe();
    //房产－－－订阅推送的房源
    @GET("api/subscribe/{index}")
    Observable<OfficeBuildsEntity> requestPushHouses(@Path("index") int index);







   //--------------------------------------------------------------------------------------------------收藏－－－
   //我的收藏列表
    @GET("api/user/favorite/{index}")
    Observable<CollectionEntity> getUserFavorite(@Path("index") int index);
   //是否已收藏
    @GET("api/user/favorite/already/{named}/{id}")
    Observable<AlreadyFavoriteEntity> alreadyFavorite(@Path("named") String named, @Path("id") int id);
    //删除用户收藏列表
    @HTTP(method = "DELETE",path = "api/user/favorite",hasBody = true)
    Observable<BaseEntity> deleteFavorite(@Body ArrayList<Integer> favoriteIds);
    //添加用户收藏
    @POST("api/user/favorite")
    Observable<FavoriteOnNextInfo> addFavorite(@Body FavoriteFormEntity formEntity);






    //--------------------------------------------------------------------------------------------------需求－－－
    //写字楼发布需求
    @POST("api/user/officebuild/require")
    Observable<BaseEntity> submitDemandOffice(@Body ReleaseDemandEntity cls);
    //房产-求商铺-匹配房源
    @POST("api/user/shops/require/match")
    Observable<MatchDemandEntity> ShopsMatch(@Body ArrayList<Integer> demandEntities);
    //房产-求厂房--匹配房源
    @POST("api/user/workshop/require/match")
    Observable<MatchDemandEntity> workShopMatch(@Body ArrayList<Integer> demandEntities);

    //土地========================
    //土地发布需求
    @POST("api/require/developland")
    Observable<BaseEntity> submitDemandDevelopLand(@Body ReleaseDemandEntity cls);
    //商铺发布需求
    @POST("api/user/shops/require")
    Observable<BaseEntity> submitDemandShops(@Body ReleaseDemandEntity cls);
    //工厂发布需求
    @POST("api/user/workshop/require")
    Observable<BaseEntity> submitDemandWorkShop(@Body ReleaseDemandEntity cls);
    //农房发布需求
    @POST("api/require/ruralland")
    Observable<BaseEntity> submitDemandRuralland(@Body ReleaseDemandEntity cls);
    //商铺需求联系
    @PUT("api/user/shops/require/contact/{id}")
    Observable<BaseEntity> shopsContact(@Path("id") int id);
    //厂房求租联系
    @PUT("api/user/workshop/require/contact/{id}")
    Observable<BaseEntity> workShopContact(@Path("id") int id);
    //删除商铺需求
    @HTTP(method = "DELETE",path = "api/user/shops/require",hasBody = true)
    Observable<BaseEntity> deleteDemandShops(@Body ArrayList<Integer> demandEntities);
    //删除厂房需求
    @HTTP(method = "DELETE",path = "api/user/workshop/require",hasBody = true)
    Observable<BaseEntity> deleteDemandWorkShops(@Body ArrayList<Integer> demandEntities);
    //删除土地需求
    @HTTP(method = "DELETE",path = "api/user/developland/require",hasBody = true)
    Observable<BaseEntity> deleteDemandDevelopLand(@Body ArrayList<Integer> demandEntities);
    //删除农房需求
    @HTTP(method = "DELETE",path = "api/user/ruralland/require",hasBody = true)
    Observable<BaseEntity> deleteDemandRuralland(@Body ArrayList<Integer> demandEntities);



    //房产－－－－－－－-供求供应－－－－写字楼
    //查询房源条件，发布编辑－返回数据
    @GET("api/user/officebuild/form/{id}")
    Observable<ReleaseOfficeBuildEntity> getOfficeBuildForm(@Path("id") int id);
    //房产－－－－出租—出售-写字楼－发布－－－
    @POST("api/user/officebuild")
    Observable<EditSupplyEntity> releaseUserOfficeBuild(@Body ReleaseOfficeBaseFormEntity entity);
    //查询写字楼房源列表
    @GET("api/user/officebuild/{index}")
    Observable<OfficeBuildListEntity> getOfficeBuildList(@Path("index") int index);
    //删除写字楼房源
    @HTTP(method = "DELETE",path = "api/user/officebuild",hasBody = true)
    Observable<OnOffLineBackEntity> deleteUserOfficebuild(@Body ArrayList<Integer> ids);
    //查看可否上下架
    @GET("api/user/officebuild/on/can")
    Observable<OnCanLineEntity> onCanLineOfficeBuild();
    //上架房源
    @PUT("api/user/officebuild/on")
    Observable<OnOffLineBackEntity> onLineOfficebuild(@Body ArrayList<Integer> ids);
    //下架房源
    @PUT("api/user/officebuild/off")
    Observable<OnOffLineBackEntity> offlineOfficeBuild(@Body ArrayList<Integer> ids);
    //用户房源列表
    @GET("api/user/house")
    Observable<OfficeBuildListEntity> getUserHouseList();
    //用户土地列表
    @GET("api/user/land")
    Observable<OfficeBuildListEntity> getUserLandList();

    //------------------------------------------------------------------------------------------------土地
    //土地-发布
    @POST("api/user/developland")
    Observable<EditSupplyEntity> releaseUserDevelopLand(@Body ReleaseDevelopBaseFormEntity entity);
    //土地-查询
    @GET("api/user/developland/{index}")
    Observable<OfficeBuildListEntity> getDevelopLandList(@Path("index") int index);
    //查看土地能否上下架
    @GET("api/user/developland/on/can")
    Observable<OnCanLineEntity> onCanLineDevelopLand();
    //土地-编辑
    @GET("api/user/developland/form/{id}")
    Observable<ReleaseDevelopEntity> getDevelopLandForm(@Path("id") int id);
    //上架
    @PUT("api/user/developland/on")
    Observable<OnOffLineBackEntity> onLineDevelopLand(@Body ArrayList<Integer> ids);
    //下架
    @PUT("api/user/developland/off")
    Observable<OnOffLineBackEntity> offlineDevelopLand(@Body ArrayList<Integer> ids);
    //删除土地
    @HTTP(method = "DELETE",path = "api/user/developland",hasBody = true)
    Observable<OnOffLineBackEntity> deleteDevelopLand(@Body ArrayList<Integer> ids);

    //厂房-查看详情-编辑
    @GET("api/user/workshop/form/{id}")
    Observable<ReleaseWorkshopEntity> getWorkShopsForm(@Path("id") int itemId);
    //厂房－－－－出租—出售－发布
    @POST("api/user/workshop")
    Observable<EditSupplyEntity> releaseWorkShops(@Body ReleaseWorkshopBaseFormEntity baseEntity);
    //厂房-查询
    @GET("api/user/workshop/{index}")
    Observable<OfficeBuildListEntity> getWorkShopList(@Path("index") int index);
    //查看厂房能否上下架
    @GET("api/user/workshop/on/can")
    Observable<OnCanLineEntity> onCanLineWorkShops();
    //上架
    @PUT("api/user/workshop/on")
    Observable<OnOffLineBackEntity> onLineWorkShop(@Body ArrayList<Integer> ids);
    //下架
    @PUT("api/user/workshop/off")
    Observable<OnOffLineBackEntity> offlineWorkshop(@Body ArrayList<Integer> ids);
    //删除厂房
    @HTTP(method = "DELETE",path = "api/user/workshop",hasBody = true)
    Observable<OnOffLineBackEntity> deleteUserWorkshop(@Body ArrayList<Integer> ids);
    //----------------商铺
    //商铺-查询
    @GET("api/user/shops/{index}")
    Observable<OfficeBuildListEntity> getShopsList(@Path("index") int index);
    //商铺-编辑
    @GET("api/user/shops/form/{id}")
    Observable<ReleaseShopsEntity> getShopsForm(@Path("id") int itemId);
    //商铺-发布
    @POST("api/user/shops")
    Observable<EditSupplyEntity> releaseShops(@Body ReleaseShopsBaseFormEntity baseEntity);
    //查看商铺能否上下架
    @GET("api/user/shops/on/can")
    Observable<OnCanLineEntity> onCanLineShops();
    //上架
    @PUT("api/user/shops/on")
    Observable<OnOffLineBackEntity> onLineShops(@Body ArrayList<Integer> ids);
    //下架
    @PUT("api/user/shops/off")
    Observable<OnOffLineBackEntity> offlineShops(@Body ArrayList<Integer> ids);
    //删除商铺
    @HTTP(method = "DELETE",path = "api/user/shops",hasBody = true)
    Observable<OnOffLineBackEntity> deleteUserShops(@Body ArrayList<Integer> ids);

    //农房
    //农房-编辑
    @GET("api/user/ruralland/form/{id}")
    Observable<ReleaseRuallandEntity> getRUrallandForm(@Path("id") int id);
    //农房--发布
    @POST("api/user/ruralland")
    Observable<EditSupplyEntity> releaseUserRuralland(@Body RuralLandFormBaseEntity landFormBaseEntity);
    //查询农房数据
    @GET("api/user/ruralland/{index}")
    Observable<OfficeBuildListEntity> getRuralLandList(@Path("index") int index);
    //上架
    @PUT("api/user/ruralland/on")
    Observable<OnOffLineBackEntity> onLineRuralLand(@Body ArrayList<Integer> ids);
    //下架
    @PUT("api/user/ruralland/off")
    Observable<OnOffLineBackEntity> offlineRuralLand(@Body ArrayList<Integer> ids);
    //删除农房
    @HTTP(method = "DELETE",path = "api/user/ruralland",hasBody = true)
    Observable<OnOffLineBackEntity> deleteRuralland(@Body ArrayList<Integer> ids);
    //查看农房--能否上下架
    @GET("api/user/ruralland/on/can")
    Observable<OnCanLineEntity> onCanLineRuralLand();


    //支付相关--------------------------------------------------------------
    //购买积分－－－返回账户余额
    @POST("api/user/uaf/scoreExchangeCoin")
    Observable<ScoreExchangeCoinEntity> scoreExchangeCoin(@Body ScoreExchangeCoinForm form);
    //应用市场广告更新积分－支付币数据
    @POST("api/user/uaf/refreshPackage")
    Observable<BaseEntity> refreshpackage(@Body RefreshPackageForm form);
    //刷新定时
    @GET("api/user/uaf/timing")
    Observable<FreshMouldEntity> getUafTiming();
    //saveUaf
    @PUT("api/user/uaf/refresh/{named}")
    Observable<OnOffLineBackEntity> freshUaf(@Path("named") String named, @Body ArrayList<Integer> ids);
    //------------------------保存定时模型
    @POST("api/user/uaf/timing")
    Observable<CreatFreshMouldBackEntity> creatUafTiming(@Body CreateTimingTplFormEntity tplFormEntity);
    //定时刷新模型删除
    @DELETE("api/user/uaf/timing/{id}")
    Observable<BaseEntity> deleteUafTiming(@Path("id") int id);
    //定时刷新模型保存
    @POST("api/user/uaf/timing/refresh/{named}")
    Observable<BaseEntity> creatUafFresh(@Path("named") String named, @Body CreatUafFreshEntity freshTplFormEntity);
    //查看用户积分记录
    @POST("api/user/score/record")
    Observable<ScoreRecordEntity> getScoreRecord(@Body ScoreRecordForm entity);
    //查看用户充值记录
    @GET("api/user/order/coin/record")
    Observable<CoinRecordEntity> getCoinRecord(@Query("index") int index);
    //房源置顶
    @POST("api/user/uaf/top")
    Observable<OnOffLineBackEntity> houseUafTop(@Body HouseUafTopForm form);


    //邀请成功记录
    @GET("api/user/invit/record")
    Observable<InviteEntity> inviteRecord(@Query("index") int index);

    //-------------------------智能匹配
    //---
    @POST("api/officebuild/robot/talk")
    Observable<MessageReturnEntity> robotTalkOfficebuild(@Body LookMoreArgsEntity messageEntity);
    /**
     * Shops use the same LookMoreArgsEntity request and MessageReturnEntity reply as the office
     * building route. Only the first path segment differs.
     */
    @POST("api/shops/robot/talk")
    Observable<MessageReturnEntity> robotTalkShops(@Body LookMoreArgsEntity messageEntity);
    /**
     * Third member of the robot-talk set. It uses the same LookMoreArgsEntity body and
     * MessageReturnEntity reply as the office and shop routes, with workshop as the first path
     * segment. One request builder can therefore target any of the three by picking the method.
     */
    @POST("api/workshop/robot/talk")
    Observable<MessageReturnEntity> robotTalkWorkShop(@Body LookMoreArgsEntity messageEntity);
    //---
    //-----------商务中心---in房产
    @POST("api/business/entrust")
    Observable<BaseEntity> businessEntrust(@Body EntrustForm businessRegisterForm);

    //-----

    //文件下载
    @Streaming
    @GET
    Observable<ResponseBody> downloadApp(@Url String dynamicUrl);

}
