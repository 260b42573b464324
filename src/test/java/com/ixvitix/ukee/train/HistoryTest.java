/*
 * Checks that one finished training, posted straight to the API instead of through the sign-in
 * screen, reaches three places: the home screen's training figures, the history screen's record
 * row, and the sign-ins list opened from the training's detail screen. The static call helper
 * turns an API observable into its value by subscribing through the app's client and then waiting
 * for the result. finish builds on call and is static and package-visible, so other tests in this
 * package can call it. setUp signs in a fresh user, kept in me, before each test.
 */
package com.ixvitix.ukee.train;

import static com.ixvitix.ukee.train.TrainsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UApiResult;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.view.impl.HomeMineFragment;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;
import com.ixvitix.ukee.train.view.impl.TrainHistoryActivity;
import com.ixvitix.ukee.train.view.impl.TrainSignInActivity;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A finished training, as the sign-in after it posts it: in the history, the record, and the training's sign-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HistoryTest {

    private UserDO me;

    @Before
    public void setUp() {
        StandIn.start();
        me = StandIn.signIn("Finisher");
    }

    /**
     * Returns the value an API call succeeds with. The AtomicReference is a final holder that the
     * anonymous subscriber can set and the waiting lambda can read. The wait ends only once
     * onSuccess has stored a non-null value.
     */
    static <T> T call(Observable<UApiResult<T>> call) {
        AtomicReference<T> answer = new AtomicReference<>();
        new ApiModule().getClient().subscribe(call, new ApiSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                answer.set(value);
            }
        });
        StandIn.await(() -> answer.get() != null);
        return answer.get();
    }

    /** Posts a finished training as the sign-in screen does: 10 minutes, 20 energy, feeling 2. */
    static TrainingHistoryVO finish(UserDO user, long trainingId, String feeling) {
        // The 600 passed here comes back on screen as 10 minutes on the home tab and as 10:00 in
        // the record row. The 20 is the energy both of them show.
        return call(new ApiModule().getDynamicService().createTrainHistory(user.getUserId(), trainingId, 2, 600, feeling, null, 20, true, 1));
    }

    @Test
    public void aFinishedTrainingShowsInTheHistoryAndAmongTheTrainingsSignIns() {
        TrainingHistoryVO posted = finish(me, 102, "腰背轻松多了");
        // A first finish for this newly signed-in user counts as time 1. Fetching the saved
        // history by its id gives back the training it belongs to.
        assertEquals(1, posted.getHistory().getTimes().intValue());
        assertEquals("腰背康复训练", call(new ApiModule().getDynamicService().getTrainHistory(posted.getHistory().getHistoryId())).getTraining().getTrainingName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The training tab's figures, each above its label.
        StandIn.await(() -> StandIn.shown(main.findViewById(R.id.vpMain)).matches("(?s)10\n训练分钟\n\\d+\n完成次数\n1\n训练天数\n20\n能量值\n.*"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The history entry lives on the HomeMineFragment's view, so only a fragment of that
            // type gets the click.
            if (f instanceof HomeMineFragment) StandIn.click(f.getView().findViewById(R.id.llTrainHistories));
        }
        TrainHistoryActivity history = (TrainHistoryActivity) StandIn.next(main);
        View pages = history.findViewById(R.id.viewPager);
        // A record row: the training and its count, then the duration and energy after their labels.
        StandIn.await(() -> texts(pages).contains("腰背康复训练\n第\n1\n次\n时长 \n10:00\n能量值 \n20\n") && texts(pages).contains("10 分钟"));
        assertFalse(pages.findViewById(R.id.progressContinueTrainDays).isShown());

        TrainDetailActivity detail = StandIn.open("train/102");
        // [1-9]\d* requires a count of at least one with no leading zero. The test does not pin
        // the exact number.
        StandIn.await(() -> TrainsTest.text(detail, R.id.tvSignInCount).matches("[1-9]\\d*人打卡"));
        StandIn.click(detail, R.id.tvSignInCount);
        TrainSignInActivity signIns = (TrainSignInActivity) StandIn.next(detail);
        View list = signIns.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("Finisher") && texts(list).contains("腰背轻松多了"));
    }
}
