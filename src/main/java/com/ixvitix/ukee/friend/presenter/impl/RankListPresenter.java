/*
 * Turns training-rank results from the repository into Rank models and pushes them to a RankView.
 * Rank types 1 to 3 read week rankings, where the type picks EnergyRank, TimeRank or TimesRank to
 * hold each item's data value; types 4 and 5 read energy rankings built as EnergyRank. Public
 * methods send requests with callbacks bound to this presenter and, where needed, the rank type,
 * page, item and list position. The package-private handlers build models or change the liked
 * state and count by one, and they skip view calls when view is null.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointSelfVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointVO;
import com.ixvitix.ukee.friend.api.TrainingRankApi;
import com.ixvitix.ukee.friend.presenter.RankPresenter;
import com.ixvitix.ukee.friend.view.RankView;
import com.ixvitix.ukee.model.EnergyRank;
import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.model.TimeRank;
import com.ixvitix.ukee.model.TimesRank;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public final class RankListPresenter
        extends BasePresenter<RankView>
        implements RankPresenter {
    /**
     * All ranking, follow and goal requests in this class go through this repository, which is
     * fixed at construction.
     */
    @NonNull
    private final TrainingRankApi repository;

    public RankListPresenter(@NonNull TrainingRankApi repository) {
        this.repository = repository;
    }

    /**
     * Shows a single week entry, marked top, only when data is present, its rank is above 0 and a
     * view exists. For example, rankType 2 with data 300 becomes a TimeRank with 300 seconds,
     * carrying the server's rank, user, like flag and count.
     */
    void onSelfWeekRankLoaded(int rankType, TrainingRankDataWeekVO data) {
        if (data != null && data.getRank() > 0 && view != null) {
            Rank rank = null;
            // Type 1 stores the value as energy, type 2 as seconds and type 3 as times.
            switch (rankType) {
                case 1:
                    rank = new EnergyRank();
                    ((EnergyRank) rank).setEnergy(data.getData());
                    break;
                case 2:
                    rank = new TimeRank();
                    ((TimeRank) rank).setSeconds(data.getData());
                    break;
                case 3:
                    rank = new TimesRank();
                    ((TimesRank) rank).setTimes(data.getData());
                    break;
                default:
                    break;
            }
            rank.setUser(data.getUser());
            rank.setRank(data.getRank());
            rank.setLiked(data.isLiked());
            rank.setLikeNum(data.getLikeNum());
            // Top marks this single entry apart from list items, which are built with top false.
            rank.setTop(true);
            view.showRank(rank);
        }
    }

    /**
     * Builds one model per week item and appends them with addRanks. When a view exists, data must
     * be non-null; an empty list passes an empty list to addRanks.
     */
    void onWeekRanksLoadedMore(int rankType, List<TrainingRankDataWeekVO> data) {
        if (view != null) {
            List<Rank> ranks = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                TrainingRankDataWeekVO weekVO = data.get(i);
                Rank rank = null;
                switch (rankType) {
                    case 1:
                        rank = new EnergyRank();
                        ((EnergyRank) rank).setEnergy(weekVO.getData());
                        break;
                    case 2:
                        rank = new TimeRank();
                        ((TimeRank) rank).setSeconds(weekVO.getData());
                        break;
                    case 3:
                        rank = new TimesRank();
                        ((TimesRank) rank).setTimes(weekVO.getData());
                        break;
                    default:
                        break;
                }
                rank.setUser(weekVO.getUser());
                // The server's rank is kept here, whereas onWeekRanksLoaded numbers items 1, 2, 3
                // by position.
                rank.setRank(weekVO.getRank());
                rank.setLiked(weekVO.isLiked());
                rank.setLikeNum(weekVO.getLikeNum());
                rank.setTop(false);
                ranks.add(rank);
            }
            view.addRanks(ranks);
        }
    }

    /**
     * Builds a top EnergyRank only when data exists, its rank is above 0, its energy point entry
     * is non-null and a view exists. The number sits behind three getEnergyPoint calls: on data,
     * on that entry, then on the inner object.
     */
    void onSelfEnergyRankLoaded(TrainingRankEnergyPointSelfVO data) {
        if (data != null && data.getRank() > 0 && data.getEnergyPoint() != null && view != null) {
            EnergyRank energyRank = new EnergyRank();
            energyRank.setEnergy(data.getEnergyPoint().getEnergyPoint().getEnergyPoint());
            energyRank.setLiked(data.getEnergyPoint().isLiked());
            energyRank.setLikeNum(data.getEnergyPoint().getLikeNum());
            energyRank.setTop(true);
            energyRank.setUser(data.getEnergyPoint().getUser());
            energyRank.setRank(data.getRank());
            view.showRank(energyRank);
        }
    }

    /**
     * Adjusts like state locally by one instead of reloading; the response string is not read.
     * Uses highlightRank, while onUnlikeDone uses updateRank.
     */
    void onUnlikeRefreshed(Rank data, int position, String response) {
        // For example, a count of 5 becomes 4. No lower bound is applied, and the model changes
        // even when no view is present.
        data.setLiked(false);
        data.setLikeNum(data.getLikeNum() - 1);
        if (view != null) {
            view.highlightRank(position, data);
        }
    }

    /**
     * Builds EnergyRank items for an appended page, numbering each as page plus its index. With
     * page 20, items get ranks 20, 21, 22 and so on, while RankRefreshCallback numbers the first
     * page from 1.
     */
    void onEnergyRanksLoadedMore(int page, List<TrainingRankEnergyPointVO> data) {
        if (view != null) {
            List<Rank> ranks = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                TrainingRankEnergyPointVO energyPointVO = data.get(i);
                EnergyRank energyRank = new EnergyRank();
                energyRank.setUser(energyPointVO.getUser());
                energyRank.setRank(page + i);
                energyRank.setLiked(energyPointVO.isLiked());
                energyRank.setLikeNum(energyPointVO.getLikeNum());
                energyRank.setTop(false);
                // Each item's getEnergyPoint must be non-null, since the energy number is read
                // from it directly.
                energyRank.setEnergy(energyPointVO.getEnergyPoint().getEnergyPoint());
                ranks.add(energyRank);
            }
            view.addRanks(ranks);
        }
    }

    /**
     * Clears liked and lowers the count by one on the passed model, so 3 likes become 2, then asks
     * the view to update the row at position.
     */
    void onUnlikeDone(Rank data, int position, String response) {
        data.setLiked(false);
        data.setLikeNum(data.getLikeNum() - 1);
        if (view != null) {
            view.updateRank(position, data);
        }
    }

    /**
     * Builds the first week page and replaces the view's list with showRanks. Ranks come from
     * position, so the first item is 1 and the twentieth is 20, whatever rank the server sent.
     */
    void onWeekRanksLoaded(int rankType, List<TrainingRankDataWeekVO> data) {
        if (view != null) {
            List<Rank> ranks = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                TrainingRankDataWeekVO weekVO = data.get(i);
                Rank rank = null;
                switch (rankType) {
                    case 1:
                        rank = new EnergyRank();
                        ((EnergyRank) rank).setEnergy(weekVO.getData());
                        break;
                    case 2:
                        rank = new TimeRank();
                        ((TimeRank) rank).setSeconds(weekVO.getData());
                        break;
                    case 3:
                        rank = new TimesRank();
                        ((TimesRank) rank).setTimes(weekVO.getData());
                        break;
                    default:
                        break;
                }
                rank.setUser(weekVO.getUser());
                rank.setRank(i + 1);
                rank.setLiked(weekVO.isLiked());
                rank.setLikeNum(weekVO.getLikeNum());
                rank.setTop(false);
                ranks.add(rank);
            }
            view.showRanks(ranks);
        }
    }

    /**
     * Marks the model liked and raises its count by one, for example 7 to 8, then updates the row
     * at position. The model changes even with no view.
     */
    void onLikeDone(Rank data, int position, String response) {
        data.setLiked(true);
        data.setLikeNum(data.getLikeNum() + 1);
        if (view != null) {
            view.updateRank(position, data);
        }
    }

    /**
     * Has the same effect as onLikeDone: liked is set, the count goes up by one, and the row at
     * position is updated through updateRank.
     */
    void onLikeSucceeded(Rank data, int position, String response) {
        data.setLiked(true);
        data.setLikeNum(data.getLikeNum() + 1);
        if (view != null) {
            view.updateRank(position, data);
        }
    }

    @Override
    public void loadRankPage(int page, int rankType, long date) {
        // Types outside 1 to 5 match no case and send nothing.
        switch (rankType) {
            case 1:
            case 2:
            case 3:
                // Week types forward the page as the offset and request 20 items.
                repository.loadWeekRankingList(rankType, date, page, 20, TopListCallback.create(this, rankType));
                break;
            case 4:
            case 5:
                // Energy types also request 20 items from offset page, and the page is handed to
                // the callback as well.
                repository.loadEnergyRanking(rankType, page, 20, PageListCallback.create(this, page));
                break;
        }
    }

    @Override
    public void loadRankSummary(int rankType, long date) {
        switch (rankType) {
            case 1:
            case 2:
            case 3:
                // Loads the first 20 entries from offset 0, and the callback keeps the rank type.
                repository.loadWeekRankingList(rankType, date, 0, 20, RankListCallback.create(this, rankType));
                break;
            case 4:
            case 5:
                // RankRefreshCallback numbers these entries from 1 and replaces the view list.
                repository.loadEnergyRanking(rankType, 0, 20, RankRefreshCallback.create(this));
                break;
        }
    }

    @Override
    public void loadRankDetail(int position, final Rank data, int rankType, long date) {
         // Type 4 sends followUser for the item's user, and any other type sends updateRankingGoal
         // with the type and date. Data and its user must be non-null, and the item and position
         // travel in the callback.
         if (rankType == 4) {
             repository.followUser(data.getUser().getUserId(), RankTitleCallback.create(this, data, position));
         } else {
             repository.updateRankingGoal(rankType, date, data.getUser().getUserId(), RankCaptionCallback.create(this, data, position));
         }

    }

    @Override
    public void setRecreated(boolean recreated) {
        // Unlike the follower and following presenters, recreation triggers no reload here; only
        // the base class is told.
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void refreshRankDetail(int position, final Rank data, int rankType, long date) {
        // Mirrors loadRankDetail: type 4 sends unfollowUser and other types send
        // cancelRankingGoal, each with the item and position captured in the callback.
        if (rankType == 4) {
            repository.unfollowUser(data.getUser().getUserId(), RankTagCallback.create(this, data, position));
        } else {
            repository.cancelRankingGoal(rankType, date, data.getUser().getUserId(), RankNameCallback.create(this, data, position));
        }

    }

    @Override
    public void refreshRankSummary(int rankType, long date) {
        // Week types 1 to 3 call loadWeekRanking with the date and keep the type in the callback.
        // Types 4 and 5 call loadSelfEnergyRanking without a date, and other types send nothing.
        switch (rankType) {
            case 1:
            case 2:
            case 3:
                repository.loadWeekRanking(rankType, date, WeekDataCallback.create(this, rankType));
                break;
            case 4:
            case 5:
                repository.loadSelfEnergyRanking(rankType, EnergySummaryCallback.create(this));
                break;
        }
    }

    @Override
    public void stop() {
        super.stop();
    }
}
