/*
 * Retrofit interface for the server's REST API. Every method is asynchronous and returns void, and
 * it delivers the parsed response, or the failure, to its final Callback argument. Paths are
 * resolved against the endpoint of the RestAdapter that creates the implementation. Authenticated
 * calls send the session token as the api_token query parameter, and @Path values are substituted
 * into the URL, so getGameInfo(token, 42, cb) requests GET /games/42?api_token=token.
 */
package cc.minevia.data;

import cc.minevia.data.parameters.ChangeCurrencyParameters;
import cc.minevia.data.parameters.ChangePasswordParameters;
import cc.minevia.data.parameters.LoginParameters;
import cc.minevia.data.parameters.PhoneConfirmationParameters;
import cc.minevia.data.parameters.PointsExchangeParameters;
import cc.minevia.data.parameters.ProfileParameters;
import cc.minevia.data.parameters.RecoveryParameters;
import cc.minevia.data.parameters.RegisterPushParameters;
import cc.minevia.data.parameters.RequestPhoneConfirmationParameters;
import cc.minevia.data.parameters.SignUpParameters;
import cc.minevia.data.responses.ActionsResponse;
import cc.minevia.data.responses.AwardResponse;
import cc.minevia.data.responses.BonusActivateResponse;
import cc.minevia.data.responses.BonusActivationStatusResponse;
import cc.minevia.data.responses.BonusResponse;
import cc.minevia.data.responses.CashierResponse;
import cc.minevia.data.responses.ChangeCurrencyResponse;
import cc.minevia.data.responses.DeliveredMessageResponse;
import cc.minevia.data.responses.GameInfoResponse;
import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.responses.GiftsResponse;
import cc.minevia.data.responses.HtmlResponse;
import cc.minevia.data.responses.LoginResponse;
import cc.minevia.data.responses.NewsResponse;
import cc.minevia.data.responses.PagesResponse;
import cc.minevia.data.responses.PaymentsResponse;
import cc.minevia.data.responses.PointsExchangeRateResponse;
import cc.minevia.data.responses.PointsExchangeResponse;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.responses.RatingResponse;
import cc.minevia.data.responses.SignUpResponse;
import cc.minevia.data.responses.TournamentResponse;
import cc.minevia.data.responses.UpdateAvailableResponse;
import cc.minevia.data.responses.UrlResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ServerApi {

    /**
     * Sign-up sends no token; the SignUpParameters object is serialized as the request body.
     */
    @POST("/signup")
    public void signup(
            @Body SignUpParameters request,
            Callback<SignUpResponse> cb
    );

    /**
     * Login likewise sends no token and passes only LoginParameters as the body.
     */
    @POST("/login")
    public void login (
            @Body LoginParameters request,
            Callback<LoginResponse> cb
    );

    /**
     * GET and POST share the /profile path; the HTTP method decides whether the profile is read or
     * updated from ProfileParameters.
     */
    @GET("/profile")
    public void getProfile(
            @Query("api_token") String token,
            Callback<? extends ProfileResponse> cb
    );

    @POST("/profile")
    public void postProfile(
            @Query("api_token") String token,
            @Body ProfileParameters request,
            Callback<? extends ProfileResponse> cb
    );

    /**
     * A password change answers with the same ProfileResponse type as the two profile calls.
     */
    @POST("/change_password")
    public void postPassword(
            @Query("api_token") String token,
            @Body ChangePasswordParameters request,
            Callback<? extends ProfileResponse> cb
    );

    /**
     * This call sends no token: refcode, version code and device_id go as query values, for
     * example /start?refcode=abc&version=12&device_id=…, and the String argument becomes the body.
     * A null refcode or device is left out of the query.
     */
    @POST("/start")
    public void postStart(
            @Query("refcode") String refcode,
            @Query("version") int versionCode,
            @Query("device_id") String device,
            @Body String empty,
            Callback<Object> cb
    );

    /**
     * With an Object callback, the response is not mapped to a model class, and the same holds for
     * the other Object-typed calls.
     */
    @POST("/confirm_phone")
    public void postPhoneConfirmationCode(
            @Query("api_token") String token,
            @Body PhoneConfirmationParameters request,
            Callback<Object> cb
    );

    /**
     * This sends RequestPhoneConfirmationParameters under the token, while a code is submitted
     * through the separate /confirm_phone endpoint.
     */
    @POST("/request_phone_confirmation")
    public void postRequestPhoneConfirmation(
            @Query("api_token") String token,
            @Body RequestPhoneConfirmationParameters request,
            Callback<Object> cb
    );

    /**
     * There is no parameter object, so the String argument alone forms the POST body.
     */
    @POST("/request_email_confirmation")
    public void postRequestEmailConfirmation(
            @Query("api_token") String token,
            @Body String empty,
            Callback<Object> cb
    );

    @POST("/choose_currency")
    public void postChangeCurrency(
            @Query("api_token") String token,
            @Body ChangeCurrencyParameters request,
            Callback<ChangeCurrencyResponse> cb
    );

    /**
     * Deprecated for callers, and it takes no token, unlike the activation endpoints below.
     */
    @Deprecated
    @GET("/signup_bonuses")
    public void getBonuses(
            Callback<BonusResponse> cb
    );

    /**
     * Status and activation both sit under /signup_bonuses, and both require the token.
     */
    @GET("/signup_bonuses/activation_status")
    public void getBonusActivationStatus(
            @Query("api_token") String token,
            Callback<BonusActivationStatusResponse> cb
    );

    @POST("/signup_bonuses/activate")
    public void postBonusActivate(
            @Query("api_token") String token,
            @Body String empty,
            Callback<BonusActivateResponse> cb
    );

    /**
     * Pages, awards and ratings take no query or path parameters at all.
     */
    @GET("/pages")
    public void getPages(
            Callback<PagesResponse> cb
    );

    /**
     * page is sent as a query value, so page 2 gives /news?api_token=…&page=2.
     */
    @GET("/news")
    public void getNews(
            @Query("api_token") String token,
            @Query("page") int page,
            Callback<NewsResponse> cb
    );

    /**
     * The refcode is placed in the path, so abc requests /app_version/abc; it must not be null,
     * because Retrofit rejects null path values.
     */
    @GET("/app_version/{refcode}")
    public void getUpdateAvailable(
            @Path("refcode") String refcode,
            Callback<UpdateAvailableResponse> cb
    );

    /**
     * Support chat returns an HtmlResponse, unlike the cashier and game endpoints, which return
     * URLs.
     */
    @GET("/support_chat")
    public void getSupportChat(
            @Query("api_token") String token,
            Callback<HtmlResponse> cb
    );

    @GET("/payments")
    public void getPayments(
            @Query("api_token") String token,
            Callback<PaymentsResponse> cb
    );

    @GET("/tourneys")
    public void getTournaments(
            @Query("api_token") String token,
            Callback<TournamentResponse> cb
    );

    @GET("/cashier")
    public void getCashierUrl(
            @Query("api_token") String token,
            Callback<CashierResponse> cb
    );

    /**
     * The full list and the favorites list share GamesResponse; favorites change through the
     * favorite_add and favorite_remove POSTs below.
     */
    @GET("/games")
    public void getGames(
            @Query("api_token") String token,
            Callback<GamesResponse> cb
    );

    @GET("/games/favorite")
    public void getGamesFavorite(
            @Query("api_token") String token,
            Callback<GamesResponse> cb
    );

    /**
     * Demo and play differ only in the last path segment, and both return a UrlResponse for the
     * given game id.
     */
    @GET("/games/{id}/demo")
    public void getGameDemoUrl(
            @Query("api_token") String token,
            @Path("id") int id,
            Callback<UrlResponse> cb
    );

    @GET("/games/{id}/play")
    public void getGamePlayUrl(
            @Query("api_token") String token,
            @Path("id") int id,
            Callback<UrlResponse> cb
    );

    @GET("/games/{id}")
    public void getGameInfo(
            @Query("api_token") String token,
            @Path("id") int id,
            Callback<GameInfoResponse> cb
    );

    /**
     * Adding and removing a favorite use the same token, id and String body shape.
     */
    @POST("/games/{id}/favorite_add")
    public void postFavoritesAdd(
            @Query("api_token") String token,
            @Path("id") int id,
            @Body String empty,
            Callback<Object> cb
    );

    @POST("/games/{id}/favorite_remove")
    public void postFavoritesRemove(
            @Query("api_token") String token,
            @Path("id") int id,
            @Body String empty,
            Callback<Object> cb
    );

    /**
     * Push registration sends RegisterPushParameters with the token and leaves the response
     * untyped.
     */
    @POST("/register_push")
    public void registerPush(
            @Query("api_token") String token,
            @Body RegisterPushParameters request,
            Callback<Object> cb
    );

    /**
     * A password reset is requested without a token, using only RecoveryParameters.
     */
    @POST("/request_password_reset")
    public void requestPasswordRecovery(
            @Body RecoveryParameters request,
            Callback<Object> cb
    );

    /**
     * Marks a user message as delivered; id 7, for example, posts to /user_messages/7/delivered.
     */
    @POST("/user_messages/{id}/delivered")
    public void postMessageDelivered(
            @Query("api_token") String token,
            @Path("id") int id,
            @Body String empty,
            Callback<DeliveredMessageResponse> cb
    );

    /**
     * Reading the rate and exchanging points are separate calls with separate response types.
     */
    @GET("/points_exchange/rate")
    public void getPointsExchangeRate(
            @Query("api_token") String token,
            Callback<PointsExchangeRateResponse> cb
    );

    @POST("/points_exchange/exchange")
    public void postExchangePoints(
            @Query("api_token") String token,
            @Body PointsExchangeParameters request,
            Callback<PointsExchangeResponse> cb
    );

    /**
     * The Java name getActions maps to the /offers path.
     */
    @GET("/offers")
    public void getActions(
            @Query("api_token") String token,
            Callback<ActionsResponse> cb
    );

    @GET("/achievements/awards")
    public void getAwards(
            Callback<AwardResponse> cb
    );

    @GET("/achievements/rating")
    public void getRatings(
            Callback<RatingResponse> cb
    );

    @GET("/offers/gifts")
    public void getGifts(
            @Query("api_token") String token,
            Callback<GiftsResponse> cb
    );

    @POST("/offers/{gift_id}/select_gift")
    public void selectGift(
            @Query("api_token") String token,
            @Path("gift_id") int id,
            @Body String empty,
            Callback<Object> cb
    );

    @POST("/offers/{gift_id}/get_gift")
    public void getGift(
            @Query("api_token") String token,
            @Path("gift_id") int id,
            @Body String empty,
            Callback<Object> cb
    );
}
