/*
 * Exercises the signed-in user's own screens and another user's detail. Each test starts the
 * server and signs Amy in, then drives the screens by taps and typing. It checks both what the
 * screens show and what the server stores afterwards. The areas covered are the training record
 * and album reached from the detail, following another user, editing the profile with a new avatar
 * through the pick-then-crop flow, and applying for identity checking.
 */
package com.ixvitix.ukee.friend;

import static com.ixvitix.ukee.friend.Friends.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.server.Operator;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.user.view.impl.TrainRecordActivity;
import com.ixvitix.ukee.user.view.impl.UserAlbumActivity;
import com.ixvitix.ukee.user.view.impl.UserAlbumGalleryActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthActivity;
import com.ixvitix.ukee.user.view.impl.UserAuthSuccessActivity;
import com.ixvitix.ukee.user.view.impl.UserDetailActivity;
import com.ixvitix.ukee.user.view.impl.UserUpdateActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's own screens reached from the mine tab, and another user's detail. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private UserDO me;

    @Before
    public void setUp() {
        StandIn.start();
        me = StandIn.signIn("Amy");
    }

    /**
     * Reads a user from the server with Amy's id as the second argument. The follow test takes
     * getFollowed from this result.
     */
    private UserVO server(long userId) {
        return new ApiModule().getUserService().user(userId, me.getUserId()).blockingFirst().getData();
    }

    /** A picture on the phone, as the image picker hands it back. */
    private static Intent picked(String name) throws Exception {
        // Writes a three-byte file under the app's files directory. The picker's result carries
        // its path in a select_result string list.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(f.getPath())));
    }

    @Test
    public void myDetailShowsMyTrainingAndOpensRecordAndAlbum() throws Exception {
        // One history of 150 energy over 600 seconds, which the screens show as 10 minutes and
        // 150.
        Friends.history(me.getUserId(), 150, 600, System.currentTimeMillis());
        // The two picture URLs are a JSON array held as a string inside the moment's JSON, and the
        // album must list both.
        JSONObject moment = JSON.parseObject("{\"moment\":{\"momentId\":" + System.nanoTime() % 1000000 + ",\"userId\":" + me.getUserId()
                + ",\"addTime\":" + System.currentTimeMillis() + "},\"type\":2,\"likeUsers\":[],\"trainingHistory\":{\"history\":{\"trainingPictures\":"
                + "\"[\\\"http://127.0.0.1/files/p1\\\",\\\"http://127.0.0.1/files/p2\\\"]\"}}}");
        Operator.add("moments", null, moment);

        UserDetailActivity detail = Friends.fromHome(4, R.id.rlMineInfo);
        StandIn.await(() -> shown(detail).contains("10分钟  150") && shown(detail).contains("编辑"));
        // The album must be laid out with a height, not hidden.
        assertTrue(shown(detail.findViewById(R.id.llTrain)).contains("训练记录\n10分钟") && shown(detail.findViewById(R.id.llBadgeNum)).contains("徽章")
                && detail.findViewById(R.id.llAlbum).getHeight() > 0);

        TrainRecordActivity record = StandIn.tap(detail, R.id.llTrain);
        StandIn.await(() -> shown(record).contains("150"));
        assertTrue(shown(record).contains("10分钟\n"));
        // With one history today, the record counts 1 day.
        assertTrue(shown(record).contains("1天\n"));

        UserAlbumActivity album = StandIn.tap(detail, R.id.llAlbum);
        RecyclerView pictures = (RecyclerView) album.findViewById(R.id.recyclerView);
        StandIn.await(() -> pictures.getAdapter().getItemCount() == 2);
        // A touch rather than a click, because the album list hears taps through a touch listener.
        // The second picture opens the gallery at 2/2.
        Friends.touch(pictures, pictures.getChildAt(1));
        UserAlbumGalleryActivity gallery = StandIn.launch(StandIn.awaitStarted(album));
        assertEquals("2/2", gallery.getTitle().toString());
        // The gallery's like area shows the link to the moment, an empty heart and 0 likes.
        assertEquals("查看动态\n♡\n0\n", StandIn.shown((android.view.View) gallery.findViewById(R.id.tvLikeNum).getParent()));
    }

    @Test
    public void anotherUserIsFollowedAndUnfollowedFromTheDetail() {
        UserDO bob = StandIn.signIn("Bob");
        // Logs Amy in again after Bob's sign-in, and Friends.logIn waits until Amy is the login
        // user, so Bob's detail is seen by Amy.
        Friends.logIn(me);
        UserDetailActivity detail = StandIn.open("user/" + bob.getUserId());
        // Reads the follow label afresh on each call, because each tap changes it.
        java.util.function.Supplier<String> label = () -> ((android.widget.TextView) detail.findViewById(R.id.tvFollow)).getText().toString();
        StandIn.await(() -> label.get().endsWith(" 关注") && shown(detail).contains("0 粉丝"));
        assertTrue(shown(detail).contains("私信"));
        // The gender stands beside the name.
        assertEquals(bob.getNickname() + "\n男\n", shown((android.view.View) detail.findViewById(R.id.tvNickname).getParent()));
        StandIn.click(detail, R.id.tvFollow);
        StandIn.await(() -> label.get().endsWith(" 已关注"));
        // The server confirms that Amy follows Bob. After the second tap it must report false.
        assertTrue(server(bob.getUserId()).getFollowed());
        StandIn.click(detail, R.id.tvFollow);
        StandIn.await(() -> label.get().endsWith(" 关注"));
        assertEquals(false, server(bob.getUserId()).getFollowed());
    }

    @Test
    public void theProfileIsUpdatedWithANewAvatarAndAnEmptyNameIsRefused() throws Exception {
        UserUpdateActivity update = Friends.fromHome(4, R.id.tvModify);
        StandIn.await(() -> "Amy".equals(((android.widget.TextView) update.findViewById(R.id.etNickname)).getText().toString()));
        // An empty nickname must be refused with a toast.
        StandIn.type(update, R.id.etNickname, "");
        StandIn.click(update, R.id.tvAction);
        StandIn.await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));

        StandIn.type(update, R.id.etNickname, "Amy Lee");
        StandIn.type(update, R.id.etCity, "杭州");
        StandIn.type(update, R.id.etSlogan, "Smash!");
        StandIn.click(update, R.id.tvBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field reads 1995-05-06.
        date.updateDate(1995, 4, 6);
        StandIn.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1995-05-06", ((android.widget.TextView) update.findViewById(R.id.tvBirthday)).getText().toString());

        // Tapping the avatar starts the picker for a result. The picker's answer then starts a
        // crop, and a cancelled crop still leaves the picked picture as the avatar.
        StandIn.click(update, R.id.ivAvatar);
        Intent pick = shadowOf(update).getNextStartedActivityForResult().intent;
        shadowOf(update).receiveResult(pick, Activity.RESULT_OK, picked("avatar.jpg"));
        Intent crop = shadowOf(update).getNextStartedActivityForResult().intent;
        shadowOf(update).receiveResult(crop, Activity.RESULT_CANCELED, null);
        StandIn.click(update, R.id.tvAction);
        StandIn.await(update::isFinishing);

        UserDO saved = server(me.getUserId()).getUser();
        assertEquals("Amy Lee", saved.getNickname());
        assertEquals("杭州", saved.getCity());
        assertEquals("Smash!", saved.getSlogan());
        // start() is called again for its return value. Joined with files/, it is the prefix that
        // the saved avatar URL must have.
        assertTrue(saved.getHeadPortrait(), saved.getHeadPortrait().startsWith(StandIn.start() + "files/"));
        // The birthday comes back as a date and is formatted to compare with the picked day.
        assertEquals("1995-05-06", new java.text.SimpleDateFormat("yyyy-MM-dd").format(saved.getBirthday()));
    }

    @Test
    public void aCropThatReturnsNoDataKeepsThePickedAvatar() throws Exception {
        UserUpdateActivity update = Friends.fromHome(4, R.id.tvModify);
        StandIn.await(() -> "Amy".equals(((android.widget.TextView) update.findViewById(R.id.etNickname)).getText().toString()));
        StandIn.click(update, R.id.ivAvatar);
        shadowOf(update).receiveResult(shadowOf(update).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked("avatar.jpg"));
        // A crop answered OK but with no data falls back to the picked picture, and a toast says
        // so.
        shadowOf(update).receiveResult(shadowOf(update).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("裁剪失败，使用原图作为头像", ShadowToast.getTextOfLatestToast());
        StandIn.click(update, R.id.tvAction);
        StandIn.await(update::isFinishing);
        assertTrue(server(me.getUserId()).getUser().getHeadPortrait().startsWith(StandIn.start() + "files/"));
    }

    @Test
    public void anIdentityApplicationNeedsATypeAndAPictureThenWaits() throws Exception {
        UserDetailActivity detail = Friends.fromHome(4, R.id.rlMineInfo);
        StandIn.await(() -> shown(detail.findViewById(R.id.llAuth)).contains("去认证"));
        UserAuthActivity auth = StandIn.tap(detail, R.id.llAuth);
        // The coach option must show its type, and the register option must be laid out.
        assertTrue(shown(auth.findViewById(R.id.llAuthCoach)).contains("教练") && auth.findViewById(R.id.llAuthRegister).getHeight() > 0);
        // Commit is pressed at each stage so the two refusals come in order: first no type chosen,
        // then no certificate picture.
        StandIn.click(auth, R.id.btnCommit);
        assertEquals("请选择一个认证类型", ShadowToast.getTextOfLatestToast());
        StandIn.click(auth, R.id.llAuthCoach);
        StandIn.click(auth, R.id.btnCommit);
        assertEquals("请至少上传一张资质证书", ShadowToast.getTextOfLatestToast());

        RecyclerView images = (RecyclerView) auth.findViewById(R.id.rvAuthImages);
        // The first cell of the image grid opens the picker.
        StandIn.click(images.getChildAt(0));
        Intent pick = shadowOf(auth).getNextStartedActivityForResult().intent;
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, picked("licence.jpg"));
        // Clears the picker's start, so the next awaited start is the one the commit makes.
        shadowOf(auth).clearNextStartedActivities();
        StandIn.click(auth, R.id.btnCommit);
        Intent success = StandIn.awaitStarted(auth);
        assertEquals(UserAuthSuccessActivity.class.getName(), success.getComponent().getClassName());
        StandIn.launch(success);

        UserDetailActivity again = StandIn.open("user/" + me.getUserId());
        // Reopened through the user route, Amy's detail now shows the application waiting for
        // review.
        StandIn.await(() -> shown(again).contains("等待审核中"));
    }
}
