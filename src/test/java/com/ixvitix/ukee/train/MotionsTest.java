/*
 * Opens training 101's detail screen, follows its motions row to the list, then opens the first
 * motion and steps to the second, checking texts and button states along the way. All reading goes
 * through TrainsTest's text and texts helpers, and setUp signs a user in before each test.
 */
package com.ixvitix.ukee.train;

import static com.ixvitix.ukee.train.TrainsTest.tapRow;
import static com.ixvitix.ukee.train.TrainsTest.text;
import static com.ixvitix.ukee.train.TrainsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.StandIn;
import com.ixvitix.ukee.train.view.impl.MotionActivity;
import com.ixvitix.ukee.train.view.impl.MotionsActivity;
import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A training's motions: the list from its detail screen, and one motion with its steps, stepping to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MotionsTest {

    @Before
    public void setUp() {
        StandIn.start();
        StandIn.signIn("Mover");
    }

    @Test
    public void motionListOpensAMotionWithItsSteps() {
        TrainDetailActivity detail = StandIn.open("train/101");
        // The count is waited for rather than read at once. Its 2 matches the two motions listed
        // and the /2 shown on the motion screen.
        StandIn.await(() -> "2个动作".equals(text(detail, R.id.tvMotionCount)));
        // The motions row, the introduce row and the join bar each show their words.
        StandIn.await(() -> (StandIn.shown(detail.findViewById(R.id.rlMotionsLabel)) + StandIn.shown(detail.findViewById(R.id.rlTrainIntroduce))
                + StandIn.shown(detail.findViewById(R.id.llBottom))).equals("2个动作\n训练说明\n加入训练\n"));
        StandIn.click(detail, R.id.rlMotionsLabel);
        MotionsActivity motions = (MotionsActivity) StandIn.next(detail);
        View list = motions.findViewById(R.id.recyclerView);
        StandIn.await(() -> texts(list).contains("颈部侧屈") && texts(list).contains("肩部环绕"));
        // Each row gives the motion's count and its set.
        assertTrue(texts(list), texts(list).contains("10次3\n组\n") && !texts(list).contains("null"));

        tapRow(list, "颈部侧屈");
        MotionActivity motion = (MotionActivity) StandIn.next(motions);
        StandIn.await(() -> "颈部侧屈".equals(text(motion, R.id.tvTitle)));
        StandIn.await(() -> "1/2".equals(text(motion, R.id.tvMotionPosition)));
        // The position stands between the previous and next buttons.
        assertEquals("上一个\n1/2\n下一个\n", StandIn.shown((View) motion.findViewById(R.id.tvMotionPosition).getParent()));
        assertTrue(texts(motion.findViewById(R.id.rvAnalysis)).contains("步骤\n坐直\n头向左侧屈，停留5秒\n换右侧\n"));
        // On the first motion the previous button is disabled, and after stepping to the last
        // motion the next button is.
        assertFalse(motion.findViewById(R.id.tvLastMotion).isEnabled());

        StandIn.click(motion, R.id.tvNextMotion);
        // These checks run straight after the click with no wait, so stepping updates the same
        // MotionActivity at once.
        assertEquals("肩部环绕", text(motion, R.id.tvTitle));
        assertEquals("2/2", text(motion, R.id.tvMotionPosition));
        assertTrue(texts(motion.findViewById(R.id.rvAnalysis)).contains("双手搭肩"));
        assertFalse(motion.findViewById(R.id.tvNextMotion).isEnabled());
    }
}
