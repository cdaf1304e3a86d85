package com.tormedex.video.network

import com.tormedex.video.model.bean.AppConfig
import com.tormedex.video.model.bean.Category
import com.tormedex.video.model.bean.Collect
import com.tormedex.video.model.bean.Comment
import com.tormedex.video.model.bean.FilterCondition
import com.tormedex.video.model.bean.HomeData
import com.tormedex.video.model.bean.ParseVideo
import com.tormedex.video.model.bean.SearchKey
import com.tormedex.video.model.bean.User
import com.tormedex.video.model.bean.Video
import com.tormedex.video.model.bean.videoInfo.VideoInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's API. Lists are paged by page (from 1, 10 items a page); a shorter page is the last.
 * The signed-in user travels in the token header (HeaderInterceptor).
 */
interface ApiService {

    /** 第三方解析：url 为完整的解析地址，返回解析结果本身（无 code/msg 外壳） */
    @GET
    suspend fun jxParse(@Url url: String): ParseVideo

    /** 服务端解析一集的播放页地址 */
    @GET("api/video/parse")
    suspend fun parseVideo(@Query("url") url: String): ApiResponse<ParseVideo>

    /** 收藏 (write = 1) 或取消收藏 (write = 0)；data 为提示文字 */
    @FormUrlEncoded
    @POST("api/video/collect")
    suspend fun collectVideo(@Field("video_id") videoId: Int, @Field("write") write: Int): ApiResponse<String>

    /** 评分 (2..10)；data 为新的平均分 */
    @FormUrlEncoded
    @POST("api/video/score")
    suspend fun scoreVideo(@Field("video_id") videoId: Int, @Field("score") score: Int): ApiResponse<Float>

    @GET("api/nav")
    suspend fun categories(): ApiResponse<List<Category>>

    @GET("api/hot_keyword")
    suspend fun hotKeywords(): ApiResponse<List<String>>

    @GET("api/hot_search")
    suspend fun hotSearch(): ApiResponse<List<SearchKey>>

    /** typeId 0 searches every type */
    @GET("api/search")
    suspend fun search(@Query("keyword") keyword: String, @Query("type_id") typeId: Int, @Query("page") page: Int): ApiResponse<List<Video>>

    /** 一个分类（Category.nav_id）的首页 */
    @GET("api/home")
    suspend fun home(@Query("nav_id") navId: Int): ApiResponse<HomeData>

    /** 首页分区（HomeTitleEntity.id）的全部影片 */
    @GET("api/home/more")
    suspend fun homeMore(@Query("id") id: Int, @Query("page") page: Int): ApiResponse<List<Video>>

    @GET("api/filter/conditions")
    suspend fun filterConditions(@Query("type_id") typeId: Int): ApiResponse<List<FilterCondition>>

    /** conditions maps FilterCondition.key to the chosen item's value */
    @GET("api/filter")
    suspend fun filter(@QueryMap conditions: Map<String, String>, @Query("page") page: Int): ApiResponse<List<Video>>

    @GET("api/video/info")
    suspend fun videoInfo(@Query("video_id") videoId: Int): ApiResponse<VideoInfo>

    @GET("api/comment/list")
    suspend fun comments(@Query("video_id") videoId: Int, @Query("page") page: Int): ApiResponse<List<Comment>>

    @FormUrlEncoded
    @POST("api/comment/write")
    suspend fun writeComment(@Field("video_id") videoId: Int, @Field("content") content: String): ApiResponse<String>

    /** 点赞 (up = 1) 或取消 (up = 0)；data 为新的点赞数 */
    @FormUrlEncoded
    @POST("api/comment/up")
    suspend fun upComment(@Field("comment_id") commentId: Int, @Field("up") up: Int): ApiResponse<Int>

    /** password and protection are md5 hex */
    @FormUrlEncoded
    @POST("api/user/register")
    suspend fun register(@Field("name") name: String, @Field("password") password: String, @Field("protection") protection: String): ApiResponse<User>

    @FormUrlEncoded
    @POST("api/user/forget")
    suspend fun forgetPassword(@Field("name") name: String, @Field("password") password: String, @Field("protection") protection: String): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("name") name: String, @Field("password") password: String): ApiResponse<User>

    /** 当前 token 的用户；token 为空表示登录已失效 */
    @GET("api/user/info")
    suspend fun userInfo(): ApiResponse<User>

    /** type: 1..4 from the feedback screen, 0..6 from the video's report dialog (with its name and id) */
    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("name") name: String, @Field("video_id") videoId: Int, @Field("type") type: Int): ApiResponse<String>

    @GET("api/app/config")
    suspend fun appConfig(): ApiResponse<AppConfig>

    /** 当前用户某类型（type_id）的收藏 */
    @GET("api/collect/list")
    suspend fun collectList(@Query("type_id") typeId: Int, @Query("page") page: Int): ApiResponse<List<Collect>>
}
