/*
 * Builds the dependency graph for the app's repositories, presenters and API classes and hands it
 * out as an EventVisitor that fills in those objects. A caller gets a Builder from newBuilder(),
 * must supply a CurrentUserProvider, may supply an ApiModule, and calls build(). The constructor
 * runs initialize once. initialize first creates service Providers from the ApiModule and then
 * creates MembersInjectors that combine those providers with the client and current-user
 * providers. Afterwards, an object passed to visit reaches the overload for its compile-time type,
 * which calls injectMembers on the injector stored for that type. The current-user provider is a
 * single instance shared by every injector that takes one.
 */
package com.ixvitix.ukee.config;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.BadgeService;
import com.ixvitix.ukee.api.service.BgMusicService;
import com.ixvitix.ukee.api.service.ChatService;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.HelpService;
import com.ixvitix.ukee.api.service.LetterService;
import com.ixvitix.ukee.api.service.MotionService;
import com.ixvitix.ukee.api.service.PayService;
import com.ixvitix.ukee.api.service.ReportService;
import com.ixvitix.ukee.api.service.ShareService;
import com.ixvitix.ukee.api.service.SmsService;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.classroom.remote.ClassroomSearchPresenter;
import com.ixvitix.ukee.classroom.remote.ClassroomSearchPresenterInjector;
import com.ixvitix.ukee.classroom.remote.ClassroomTrainingPresenter;
import com.ixvitix.ukee.classroom.remote.ClassroomTrainingPresenterInjector;
import com.ixvitix.ukee.classroom.remote.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.remote.ClassroomListPresenterInjector;
import com.ixvitix.ukee.classroom.remote.MonitorCampaignPresenter;
import com.ixvitix.ukee.classroom.remote.MonitorCampaignPresenterInjector;
import com.ixvitix.ukee.classroom.remote.MonitorPresenter;
import com.ixvitix.ukee.classroom.remote.MonitorPresenterInjector;
import com.ixvitix.ukee.classroom.remote.MonitorCandidatePresenter;
import com.ixvitix.ukee.classroom.remote.MonitorCandidatePresenterInjector;
import com.ixvitix.ukee.classroom.remote.UserInfoPresenter;
import com.ixvitix.ukee.classroom.remote.UserInfoPresenterInjector;
import com.ixvitix.ukee.classroom.remote.StudentAuthPresenter;
import com.ixvitix.ukee.classroom.remote.StudentAuthPresenterInjector;
import com.ixvitix.ukee.classroom.remote.SmsCodeRepository;
import com.ixvitix.ukee.classroom.remote.SmsCodeRepositoryMembersInjector;
import com.ixvitix.ukee.classroom.remote.ClassroomEvaluateRepository;
import com.ixvitix.ukee.classroom.remote.ClassroomEvaluateRepositoryMembersInjector;
import com.ixvitix.ukee.classroom.remote.ClassroomDetailRepository;
import com.ixvitix.ukee.classroom.remote.ClassroomDetailRepositoryMembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponentImpl implements EventVisitor {
  /**
   * Created from the ApiModule late in initialize, immediately before the chat injectors that take
   * it; contactRepositoryMembersInjector, built just above it, does not receive it.
   */
  private Provider<ChatService> chatServiceProvider;

  /**
   * Targets the chat package's ClassroomRepository, a different class from the classroom.remote
   * repositories. It combines the client, classroom service and current-user providers and is
   * applied by the chat ClassroomRepository overload of visit.
   */
  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.ClassroomRepository>
      classroomRepositoryMembersInjector;

  /**
   * Assigned last in initialize. Its factory takes currentUserProvider as the first argument
   * rather than the client, so the argument list there follows ChatSessionFactory.create.
   */
  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.ChatSession> chatSessionMembersInjector;

  /**
   * Holds a UserDOProvider over the CurrentUserProvider dependency, not a user. Every get() goes back
   * to that component.
   */
  private Provider<UserDO> currentUserProvider;

  /**
   * Created from the ApiModule right after the user wrapper and passed to the injectors built
   * after it, so its assignment has to stay near the top of initialize.
   */
  private Provider<WebApiClient> databaseApiClientProvider;

  /**
   * UserService provider from the ApiModule. Injectors across the friend, setting, user, chat and
   * classroom areas receive it, so it is created before the first of them.
   */
  private Provider<UserService> userRetrofitProvider;

  /**
   * Applied by visit(FollowingPresenter). Its factory takes the current user before the user
   * service, the reverse of the followers injector below.
   */
  private MembersInjector<com.ixvitix.ukee.friend.api.impl.FollowingPresenter>
      followingPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.friend.api.impl.FollowersPresenter>
      followerPresenterMembersInjector;

  /**
   * Serves visit(PasswordApiImpl) in the setting package. It, the session injector and the privacy
   * injector take the same three providers in the same order.
   */
  private MembersInjector<com.ixvitix.ukee.setting.impl.PasswordApiImpl>
      passwordRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.setting.impl.SessionApiImpl>
      sessionRepositoryMembersInjector;

  /**
   * MotionService provider; the motion training injector is its only consumer in initialize.
   */
  private Provider<MotionService> trainingRetrofitProvider;

  /**
   * TrainService provider shared by the motion training, rank, motion list, training list, train
   * join and train moment injectors.
   */
  private Provider<TrainService> trainServiceProvider;

  /**
   * ClassroomService provider. Besides the classroom.remote injectors, the train, share and chat
   * classroom injectors also receive it.
   */
  private Provider<ClassroomService> classroomRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.train.contract.impl.MotionTrainApiImpl>
      motionTrainApiImplMembersInjector;

  private Provider<SmsService> smsRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.friend.api.impl.ContactsFollowApiImpl>
      contactsFollowApiImplMembersInjector;

  /**
   * DynamicService provider consumed by moment-related injectors in the friend, user, dynamic,
   * train and home packages.
   */
  private Provider<DynamicService> momentRetrofitProvider;

  /**
   * Serves visit for the friend package's MomentApiImpl; the user package's MomentApiImpl uses
   * userSessionRepositoryImplMembersInjector2 instead.
   */
  private MembersInjector<com.ixvitix.ukee.friend.api.impl.MomentApiImpl>
      momentRepositoryMembersInjector;

  private Provider<ShareService> shareServiceProvider;

  private Provider<BgMusicService> bgMusicServiceProvider;

  /**
   * Serves visit(UserSessionRepositoryImpl) from home.di2. It is built by HomeMembersInjector, the
   * only injector given the background music provider.
   */
  private MembersInjector<com.ixvitix.ukee.home.di2.UserSessionRepositoryImpl>
      userSessionRepositoryImplMembersInjector;

  /**
   * Serves visit(ProfilePresenter) in user.contract.impl, built with the user and dynamic
   * services.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.ProfilePresenter>
      profileRepositoryMembersInjector;

  /**
   * Serves visit(TrainingRecordPresenter) and gets only the client and user service.
   */
  private MembersInjector<com.ixvitix.ukee.train.contract.impl.TrainingRecordPresenter>
      trainRecordRepositoryMembersInjector;

  /**
   * Serves visit(MomentPresenterImpl) in dynamic.api.impl, not the train package's
   * MomentPresenter, which has momentRepositoryMembersInjector2.
   */
  private MembersInjector<com.ixvitix.ukee.dynamic.api.impl.MomentPresenterImpl>
      momentDetailRepositoryMembersInjector;

  /**
   * Serves visit(TrainRecordApiImpl) in the user package. Like the album injector, it gets only
   * the client and user service.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.TrainRecordApiImpl>
      userSearchRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.friend.api.impl.NearbyPresenter>
      nearbyPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.friend.api.impl.RankPresenter>
      rankPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.friend.api.impl.TrainingRecordApiImpl>
      trainingRecordApiImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.train.contract.impl.MotionListApiImpl>
      motionListApiImplMembersInjector;

  /**
   * Serves visit for the user package's MomentApiImpl; the trailing 2 keeps it apart from the
   * home.di2 injector with a similar name.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.MomentApiImpl>
      userSessionRepositoryImplMembersInjector2;

  /**
   * Serves visit(UnreadMessageApiImpl). Its factory takes the dynamic service before the user
   * service.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.UnreadMessageApiImpl>
      userProfileRepositoryMembersInjector;

  /**
   * Serves visit(PrivacyApiImpl) in the setting package.
   */
  private MembersInjector<com.ixvitix.ukee.setting.impl.PrivacyApiImpl>
      accountApiImplMembersInjector;

  private Provider<HelpService> helpRetrofitProvider;

  /**
   * Serves visit(QuestionApiImpl). It receives the help service and the client but no user or
   * current-user provider.
   */
  private MembersInjector<com.ixvitix.ukee.setting.impl.QuestionApiImpl>
      settingRepositoryMembersInjector;

  /**
   * Serves visit(FeedbackApiImpl), which, unlike the question injector, also gets the current
   * user.
   */
  private MembersInjector<com.ixvitix.ukee.setting.impl.FeedbackApiImpl>
      settingFeedbackRepositoryMembersInjector;

  /**
   * Serves visit(EditProfilePresenter) in user.contract.impl.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.EditProfilePresenter>
      userInfoApiImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.user.contract.impl.AlbumApiImpl>
      userEditRepositoryMembersInjector;

  /**
   * Serves visit(TrainingListPresenter) in the train package.
   */
  private MembersInjector<com.ixvitix.ukee.train.contract.impl.TrainingListPresenter>
      trainSpecialRepositoryMembersInjector;

  /**
   * Serves visit(TrainJoinPresenter), which needs both the user and train services.
   */
  private MembersInjector<com.ixvitix.ukee.train.contract.impl.TrainJoinPresenter>
      trainPlanRepositoryMembersInjector;

  /**
   * Serves visit(FollowPresenter) in the user package, separate from the friend package's follower
   * and following presenters.
   */
  private MembersInjector<com.ixvitix.ukee.user.contract.impl.FollowPresenter>
      userFollowRepositoryMembersInjector;

  /**
   * Serves visit(MomentPresenter) in the train package. It takes five providers: the client, the
   * train, dynamic and user services, and the current user.
   */
  private MembersInjector<com.ixvitix.ukee.train.contract.impl.MomentPresenter>
      momentRepositoryMembersInjector2;

  private Provider<DiscoverService> articleRetrofitProvider;

  /**
   * Serves visit(ArticleRepositoryImpl) in the discover package.
   */
  private MembersInjector<com.ixvitix.ukee.discover.repository.impl.ArticleRepositoryImpl>
      articleRepositoryImplMembersInjector;

  /**
   * Serves visit(SmsCodeSenderImpl) in the regist package. It and SmsCodeRepository's injector
   * both get only the client and SMS service.
   */
  private MembersInjector<com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl>
      smsCodeSenderImplMembersInjector;

  /**
   * Serves visit(SharePresenterImpl) in the dynamic package, combining the share and classroom
   * services.
   */
  private MembersInjector<com.ixvitix.ukee.dynamic.api.impl.SharePresenterImpl>
      momentTopicRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.dynamic.api.impl.SignPhotoPresenterImpl>
      signPhotoRepositoryMembersInjector;

  /**
   * Serves visit(SearchContactsApiImpl). It is built by PhonePresenterFactory with the SMS service
   * alongside the user and current-user providers.
   */
  private MembersInjector<com.ixvitix.ukee.friend.api.impl.SearchContactsApiImpl>
      phoneRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.user.contract.impl.IdentityApiImpl>
      identifyRepositoryMembersInjector;

  /**
   * BadgeService provider used by the two badge injectors below it.
   */
  private Provider<BadgeService> badgeRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.badge.data.impl.AllBadgeTypesRepositoryImpl>
      allBadgeTypesRepositoryImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.badge.data.impl.BadgeRepositoryImpl>
      badgeRepositoryImplMembersInjector;

  /**
   * LetterService provider used by both letter injectors.
   */
  private Provider<LetterService> letterRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.letter.data.impl.UnreadLetterRepositoryImpl>
      unreadLetterRepositoryImplMembersInjector;

  /**
   * ReportService provider, created between the two letter injectors because only
   * LetterRepositoryImpl's injector takes it.
   */
  private Provider<ReportService> reportRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl>
      letterRepositoryImplMembersInjector;

  /**
   * Serves visit(ClassroomSearchPresenter). Its injector takes the current user before the
   * classroom service.
   */
  private MembersInjector<ClassroomSearchPresenter> classroomSearchPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomShareLoader>
      classroomShareLoaderImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomHomeRepository>
      classroomHomeRepositoryImplMembersInjector;

  /**
   * PayService provider; the classroom order injector is its only consumer.
   */
  private Provider<PayService> paymentRetrofitProvider;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomOrderRepository>
      classroomOrderRepositoryImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomNoticeRepository>
      classroomNoticeRepositoryImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomInfoLoader>
      classroomInfoRepositoryImplMembersInjector;

  /**
   * Applied by visit(ClassroomMemberRepository). initialize builds it with
   * ClassroomInfoLoaderInjector from the client and classroom service only.
   */
  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomMemberRepository>
      classroomRepositoryImplMembersInjector;

  private MembersInjector<MonitorCampaignPresenter> monitorCampaignPresenterMembersInjector;

  private MembersInjector<MonitorPresenter> monitorPresenterMembersInjector;

  private MembersInjector<MonitorCandidatePresenter> monitorCandidatePresenterMembersInjector;

  private MembersInjector<ClassroomTrainingPresenter> classroomTrainingPresenterMembersInjector;

  private MembersInjector<SmsCodeRepository> smsCodeRepositoryMembersInjector;

  private MembersInjector<StudentAuthPresenter> studentAuthPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.splash.data.impl.SplashLoader>
      splashRepositoryImplMembersInjector;

  /**
   * Serves visit(ClassroomMembersLoader), the plural one; ClassroomMemberLoader, the singular one,
   * goes to classroomSignLoaderImplMembersInjector.
   */
  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomMembersLoader>
      classroomMemberLoaderImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomCoursesLoader>
      classroomCourseLoaderImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomDetailLoader>
      classroomDetailLoaderImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomCourseDetailFetcher>
      classroomCourseDetailFetcherImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomCheckRepository>
      classroomCheckRepositoryImplMembersInjector;

  private MembersInjector<ClassroomListPresenter> classroomListPresenterMembersInjector;

  private MembersInjector<ClassroomDetailRepository>
      classroomDetailRepositoryImplMembersInjector;

  private MembersInjector<ClassroomEvaluateRepository>
      classroomEvaluateRepositoryImplMembersInjector;

  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomMemberLoader>
      classroomSignLoaderImplMembersInjector;

  /**
   * Serves visit(ClassroomTrainApiImpl) in the train package.
   */
  private MembersInjector<com.ixvitix.ukee.train.contract.impl.ClassroomTrainApiImpl>
      classroomTrainApiImplMembersInjector2;

  private MembersInjector<com.ixvitix.ukee.home.di2.UnreadMomentRepositoryImpl>
      unreadMomentRepositoryImplMembersInjector;

  /**
   * Serves visit(ClassroomApplyPresenter), built by ClassroomCommentRepositoryMembersInjector.
   */
  private MembersInjector<com.ixvitix.ukee.classroom.remote.ClassroomApplyPresenter>
      classroomCommentRepositoryImplMembersInjector;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.ContactRepository>
      contactRepositoryMembersInjector;

  /**
   * Injector for the chat GroupRepository, built from the client, user service and chat service.
   */
  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.GroupRepository>
      groupRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.ChatUserRepository>
      chatUserRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.GroupUsersRepository>
      groupUsersRepositoryMembersInjector;

  private MembersInjector<com.ixvitix.ukee.chat.contract.impl.ContactGroupRepository>
      contactGroupRepositoryMembersInjector;

  /**
   * Only Builder.build() reaches this, and it has already defaulted apiModule and rejected a
   * missing CurrentUserProvider. The assert runs only when assertions are enabled, so build() is the
   * real guard.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    // initialize assigns the provider and injector fields, and nothing here reassigns them
    // afterwards, so a built component keeps the same injectors for its lifetime.
    initialize(builder);
  }

  /**
   * Each call returns a new Builder with both inputs unset.
   */
  public static Builder newBuilder() {
    return new AppComponentImpl.Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields, so a
   * provider has to be assigned on an earlier line than any injector that takes it. Moving one
   * below its first use would hand null to that factory. No injector is passed to another, so the
   * relative order of the injector lines is free.
   */
  private void initialize(final Builder builder) {
    // Wrapped once here. The same UserDOProvider is then handed to every injector that takes the
    // current user, so they all read from the one dependency.
    this.currentUserProvider = new UserDOProvider(builder.currentUserProvider);

    // builder.apiModule is non-null here because build() fills in a default ApiModule before
    // calling the constructor. Each service provider below is created from this one module.
    this.databaseApiClientProvider = WebApiClientFactory.create(builder.apiModule);

    this.userRetrofitProvider = UserServiceFactory.create(builder.apiModule);

    // Friend-area injectors start here. Each factory's create defines its own parameter order, so
    // FollowingPresenterFactory gets the current user second while FollowersPresenterFactory gets
    // it third.
    this.followingPresenterMembersInjector =
        com.ixvitix.ukee.friend.api.impl.FollowingPresenterFactory.create(
            databaseApiClientProvider, currentUserProvider, userRetrofitProvider);

    this.followerPresenterMembersInjector =
        com.ixvitix.ukee.friend.api.impl.FollowersPresenterFactory.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.passwordRepositoryMembersInjector =
        com.ixvitix.ukee.setting.impl.PasswordApiInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.sessionRepositoryMembersInjector =
        com.ixvitix.ukee.setting.impl.SessionApiInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // This and the next two service providers are created together because the motion training
    // injector right after them takes all three.
    this.trainingRetrofitProvider = MotionServiceFactory.create(builder.apiModule);

    this.trainServiceProvider = TrainServiceFactory.create(builder.apiModule);

    this.classroomRetrofitProvider = ClassroomServiceFactory.create(builder.apiModule);

    this.motionTrainApiImplMembersInjector =
        com.ixvitix.ukee.train.contract.impl.MotionTrainApiImpl_Factory.create(
            databaseApiClientProvider,
            trainingRetrofitProvider,
            trainServiceProvider,
            classroomRetrofitProvider,
            currentUserProvider);

    // The SMS service is created just before its first consumer, the contacts-follow injector. The
    // SMS sender, phone search and SMS code injectors reuse it later.
    this.smsRetrofitProvider = SmsServiceFactory.create(builder.apiModule);

    this.contactsFollowApiImplMembersInjector =
        com.ixvitix.ukee.friend.api.impl.ContactsFollowApiMembersInjector.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            smsRetrofitProvider,
            currentUserProvider);

    // Created before the friend MomentApiImpl injector, its first consumer.
    this.momentRetrofitProvider = DynamicServiceFactory.create(builder.apiModule);

    this.momentRepositoryMembersInjector =
        com.ixvitix.ukee.friend.api.impl.MomentApiMembersInjector.create(
            databaseApiClientProvider,
            momentRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    // The share and background music services are created here for HomeMembersInjector. The share
    // service is reused later by the dynamic and classroom injectors.
    this.shareServiceProvider = ShareServiceFactory.create(builder.apiModule);

    this.bgMusicServiceProvider = BgMusicServiceFactory.create(builder.apiModule);

    this.userSessionRepositoryImplMembersInjector =
        com.ixvitix.ukee.home.di2.HomeMembersInjector.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            shareServiceProvider,
            bgMusicServiceProvider,
            currentUserProvider);

    this.profileRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.ProfilePresenter_MembersInjector.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            momentRetrofitProvider,
            currentUserProvider);

    // Only the client and user service are passed, so this injector has no current-user provider
    // to draw on.
    this.trainRecordRepositoryMembersInjector =
        com.ixvitix.ukee.train.contract.impl.TrainingRecordPresenterFactory.create(
            databaseApiClientProvider, userRetrofitProvider);

    this.momentDetailRepositoryMembersInjector =
        com.ixvitix.ukee.dynamic.api.impl.MomentPresenterMembersInjector.create(
            databaseApiClientProvider,
            momentRetrofitProvider,
            shareServiceProvider,
            currentUserProvider);

    this.userSearchRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.TrainRecordApiImpl_MembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider);

    this.nearbyPresenterMembersInjector =
        com.ixvitix.ukee.friend.api.impl.NearbyPresenterFactory.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // The rank injector draws on the train service rather than the user service.
    this.rankPresenterMembersInjector =
        com.ixvitix.ukee.friend.api.impl.RankPresenterFactory.create(
            databaseApiClientProvider, trainServiceProvider, currentUserProvider);

    this.trainingRecordApiImplMembersInjector =
        com.ixvitix.ukee.friend.api.impl.TrainingRecordApiMembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.motionListApiImplMembersInjector =
        com.ixvitix.ukee.train.contract.impl.MotionListApiImpl_Factory.create(
            databaseApiClientProvider,
            trainServiceProvider,
            classroomRetrofitProvider,
            currentUserProvider);

    // Takes the same four providers in the same order as the profile injector above.
    this.userSessionRepositoryImplMembersInjector2 =
        com.ixvitix.ukee.user.contract.impl.MomentApiImpl_MembersInjector.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            momentRetrofitProvider,
            currentUserProvider);

    // Passes the dynamic service before the user service, the same order as the friend moment
    // injector and unlike the other user-package moment injectors.
    this.userProfileRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.UnreadMessageApiImpl_MembersInjector.create(
            databaseApiClientProvider,
            momentRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    this.accountApiImplMembersInjector =
        com.ixvitix.ukee.setting.impl.PrivacyApiInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // The help service is created just ahead of the question and feedback injectors, its only
    // consumers.
    this.helpRetrofitProvider = HelpServiceFactory.create(builder.apiModule);

    this.settingRepositoryMembersInjector =
        com.ixvitix.ukee.setting.impl.QuestionApiInjector.create(
            databaseApiClientProvider, helpRetrofitProvider);

    this.settingFeedbackRepositoryMembersInjector =
        com.ixvitix.ukee.setting.impl.FeedbackApiInjector.create(
            databaseApiClientProvider, helpRetrofitProvider, currentUserProvider);

    this.userInfoApiImplMembersInjector =
        com.ixvitix.ukee.user.contract.impl.EditProfilePresenter_MembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.userEditRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.AlbumApiImpl_MembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider);

    this.trainSpecialRepositoryMembersInjector =
        com.ixvitix.ukee.train.contract.impl.TrainingListPresenterFactory.create(
            databaseApiClientProvider, trainServiceProvider, currentUserProvider);

    this.trainPlanRepositoryMembersInjector =
        com.ixvitix.ukee.train.contract.impl.TrainJoinPresenterFactory.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            trainServiceProvider,
            currentUserProvider);

    this.userFollowRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.FollowPresenter_MembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // Five providers in the order this factory declares: the client, the train, dynamic and user
    // services, and the current user.
    this.momentRepositoryMembersInjector2 =
        com.ixvitix.ukee.train.contract.impl.MomentPresenterFactory.create(
            databaseApiClientProvider,
            trainServiceProvider,
            momentRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    // Discover service for the article injector, which takes only it and the client.
    this.articleRetrofitProvider = DiscoverServiceFactory.create(builder.apiModule);

    this.articleRepositoryImplMembersInjector =
        com.ixvitix.ukee.discover.repository.impl.ArticleRepositoryImpl_MembersInjector.create(
            databaseApiClientProvider, articleRetrofitProvider);

    this.smsCodeSenderImplMembersInjector =
        com.ixvitix.ukee.regist.service.impl.SmsCodeSenderMembersInjector.create(
            databaseApiClientProvider, smsRetrofitProvider);

    this.momentTopicRepositoryMembersInjector =
        com.ixvitix.ukee.dynamic.api.impl.SharePresenterMembersInjector.create(
            databaseApiClientProvider, shareServiceProvider, classroomRetrofitProvider);

    this.signPhotoRepositoryMembersInjector =
        com.ixvitix.ukee.dynamic.api.impl.SignPhotoPresenterMembersInjector.create(
            databaseApiClientProvider, momentRetrofitProvider);

    // The phone search injector reuses the SMS service created for contacts-follow.
    this.phoneRepositoryMembersInjector =
        com.ixvitix.ukee.friend.api.impl.PhonePresenterFactory.create(
            databaseApiClientProvider,
            userRetrofitProvider,
            smsRetrofitProvider,
            currentUserProvider);

    this.identifyRepositoryMembersInjector =
        com.ixvitix.ukee.user.contract.impl.IdentityApiImpl_MembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // The badge service is created immediately before both badge injectors; only the all-types one
    // also takes the current user.
    this.badgeRetrofitProvider = BadgeServiceFactory.create(builder.apiModule);

    this.allBadgeTypesRepositoryImplMembersInjector =
        com.ixvitix.ukee.badge.data.impl.AllBadgeTypesRepositoryImplFactory.create(
            databaseApiClientProvider, badgeRetrofitProvider, currentUserProvider);

    this.badgeRepositoryImplMembersInjector =
        com.ixvitix.ukee.badge.data.impl.BadgeRepositoryImplFactory.create(
            databaseApiClientProvider, badgeRetrofitProvider);

    this.letterRetrofitProvider = LetterServiceFactory.create(builder.apiModule);

    this.unreadLetterRepositoryImplMembersInjector =
        com.ixvitix.ukee.letter.data.impl.UnreadLetterRepositoryImpl_MembersInjector.create(
            databaseApiClientProvider,
            letterRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    // The report service is created after the unread-letter injector, which does not need it, and
    // before the letter injector, which does.
    this.reportRetrofitProvider = ReportServiceFactory.create(builder.apiModule);

    this.letterRepositoryImplMembersInjector =
        com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl_MembersInjector.create(
            databaseApiClientProvider,
            letterRetrofitProvider,
            userRetrofitProvider,
            reportRetrofitProvider,
            currentUserProvider);

    this.classroomSearchPresenterMembersInjector =
        ClassroomSearchPresenterInjector.create(
            databaseApiClientProvider, currentUserProvider, classroomRetrofitProvider);

    // The share loader and home repository injectors receive identical provider lists in the same
    // order.
    this.classroomShareLoaderImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomShareLoaderMembersInjector.create(
            databaseApiClientProvider,
            classroomRetrofitProvider,
            shareServiceProvider,
            currentUserProvider);

    this.classroomHomeRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomHomeRepositoryMembersInjector.create(
            databaseApiClientProvider,
            classroomRetrofitProvider,
            shareServiceProvider,
            currentUserProvider);

    // The pay service is created right before the order injector, the only one that takes it.
    this.paymentRetrofitProvider = PayServiceFactory.create(builder.apiModule);

    this.classroomOrderRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomOrderRepositoryMembersInjector.create(
            databaseApiClientProvider,
            classroomRetrofitProvider,
            paymentRetrofitProvider,
            currentUserProvider);

    this.classroomNoticeRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomNoticeRepositoryMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomInfoRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomInfoLoaderMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    // ClassroomInfoLoaderInjector, not the ClassroomInfoLoaderMembersInjector used on the line
    // above, builds the injector stored for ClassroomMemberRepository, and it gets no current-user
    // provider.
    this.classroomRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomInfoLoaderInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider);

    // The monitor campaign injector takes the current user before the classroom service; the two
    // other monitor injectors take them the other way round.
    this.monitorCampaignPresenterMembersInjector =
        MonitorCampaignPresenterInjector.create(
            databaseApiClientProvider, currentUserProvider, classroomRetrofitProvider);

    this.monitorPresenterMembersInjector =
        MonitorPresenterInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.monitorCandidatePresenterMembersInjector =
        MonitorCandidatePresenterInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    // Classroom training also draws on the user service, unlike the monitor injectors just above.
    this.classroomTrainingPresenterMembersInjector =
        ClassroomTrainingPresenterInjector.create(
            databaseApiClientProvider,
            classroomRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    // Only the client and SMS service, as for the SMS code sender above.
    this.smsCodeRepositoryMembersInjector =
        SmsCodeRepositoryMembersInjector.create(databaseApiClientProvider, smsRetrofitProvider);

    this.studentAuthPresenterMembersInjector =
        StudentAuthPresenterInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    // The splash injector sits among the classroom injectors. Its position has no effect because
    // no injector depends on another.
    this.splashRepositoryImplMembersInjector =
        com.ixvitix.ukee.splash.data.impl.SplashLoaderMembersInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.classroomMemberLoaderImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomMembersLoaderMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomCourseLoaderImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomCoursesLoaderMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider);

    this.classroomDetailLoaderImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomDetailLoaderMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomCourseDetailFetcherImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomCourseDetailFetcherMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomCheckRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomCheckRepositoryMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomListPresenterMembersInjector =
        ClassroomListPresenterInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomDetailRepositoryImplMembersInjector =
        ClassroomDetailRepositoryMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomEvaluateRepositoryImplMembersInjector =
        ClassroomEvaluateRepositoryMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider);

    this.classroomSignLoaderImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomMemberLoaderMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.classroomTrainApiImplMembersInjector2 =
        com.ixvitix.ukee.train.contract.impl.ClassroomTrainApiImpl_Factory.create(
            databaseApiClientProvider,
            classroomRetrofitProvider,
            userRetrofitProvider,
            currentUserProvider);

    this.unreadMomentRepositoryImplMembersInjector =
        com.ixvitix.ukee.home.di2.UnreadMomentRepositoryMembersInjector.create(
            databaseApiClientProvider, momentRetrofitProvider, currentUserProvider);

    this.classroomCommentRepositoryImplMembersInjector =
        com.ixvitix.ukee.classroom.remote.ClassroomCommentRepositoryMembersInjector.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    this.userInfoPresenterMembersInjector =
        UserInfoPresenterInjector.create(
            databaseApiClientProvider, userRetrofitProvider, currentUserProvider);

    this.contactRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.ContactRepositoryFactory.create(
            databaseApiClientProvider, currentUserProvider, userRetrofitProvider);

    // Of the injectors after this line, chat user, group, contact group and chat session take the
    // chat service; group users and the chat classroom injector do not.
    this.chatServiceProvider = ChatServiceFactory.create(builder.apiModule);

    this.chatUserRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.ChatUserRepositoryInjector.create(
            databaseApiClientProvider, userRetrofitProvider, chatServiceProvider);

    this.groupRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.GroupRepositoryFactory.create(
            databaseApiClientProvider, userRetrofitProvider, chatServiceProvider);

    this.groupUsersRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.GroupUsersRepositoryFactory.create(
            databaseApiClientProvider, userRetrofitProvider);

    this.contactGroupRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.ContactGroupRepositoryFactory.create(
            databaseApiClientProvider, currentUserProvider, userRetrofitProvider, chatServiceProvider);

    this.classroomRepositoryMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.ClassroomRepositoryFactory.create(
            databaseApiClientProvider, classroomRetrofitProvider, currentUserProvider);

    // ChatSessionFactory takes the current user first, and the argument list mirrors that create
    // signature.
    this.chatSessionMembersInjector =
        com.ixvitix.ukee.chat.contract.impl.ChatSessionFactory.create(
            currentUserProvider, databaseApiClientProvider, userRetrofitProvider, chatServiceProvider);
  }

  /**
   * A visit call runs injectMembers on the given object each time, with no record of earlier
   * visits, so visiting the same object twice repeats the injection.
   */
  @Override
  public void visit(
      com.ixvitix.ukee.badge.data.impl.AllBadgeTypesRepositoryImpl
          allBadgeTypesRepositoryImpl) {
    allBadgeTypesRepositoryImplMembersInjector.injectMembers(allBadgeTypesRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.badge.data.impl.BadgeRepositoryImpl badgeRepositoryImpl) {
    badgeRepositoryImplMembersInjector.injectMembers(badgeRepositoryImpl);
  }

  /**
   * This overload is for the chat package's ClassroomRepository; the classroom.remote types have
   * their own overloads further down.
   */
  @Override
  public void visit(
      com.ixvitix.ukee.chat.contract.impl.ClassroomRepository classroomRepository) {
    classroomRepositoryMembersInjector.injectMembers(classroomRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.chat.contract.impl.ContactRepository contactRepository) {
    contactRepositoryMembersInjector.injectMembers(contactRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.chat.contract.impl.GroupUsersRepository groupUsersRepository) {
    groupUsersRepositoryMembersInjector.injectMembers(groupUsersRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.chat.contract.impl.ContactGroupRepository contactGroupRepository) {
    contactGroupRepositoryMembersInjector.injectMembers(contactGroupRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.chat.contract.impl.ChatUserRepository chatUserRepository) {
    chatUserRepositoryMembersInjector.injectMembers(chatUserRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomApplyPresenter classroomCommentRepository) {
    classroomCommentRepositoryImplMembersInjector.injectMembers(classroomCommentRepository);
  }

  /**
   * The classroom.remote types imported at the top appear here by simple name; the other targets
   * are written with their full package names.
   */
  @Override
  public void visit(ClassroomSearchPresenter classroomSearchPresenter) {
    classroomSearchPresenterMembersInjector.injectMembers(classroomSearchPresenter);
  }

  @Override
  public void visit(ClassroomTrainingPresenter classroomTrainingPresenter) {
    classroomTrainingPresenterMembersInjector.injectMembers(classroomTrainingPresenter);
  }

  @Override
  public void visit(ClassroomListPresenter classroomListPresenter) {
    classroomListPresenterMembersInjector.injectMembers(classroomListPresenter);
  }

  @Override
  public void visit(MonitorCampaignPresenter monitorCampaignPresenter) {
    monitorCampaignPresenterMembersInjector.injectMembers(monitorCampaignPresenter);
  }

  @Override
  public void visit(MonitorPresenter monitorPresenter) {
    monitorPresenterMembersInjector.injectMembers(monitorPresenter);
  }

  @Override
  public void visit(MonitorCandidatePresenter monitorCandidatePresenter) {
    monitorCandidatePresenterMembersInjector.injectMembers(monitorCandidatePresenter);
  }

  @Override
  public void visit(UserInfoPresenter userInfoPresenter) {
    userInfoPresenterMembersInjector.injectMembers(userInfoPresenter);
  }

  @Override
  public void visit(StudentAuthPresenter studentAuthPresenter) {
    studentAuthPresenterMembersInjector.injectMembers(studentAuthPresenter);
  }

  @Override
  public void visit(SmsCodeRepository smsCodeRepository) {
    smsCodeRepositoryMembersInjector.injectMembers(smsCodeRepository);
  }

  @Override
  public void visit(ClassroomEvaluateRepository classroomEvaluateRepository) {
    classroomEvaluateRepositoryImplMembersInjector.injectMembers(classroomEvaluateRepository);
  }

  @Override
  public void visit(ClassroomDetailRepository classroomDetailRepository) {
    classroomDetailRepositoryImplMembersInjector.injectMembers(classroomDetailRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomNoticeRepository classroomNoticeRepository) {
    classroomNoticeRepositoryImplMembersInjector.injectMembers(classroomNoticeRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomHomeRepository classroomHomeRepository) {
    classroomHomeRepositoryImplMembersInjector.injectMembers(classroomHomeRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomOrderRepository classroomOrderRepository) {
    classroomOrderRepositoryImplMembersInjector.injectMembers(classroomOrderRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomCheckRepository classroomCheckRepository) {
    classroomCheckRepositoryImplMembersInjector.injectMembers(classroomCheckRepository);
  }

  /**
   * A ClassroomMemberRepository gets the injector built from ClassroomInfoLoaderInjector, so only
   * the client and classroom service providers are available to it.
   */
  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomMemberRepository classroomMemberRepository) {
    classroomRepositoryImplMembersInjector.injectMembers(classroomMemberRepository);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomInfoLoader classroomInfoLoader) {
    classroomInfoRepositoryImplMembersInjector.injectMembers(classroomInfoLoader);
  }

  /**
   * This is the singular ClassroomMemberLoader; the plural ClassroomMembersLoader has its own
   * overload further down with a separate injector.
   */
  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomMemberLoader classroomMemberLoader) {
    classroomSignLoaderImplMembersInjector.injectMembers(classroomMemberLoader);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomDetailLoader classroomDetailLoader) {
    classroomDetailLoaderImplMembersInjector.injectMembers(classroomDetailLoader);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomCourseDetailFetcher
          classroomCourseDetailFetcher) {
    classroomCourseDetailFetcherImplMembersInjector.injectMembers(classroomCourseDetailFetcher);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomCoursesLoader classroomCoursesLoader) {
    classroomCourseLoaderImplMembersInjector.injectMembers(classroomCoursesLoader);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomShareLoader classroomShareLoader) {
    classroomShareLoaderImplMembersInjector.injectMembers(classroomShareLoader);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.classroom.remote.ClassroomMembersLoader classroomMembersLoader) {
    classroomMemberLoaderImplMembersInjector.injectMembers(classroomMembersLoader);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.discover.repository.impl.ArticleRepositoryImpl articleRepositoryImpl) {
    articleRepositoryImplMembersInjector.injectMembers(articleRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.dynamic.api.impl.SignPhotoPresenterImpl signPhotoRepositoryImpl) {
    signPhotoRepositoryMembersInjector.injectMembers(signPhotoRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.dynamic.api.impl.MomentPresenterImpl momentDetailRepositoryImpl) {
    momentDetailRepositoryMembersInjector.injectMembers(momentDetailRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.dynamic.api.impl.SharePresenterImpl momentTopicRepositoryImpl) {
    momentTopicRepositoryMembersInjector.injectMembers(momentTopicRepositoryImpl);
  }

  /**
   * This is friend.api.impl's MomentApiImpl. The user.contract.impl class of the same name goes to
   * a later overload whose injector also takes the user service, but passes it before the dynamic
   * service.
   */
  @Override
  public void visit(com.ixvitix.ukee.friend.api.impl.MomentApiImpl momentRepositoryImpl) {
    momentRepositoryMembersInjector.injectMembers(momentRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.friend.api.impl.TrainingRecordApiImpl trainingRecordApiImpl) {
    trainingRecordApiImplMembersInjector.injectMembers(trainingRecordApiImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.friend.api.impl.ContactsFollowApiImpl contactsFollowApiImpl) {
    contactsFollowApiImplMembersInjector.injectMembers(contactsFollowApiImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.friend.api.impl.SearchContactsApiImpl phoneRepositoryImpl) {
    phoneRepositoryMembersInjector.injectMembers(phoneRepositoryImpl);
  }

  /**
   * The followers and following presenters share the same three providers but list them in
   * different orders.
   */
  @Override
  public void visit(com.ixvitix.ukee.friend.api.impl.FollowersPresenter followerPresenter) {
    followerPresenterMembersInjector.injectMembers(followerPresenter);
  }

  @Override
  public void visit(com.ixvitix.ukee.friend.api.impl.FollowingPresenter followingPresenter) {
    followingPresenterMembersInjector.injectMembers(followingPresenter);
  }

  @Override
  public void visit(com.ixvitix.ukee.friend.api.impl.RankPresenter rankPresenter) {
    rankPresenterMembersInjector.injectMembers(rankPresenter);
  }

  @Override
  public void visit(com.ixvitix.ukee.friend.api.impl.NearbyPresenter nearbyPresenter) {
    nearbyPresenterMembersInjector.injectMembers(nearbyPresenter);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.home.di2.UnreadMomentRepositoryImpl unreadMomentRepositoryImpl) {
    unreadMomentRepositoryImplMembersInjector.injectMembers(unreadMomentRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.home.di2.UserSessionRepositoryImpl userSessionRepositoryImpl) {
    userSessionRepositoryImplMembersInjector.injectMembers(userSessionRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl letterRepositoryImpl) {
    letterRepositoryImplMembersInjector.injectMembers(letterRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.letter.data.impl.UnreadLetterRepositoryImpl unreadLetterRepositoryImpl) {
    unreadLetterRepositoryImplMembersInjector.injectMembers(unreadLetterRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl smsCodeSenderImpl) {
    smsCodeSenderImplMembersInjector.injectMembers(smsCodeSenderImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.setting.impl.FeedbackApiImpl feedbackRepositoryImpl) {
    settingFeedbackRepositoryMembersInjector.injectMembers(feedbackRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.setting.impl.QuestionApiImpl settingRepositoryImpl) {
    settingRepositoryMembersInjector.injectMembers(settingRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.setting.impl.PasswordApiImpl passwordRepositoryImpl) {
    passwordRepositoryMembersInjector.injectMembers(passwordRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.setting.impl.PrivacyApiImpl accountApiImpl) {
    accountApiImplMembersInjector.injectMembers(accountApiImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.setting.impl.SessionApiImpl sessionRepositoryImpl) {
    sessionRepositoryMembersInjector.injectMembers(sessionRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.splash.data.impl.SplashLoader splashRepositoryImpl) {
    splashRepositoryImplMembersInjector.injectMembers(splashRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.ClassroomTrainApiImpl classroomTrainApiImpl) {
    classroomTrainApiImplMembersInjector2.injectMembers(classroomTrainApiImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.MotionTrainApiImpl motionRepositoryImpl) {
    motionTrainApiImplMembersInjector.injectMembers(motionRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.MotionListApiImpl motionListApiImpl) {
    motionListApiImplMembersInjector.injectMembers(motionListApiImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.TrainingRecordPresenter trainingRecordPresenter) {
    trainRecordRepositoryMembersInjector.injectMembers(trainingRecordPresenter);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.TrainingListPresenter trainingListPresenter) {
    trainSpecialRepositoryMembersInjector.injectMembers(trainingListPresenter);
  }

  /**
   * Train package MomentPresenter, not the dynamic package's MomentPresenterImpl handled above.
   */
  @Override
  public void visit(com.ixvitix.ukee.train.contract.impl.MomentPresenter momentPresenter) {
    momentRepositoryMembersInjector2.injectMembers(momentPresenter);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.train.contract.impl.TrainJoinPresenter trainJoinPresenter) {
    trainPlanRepositoryMembersInjector.injectMembers(trainJoinPresenter);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.user.contract.impl.MomentApiImpl userSessionRepositoryImpl) {
    userSessionRepositoryImplMembersInjector2.injectMembers(userSessionRepositoryImpl);
  }

  /**
   * This is user.contract.impl's TrainRecordApiImpl. The friend TrainingRecordApiImpl and the
   * train TrainingRecordPresenter each have their own overload.
   */
  @Override
  public void visit(
      com.ixvitix.ukee.user.contract.impl.TrainRecordApiImpl userSearchRepositoryImpl) {
    userSearchRepositoryMembersInjector.injectMembers(userSearchRepositoryImpl);
  }

  @Override
  public void visit(
      com.ixvitix.ukee.user.contract.impl.UnreadMessageApiImpl userProfileRepositoryImpl) {
    userProfileRepositoryMembersInjector.injectMembers(userProfileRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.user.contract.impl.AlbumApiImpl userEditRepositoryImpl) {
    userEditRepositoryMembersInjector.injectMembers(userEditRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.user.contract.impl.IdentityApiImpl identifyRepositoryImpl) {
    identifyRepositoryMembersInjector.injectMembers(identifyRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.user.contract.impl.ProfilePresenter profileRepository) {
    profileRepositoryMembersInjector.injectMembers(profileRepository);
  }

  @Override
  public void visit(com.ixvitix.ukee.user.contract.impl.FollowPresenter userFollowRepositoryImpl) {
    userFollowRepositoryMembersInjector.injectMembers(userFollowRepositoryImpl);
  }

  @Override
  public void visit(com.ixvitix.ukee.user.contract.impl.EditProfilePresenter userInfoApiImpl) {
    userInfoApiImplMembersInjector.injectMembers(userInfoApiImpl);
  }

  /** Supplies the current user from the {@link CurrentUserProvider} dependency. */
  private static class UserDOProvider implements Provider<UserDO> {
    /**
     * Holds the CurrentUserProvider given to Builder.appComponent; it is final and set once by the
     * constructor.
     */
    private final CurrentUserProvider appInfoComponent;

    /**
     * No null check here; Builder.appComponent has already rejected null before build() can run.
     */
    UserDOProvider(CurrentUserProvider appInfoComponent) {
      this.appInfoComponent = appInfoComponent;
    }

    /**
     * Nothing is cached. Each call asks appInfoComponent.get() again and returns whatever it
     * gives at that moment.
     */
    @Override
    public UserDO get() {
      // A null user from the dependency turns into a NullPointerException with this message when
      // get() is called, not when the component is built.
      return Preconditions.checkNotNull(
          appInfoComponent.get(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs for the component. The setters may be called in any order and
   * repeatedly, with the last value winning, until build() is called.
   */
  public static final class Builder {
    /**
     * Stays null until apiModule() is called or build() fills in a default.
     */
    private com.ixvitix.ukee.config.ApiModule apiModule;

    /**
     * Despite its name, this holds the CurrentUserProvider passed to appComponent(), not a Provider.
     * initialize wraps it in a UserDOProvider.
     */
    private CurrentUserProvider currentUserProvider;

    /**
     * Private, so builders come only from newBuilder().
     */
    private Builder() {}

    /**
     * ApiModule is optional and CurrentUserProvider is required. A defaulted ApiModule is stored back
     * into this builder, so a later build() reuses it. Each call constructs a new component with
     * its own set of providers.
     */
    public EventVisitor build() {
      if (apiModule == null) {
        this.apiModule = new com.ixvitix.ukee.config.ApiModule();
      }
      // A missing CurrentUserProvider fails here with IllegalStateException naming the type, not
      // later during an injection.
      if (currentUserProvider == null) {
        throw new IllegalStateException(
            CurrentUserProvider.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both fields during initialize and keeps no reference to this
      // builder, so later setter calls do not affect a component that is already built.
      return new AppComponentImpl(this);
    }

    /**
     * A null module fails here at once with a NullPointerException from checkNotNull, so the
     * default in build() only covers a module that was never set.
     */
    public Builder apiModule(com.ixvitix.ukee.config.ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException; never calling this method makes build()
     * throw IllegalStateException instead.
     */
    public Builder appComponent(CurrentUserProvider currentUserProvider) {
      this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
      return this;
    }
  }
}
