/*
 * Builds the app's route table in one pass: map() pairs each path pattern string with an Activity
 * class through 93 calls to Routers.map, one for each imported screen class. Every registration
 * repeats the same three steps on one local variable: create a new ExtraTypes, set its transfer to
 * null, then pass the pattern, the class, null and that ExtraTypes to Routers.map. Patterns are
 * slash-separated with no scheme or leading slash, and they mix literal segments with
 * colon-prefixed ones such as :id, :userId or :phoneNumber. No state is kept here and nothing is
 * returned, because the table lives wherever Routers.map puts it. Callers therefore need to call
 * map() before they rely on any of these patterns being registered.
 */
package com.github.mzule.activityrouter.router;

import com.ixvitix.ukee.badge.view.impl.MineBadgesActivity;
import com.ixvitix.ukee.badge.view.impl.ShareBadgeActivity;
import com.ixvitix.ukee.badge.view.impl.WinBadgeActivity;
import com.ixvitix.ukee.chat.view.impl.ChatChatActivity;
import com.ixvitix.ukee.chat.view.impl.ChatContactGroupListActivity;
import com.ixvitix.ukee.chat.view.impl.ChatContactListActivity;
import com.ixvitix.ukee.chat.view.impl.ChatGroupMembersActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSearchActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSearchRecordActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSelectContactActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSelectGroupMemberActivity;
import com.ixvitix.ukee.chat.view.impl.ChatSettingGroupNameActivity;
import com.ixvitix.ukee.chat.view.impl.ChatUserProfileActivity;
import com.ixvitix.ukee.classroom.view.impl.ApplyNewClassroomActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAnnouncementActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomAppliedActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomApplyActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCheckActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCommitteeDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCompleteActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseSmallVideoActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCourseVideoActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomCoursesActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomDetailActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomMembersActivity;
import com.ixvitix.ukee.classroom.view.impl.ClassroomPaySuccessActivity;
import com.ixvitix.ukee.classroom.view.impl.CourseActivity;
import com.ixvitix.ukee.classroom.view.impl.MineClassroomActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorCampaignActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteActivity;
import com.ixvitix.ukee.classroom.view.impl.MonitorVoteResultActivity;
import com.ixvitix.ukee.classroom.view.impl.SkillEvaluateResultActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentAuthVerifyActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateActivity;
import com.ixvitix.ukee.classroom.view.impl.StudentEvaluateCoachActivity;
import com.ixvitix.ukee.debug.view.impl.WebDebugActivity;
import com.ixvitix.ukee.discover.view.impl.ArticlesActivity;
import com.ixvitix.ukee.discover.view.impl.InviteFriendActivity;
import com.ixvitix.ukee.dynamic.view.impl.MomentScopeActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInCommentActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDefaultPhotoActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInDetailActivity;
import com.ixvitix.ukee.dynamic.view.impl.SignInSuccessActivity;
import com.ixvitix.ukee.dynamic.view.impl.UkeeMomentsActivity;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;
import com.ixvitix.ukee.friend.view.impl.CompeteActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsFriendActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsSearchActivity;
import com.ixvitix.ukee.friend.view.impl.FansActivity;
import com.ixvitix.ukee.friend.view.impl.FollowsActivity;
import com.ixvitix.ukee.friend.view.impl.NearbyFriendActivity;
import com.ixvitix.ukee.friend.view.impl.UkeeRankActivity;
import com.ixvitix.ukee.guide.view.impl.GuideActivity;
import com.ixvitix.ukee.home.view.impl.HomeDiscoverActivity;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.letter.view.impl.LetterConversationActivity;
import com.ixvitix.ukee.letter.view.impl.LettersActivity;
import com.ixvitix.ukee.login.view.impl.ForgotPasswordActivity;
import com.ixvitix.ukee.login.view.impl.LoginActivity;
import com.ixvitix.ukee.login.view.impl.ResetPasswordActivity;
import com.ixvitix.ukee.regist.view.impl.Register2Activity;
import com.ixvitix.ukee.regist.view.impl.Register3Activity;
import com.ixvitix.ukee.regist.view.impl.RegisterActivity;
import com.ixvitix.ukee.setting.view.impl.AboutActivity;
import com.ixvitix.ukee.setting.view.impl.CacheManagerActivity;
import com.ixvitix.ukee.setting.view.impl.FeedbackActivity;
import com.ixvitix.ukee.setting.view.impl.HelpActivity;
import com.ixvitix.ukee.setting.view.impl.ModifyPasswordActivity;
import com.ixvitix.ukee.setting.view.impl.PrivacyActivity;
import com.ixvitix.ukee.setting.view.impl.SettingsActivity;
import com.ixvitix.ukee.train.view.impl.MotionActivity;
import com.ixvitix.ukee.train.view.impl.MotionsActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;
import com.ixvitix.ukee.train.view.impl.TrainHistoryActivity;
import com.ixvitix.ukee.train.view.impl.TrainMusicActivity;
import com.ixvitix.ukee.train.view.impl.TrainSearchActivity;
import com.ixvitix.ukee.train.view.impl.TrainSignInActivity;
import com.ixvitix.ukee.train.view.impl.TrainingActivity;
import com.ixvitix.ukee.train.view.impl.TrainsActivity;
import com.ixvitix.ukee.train.view.impl.TrainsEditActivity;
import com.ixvitix.ukee.user.view.impl.MyDynamicActivity;
import com.ixvitix.ukee.user.view.impl.TrainRecordActivity;
import com.ixvitix.ukee.user.view.impl.UnreadMessageActivity;
import com.ixvitix.ukee.user.view.impl.UserAlbumActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthSuccessActivity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;
import com.ixvitix.ukee.user.view.impl.UserSearchActivity;
import com.ixvitix.ukee.user.view.impl.UserUpdateActivity;

/**
 * Declares no fields and no constructor of its own, and its only declared member is the static
 * map() method, so it carries no per-instance state.
 */
public final class RouterMapping {
    /**
     * Registers the routes in plain source order, not sorted by how specific each pattern is. No
     * flag is kept, so a second call issues all 93 registrations again, and Routers.map decides
     * whether a repeated pattern replaces or duplicates the earlier one. An exception thrown by
     * any Routers.map call ends the method, and the lines after it are not reached.
     */
    public static final void map() {
        // One local variable serves every route but is reassigned to a new object before each use,
        // so no two registrations receive the same ExtraTypes instance.
        ExtraTypes extraTypes;
        // Because each route gets a new instance, a later setter call on one route's ExtraTypes
        // cannot change what an earlier Routers.map call received.
        extraTypes = new ExtraTypes();
        // Transfer is set explicitly to null for every route in this method, and none of the 93
        // registrations supplies one.
        extraTypes.setTransfer(null);
        // In every call here the third argument is null and the fourth is the ExtraTypes just
        // prepared. guide is a single literal segment with no colon part.
        Routers.map("guide", GuideActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The literal path discover/articles goes to HomeDiscoverActivity, while discover/type/:id
        // further down goes to ArticlesActivity. The target comes from the pattern string, not
        // from any match between path and class name.
        Routers.map("discover/articles", HomeDiscoverActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("home", MainActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/fans", FansActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Three segments with the last one colon-prefixed, so a path like friend/rank/7 has this
        // shape with 7 in the :id position. friend/contacts/search also has three segments but
        // differs at the second literal.
        Routers.map("friend/rank/:id", UkeeRankActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/contacts/search", ContactsSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/complete", CompeteActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/nearby", NearbyFriendActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/contacts", ContactsFriendActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/add", AddFriendActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/follows", FollowsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // dynamic/signIn/scope and dynamic/signIn/defaultPhoto are all-literal, three-segment
        // patterns. Every longer dynamic/signIn pattern below differs from them in segment count.
        Routers.map("dynamic/signIn/scope", MomentScopeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("dynamic/signIn/defaultPhoto", SignInDefaultPhotoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("dynamic/signIn/detail/:id", SignInDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("dynamic/ukeeMements", UkeeMomentsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Seven segments: dynamic, signIn, comment and four colon parts. The SignInActivity
        // pattern six lines later also has seven: dynamic, signIn and five colon parts. A path
        // such as dynamic/signIn/comment/1/2/3/4 therefore fits both shapes, with comment in the
        // later pattern's :id slot. Routers settles which registration such a path resolves to,
        // not this method.
        Routers.map("dynamic/signIn/comment/:id/:feel/:speedTime/:energy", SignInCommentActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Five segments, two of them colon parts. For example, dynamic/signIn/success/5/9 has this
        // shape with 5 in :id and 9 in :historyId.
        Routers.map("dynamic/signIn/success/:id/:historyId", SignInSuccessActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Tied for longest in the table: seven segments with five colon parts in a fixed order. A
        // path fits only if it gives id, completedTimes, seconds, group and energy in exactly
        // these positions, e.g. dynamic/signIn/3/12/90/2/40 for id 3 through energy 40.
        Routers.map("dynamic/signIn/:id/:completedTimes/:seconds/:group/:energy", SignInActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("discover/type/:id", ArticlesActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("friend/invite", InviteFriendActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Every chat pattern in this block ends in :userId, so none of the chat screens has a
        // pattern without a trailing colon part.
        Routers.map("chat/contact/group/list/:userId", ChatContactGroupListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/user/profile/:userId", ChatUserProfileActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/chat/:userId", ChatChatActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/select/group/member/:userId", ChatSelectGroupMemberActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/select/contact/:userId", ChatSelectContactActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // chat/search/:userId has three segments and chat/search/record/:userId has four, so they
        // share a prefix but not a length. The bare path chat/search/record fits only the
        // three-segment shape, with record in the :userId slot.
        Routers.map("chat/search/:userId", ChatSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/setting/group/name/:userId", ChatSettingGroupNameActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/search/record/:userId", ChatSearchRecordActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/group/members/:userId", ChatGroupMembersActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("chat/contact/list/:userId", ChatContactListActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // classroom/student/authVerify has three literal segments, while
        // classroom/student/auth/:phoneNumber below has four, so the two never share a shape.
        Routers.map("classroom/student/authVerify", StudentAuthVerifyActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/courseVideo/:id", ClassroomCourseVideoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/monitor/voteResult/:id", MonitorVoteResultActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Only classroom/student/authVerify, classroom/mine, classroom/new and
        // classroom/skillEvaluateResult among the classroom routes have no colon part. Every other
        // classroom pattern ends in :id except student/auth, which ends in :phoneNumber.
        Routers.map("classroom/mine", MineClassroomActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/courseDetail/:id", ClassroomCourseDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/members/:id", ClassroomMembersActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/student/evaluateCoach/:id", StudentEvaluateCoachActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/new", ApplyNewClassroomActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/detail/:id", ClassroomDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The plural committees here and the singular committee in classroom/committee/:id further
        // down are different literals and lead to different Activities.
        Routers.map("classroom/committees/:id", ClassroomCommitteeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/complete/:id", ClassroomCompleteActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/skillEvaluateResult", SkillEvaluateResultActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/student/evaluate/:id", StudentEvaluateActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/student/auth/:phoneNumber", StudentAuthActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // classroom/committee/campaign/:id has four segments against three for
        // classroom/committee/:id, so a path like classroom/committee/campaign/8 fits only this
        // one.
        Routers.map("classroom/committee/campaign/:id", MonitorCampaignActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/paySuccess/:id", ClassroomPaySuccessActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/check/:id", ClassroomCheckActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/courses/:id", ClassroomCoursesActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/smallCourseVideo/:id", ClassroomCourseSmallVideoActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/announcement/:id", ClassroomAnnouncementActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/monitor/vote/:id", MonitorVoteActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/apply/:id", ClassroomApplyActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // course/:id sits among the classroom routes but has its own first segment, so it shares
        // no shape with any classroom pattern.
        Routers.map("course/:id", CourseActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("classroom/applied/:id", ClassroomAppliedActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Singular committee with one colon part, three segments. Compare the plural
        // classroom/committees/:id and the four-segment committee/campaign route above.
        Routers.map("classroom/committee/:id", ClassroomCommitteeDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The bare path letters fits only this one-segment pattern. letters/conversation/:userId
        // needs three segments.
        Routers.map("letters", LettersActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("letters/conversation/:userId", LetterConversationActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/search", UserSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // user/:id/album, user/:id/trainRecord and user/:id/badges share a three-segment shape
        // with a colon part in the middle and differ only in the last literal.
        Routers.map("user/:id/album", UserAlbumActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/dynamic/unreadLike", UnreadMessageActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/:id/trainRecord", TrainRecordActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/authSuccess", UserAuthSuccessActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/update", UserUpdateActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // user/:id has two segments, like the literal routes user/search, user/authSuccess,
        // user/update, user/dynamic, user/auth, user/regist, user/forgotPassword and user/login. A
        // path like user/search therefore fits both its literal pattern and this one, with search
        // in the :id slot. Some of those literals are registered before this line and some after,
        // so the choice between them rests with Routers.
        Routers.map("user/:id", UserDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/dynamic", MyDynamicActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/auth", UserAuthActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // trains, train/... and training/:id use three different first segments, so no train
        // pattern overlaps a trains or training pattern.
        Routers.map("trains", TrainsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/search", TrainSearchActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/:id/signIn", TrainSignInActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/history", TrainHistoryActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // train/motions/:trainId/:motionId and train/motion/:trainId/:id both have four segments
        // but differ in the second literal, so no path fits both.
        Routers.map("train/motions/:trainId/:motionId", MotionsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/edit", TrainsEditActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Two segments, like the literal routes train/search, train/history, train/edit and
        // train/music. Search, history and edit are registered before this line and music after
        // it, so a path such as train/music fits both this pattern and its literal one.
        Routers.map("train/:id", TrainDetailActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/motion/:trainId/:id", MotionActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("train/music", TrainMusicActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("training/:id", TrainingActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The literal user/regist also fits the two-segment user/:id shape, with regist in the :id
        // slot.
        Routers.map("user/regist", RegisterActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The three registration patterns differ only in length: two, three and four segments.
        // user/regist/123 fits only this one, and user/regist/123/abc fits only the next.
        Routers.map("user/regist/:phoneNumber", Register2Activity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/regist/:phoneNumber/:password", Register3Activity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // settings/help (two segments), settings/help/feedback (three) and settings (one) differ
        // in length, and the other settings routes are distinct two-segment literals. Each of
        // these paths therefore fits exactly one settings pattern.
        Routers.map("settings/help", HelpActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings/about", AboutActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings/modifyPassword", ModifyPasswordActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings/privacy", PrivacyActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings/cache", CacheManagerActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings/help/feedback", FeedbackActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("settings", SettingsActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/forgotPassword", ForgotPasswordActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Three segments with a literal second segment. As in the registration patterns, the colon
        // part is named phoneNumber.
        Routers.map("user/resetPassword/:phoneNumber", ResetPasswordActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("user/login", LoginActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // Registered like every other route, with no condition in this method that limits when the
        // debug screen is mapped.
        Routers.map("debug/web/qrcode", WebDebugActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // The badges list sits under the user/:id prefix, while the other two badge routes begin
        // with their own badge/ segment.
        Routers.map("user/:id/badges", MineBadgesActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        Routers.map("badge/win", WinBadgeActivity.class, null, extraTypes);
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(null);
        // This is the last registration. After it the method returns, with nothing further done
        // here, such as checking the patterns for overlaps.
        Routers.map("badge/share", ShareBadgeActivity.class, null, extraTypes);
    }
}
