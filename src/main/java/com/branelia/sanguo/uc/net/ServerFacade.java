/*
 * Client-side gateway to the game server: each request method builds one protocol request and an
 * empty response. It passes both to the shared Transport's send, then returns the filled response
 * or one part of it. Any failure surfaces as a GameException. One eagerly created instance owns
 * the Transport; getInstance runs a handshake login whenever that transport reports itself closed,
 * and relogin forces one. Account login runs loginByChannel, then syncUser, then requestSyncTime,
 * which sets the server clock offset. Several methods also write reply data into caches in
 * CacheManager, SessionManager or GameContext before returning.
 */
package com.branelia.sanguo.uc.net;

import android.util.Log;

import com.branelia.sanguo.uc.config.GameContext;
import com.branelia.sanguo.uc.battle.AllianceEntry;
import com.branelia.sanguo.uc.battle.AllianceInfo;
import com.branelia.sanguo.uc.battle.City;
import com.branelia.sanguo.uc.battle.CityBuildInfo;
import com.branelia.sanguo.uc.battle.CityBuilding;
import com.branelia.sanguo.uc.battle.GemInfo;
import com.branelia.sanguo.uc.battle.GuildRights;
import com.branelia.sanguo.uc.battle.LoginBonus;
import com.branelia.sanguo.uc.battle.MapPosition;
import com.branelia.sanguo.uc.model.RankPage;
import com.branelia.sanguo.uc.battle.PurchaseItem;
import com.branelia.sanguo.uc.battle.ServerConfig;
import com.branelia.sanguo.uc.battle.TrainingRewardList;
import com.branelia.sanguo.uc.battle.UserData;
import com.branelia.sanguo.uc.cache.CacheManager;
import com.branelia.sanguo.uc.cache.CityManager;
import com.branelia.sanguo.uc.cache.SessionManager;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.message.AccountMessage;
import com.branelia.sanguo.uc.message.AllianceBriefMessage;
import com.branelia.sanguo.uc.message.AllianceQueryMessage;
import com.branelia.sanguo.uc.message.AllianceResultMessage;
import com.branelia.sanguo.uc.message.ArmyMessage;
import com.branelia.sanguo.uc.message.AvatarMessage;
import com.branelia.sanguo.uc.message.BattleInfo;
import com.branelia.sanguo.uc.message.HistoryMessage;
import com.branelia.sanguo.uc.message.SignUpMessage;
import com.branelia.sanguo.uc.message.TaskMessage;
import com.branelia.sanguo.uc.protocol.HonorRank;
import com.branelia.sanguo.uc.protocol.ServerResponse;
import com.branelia.sanguo.uc.protocol.AchievementRequest;
import com.branelia.sanguo.uc.protocol.AchievementResponse;
import com.branelia.sanguo.uc.protocol.AddItemsRequest;
import com.branelia.sanguo.uc.protocol.AddItemsResponse;
import com.branelia.sanguo.uc.protocol.AllianceListRequest;
import com.branelia.sanguo.uc.protocol.AllianceListResponse;
import com.branelia.sanguo.uc.protocol.AllianceRequest;
import com.branelia.sanguo.uc.protocol.AllianceResponse;
import com.branelia.sanguo.uc.protocol.AnnouncementRequest;
import com.branelia.sanguo.uc.protocol.AnnouncementResponse;
import com.branelia.sanguo.uc.protocol.ArmyInfoRequest;
import com.branelia.sanguo.uc.protocol.ArmyInfoResponse;
import com.branelia.sanguo.uc.protocol.AssignRequest;
import com.branelia.sanguo.uc.protocol.AuctionRequest;
import com.branelia.sanguo.uc.protocol.AuctionResponse;
import com.branelia.sanguo.uc.protocol.AuthRequest;
import com.branelia.sanguo.uc.protocol.AuthResponse;
import com.branelia.sanguo.uc.protocol.AvatarRequest;
import com.branelia.sanguo.uc.protocol.AvatarResponse;
import com.branelia.sanguo.uc.protocol.AwardsRequest;
import com.branelia.sanguo.uc.protocol.AwardsResponse;
import com.branelia.sanguo.uc.protocol.BatchDetailsRequest;
import com.branelia.sanguo.uc.protocol.BatchDetailsResponse;
import com.branelia.sanguo.uc.protocol.BatchInfoRequest;
import com.branelia.sanguo.uc.protocol.BatchInfoResponse;
import com.branelia.sanguo.uc.protocol.BatchItemsRequest;
import com.branelia.sanguo.uc.protocol.BatchItemsResponse;
import com.branelia.sanguo.uc.protocol.BatchSaveRequest;
import com.branelia.sanguo.uc.protocol.BatchSaveResponse;
import com.branelia.sanguo.uc.protocol.BattleRequest;
import com.branelia.sanguo.uc.protocol.BattleResponse;
import com.branelia.sanguo.uc.protocol.BindAccountRequest;
import com.branelia.sanguo.uc.protocol.BuildProgressRequest;
import com.branelia.sanguo.uc.protocol.BuildProgressResponse;
import com.branelia.sanguo.uc.protocol.BuildingInfoRequest;
import com.branelia.sanguo.uc.protocol.BuildingInfoResponse;
import com.branelia.sanguo.uc.protocol.BuyItemRequest;
import com.branelia.sanguo.uc.protocol.BuyItemResponse;
import com.branelia.sanguo.uc.protocol.BuyStockRequest;
import com.branelia.sanguo.uc.protocol.BuyStockResponse;
import com.branelia.sanguo.uc.protocol.CancelOrderRequest;
import com.branelia.sanguo.uc.protocol.CharacterRequest;
import com.branelia.sanguo.uc.protocol.CharacterResponse;
import com.branelia.sanguo.uc.protocol.ChargeRequest;
import com.branelia.sanguo.uc.protocol.ChargeResponse;
import com.branelia.sanguo.uc.protocol.ChatRequest;
import com.branelia.sanguo.uc.protocol.ChatResponse;
import com.branelia.sanguo.uc.protocol.CityBuildRequest;
import com.branelia.sanguo.uc.protocol.CityBuildResponse;
import com.branelia.sanguo.uc.protocol.CityListRequest;
import com.branelia.sanguo.uc.protocol.CityListResponse;
import com.branelia.sanguo.uc.protocol.CityUpdateRequest;
import com.branelia.sanguo.uc.protocol.CityUpdateResponse;
import com.branelia.sanguo.uc.protocol.CityUpgradeRequest;
import com.branelia.sanguo.uc.protocol.CityUpgradeResponse;
import com.branelia.sanguo.uc.protocol.ClaimAllRequest;
import com.branelia.sanguo.uc.protocol.CollectAllRequest;
import com.branelia.sanguo.uc.protocol.CollectRequest;
import com.branelia.sanguo.uc.protocol.CollectResponse;
import com.branelia.sanguo.uc.protocol.CreditRequest;
import com.branelia.sanguo.uc.protocol.CreditResponse;
import com.branelia.sanguo.uc.protocol.CurrentCityRequest;
import com.branelia.sanguo.uc.protocol.CurrentCityResponse;
import com.branelia.sanguo.uc.protocol.DailyGiftRequest;
import com.branelia.sanguo.uc.protocol.DailyGiftResponse;
import com.branelia.sanguo.uc.protocol.DeleteRequest;
import com.branelia.sanguo.uc.protocol.DepositRequest;
import com.branelia.sanguo.uc.protocol.DepositResponse;
import com.branelia.sanguo.uc.protocol.DetailRequest;
import com.branelia.sanguo.uc.protocol.DetailResponse;
import com.branelia.sanguo.uc.protocol.DownloadPackRequest;
import com.branelia.sanguo.uc.protocol.DownloadPackResponse;
import com.branelia.sanguo.uc.protocol.DropRequest;
import com.branelia.sanguo.uc.protocol.DropResponse;
import com.branelia.sanguo.uc.protocol.EmptyResponse;
import com.branelia.sanguo.uc.protocol.EquipInfoRequest;
import com.branelia.sanguo.uc.protocol.EquipInfoResponse;
import com.branelia.sanguo.uc.protocol.EquipItemRequest;
import com.branelia.sanguo.uc.protocol.EquipItemResponse;
import com.branelia.sanguo.uc.protocol.EventListRequest;
import com.branelia.sanguo.uc.protocol.EventListResponse;
import com.branelia.sanguo.uc.protocol.FeedbackRequest;
import com.branelia.sanguo.uc.protocol.FeedbackResponse;
import com.branelia.sanguo.uc.protocol.FormationRequest;
import com.branelia.sanguo.uc.protocol.FormationResponse;
import com.branelia.sanguo.uc.protocol.FortuneRequest;
import com.branelia.sanguo.uc.protocol.FortuneResponse;
import com.branelia.sanguo.uc.protocol.FriendAddRequest;
import com.branelia.sanguo.uc.protocol.FriendAddResponse;
import com.branelia.sanguo.uc.protocol.FriendsInfoRequest;
import com.branelia.sanguo.uc.protocol.FriendsInfoResponse;
import com.branelia.sanguo.uc.protocol.GemRequest;
import com.branelia.sanguo.uc.protocol.GemResponse;
import com.branelia.sanguo.uc.protocol.GoodsListRequest;
import com.branelia.sanguo.uc.protocol.GoodsListResponse;
import com.branelia.sanguo.uc.protocol.GuestLoginRequest;
import com.branelia.sanguo.uc.protocol.GuildInfoRequest;
import com.branelia.sanguo.uc.protocol.GuildInfoResponse;
import com.branelia.sanguo.uc.protocol.GuildJoinRequest;
import com.branelia.sanguo.uc.protocol.GuildJoinResponse;
import com.branelia.sanguo.uc.protocol.HandshakeRequest;
import com.branelia.sanguo.uc.protocol.HandshakeResponse;
import com.branelia.sanguo.uc.protocol.HelpRequest;
import com.branelia.sanguo.uc.protocol.HelpResponse;
import com.branelia.sanguo.uc.protocol.HeroDrawRequest;
import com.branelia.sanguo.uc.protocol.HeroDrawResponse;
import com.branelia.sanguo.uc.protocol.HeroInfoRequest;
import com.branelia.sanguo.uc.protocol.HeroInfoResponse;
import com.branelia.sanguo.uc.protocol.HistoryRequest;
import com.branelia.sanguo.uc.protocol.HistoryResponse;
import com.branelia.sanguo.uc.protocol.HomeInfoRequest;
import com.branelia.sanguo.uc.protocol.HomeInfoResponse;
import com.branelia.sanguo.uc.protocol.IdleRequest;
import com.branelia.sanguo.uc.protocol.IdleResponse;
import com.branelia.sanguo.uc.protocol.InitSessionRequest;
import com.branelia.sanguo.uc.protocol.InitSessionResponse;
import com.branelia.sanguo.uc.protocol.ItemBatchRequest;
import com.branelia.sanguo.uc.protocol.ItemBatchResponse;
import com.branelia.sanguo.uc.protocol.ItemsInfoRequest;
import com.branelia.sanguo.uc.protocol.ItemsInfoResponse;
import com.branelia.sanguo.uc.protocol.LeaveGuildRequest;
import com.branelia.sanguo.uc.protocol.LeaveGuildResponse;
import com.branelia.sanguo.uc.protocol.LineupRequest;
import com.branelia.sanguo.uc.protocol.LineupResponse;
import com.branelia.sanguo.uc.protocol.LockRequest;
import com.branelia.sanguo.uc.protocol.LoginBonusRequest;
import com.branelia.sanguo.uc.protocol.LoginBonusResponse;
import com.branelia.sanguo.uc.protocol.MailBatchRequest;
import com.branelia.sanguo.uc.protocol.MailBatchResponse;
import com.branelia.sanguo.uc.protocol.MapBlockRequest;
import com.branelia.sanguo.uc.protocol.MapBlockResponse;
import com.branelia.sanguo.uc.protocol.MarketRequest;
import com.branelia.sanguo.uc.protocol.MarketResponse;
import com.branelia.sanguo.uc.protocol.MergeListsRequest;
import com.branelia.sanguo.uc.protocol.MergeListsResponse;
import com.branelia.sanguo.uc.protocol.MergeRequest;
import com.branelia.sanguo.uc.protocol.MergeResponse;
import com.branelia.sanguo.uc.protocol.MonstersRequest;
import com.branelia.sanguo.uc.protocol.MonstersResponse;
import com.branelia.sanguo.uc.protocol.MoveRequest;
import com.branelia.sanguo.uc.protocol.MoveResponse;
import com.branelia.sanguo.uc.protocol.NicknameRequest;
import com.branelia.sanguo.uc.protocol.NicknameResponse;
import com.branelia.sanguo.uc.protocol.NoticeRequest;
import com.branelia.sanguo.uc.protocol.NoticeResponse;
import com.branelia.sanguo.uc.protocol.OpenBoxOneRequest;
import com.branelia.sanguo.uc.protocol.OpenBoxOneResponse;
import com.branelia.sanguo.uc.protocol.OpenBoxRequest;
import com.branelia.sanguo.uc.protocol.OpenBoxResponse;
import com.branelia.sanguo.uc.protocol.PairSyncRequest;
import com.branelia.sanguo.uc.protocol.PairSyncResponse;
import com.branelia.sanguo.uc.protocol.PayCheckRequest;
import com.branelia.sanguo.uc.protocol.PayCheckResponse;
import com.branelia.sanguo.uc.protocol.PayOrderRequest;
import com.branelia.sanguo.uc.protocol.PayOrderResponse;
import com.branelia.sanguo.uc.protocol.PetInfoRequest;
import com.branelia.sanguo.uc.protocol.PetInfoResponse;
import com.branelia.sanguo.uc.protocol.PingRequest;
import com.branelia.sanguo.uc.protocol.PingResponse;
import com.branelia.sanguo.uc.protocol.PlayerCardRequest;
import com.branelia.sanguo.uc.protocol.PlayerCardResponse;
import com.branelia.sanguo.uc.protocol.PlayerLookupRequest;
import com.branelia.sanguo.uc.protocol.PlayerLookupResponse;
import com.branelia.sanguo.uc.protocol.ProgressRequest;
import com.branelia.sanguo.uc.protocol.ProgressResponse;
import com.branelia.sanguo.uc.protocol.PurchaseRequest;
import com.branelia.sanguo.uc.protocol.PurchaseResponse;
import com.branelia.sanguo.uc.protocol.QuestRequest;
import com.branelia.sanguo.uc.protocol.QuestResponse;
import com.branelia.sanguo.uc.protocol.RankInfoRequest;
import com.branelia.sanguo.uc.protocol.RankInfoResponse;
import com.branelia.sanguo.uc.protocol.RankPageRequest;
import com.branelia.sanguo.uc.protocol.RankPageResponse;
import com.branelia.sanguo.uc.protocol.RankingRequest;
import com.branelia.sanguo.uc.protocol.RankingResponse;
import com.branelia.sanguo.uc.protocol.RecommendRequest;
import com.branelia.sanguo.uc.protocol.RecommendResponse;
import com.branelia.sanguo.uc.protocol.RecruitRequest;
import com.branelia.sanguo.uc.protocol.RecruitResponse;
import com.branelia.sanguo.uc.protocol.RefreshListRequest;
import com.branelia.sanguo.uc.protocol.RefreshListResponse;
import com.branelia.sanguo.uc.protocol.RegisterAccountRequest;
import com.branelia.sanguo.uc.protocol.RegisterAccountResponse;
import com.branelia.sanguo.uc.protocol.RemoveItemRequest;
import com.branelia.sanguo.uc.protocol.RenameRequest;
import com.branelia.sanguo.uc.protocol.RenameResponse;
import com.branelia.sanguo.uc.protocol.ResourcesRequest;
import com.branelia.sanguo.uc.protocol.ResourcesResponse;
import com.branelia.sanguo.uc.protocol.RewardRequest;
import com.branelia.sanguo.uc.protocol.RewardResponse;
import com.branelia.sanguo.uc.protocol.RosterRequest;
import com.branelia.sanguo.uc.protocol.RosterResponse;
import com.branelia.sanguo.uc.protocol.SaveOrderRequest;
import com.branelia.sanguo.uc.protocol.SaveOrderResponse;
import com.branelia.sanguo.uc.protocol.SearchRequest;
import com.branelia.sanguo.uc.protocol.SearchResponse;
import com.branelia.sanguo.uc.protocol.SelectRequest;
import com.branelia.sanguo.uc.protocol.SellItemsRequest;
import com.branelia.sanguo.uc.protocol.SellItemsResponse;
import com.branelia.sanguo.uc.protocol.SendGiftsRequest;
import com.branelia.sanguo.uc.protocol.ServerListRequest;
import com.branelia.sanguo.uc.protocol.ServerListResponse;
import com.branelia.sanguo.uc.protocol.SetFlagRequest;
import com.branelia.sanguo.uc.protocol.SetStateRequest;
import com.branelia.sanguo.uc.protocol.SetTitleRequest;
import com.branelia.sanguo.uc.protocol.SettingsRequest;
import com.branelia.sanguo.uc.protocol.SettingsResponse;
import com.branelia.sanguo.uc.protocol.ShopRefreshRequest;
import com.branelia.sanguo.uc.protocol.ShopRefreshResponse;
import com.branelia.sanguo.uc.protocol.SiegeRequest;
import com.branelia.sanguo.uc.protocol.SiegeResponse;
import com.branelia.sanguo.uc.protocol.SignInRequest;
import com.branelia.sanguo.uc.protocol.SignInResponse;
import com.branelia.sanguo.uc.protocol.SignUpRequest;
import com.branelia.sanguo.uc.protocol.SignUpResponse;
import com.branelia.sanguo.uc.protocol.SkillListRequest;
import com.branelia.sanguo.uc.protocol.SkillListResponse;
import com.branelia.sanguo.uc.protocol.SkillUpRequest;
import com.branelia.sanguo.uc.protocol.SkillUpResponse;
import com.branelia.sanguo.uc.protocol.SpeedUpRequest;
import com.branelia.sanguo.uc.protocol.SpeedUpResponse;
import com.branelia.sanguo.uc.protocol.StageListRequest;
import com.branelia.sanguo.uc.protocol.StageListResponse;
import com.branelia.sanguo.uc.protocol.StatsBatchRequest;
import com.branelia.sanguo.uc.protocol.StatsBatchResponse;
import com.branelia.sanguo.uc.protocol.StatusCheckRequest;
import com.branelia.sanguo.uc.protocol.StatusCheckResponse;
import com.branelia.sanguo.uc.protocol.StatusRequest;
import com.branelia.sanguo.uc.protocol.StatusResponse;
import com.branelia.sanguo.uc.protocol.SwapRequest;
import com.branelia.sanguo.uc.protocol.SyncListRequest;
import com.branelia.sanguo.uc.protocol.SyncListResponse;
import com.branelia.sanguo.uc.protocol.SyncProfileRequest;
import com.branelia.sanguo.uc.protocol.SyncTime0Request;
import com.branelia.sanguo.uc.protocol.SyncTime0Response;
import com.branelia.sanguo.uc.protocol.SyncTimeRequest;
import com.branelia.sanguo.uc.protocol.SyncTimeResponse;
import com.branelia.sanguo.uc.protocol.SyncUserRequest;
import com.branelia.sanguo.uc.protocol.SyncUserResponse;
import com.branelia.sanguo.uc.protocol.TaskListRequest;
import com.branelia.sanguo.uc.protocol.TaskListResponse;
import com.branelia.sanguo.uc.protocol.TaskRewardRequest;
import com.branelia.sanguo.uc.protocol.TaskRewardResponse;
import com.branelia.sanguo.uc.protocol.TeamJoinRequest;
import com.branelia.sanguo.uc.protocol.TeamJoinResponse;
import com.branelia.sanguo.uc.protocol.TeamListRequest;
import com.branelia.sanguo.uc.protocol.TeamListResponse;
import com.branelia.sanguo.uc.protocol.TimerRequest;
import com.branelia.sanguo.uc.protocol.TimerResponse;
import com.branelia.sanguo.uc.protocol.EquipmentInsertItemLevelupRequest;
import com.branelia.sanguo.uc.protocol.EquipmentEnhanceResponse;
import com.branelia.sanguo.uc.protocol.TrainRequest;
import com.branelia.sanguo.uc.protocol.TrainResponse;
import com.branelia.sanguo.uc.protocol.TroopInfoRequest;
import com.branelia.sanguo.uc.protocol.TroopInfoResponse;
import com.branelia.sanguo.uc.protocol.EquipmentMoveRequest;
import com.branelia.sanguo.uc.protocol.EquipResult;
import com.branelia.sanguo.uc.protocol.UnlockRequest;
import com.branelia.sanguo.uc.protocol.StoneInlayRequest;
import com.branelia.sanguo.uc.protocol.StoneResult;
import com.branelia.sanguo.uc.protocol.UserUpdateRequest;
import com.branelia.sanguo.uc.protocol.UserUpdateResponse;
import com.branelia.sanguo.uc.protocol.VipRequest;
import com.branelia.sanguo.uc.protocol.VipResponse;
import com.branelia.sanguo.uc.protocol.WithdrawRequest;
import com.branelia.sanguo.uc.protocol.WithdrawResponse;
import com.branelia.sanguo.uc.protocol.WorldMapRequest;
import com.branelia.sanguo.uc.protocol.WorldMapResponse;
import com.branelia.sanguo.uc.storage.AccountStore;
import com.branelia.sanguo.uc.transport.Transport;
import com.branelia.sanguo.uc.util.CollectionUtil;
import com.branelia.sanguo.uc.util.StringUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Final with a private constructor, so the static instance below is the only object of this type.
 * Callers reach it through getInstance, which first makes sure a session exists.
 */
public final class ServerFacade {

   /**
    * Created when the class loads, which also fetches the Transport singleton at that moment. It
    * is never replaced, so all connection and session state lives in its transport.
    */
   private static final ServerFacade instance = new ServerFacade();
   /**
    * Assigned only in the constructor and used by every request method. Its closed state decides
    * whether getInstance has to log in again.
    */
   private Transport transport;

   private ServerFacade() {
      this.transport = Transport.getInstance();
   }

   /**
    * Closes the shared transport without starting a new session. The next getInstance call logs in
    * again if the transport then reports itself closed.
    */
   public static void disconnect() {
      if(instance != null) {
         instance.transport.close();
      }

   }

   /**
    * Synchronized on the class together with relogin, so at most one thread at a time can check
    * the transport and run a login through these two entry points. It returns the same instance
    * every time. A login failure propagates as GameException, and no instance is handed out in
    * that case.
    */
   public static synchronized ServerFacade getInstance() throws GameException {
      if(instance.transport.isClosed()) {
         instance.loginWithRetry();
      }

      return instance;
   }

   /**
    * Forces a fresh handshake even while the transport is open, because loginWithRetry closes it
    * first.
    */
   public static synchronized void relogin() throws GameException {
      instance.loginWithRetry();
   }

   /**
    * Closes any current connection, performs a handshake and opens a session from the returned key
    * and token. A GameException caused by a SocketTimeoutException gets exactly one more attempt.
    * Any other cause, or no cause at all, is rethrown unchanged. A failure during the second
    * attempt is not caught and propagates to the caller.
    */
   private void loginWithRetry() throws GameException {
      // Closing first means every login starts from a closed transport, whether it comes from
      // getInstance or from relogin.
      this.transport.close();
      HandshakeResponse handshake = new HandshakeResponse();

      try {
         this.transport.send(new HandshakeRequest(), handshake);
         // Both values are read from the handshake reply just received, so this call has to come
         // after the send that fills it.
         this.transport.openSession(handshake.getSessionKey(), handshake.getSessionToken());
      } catch (GameException e) {
         Throwable cause = e.getCause();
         if(cause == null || !(cause instanceof SocketTimeoutException)) {
            throw e;
         }

         // on a timeout, reset the connection and handshake once more
         this.transport.resetConnection();
         // Reuses the same handshake object, so the token read next is the one from the second
         // reply.
         this.transport.send(new HandshakeRequest(), handshake);
         // Unlike the first attempt, only the token is passed here and no session key is used.
         this.transport.resumeSession(handshake.getSessionToken());
      }

   }

   /**
    * Paging arguments and both lists go to the request in this method's own order. The whole reply
    * is returned and no cache is touched.
    */
   public final RankPageResponse requestRankPage(int type, long id, int start, int end, int flag, List ids, List values) throws GameException {
      RankPageRequest request = new RankPageRequest(type, id, start, end, flag, ids, values);
      RankPageResponse response = new RankPageResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Same paging shape as requestRankPage, but the id comes first and the flag last. The arguments
    * reach the request constructor in exactly this order.
    */
   public final TeamListResponse requestTeamList(long id, int type, int start, int end, List ids, List values, int flag) throws GameException {
      TeamListRequest request = new TeamListRequest(id, type, start, end, ids, values, flag);
      TeamListResponse response = new TeamListResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Takes the player page object itself rather than an id, and returns the whole reply without
    * changing cached state.
    */
   public final StatusResponse requestStatus(RankPage player, boolean flag) throws GameException {
      StatusRequest request = new StatusRequest(player, flag);
      StatusResponse response = new StatusResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The account message and token are sent as given. Unlike loginByChannel, nothing from the
    * reply is stored in SessionManager here.
    */
   public final AuthResponse requestAuth(AccountMessage account, String token, int type, int flag) throws GameException {
      AuthRequest request = new AuthRequest(account, token, type, flag);
      AuthResponse response = new AuthResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the whole reply. Unlike requestPurchase, no local item count is updated after the
    * server answers.
    */
   public final BuyItemResponse requestBuyItem(int itemId, int count, long targetId) throws GameException {
      BuyItemRequest request = new BuyItemRequest(itemId, count, targetId);
      BuyItemResponse response = new BuyItemResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * After the server replies, the matching building in the cached city is updated from the
    * reply's battle info, so the local city view follows the server. If the city is not cached, or
    * it has no building at the reply's index, the cache is left alone and the response is still
    * returned.
    */
   public final CityUpdateResponse requestCityUpdate(int cityId, int type, List ids, boolean flag) throws GameException {
      CityUpdateRequest request = new CityUpdateRequest(cityId, type, ids, flag);
      CityUpdateResponse response = new CityUpdateResponse();
      this.transport.send(request, response);
      CityManager cityManager = SessionManager.cityManager;
      // The building index in this battle info is an Integer; it is unboxed with intValue for the
      // building lookup below.
      BattleInfo info = response.getBattleInfo();
      City city = cityManager.getCity(cityId);
      if(city != null) {
         CityBuilding building = city.getBuilding(info.getBuildingIndex().intValue());
         if(building != null) {
            building.update(info);
         }
      }

      return response;
   }

   /**
    * Both ids, the count and the flag are passed through unchanged. The reply is returned whole
    * with no cache update.
    */
   public final RecruitResponse requestRecruit(long id, long targetId, int count, boolean flag) throws GameException {
      RecruitRequest request = new RecruitRequest(id, targetId, count, flag);
      RecruitResponse response = new RecruitResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The request and response types carry different names: an EquipmentEnhanceResponse is filled
    * and returned for this request.
    */
   public final EquipmentEnhanceResponse requestInsertItemLevelup(long equipmentId, long itemId) throws GameException {
      EquipmentInsertItemLevelupRequest request = new EquipmentInsertItemLevelupRequest(equipmentId, itemId);
      EquipmentEnhanceResponse response = new EquipmentEnhanceResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * fromHeroId is a long and toHeroId is an int. Both go to the request unchanged, and the
    * EquipResult reply is returned whole.
    */
   public final EquipResult requestEquipmentMove(long equipmentId, long fromHeroId, int toHeroId) throws GameException {
      EquipmentMoveRequest request = new EquipmentMoveRequest(equipmentId, fromHeroId, toHeroId);
      EquipResult response = new EquipResult();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The whole battle reply is returned to the caller. Nothing about the battle is written to a
    * cache here.
    */
   public final BattleResponse requestBattle(long id, long targetId, boolean flag) throws GameException {
      BattleRequest request = new BattleRequest(id, targetId, flag);
      BattleResponse response = new BattleResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Equipment, hero and stone ids are sent as given. The StoneResult filled by send is the return
    * value.
    */
   public final StoneResult requestStoneInlay(long equipmentId, long heroId, long stoneId) throws GameException {
      StoneInlayRequest request = new StoneInlayRequest(equipmentId, heroId, stoneId);
      StoneResult response = new StoneResult();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Both lists are handed to the request unchanged, and the filled reply comes back whole.
    */
   public final BatchSaveResponse requestBatchSave(List ids, List values) throws GameException {
      BatchSaveRequest request = new BatchSaveRequest(ids, values);
      BatchSaveResponse response = new BatchSaveResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The guild id and type go with both lists. No guild state is cached locally by this method.
    */
   public final GuildJoinResponse requestGuildJoin(long guildId, int type, List ids, List values) throws GameException {
      GuildJoinRequest request = new GuildJoinRequest(guildId, type, ids, values);
      GuildJoinResponse response = new GuildJoinResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sends the nickname string as given and returns the reply without updating the session player.
    */
   public final NicknameResponse requestNickname(String nickname) throws GameException {
      NicknameRequest request = new NicknameRequest(nickname);
      NicknameResponse response = new NicknameResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Order id, amount and extra text go to the server unchanged. Nothing here checks or stores the
    * order locally.
    */
   public final PayOrderResponse requestPayOrder(int type, String orderId, int amount, String extra, boolean flag) throws GameException {
      PayOrderRequest request = new PayOrderRequest(type, orderId, amount, extra, flag);
      PayOrderResponse response = new PayOrderResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The friend is named by a string rather than an id, and the reply is returned whole.
    */
   public final FriendAddResponse requestFriendAdd(int type, String name, int flag) throws GameException {
      FriendAddRequest request = new FriendAddRequest(type, name, flag);
      FriendAddResponse response = new FriendAddResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The target is an int id and the text is sent as given. The chat reply comes back whole.
    */
   public final ChatResponse requestChat(int channel, int targetId, String text) throws GameException {
      ChatRequest request = new ChatRequest(channel, targetId, text);
      ChatResponse response = new ChatResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sends the id list with a type in one request; unlike requestBatchItems, there is no chunking.
    */
   public final ItemBatchResponse requestItemBatch(List ids, int type) throws GameException {
      ItemBatchRequest request = new ItemBatchRequest(ids, type);
      ItemBatchResponse response = new ItemBatchResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sends the id list in a single request regardless of its size.
    */
   public final MailBatchResponse requestMailBatch(long id, List ids, int type) throws GameException {
      MailBatchRequest request = new MailBatchRequest(id, ids, type);
      MailBatchResponse response = new MailBatchResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The returned roles are merged into the team-role cache first and only then handed to the
    * registered role listener, so a listener reading the cache sees the updated roles. With no
    * listener registered, only the cache is updated.
    */
   public final EquipItemResponse requestEquipItem(int itemId, int slot, RankPage player, int type) throws GameException {
      EquipItemRequest request = new EquipItemRequest(itemId, slot, player, type);
      EquipItemResponse response = new EquipItemResponse();
      this.transport.send(request, response);
      CacheManager.fillTeamRoles(response.getRoles());
      if(GameContext.getInstance().getRoleListener() != null) {
         GameContext.getInstance().getRoleListener().onRolesChanged(response.getRoles());
      }

      return response;
   }

   /**
    * Shorthand for a single draw: it calls requestHeroDrawTimes with times set to 1.
    */
   public final HeroDrawResponse requestHeroDraw(int type, long id, int cost) throws GameException {
      return this.requestHeroDrawTimes(type, id, cost, 1);
   }

   /**
    * The times count goes into the request unchanged. One call sends one request, however many
    * draws it asks for.
    */
   public final HeroDrawResponse requestHeroDrawTimes(int type, long id, int cost, int times) throws GameException {
      HeroDrawRequest request = new HeroDrawRequest(type, id, cost, times);
      HeroDrawResponse response = new HeroDrawResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Wraps the army message in one request and returns the whole reply.
    */
   public final ArmyInfoResponse requestArmyInfo(ArmyMessage army) throws GameException {
      ArmyInfoRequest request = new ArmyInfoRequest(army);
      ArmyInfoResponse response = new ArmyInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The area is given as an x and y origin plus a width and height, and is passed on in that
    * form.
    */
   public final MapBlockResponse requestMapBlock(int x, int y, int width, int height) throws GameException {
      MapBlockRequest request = new MapBlockRequest(x, y, width, height);
      MapBlockResponse response = new MapBlockResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Single id lookup; the whole reply is returned.
    */
   public final DetailResponse requestDetail(long id) throws GameException {
      DetailRequest request = new DetailRequest(id);
      DetailResponse response = new DetailResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Id, type and value are passed through unchanged. This is a separate request from
    * requestSyncTime and leaves the clock offset untouched.
    */
   public final SyncTime0Response requestSyncTime0(long id, int type, int value) throws GameException {
      SyncTime0Request request = new SyncTime0Request(id, type, value);
      SyncTime0Response response = new SyncTime0Response();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The reply's hero and equipment lists are linked to each other through CacheManager before the
    * caller sees the response.
    */
   public final GoodsListResponse requestGoodsList(long id, boolean flag) throws GameException {
      GoodsListRequest request = new GoodsListRequest(id, flag);
      GoodsListResponse response = new GoodsListResponse();
      this.transport.send(request, response);
      CacheManager.bindEquipHeroes(response.getHeroes(), response.getEquipments());
      return response;
   }

   /**
    * The sign-up message travels with type, id and value. The reply is returned whole.
    */
   public final SignUpResponse requestSignUp(SignUpMessage signUp, int type, long id, int value) throws GameException {
      SignUpRequest request = new SignUpRequest(signUp, type, id, value);
      SignUpResponse response = new SignUpResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sends the task message with an id and a type, and returns the full reward reply.
    */
   public final TaskRewardResponse requestTaskReward(TaskMessage task, long id, int type) throws GameException {
      TaskRewardRequest request = new TaskRewardRequest(task, id, type);
      TaskRewardResponse response = new TaskRewardResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The notice type is the only argument, and the reply comes back unchanged.
    */
   public final NoticeResponse requestNotice(int type) throws GameException {
      NoticeRequest request = new NoticeRequest(type);
      NoticeResponse response = new NoticeResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Both ranking lists in the reply go through CacheManager.fillRankings, the general list first
    * and then the friend list, before the response is returned.
    */
   public final SettingsResponse requestSettings(boolean flag) throws GameException {
      SettingsRequest request = new SettingsRequest(flag);
      SettingsResponse response = new SettingsResponse();
      this.transport.send(request, response);
      CacheManager.fillRankings(response.getRankings());
      CacheManager.fillRankings(response.getFriendRankings());
      return response;
   }

   /**
    * The request value is the caller's value OR-ed with 12, so bits 2 and 3 are always set. A
    * value of 0 sends 12 and a value of 1 sends 13, while a value of 4 still sends 12. Only the
    * LoginBonus part of the reply is returned.
    */
   public final LoginBonus requestLoginBonus(int type, long value) throws GameException {
      LoginBonusRequest request = new LoginBonusRequest(type, 12L | value);
      LoginBonusResponse response = new LoginBonusResponse();
      this.transport.send(request, response);
      return response.getLoginBonus();
   }

   /**
    * Box id, count and type are sent as given, and only the reward list from the reply is
    * returned.
    */
   public final TrainingRewardList requestOpenBox(int boxId, int count, int type) throws GameException {
      OpenBoxRequest request = new OpenBoxRequest(boxId, count, type);
      OpenBoxResponse response = new OpenBoxResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Sends the id list together with start and end bounds. Only the reward list is returned.
    */
   public final TrainingRewardList requestCollect(int type, int id, List ids, int start, int end) throws GameException {
      CollectRequest request = new CollectRequest(type, id, ids, start, end);
      CollectResponse response = new CollectResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns only the rewards from the reply. No shop data is cached here.
    */
   public final TrainingRewardList requestShopRefresh(long id, int type) throws GameException {
      ShopRefreshRequest request = new ShopRefreshRequest(id, type);
      ShopRefreshResponse response = new ShopRefreshResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * When position is null, the request carries 0 as the target id. After the reply, the caller's
    * item has its count overwritten with the count the server reports, so the passed-in object
    * changes as a side effect.
    */
   public final TrainingRewardList requestPurchase(PurchaseItem item, MapPosition position) throws GameException {
      PurchaseRequest request = new PurchaseRequest(item.getId(), position == null?0L:position.getId());
      PurchaseResponse response = new PurchaseResponse();
      this.transport.send(request, response);
      item.setCount(response.getPurchase().getCount());
      return response.getRewards();
   }

   /**
    * The user object is sent, not updated. Only the rewards part of the reply is returned.
    */
   public final TrainingRewardList requestUserUpdate(GuildRights user, boolean flag) throws GameException {
      UserUpdateRequest request = new UserUpdateRequest(user, flag);
      UserUpdateResponse response = new UserUpdateResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Picks one of three login paths. A stored account with id 0 and an empty password is replaced
    * by the server's search result for this channel and user id. A non-zero id becomes the session
    * player and is synced through syncUser. Otherwise the ids on the current user and the session
    * player are set to 0 and a guest login is sent. Example: stored id 0, empty password, search
    * returns id 42, so the sync path runs for 42. A stored id 0 with a non-empty password skips
    * the search and takes the guest path.
    */
   public final GuildRights loginByChannel(int channel, String ucUserId) throws GameException {
      // Logged at error level under the tag login, including the channel user id.
      Log.e("login", "login1:channel:" + channel + "   UCUserId:" + ucUserId);
      GuildRights user = AccountStore.loadAccount();
      if(user.getUserId() == 0 && StringUtil.isEmpty(user.getPassword())) {
         Log.e("login", "search:user.getID:" + user.getUserId());
         SearchRequest request = new SearchRequest(channel, ucUserId);
         SearchResponse response = new SearchResponse();
         this.transport.send(request, response);
         user = response.getUser();
         Log.e("login", "search1:user.getID:" + user.getUserId());
      }

      // Captured before the sync so it can be put back on whatever user object the sync returns.
      String password = user.getPassword();
      if(user.getUserId() != 0) {
         // Set before the sync because syncUser clears SessionManager.player again when the server
         // answers with error code 3 or 4.
         SessionManager.player = user;
         user = this.syncUser(user);
      } else {
         // The context is null-checked here, and the session player gets its own null check below,
         // so either may be absent on this path.
         if(GameContext.getInstance() != null) {
            GameContext.getCurrentUser().setUserId(0);
         }

         if(SessionManager.player != null) {
            SessionManager.player.setUserId(0);
         }

         // The guest path sends no account data and ignores the empty reply. It returns the loaded
         // or found user, whose id is 0 on this path.
         GuestLoginRequest request = new GuestLoginRequest();
         EmptyResponse response = new EmptyResponse();
         this.transport.send(request, response);
      }

      // Only a non-empty captured password is restored. An empty one leaves the returned user's
      // password as the sync or search produced it.
      if(!StringUtil.isEmpty(password)) {
         user.setPassword(password);
      }

      return user;
   }

   /**
    * Sends the user and returns the user read from the reply; the response is built around the
    * passed user. On a GameException with code 3 or 4, the session player is cleared. For every
    * GameException, the user's id is saved in the local store under GameContext.userIdKey before
    * the exception is rethrown. On success, the server time is synced, and a failure there
    * propagates although the user sync already went through.
    */
   public final GuildRights syncUser(GuildRights user) throws GameException {
      GuildRights synced;
      try {
         SyncUserRequest request = new SyncUserRequest(user);
         SyncUserResponse response = new SyncUserResponse(user);
         this.transport.send(request, response);
         synced = response.getUser();
      } catch (GameException e) {
         if(e.getCode() == 3 || e.getCode() == 4) {
            SessionManager.player = null;
         }

         GameContext.getInstance().getLocalStore().save(GameContext.userIdKey, user.getUserId());
         throw e;
      }

      // Runs only after a successful sync, so a failed sync never changes the clock offset or the
      // ServerConfig values.
      this.requestSyncTime(GameContext.clientType, GameContext.getClientVersion());
      return synced;
   }

   /**
    * Returns the new user from the reply without storing it in SessionManager or the local store.
    */
   public final GuildRights registerAccount(String name, int type, int flag, String password) throws GameException {
      RegisterAccountRequest request = new RegisterAccountRequest(name, type, flag, password);
      RegisterAccountResponse response = new RegisterAccountResponse();
      this.transport.send(request, response);
      return response.getUser();
   }

   /**
    * Returns only the avatar message from the reply.
    */
   public final AvatarMessage requestAvatar(RankPage player) throws GameException {
      AvatarRequest request = new AvatarRequest(player);
      AvatarResponse response = new AvatarResponse();
      this.transport.send(request, response);
      return response.getAvatar();
   }

   /**
    * Returns the team part of the reply, typed as the general ServerResponse.
    */
   public final ServerResponse requestTeamJoin(HonorRank team, RankPage player, int type) throws GameException {
      TeamJoinRequest request = new TeamJoinRequest(team, player, type);
      TeamJoinResponse response = new TeamJoinResponse();
      this.transport.send(request, response);
      return response.getTeam();
   }

   /**
    * Returns only the alliance result message, not the whole reply.
    */
   public final AllianceResultMessage requestAlliance(AllianceQueryMessage query, RankPage player) throws GameException {
      AllianceRequest request = new AllianceRequest(query, player);
      AllianceResponse response = new AllianceResponse();
      this.transport.send(request, response);
      return response.getAlliance();
   }

   /**
    * Returns the untyped item list straight from the reply, with no cache update.
    */
   public final List requestItemsInfo(int type, List ids) throws GameException {
      ItemsInfoRequest request = new ItemsInfoRequest(type, ids);
      ItemsInfoResponse response = new ItemsInfoResponse();
      this.transport.send(request, response);
      return response.getItems();
   }

   /**
    * The friends in the reply go through CacheManager.fillRewards before the same list is
    * returned, so the caller gets the filled entries.
    */
   public final List requestFriendsInfo(RankPage player, List ids) throws GameException {
      FriendsInfoRequest request = new FriendsInfoRequest(player, ids);
      FriendsInfoResponse response = new FriendsInfoResponse();
      this.transport.send(request, response);
      CacheManager.fillRewards(response.getFriends());
      return response.getFriends();
   }

   /**
    * Sends the player with two parallel lists and returns only the stats list.
    */
   public final List requestStatsBatch(RankPage player, List ids, List values) throws GameException {
      StatsBatchRequest request = new StatsBatchRequest(player, ids, values);
      StatsBatchResponse response = new StatsBatchResponse();
      this.transport.send(request, response);
      return response.getStats();
   }

   /**
    * The offset is server time in milliseconds minus the local clock, computed in long arithmetic.
    * Example: a server time of 1,000 s is 1,000,000 ms, and with a local clock of 999,000 ms the
    * offset is 1,000 ms, so local time plus the offset gives server time. The three ServerConfig
    * values are then overwritten from the same reply.
    */
   public final void requestSyncTime(int type, int version) throws GameException {
      SyncTimeRequest request = new SyncTimeRequest(type, version);
      SyncTimeResponse response = new SyncTimeResponse();
      this.transport.send(request, response);
      GameContext.timeOffset = (long)response.getServerTime() * 1000L - System.currentTimeMillis();
      ServerConfig.primaryValue = response.getPrimaryValue();
      ServerConfig.secondaryValue = response.getSecondaryValue();
      ServerConfig.tertiaryValue = response.getTertiaryValue();
   }

   /**
    * The feedback reply is filled but not returned. Success is signalled only by the absence of an
    * exception.
    */
   public final void requestFeedback(int type, String title, String content) throws GameException {
      FeedbackRequest request = new FeedbackRequest(type, title, content);
      FeedbackResponse response = new FeedbackResponse();
      this.transport.send(request, response);
   }

   /**
    * Uses the shared EmptyResponse, so only a possible GameException comes back from the gift
    * call.
    */
   public final void requestSendGifts(long targetId, List ids) throws GameException {
      SendGiftsRequest request = new SendGiftsRequest(targetId, ids);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Binding returns nothing, and the session player is not updated here.
    */
   public final void requestBindAccount(AccountMessage account, String token) throws GameException {
      BindAccountRequest request = new BindAccountRequest(account, token);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Sends all ids in one request and returns nothing.
    */
   public final void requestDelete(List ids) throws GameException {
      DeleteRequest request = new DeleteRequest(ids);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Id and map coordinates are passed through, and the whole map reply is returned.
    */
   public final WorldMapResponse requestWorldMap(long id, int x, int y) throws GameException {
      WorldMapRequest request = new WorldMapRequest(id, x, y);
      WorldMapResponse response = new WorldMapResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Skill id, level and hero id are sent as given, and the reply is returned whole.
    */
   public final SkillUpResponse requestSkillUp(int skillId, int level, long heroId) throws GameException {
      SkillUpRequest request = new SkillUpRequest(skillId, level, heroId);
      SkillUpResponse response = new SkillUpResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The cities in the reply are pushed into the session city manager before the response is
    * returned. This requires SessionManager.cityManager to be set.
    */
   public final FormationResponse requestFormation(int type, List ids) throws GameException {
      FormationRequest request = new FormationRequest(type, ids);
      FormationResponse response = new FormationResponse();
      this.transport.send(request, response);
      SessionManager.cityManager.updateCities(response.getCities());
      return response;
   }

   /**
    * Passes both ids and returns the full credit reply.
    */
   public final CreditResponse requestCredit(long id, long targetId) throws GameException {
      CreditRequest request = new CreditRequest(id, targetId);
      CreditResponse response = new CreditResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Siege arguments pass through unchanged. No city cache is updated, unlike requestCityUpdate
    * and requestFormation.
    */
   public final SiegeResponse requestSiege(long id, long targetId, int type, boolean flag) throws GameException {
      SiegeRequest request = new SiegeRequest(id, targetId, type, flag);
      SiegeResponse response = new SiegeResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the whole rank reply for the given id and type.
    */
   public final RankInfoResponse requestRankInfo(long id, int type) throws GameException {
      RankInfoRequest request = new RankInfoRequest(id, type);
      RankInfoResponse response = new RankInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Type with start and end bounds; the market reply comes back whole.
    */
   public final MarketResponse requestMarket(int type, int start, int end) throws GameException {
      MarketRequest request = new MarketRequest(type, start, end);
      MarketResponse response = new MarketResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Order id and extra text are sent as given. Like requestPayOrder, nothing is stored locally.
    */
   public final ChargeResponse requestCharge(int type, String orderId, String extra) throws GameException {
      ChargeRequest request = new ChargeRequest(type, orderId, extra);
      ChargeResponse response = new ChargeResponse();
      this.transport.send(request, response);
      return response;
   }

   public final FortuneResponse requestFortune(long id) throws GameException {
      FortuneRequest request = new FortuneRequest(id);
      FortuneResponse response = new FortuneResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The parameter order differs from the request constructor, which takes id, ids, type, values.
    * Any change to this call must keep that mapping.
    */
   public final AuctionResponse requestAuction(long id, int type, List ids, List values) throws GameException {
      AuctionRequest request = new AuctionRequest(id, ids, type, values);
      AuctionResponse response = new AuctionResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The pet id, type and name go out, and only the reward list comes back.
    */
   public final TrainingRewardList requestPetInfo(int petId, int type, String name) throws GameException {
      PetInfoRequest request = new PetInfoRequest(petId, type, name);
      PetInfoResponse response = new PetInfoResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Type and mask go to the server unchanged. The returned user data goes through
    * CacheManager.fillBattleInfo before it is returned. requestThumbnailPack, requestLargePack,
    * requestMediumPack and requestLargestPack all call this with type 1 and their own mask.
    */
   public final UserData requestDownloadPack(int type, int mask) throws GameException {
      DownloadPackRequest request = new DownloadPackRequest(type, mask);
      DownloadPackResponse response = new DownloadPackResponse();
      this.transport.send(request, response);
      CacheManager.fillBattleInfo(response.getUserData());
      return response.getUserData();
   }

   /**
    * The messages are filled through CacheManager.fillMessages, and then the same list is
    * returned.
    */
   public final List requestEventList(int type, long id, int count) throws GameException {
      EventListRequest request = new EventListRequest(type, id, count);
      EventListResponse response = new EventListResponse();
      this.transport.send(request, response);
      CacheManager.fillMessages(response.getMessages());
      return response.getMessages();
   }

   /**
    * Sends the same SearchRequest as the login lookup in loginByChannel, but returns the list of
    * users rather than a single user.
    */
   public final List requestSearch(int channel, String keyword) throws GameException {
      SearchRequest request = new SearchRequest(channel, keyword);
      SearchResponse response = new SearchResponse();
      this.transport.send(request, response);
      return response.getUsers();
   }

   /**
    * The whole id list goes in a single request, unlike the chunked batch methods below.
    */
   public final List requestBatchInfo(List ids) throws GameException {
      BatchInfoRequest request = new BatchInfoRequest(ids);
      BatchInfoResponse response = new BatchInfoResponse();
      this.transport.send(request, response);
      return response.getInfos();
   }

   /**
    * Wraps the single id in a one-element list. A non-empty failure list in the reply becomes a
    * GameException with a fixed message. A null or empty list means success, and nothing is
    * returned.
    */
   public final void requestAddItems(int itemId) throws GameException {
      ArrayList ids = new ArrayList(1);
      ids.add(Integer.valueOf(itemId));
      AddItemsRequest request = new AddItemsRequest(ids);
      AddItemsResponse response = new AddItemsResponse();
      this.transport.send(request, response);
      List failures = response.getFailures();
      if(failures != null && failures.size() > 0) {
         throw new GameException("添加失败，请重试");
      }
   }

   /**
    * The reply is filled but discarded, so only an exception reports a problem.
    */
   public final void requestMergeLists(List ids, List values) throws GameException {
      MergeListsRequest request = new MergeListsRequest(ids, values);
      MergeListsResponse response = new MergeListsResponse();
      this.transport.send(request, response);
   }

   /**
    * Type, id and target id pass through, and the reward reply is returned whole.
    */
   public final RewardResponse requestReward(int type, int id, long targetId) throws GameException {
      RewardRequest request = new RewardRequest(type, id, targetId);
      RewardResponse response = new RewardResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * City id and type are sent as given. The reply is returned without refreshing the cached city.
    */
   public final CurrentCityResponse requestCurrentCity(int cityId, int type) throws GameException {
      CurrentCityRequest request = new CurrentCityRequest(cityId, type);
      CurrentCityResponse response = new CurrentCityResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Passes the id and amount, and returns the full deposit reply.
    */
   public final DepositResponse requestDeposit(long id, int amount) throws GameException {
      DepositRequest request = new DepositRequest(id, amount);
      DepositResponse response = new DepositResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Like requestDeposit but with an extra type argument. The reply is returned whole.
    */
   public final WithdrawResponse requestWithdraw(long id, int amount, int type) throws GameException {
      WithdrawRequest request = new WithdrawRequest(id, amount, type);
      WithdrawResponse response = new WithdrawResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The player is looked up by name and type. The whole reply is returned.
    */
   public final PlayerLookupResponse requestPlayerLookup(int type, String name) throws GameException {
      PlayerLookupRequest request = new PlayerLookupRequest(type, name);
      PlayerLookupResponse response = new PlayerLookupResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns only the city build info from the reply.
    */
   public final CityBuildInfo requestCityBuild(long id) throws GameException {
      CityBuildRequest request = new CityBuildRequest(id);
      CityBuildResponse response = new CityBuildResponse();
      this.transport.send(request, response);
      return response.getCityBuildInfo();
   }

   /**
    * Sends the same OpenBoxRequest as requestOpenBox with count 1 and type 0, so it behaves
    * exactly like requestOpenBox(boxId, 1, 0).
    */
   public final TrainingRewardList requestCityInfo(int boxId) throws GameException {
      OpenBoxRequest request = new OpenBoxRequest(boxId, 1, 0);
      OpenBoxResponse response = new OpenBoxResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * A null or empty id list sends nothing and returns a new empty list. Otherwise the orders from
    * the reply are returned.
    */
   public final List requestSaveOrder(List ids) throws GameException {
      List orders;
      if(ids != null && ids.size() != 0) {
         SaveOrderRequest request = new SaveOrderRequest(ids);
         SaveOrderResponse response = new SaveOrderResponse();
         this.transport.send(request, response);
         orders = response.getOrders();
      } else {
         orders = new ArrayList();
      }

      return orders;
   }

   /**
    * Type, id and value are sent, and the empty reply is ignored.
    */
   public final void requestSetTitle(int type, int id, int value) throws GameException {
      SetTitleRequest request = new SetTitleRequest(type, id, value);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Sends the two parallel lists and discards the filled reply.
    */
   public final void requestPairSync(List ids, List values) throws GameException {
      PairSyncRequest request = new PairSyncRequest(ids, values);
      PairSyncResponse response = new PairSyncResponse();
      this.transport.send(request, response);
   }

   /**
    * Type and id pass through, and the lineup reply is returned whole.
    */
   public final LineupResponse requestLineup(int type, int id) throws GameException {
      LineupRequest request = new LineupRequest(type, id);
      LineupResponse response = new LineupResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The name is sent as given. The session player's name is not changed here.
    */
   public final RenameResponse requestRename(int type, String name) throws GameException {
      RenameRequest request = new RenameRequest(type, name);
      RenameResponse response = new RenameResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full help reply for the given id and type.
    */
   public final HelpResponse requestHelp(long id, int type) throws GameException {
      HelpRequest request = new HelpRequest(id, type);
      HelpResponse response = new HelpResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sells all listed items in one request and returns the whole reply.
    */
   public final SellItemsResponse requestSellItems(List ids) throws GameException {
      SellItemsRequest request = new SellItemsRequest(ids);
      SellItemsResponse response = new SellItemsResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Uses its own request type taking only the box id, unlike requestOpenBox. Only the rewards are
    * returned.
    */
   public final TrainingRewardList requestOpenBoxOne(int boxId) throws GameException {
      OpenBoxOneRequest request = new OpenBoxOneRequest(boxId);
      OpenBoxOneResponse response = new OpenBoxOneResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Type, id and count go out, and only the rewards come back.
    */
   public final TrainingRewardList requestTrain(int type, int id, int count) throws GameException {
      TrainRequest request = new TrainRequest(type, id, count);
      TrainResponse response = new TrainResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * The target id is a long while type and id are ints. Only the rewards are returned.
    */
   public final TrainingRewardList requestSpeedUp(int type, int id, long targetId) throws GameException {
      SpeedUpRequest request = new SpeedUpRequest(type, id, targetId);
      SpeedUpResponse response = new SpeedUpResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns only the history message from the reply.
    */
   public final HistoryMessage requestHistory(long id) throws GameException {
      HistoryRequest request = new HistoryRequest(id);
      HistoryResponse response = new HistoryResponse();
      this.transport.send(request, response);
      return response.getHistory();
   }

   /**
    * Succeeds only when a current user exists and its id equals the session player's id. In that
    * case the current user's password is copied onto the session player, which is then synced. A
    * missing current user or a differing id throws a GameException with a fixed message and sends
    * nothing. It expects SessionManager.player to be set. The sync result is not returned, and its
    * errors propagate as in syncUser.
    */
   public final void verifyAccount() throws GameException {
      GuildRights user = GameContext.getCurrentUser();
      if(user != null && user.getUserId() == SessionManager.player.getUserId()) {
         SessionManager.player.setPassword(user.getPassword());
         this.syncUser(SessionManager.player);
      } else {
         throw new GameException("帐号密码错误");
      }
   }

   /**
    * Takes an int guild id and returns only the rewards from the reply.
    */
   public final TrainingRewardList requestLeaveGuild(int guildId) throws GameException {
      LeaveGuildRequest request = new LeaveGuildRequest(guildId);
      LeaveGuildResponse response = new LeaveGuildResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns the ranking list without any cache filling, unlike requestSettings.
    */
   public final List requestRanking(int type, int start, int end) throws GameException {
      RankingRequest request = new RankingRequest(type, start, end);
      RankingResponse response = new RankingResponse();
      this.transport.send(request, response);
      return response.getRanking();
   }

   /**
    * Ids are sent in chunks of at most 25, one request per chunk, and all roles are gathered into
    * one list. Example: 60 ids give chunks 0–24, 25–49 and 50–59, so three requests. An empty list
    * sends no request and yields an empty list, which still goes to the cache and the listener. A
    * failure in any chunk throws and drops the roles already collected.
    */
   public final List requestBatchDetails(List ids) throws GameException {
      ArrayList roles = new ArrayList();

      // request the details in chunks of 25 ids
      for(int start = 0; start < ids.size(); start += 25) {
         List chunk;
         // The last chunk is shortened so it ends at the list size instead of running past it.
         if(start + 25 > ids.size()) {
            chunk = ids.subList(start, ids.size());
         } else {
            chunk = ids.subList(start, start + 25);
         }

         BatchDetailsRequest request = new BatchDetailsRequest(chunk);
         BatchDetailsResponse response = new BatchDetailsResponse();
         this.transport.send(request, response);
         roles.addAll(response.getRoles());
      }

      // The cache is filled once for the combined list, after all chunks, and then the listener is
      // told, in the same order as requestEquipItem.
      CacheManager.fillTeamRoles(roles);
      if(GameContext.getInstance().getRoleListener() != null) {
         GameContext.getInstance().getRoleListener().onRolesChanged(roles);
      }

      return roles;
   }

   /**
    * Fire-and-forget: it runs only when a session player with a non-zero id exists. It uses post
    * instead of send, builds no response object and declares no GameException. With no player, or
    * a guest id of 0, nothing is sent.
    */
   public final void syncProfile() {
      if(SessionManager.player != null && SessionManager.player.getUserId() != 0) {
         SyncProfileRequest request = new SyncProfileRequest();
         this.transport.post(request);
      }

   }

   /**
    * Type and value are sent, and the empty reply is ignored.
    */
   public final void requestSetFlag(int type, int value) throws GameException {
      SetFlagRequest request = new SetFlagRequest(type, value);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Claims by id and returns nothing; the caller gets no reward data from this call.
    */
   public final void requestClaimAll(long id) throws GameException {
      ClaimAllRequest request = new ClaimAllRequest(id);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * The id and type go out, and only a GameException reports a failure.
    */
   public final void requestUnlock(long id, int type) throws GameException {
      UnlockRequest request = new UnlockRequest(id, type);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Returns the full progress reply for the id and type.
    */
   public final ProgressResponse requestProgress(long id, int type) throws GameException {
      ProgressRequest request = new ProgressRequest(id, type);
      ProgressResponse response = new ProgressResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * The id and target coordinates are sent, and the move reply is returned whole.
    */
   public final MoveResponse requestMove(int id, int x, int y) throws GameException {
      MoveRequest request = new MoveRequest(id, x, y);
      MoveResponse response = new MoveResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns only the rewards from the drop reply.
    */
   public final TrainingRewardList requestDrop(int id) throws GameException {
      DropRequest request = new DropRequest(id);
      DropResponse response = new DropResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Downloads with type 1 and mask 128, then links tasks through SessionManager.linkTasks on the
    * returned data. By then requestDownloadPack has already filled its battle info.
    */
   public final UserData requestThumbnailPack() throws GameException {
      UserData userData = this.requestDownloadPack(1, 128);
      SessionManager.linkTasks(userData);
      return userData;
   }

   /**
    * Uses the same chunking as requestBatchDetails but with chunks of at most 10: 23 ids give 0–9,
    * 10–19 and 20–22. The gathered blocks are filled through CacheManager.fillFormationBlocks
    * once, after all chunks, and no listener is called here.
    */
   public final List requestBatchItems(List ids) throws GameException {
      ArrayList blocks = new ArrayList();

      // request the items in chunks of 10 ids
      for(int start = 0; start < ids.size(); start += 10) {
         List chunk;
         if(start + 10 > ids.size()) {
            chunk = ids.subList(start, ids.size());
         } else {
            chunk = ids.subList(start, start + 10);
         }

         BatchItemsRequest request = new BatchItemsRequest(chunk);
         BatchItemsResponse response = new BatchItemsResponse();
         this.transport.send(request, response);
         blocks.addAll(response.getBlocks());
      }

      CacheManager.fillFormationBlocks(blocks);
      return blocks;
   }

   /**
    * Type and value are sent, and only an exception signals failure.
    */
   public final void requestSetState(int type, int value) throws GameException {
      SetStateRequest request = new SetStateRequest(type, value);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Takes a long order id, while requestPayCheck takes an int. Nothing is returned.
    */
   public final void requestCancelOrder(long orderId) throws GameException {
      CancelOrderRequest request = new CancelOrderRequest(orderId);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Returns the full skill list reply for the hero and type.
    */
   public final SkillListResponse requestSkillList(long heroId, int type) throws GameException {
      SkillListRequest request = new SkillListRequest(heroId, type);
      SkillListResponse response = new SkillListResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Type 1 with mask 4096. The user data is returned as filled by requestDownloadPack.
    */
   public final UserData requestLargePack() throws GameException {
      return this.requestDownloadPack(1, 4096);
   }

   /**
    * The alliances in the reply go through CacheManager.fillAlliance, and then the same list is
    * returned.
    */
   public final List requestRefreshList(List ids) throws GameException {
      RefreshListRequest request = new RefreshListRequest(ids);
      RefreshListResponse response = new RefreshListResponse();
      this.transport.send(request, response);
      CacheManager.fillAlliance(response.getAlliances());
      return response.getAlliances();
   }

   /**
    * Removes by item id and returns nothing.
    */
   public final void requestRemoveItem(int itemId) throws GameException {
      RemoveItemRequest request = new RemoveItemRequest(itemId);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Sends both ids in one request, and the empty reply is ignored.
    */
   public final void requestSwap(int fromId, int toId) throws GameException {
      SwapRequest request = new SwapRequest(fromId, toId);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Collects by id and returns nothing; compare requestCollect, which returns rewards.
    */
   public final void requestCollectAll(long id) throws GameException {
      CollectAllRequest request = new CollectAllRequest(id);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Returns the full build progress reply for the id and type.
    */
   public final BuildProgressResponse requestBuildProgress(long id, int type) throws GameException {
      BuildProgressRequest request = new BuildProgressRequest(id, type);
      BuildProgressResponse response = new BuildProgressResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns only the rewards from the daily gift reply.
    */
   public final TrainingRewardList requestDailyGift(long id) throws GameException {
      DailyGiftRequest request = new DailyGiftRequest(id);
      DailyGiftResponse response = new DailyGiftResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Type 1 with mask 16384; the filled user data is returned.
    */
   public final UserData requestMediumPack() throws GameException {
      UserData userData = this.requestDownloadPack(1, 16384);
      CacheManager.fillBattleInfo(userData);
      return userData;
   }

   /**
    * Returns only the synced items list from the reply.
    */
   public final List requestSyncList(List ids) throws GameException {
      SyncListRequest request = new SyncListRequest(ids);
      SyncListResponse response = new SyncListResponse();
      this.transport.send(request, response);
      return response.getSyncedItems();
   }

   /**
    * Sends the single id, and the empty reply is ignored.
    */
   public final void requestSelect(int id) throws GameException {
      SelectRequest request = new SelectRequest(id);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Sends both ids, and only an exception reports failure.
    */
   public final void requestAssign(int id, int targetId) throws GameException {
      AssignRequest request = new AssignRequest(id, targetId);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * The id is passed to both the request and the response constructor.
    */
   public final TimerResponse requestTimer(long id) throws GameException {
      TimerRequest request = new TimerRequest(id);
      TimerResponse response = new TimerResponse(id);
      this.transport.send(request, response);
      return response;
   }

   /**
    * Sends the id list in one request and returns the whole reply.
    */
   public final AwardsResponse requestAwards(List ids) throws GameException {
      AwardsRequest request = new AwardsRequest(ids);
      AwardsResponse response = new AwardsResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full equipment info reply for the id.
    */
   public final EquipInfoResponse requestEquipInfo(int id) throws GameException {
      EquipInfoRequest request = new EquipInfoRequest(id);
      EquipInfoResponse response = new EquipInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Type 1 with mask 262144; the filled user data is returned.
    */
   public final UserData requestLargestPack() throws GameException {
      UserData userData = this.requestDownloadPack(1, 262144);
      CacheManager.fillBattleInfo(userData);
      return userData;
   }

   /**
    * Sends an argument-free request and returns only the rewards.
    */
   public final TrainingRewardList requestTaskList() throws GameException {
      TaskListRequest request = new TaskListRequest();
      TaskListResponse response = new TaskListResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns only the monster list for the given type.
    */
   public final List requestMonsters(int type) throws GameException {
      MonstersRequest request = new MonstersRequest(type);
      MonstersResponse response = new MonstersResponse();
      this.transport.send(request, response);
      return response.getMonsters();
   }

   /**
    * Merges by id and returns the whole reply.
    */
   public final MergeResponse requestMerge(int id) throws GameException {
      MergeRequest request = new MergeRequest(id);
      MergeResponse response = new MergeResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Argument-free request; only the rewards come back.
    */
   public final TrainingRewardList requestAchievement() throws GameException {
      AchievementRequest request = new AchievementRequest();
      AchievementResponse response = new AchievementResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns the whole home info reply with no cache update.
    */
   public final HomeInfoResponse requestHomeInfo() throws GameException {
      HomeInfoRequest request = new HomeInfoRequest();
      HomeInfoResponse response = new HomeInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the AllianceInfo part of the character reply.
    */
   public final AllianceInfo requestCharacter(int id) throws GameException {
      CharacterRequest request = new CharacterRequest(id);
      CharacterResponse response = new CharacterResponse();
      this.transport.send(request, response);
      return response.getAllianceInfo();
   }

   /**
    * Argument-free status check; the reply is returned whole.
    */
   public final StatusCheckResponse requestStatusCheck() throws GameException {
      StatusCheckRequest request = new StatusCheckRequest();
      StatusCheckResponse response = new StatusCheckResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns only the gem info from the reply.
    */
   public final GemInfo requestGem(int id) throws GameException {
      GemRequest request = new GemRequest(id);
      GemResponse response = new GemResponse();
      this.transport.send(request, response);
      return response.getGem();
   }

   /**
    * Returns the whole roster reply.
    */
   public final RosterResponse requestRoster() throws GameException {
      RosterRequest request = new RosterRequest();
      RosterResponse response = new RosterResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Locks by id and returns nothing.
    */
   public final void requestLock(int id) throws GameException {
      LockRequest request = new LockRequest(id);
      EmptyResponse response = new EmptyResponse();
      this.transport.send(request, response);
   }

   /**
    * Argument-free idle request; the reply is returned whole.
    */
   public final IdleResponse requestIdle() throws GameException {
      IdleRequest request = new IdleRequest();
      IdleResponse response = new IdleResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full player card reply for the id.
    */
   public final PlayerCardResponse requestPlayerCard(int id) throws GameException {
      PlayerCardRequest request = new PlayerCardRequest(id);
      PlayerCardResponse response = new PlayerCardResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full stock purchase reply.
    */
   public final BuyStockResponse requestBuyStock(int id) throws GameException {
      BuyStockRequest request = new BuyStockRequest(id);
      BuyStockResponse response = new BuyStockResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Each brief alliance message in the reply is converted with AllianceEntry.fromMessage, keeping
    * the server's order. A null or empty list from the server yields a new empty list rather than
    * null.
    */
   public final List requestAllianceList() throws GameException {
      AllianceListRequest request = new AllianceListRequest();
      AllianceListResponse response = new AllianceListResponse();
      this.transport.send(request, response);
      List alliances = response.getAlliances();
      ArrayList entries = new ArrayList();
      if(!CollectionUtil.isEmpty(alliances)) {
         for(AllianceBriefMessage message : (List<AllianceBriefMessage>) alliances) {
            entries.add(AllianceEntry.fromMessage(message));
         }
      }

      return entries;
   }

   /**
    * Returns the full hero info reply for the id.
    */
   public final HeroInfoResponse requestHeroInfo(int heroId) throws GameException {
      HeroInfoRequest request = new HeroInfoRequest(heroId);
      HeroInfoResponse response = new HeroInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the city list from the reply without updating the session city manager, unlike
    * requestFormation.
    */
   public final List requestCityList() throws GameException {
      CityListRequest request = new CityListRequest();
      CityListResponse response = new CityListResponse();
      this.transport.send(request, response);
      return response.getCities();
   }

   /**
    * Returns the full guild info reply for the id.
    */
   public final GuildInfoResponse requestGuildInfo(int guildId) throws GameException {
      GuildInfoRequest request = new GuildInfoRequest(guildId);
      GuildInfoResponse response = new GuildInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns only the recommendation list.
    */
   public final List requestRecommend() throws GameException {
      RecommendRequest request = new RecommendRequest();
      RecommendResponse response = new RecommendResponse();
      this.transport.send(request, response);
      return response.getRecommendations();
   }

   /**
    * After the reply, the session player's own initSession is called, so SessionManager.player
    * must already be set, for example by the non-guest path of loginByChannel. The rewards part of
    * the reply is returned.
    */
   public final TrainingRewardList requestInitSession() throws GameException {
      InitSessionRequest request = new InitSessionRequest();
      InitSessionResponse response = new InitSessionResponse();
      this.transport.send(request, response);
      SessionManager.player.initSession();
      return response.getRewards();
   }

   /**
    * Returns only the stage list for the type.
    */
   public final List requestStageList(int type) throws GameException {
      StageListRequest request = new StageListRequest(type);
      StageListResponse response = new StageListResponse();
      this.transport.send(request, response);
      return response.getStages();
   }

   /**
    * Argument-free request that returns only the rewards part of its reply.
    */
   public final TrainingRewardList requestServerList() throws GameException {
      ServerListRequest request = new ServerListRequest();
      ServerListResponse response = new ServerListResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * After the server accepts the upgrade, the cached city with this id is refreshed if it exists.
    * A city missing from the cache is skipped, and the rewards are still returned.
    */
   public final TrainingRewardList requestCityUpgrade(int cityId) throws GameException {
      CityUpgradeRequest request = new CityUpgradeRequest(cityId);
      CityUpgradeResponse response = new CityUpgradeResponse();
      this.transport.send(request, response);
      City city = SessionManager.cityManager.getCity(cityId);
      if(city != null) {
         city.refresh();
      }

      return response.getRewards();
   }

   /**
    * Returns only the rewards from the troop info reply.
    */
   public final TrainingRewardList requestTroopInfo(int troopId) throws GameException {
      TroopInfoRequest request = new TroopInfoRequest(troopId);
      TroopInfoResponse response = new TroopInfoResponse();
      this.transport.send(request, response);
      return response.getRewards();
   }

   /**
    * Returns nothing; only a GameException from send signals a failure.
    */
   public final void requestPing() throws GameException {
      PingRequest request = new PingRequest();
      PingResponse response = new PingResponse();
      this.transport.send(request, response);
   }

   /**
    * Argument-free request that returns the whole announcement reply.
    */
   public final AnnouncementResponse requestAnnouncement() throws GameException {
      AnnouncementRequest request = new AnnouncementRequest();
      AnnouncementResponse response = new AnnouncementResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full building info reply for the id.
    */
   public final BuildingInfoResponse requestBuildingInfo(int buildingId) throws GameException {
      BuildingInfoRequest request = new BuildingInfoRequest(buildingId);
      BuildingInfoResponse response = new BuildingInfoResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full resources reply for the type.
    */
   public final ResourcesResponse requestResources(int type) throws GameException {
      ResourcesRequest request = new ResourcesRequest(type);
      ResourcesResponse response = new ResourcesResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Argument-free sign-in; the reply is returned whole.
    */
   public final SignInResponse requestSignIn() throws GameException {
      SignInRequest request = new SignInRequest();
      SignInResponse response = new SignInResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Returns the full quest reply for the quest id.
    */
   public final QuestResponse requestQuest(int questId) throws GameException {
      QuestRequest request = new QuestRequest(questId);
      QuestResponse response = new QuestResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Argument-free request that returns the whole VIP reply.
    */
   public final VipResponse requestVip() throws GameException {
      VipRequest request = new VipRequest();
      VipResponse response = new VipResponse();
      this.transport.send(request, response);
      return response;
   }

   /**
    * Takes an int order id, unlike the long used by requestCancelOrder. The reply is returned
    * whole.
    */
   public final PayCheckResponse requestPayCheck(int orderId) throws GameException {
      PayCheckRequest request = new PayCheckRequest(orderId);
      PayCheckResponse response = new PayCheckResponse();
      this.transport.send(request, response);
      return response;
   }
}
