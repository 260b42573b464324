/*
 * Drives TrainingActivity end to end. start joins a training on its detail screen, lets its videos
 * download and returns the Intent for the training screen; each test then builds or launches that
 * screen itself, sometimes several times from the same Intent, to see what carries over.
 * Robolectric's media shadows play the device's part: setUp's provider records every data source a
 * player is given, start registers a 30-second length for each downloaded video, and videoReady
 * and videoEnds fire the player callbacks by hand. The dialog helpers find buttons by their words
 * and check that they sit below the message before tapping.
 */
package com.ixvitix.ukee.train;

import static com.ixvitix.ukee.train.TrainsTest.tapRow;
import static com.ixvitix.ukee.train.TrainsTest.text;
import static com.ixvitix.ukee.train.TrainsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.dynamic.view.impl.SignInActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;
import com.ixvitix.ukee.train.view.impl.TrainMusicActivity;
import com.ixvitix.ukee.train.view.impl.TrainUnfinishedDialog;
import com.ixvitix.ukee.train.view.impl.TrainingActivity;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Doing a training: its videos downloaded and played in turn, music chosen and played, an unfinished training taken up again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TrainingTest {

    /** The media files the device was asked to play. */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn("Athlete");
        // The device's media player plays any file that is there.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // MediaInfo(60_000, 0) gives every source a 60-second duration and no preparation
            // delay.
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
    }

    /** Joins the training on its detail screen and starts it: the videos come down, and the training screen is asked for. */
    private static Intent start(long trainingId) {
        // join waits for the join label, so start needs a training that the signed-in user has not
        // joined yet.
        TrainDetailActivity detail = TrainsTest.join(StandIn.open("train/" + trainingId));
        StandIn.click(detail, R.id.llBottom);
        // Off Wi-Fi the app asks before it downloads videos it does not hold yet.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept));
        }
        // This uses ticking rather than a plain wait: the main looper's clock moves 20 ms per
        // check, so delayed work in the download flow can run until the training screen is
        // requested.
        ticking(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent training = StandIn.awaitStarted(detail);
        assertEquals(TrainingActivity.class.getName(), training.getComponent().getClassName());
        // The device reads each downloaded video's length.
        for (MotionDO m : Realm.getDefaultInstance().where(MotionDO.class).isNotNull("videoPath").findAll()) {
            // These lengths are registered only after the download, because only then do the
            // motions have video paths in Realm. They must be in place before a TrainingActivity
            // is built from the returned Intent.
            ShadowMediaMetadataRetriever.addMetadata(m.getVideoPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        }
        return training;
    }

    private static VideoView video(Activity training) {
        return (VideoView) ((ViewGroup) training.findViewById(R.id.videoView)).getChildAt(0);
    }

    /** The video plays to its end. */
    private static void videoEnds(Activity training) {
        // Fires the completion listener the VideoView holds, as its player would at the end of
        // playback. The trivially true wait that follows works as the one in tapRow after a tap.
        shadowOf(video(training)).getOnCompletionListener().onCompletion(null);
        StandIn.await(() -> true);
    }

    @Test
    public void trainingPlaysEachMotionsDownloadedVideoWithTheChosenMusicThenAsksForSignIn() throws Exception {
        TrainsTest.home();
        Intent intent = start(101);
        ActivityController<TrainingActivity> first = Robolectric.buildActivity(TrainingActivity.class, intent).setup();
        TrainingActivity training = first.get();
        StandIn.await(() -> "1/2 颈部侧屈".equals(text(training, R.id.tvMotionName)));
        String video = shadowOf(video(training)).getVideoURIString();
        assertEquals("placeholder motion video\n", new String(Files.readAllBytes(new File(video.substring(7)).toPath()), "UTF-8"));

        StandIn.click(training, R.id.tvTrainMusic);
        ActivityController<TrainMusicActivity> screen =
                Robolectric.buildActivity(TrainMusicActivity.class, StandIn.awaitStarted(training)).setup();
        TrainMusicActivity music = screen.get();
        StandIn.await(() -> texts(music.findViewById(R.id.rvMusic)).contains("律动"));
        // The switch turns music on before a song is picked. The picked song must then be the last
        // source handed to a player.
        StandIn.click(music, R.id.switchMusic);
        tapRow(music.findViewById(R.id.rvMusic), "律动");
        String song = Realm.getDefaultInstance().where(BgMusicDO.class).equalTo("id", 2L).findFirst().getMusicPath();
        assertEquals(DataSource.toDataSource("file://" + song), played.get(played.size() - 1));
        assertEquals("placeholder music\n", new String(Files.readAllBytes(new File(song).toPath()), "UTF-8"));
        assertEquals("返回\n", StandIn.shown(music.findViewById(R.id.rlBack)));
        StandIn.click(music, R.id.rlBack);
        // Both screens are torn down, so the next launch from the same Intent starts a new
        // activity that must get the music choice from what the first screen left behind.
        screen.pause().stop().destroy();
        first.pause().stop().destroy();

        // Cleared so that the next assertion sees only the sources played by the relaunched
        // screen.
        played.clear();
        TrainingActivity again = StandIn.launch(intent);
        StandIn.await(() -> "1/2 颈部侧屈".equals(text(again, R.id.tvMotionName)));
        assertEquals(DataSource.toDataSource("file://" + song), played.get(played.size() - 1));
        videoEnds(again);
        // Each finished video moves the screen on. After the second video, the last motion, the
        // sign-in screen is requested with both motions counted: group 2 and energy 20.
        assertEquals("2/2 肩部环绕", text(again, R.id.tvMotionName));
        videoEnds(again);
        Intent signIn = StandIn.awaitStarted(again);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals("2", signIn.getStringExtra("group"));
        assertEquals("20", signIn.getStringExtra("energy"));
    }

    private static String message() {
        // Gives the text of the message view in the newest dialog. It fails if no dialog has been
        // shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Taps the button of the dialog on top that reads this word; it has a height, below the title and the message. */
    private static void tapDialog(String word) {
        // Idling first runs pending layout and posted work, so the dialog's views have positions
        // and sizes before they are measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.View button = StandIn.withText(root, word);
        int[] at = new int[2];
        int[] message = new int[2];
        button.getLocationInWindow(at);
        root.findViewById(R.id.tvMessage).getLocationInWindow(message);
        // at[1] > message[1] means the button's top lies lower in the window than the message's
        // top. The word serves as the failure message.
        assertTrue(word, button.getHeight() > 0 && at[1] > message[1]);
        StandIn.click(button);
    }

    /** The device has the video ready to play. */
    private static void videoReady(Activity training) {
        shadowOf(video(training)).getOnPreparedListener().onPrepared(new MediaPlayer());
        StandIn.await(() -> true);
    }

    /**
     * Accepts the exit dialog, which shows today's record, and leaves from the record's button.
     * The record comes from the server once the screen has started; accepting before it has come
     * asks for it and shows it when it comes.
     */
    private static void leaveFromTodaysRecord(TrainingActivity training, String accept) {
        // Back opens the exit dialog. The accept word depends on which dialog appears, as the two
        // callers show.
        training.onBackPressed();
        tapDialog(accept);
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof TrainUnfinishedDialog);
        // Every figure is 0 in both calls, even after the second screen has run for 40 seconds, so
        // the record shown is not this session's running time.
        assertEquals("今日完成 \n0\n 次\n时长 \n0\n 分钟\n消耗 \n0\n 能量值\n确定\n",
                StandIn.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAccept));
        assertTrue(training.isFinishing());
    }

    /** The training screen shows the motion's name and steps, the timer and every control, each with a word. */
    private static void allOnScreen(Activity training) {
        // The decor view's height is the screen height set by w360dp-h640dp, so each control must
        // fit on a phone-sized screen.
        int bottom = training.getWindow().getDecorView().getHeight();
        for (int id : new int[] {R.id.tvMotionName, R.id.rvMotionStep, R.id.tvTrainDuration, R.id.tvBack, R.id.tvFullVideoSize,
                R.id.tvLastMotion, R.id.rlMotionProgressPortrait, R.id.tvNextMotion, R.id.tvMotionHelp, R.id.tvMotionList, R.id.tvTrainMusic}) {
            android.view.View view = training.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // isShown needs the view and every one of its ancestors to be visible. The resource
            // entry name is the failure message, and StandIn.shown must give some non-blank text.
            assertTrue(view.getResources().getResourceEntryName(id), view.isShown() && view.getHeight() > 0 && at[1] + view.getHeight() <= bottom
                    && !StandIn.shown(view).trim().isEmpty());
        }
    }

    @Test
    public void exitDialogsResumeLeaveWithTheTimeKeptOrSignIn() {
        Intent intent = start(103);
        ActivityController<TrainingActivity> firstScreen = Robolectric.buildActivity(TrainingActivity.class, intent).setup();
        TrainingActivity first = firstScreen.get();
        StandIn.await(() -> "1/2 平板支撑".equals(text(first, R.id.tvMotionName)));
        allOnScreen(first);
        first.onBackPressed();
        // With no motion finished yet, back shows the plain quit question.
        assertEquals("是否确定退出训练？", message());
        tapDialog("取消");
        assertTrue(video(first).isPlaying());
        leaveFromTodaysRecord(first, "确定");
        firstScreen.pause().stop().destroy();

        ActivityController<TrainingActivity> secondScreen = Robolectric.buildActivity(TrainingActivity.class, intent).setup();
        TrainingActivity second = secondScreen.get();
        StandIn.await(() -> "1/2 平板支撑".equals(text(second, R.id.tvMotionName)));
        videoReady(second);
        // The clock runs 40 seconds between prepare and end. Those seconds come back in the
        // seconds extra of the third screen's sign-in Intent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(40));
        videoEnds(second);
        assertEquals("2/2 卷腹", text(second, R.id.tvMotionName));
        second.onBackPressed();
        // After a finished motion, back shows a different dialog, saying this session's data will
        // be kept, with its own buttons.
        assertTrue(message(), message().startsWith("若中途结束训练，本次训练数据将会为您保存"));
        tapDialog("点错了，继续训练");
        assertTrue(video(second).isPlaying());
        leaveFromTodaysRecord(second, "暂停本次训练，今天稍后继续");
        secondScreen.pause().stop().destroy();

        TrainingActivity third = StandIn.launch(intent);
        // The third screen opens at the second motion, so the progress left by the second screen
        // carries over to a launch from the same Intent.
        StandIn.await(() -> "2/2 卷腹".equals(text(third, R.id.tvMotionName)));
        videoReady(third);
        third.onBackPressed();
        tapDialog("今天不想做了，马上签到");
        Intent signIn = StandIn.awaitStarted(third);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // Only the one finished motion counts: group 1 and energy 20, with at least the 40 seconds
        // idled on the second screen.
        assertEquals("1", signIn.getStringExtra("group"));
        assertEquals("20", signIn.getStringExtra("energy"));
        assertTrue(signIn.getStringExtra("seconds"), Long.parseLong(signIn.getStringExtra("seconds")) >= 40);
    }

    @Test
    public void aSkippedMotionEarnsNothing() {
        TrainingActivity training = StandIn.launch(start(104));
        StandIn.await(() -> "1/2 体前屈".equals(text(training, R.id.tvMotionName)));
        // Skipping with the next button does not count the first motion, so only the second
        // motion's end counts: group 1, energy 10.
        StandIn.click(training, R.id.tvNextMotion);
        assertEquals("2/2 侧拉伸", text(training, R.id.tvMotionName));
        videoEnds(training);
        Intent signIn = StandIn.awaitStarted(training);
        assertEquals("1", signIn.getStringExtra("group"));
        assertEquals("10", signIn.getStringExtra("energy"));
    }

    @Test
    public void aMotionWhoseVideoIsGoneIsLeftOutAndTheLastShownCannotBeSkipped() {
        Intent intent = start(102);
        // The first motion's video is gone from the device.
        Realm realm = Realm.getDefaultInstance();
        // The change is made inside a Realm write transaction, which Realm requires for any change
        // to a managed object.
        realm.beginTransaction();
        realm.where(MotionDO.class).equalTo("motionId", 1021L).findFirst().setVideoPath(null);
        realm.commitTransaction();
        TrainingActivity training = StandIn.launch(intent);
        // With the path of 1021 gone only one motion is left, so the position reads 1/1 and next
        // is disabled, as on a last motion.
        StandIn.await(() -> "1/1 臀桥".equals(text(training, R.id.tvMotionName)));
        assertFalse(training.findViewById(R.id.tvNextMotion).isEnabled());
        // Starting again from the detail screen fetches that one video alone.
        TrainDetailActivity detail = StandIn.open("train/102");
        StandIn.await(() -> text(detail, R.id.tvJoin).startsWith("开始"));
        StandIn.click(detail, R.id.llBottom);
        // No tvAccept is tapped here. The test only checks that the download prompt comes up
        // again, now stating about 5M.
        assertEquals("下载该课程需要耗费大约5M流量，建议切换到wifi环境下下载视频。", message());
    }

    /** Waits as StandIn.await does, the device's clock running meanwhile. */
    static void ticking(java.util.function.BooleanSupplier condition) {
        // Each check first idles the main looper for 20 ms of clock time, so time-delayed work
        // runs between checks instead of the clock standing still.
        StandIn.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
