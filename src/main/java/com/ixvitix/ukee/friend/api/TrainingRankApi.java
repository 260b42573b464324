/*
 * Declares ranking queries and their follow and goal actions as void calls that report through
 * @NonNull ValueCallbacks. Paged list methods take offset and limit, and their single-object
 * counterparts omit them.
 */
package com.ixvitix.ukee.friend.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointSelfVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointVO;

import java.util.List;

public interface TrainingRankApi {

    /** 加载能量点排行榜 */
    void loadEnergyRanking(int type, int offset, int limit, @NonNull ValueCallback<List<TrainingRankEnergyPointVO>> listener);

    /**
     * Takes only the ranking type, without paging, and yields one TrainingRankEnergyPointSelfVO
     * rather than a list.
     */
    void loadSelfEnergyRanking(int type, @NonNull ValueCallback<TrainingRankEnergyPointSelfVO> listener);

    /**
     * Single-object counterpart of loadWeekRankingList: it takes the same level and userId but no
     * offset or limit.
     */
    void loadWeekRanking(int level, long userId, @NonNull ValueCallback<TrainingRankDataWeekVO> listener);

    /** 加载周排行榜 */
    void loadWeekRankingList(int level, long userId, int offset, int limit, @NonNull ValueCallback<List<TrainingRankDataWeekVO>> listener);

    /** 关注用户 */
    void followUser(long targetId, @NonNull ValueCallback<String> listener);

    /** 取消关注用户 */
    void unfollowUser(long targetId, @NonNull ValueCallback<String> listener);

    /**
     * Takes the same level, userId and targetId triple as updateRankingGoal and reports a String
     * result.
     */
    void cancelRankingGoal(int level, long userId, long targetId, @NonNull ValueCallback<String> listener);

    void updateRankingGoal(int level, long userId, long targetId, @NonNull ValueCallback<String> listener);

}
