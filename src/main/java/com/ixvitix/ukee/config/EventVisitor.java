/*
 * Declares one visit overload for each of 69 types, all repositories, presenters, loaders and API
 * classes from the app's feature packages, so that an implementation handles each type in its own
 * method. The overload is chosen at compile time from the argument's declared type. A reference
 * typed as a supertype that is not listed here matches none of them. Every implementation must
 * define all 69 methods, so adding an overload here breaks each implementor until it supplies the
 * new one.
 */
package com.ixvitix.ukee.config;

public interface EventVisitor {
  /**
   * Every parameter type is fully qualified, so no imports are needed. Overloads are grouped by
   * package in alphabetical order, and that order has no effect on which one is chosen.
   */
  void visit(com.ixvitix.ukee.badge.data.impl.AllBadgeTypesRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.badge.data.impl.BadgeRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.chat.contract.impl.ClassroomRepository eventEmitter);

  void visit(com.ixvitix.ukee.chat.contract.impl.ContactRepository eventEmitter);

  void visit(com.ixvitix.ukee.chat.contract.impl.GroupUsersRepository eventEmitter);

  void visit(com.ixvitix.ukee.chat.contract.impl.ContactGroupRepository eventEmitter);

  void visit(com.ixvitix.ukee.chat.contract.impl.ChatUserRepository eventEmitter);

  /**
   * The classroom.remote package accounts for 24 overloads, from here through
   * ClassroomMembersLoader.
   */
  void visit(com.ixvitix.ukee.classroom.remote.ClassroomApplyPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomSearchPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomTrainingPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomListPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.MonitorCampaignPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.MonitorPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.MonitorCandidatePresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.UserInfoPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.StudentAuthPresenter eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.SmsCodeRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomEvaluateRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomDetailRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomNoticeRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomHomeRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomOrderRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomCheckRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomMemberRepository eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomInfoLoader eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomMemberLoader eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomDetailLoader eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomCourseDetailFetcher eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomCoursesLoader eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomShareLoader eventEmitter);

  void visit(com.ixvitix.ukee.classroom.remote.ClassroomMembersLoader eventEmitter);

  void visit(com.ixvitix.ukee.discover.repository.impl.ArticleRepositoryImpl eventEmitter);

  /**
   * dynamic.api.impl.MomentPresenterImpl and train.contract.impl.MomentPresenter further down are
   * different types, and each has its own method.
   */
  void visit(com.ixvitix.ukee.dynamic.api.impl.SignPhotoPresenterImpl eventEmitter);

  void visit(com.ixvitix.ukee.dynamic.api.impl.MomentPresenterImpl eventEmitter);

  void visit(com.ixvitix.ukee.dynamic.api.impl.SharePresenterImpl eventEmitter);

  /**
   * friend.api.impl.MomentApiImpl shares its simple name with user.contract.impl.MomentApiImpl.
   * Only the package qualifier keeps the two overloads apart.
   */
  void visit(com.ixvitix.ukee.friend.api.impl.MomentApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.TrainingRecordApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.ContactsFollowApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.SearchContactsApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.FollowersPresenter eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.FollowingPresenter eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.RankPresenter eventEmitter);

  void visit(com.ixvitix.ukee.friend.api.impl.NearbyPresenter eventEmitter);

  void visit(com.ixvitix.ukee.home.di2.UnreadMomentRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.home.di2.UserSessionRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.letter.data.impl.LetterRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.letter.data.impl.UnreadLetterRepositoryImpl eventEmitter);

  void visit(com.ixvitix.ukee.regist.service.impl.SmsCodeSenderImpl eventEmitter);

  void visit(com.ixvitix.ukee.setting.impl.FeedbackApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.setting.impl.QuestionApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.setting.impl.PasswordApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.setting.impl.PrivacyApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.setting.impl.SessionApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.splash.data.impl.SplashLoader eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.ClassroomTrainApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.MotionTrainApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.MotionListApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.TrainingRecordPresenter eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.TrainingListPresenter eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.MomentPresenter eventEmitter);

  void visit(com.ixvitix.ukee.train.contract.impl.TrainJoinPresenter eventEmitter);

  /**
   * This is the second MomentApiImpl. Writing it without its package would clash with the
   * friend.api.impl overload.
   */
  void visit(com.ixvitix.ukee.user.contract.impl.MomentApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.TrainRecordApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.UnreadMessageApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.AlbumApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.IdentityApiImpl eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.ProfilePresenter eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.FollowPresenter eventEmitter);

  void visit(com.ixvitix.ukee.user.contract.impl.EditProfilePresenter eventEmitter);
}
