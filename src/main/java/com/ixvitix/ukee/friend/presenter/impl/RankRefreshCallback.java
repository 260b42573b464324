/*
 * Turns the first page of energy ranking items into EnergyRank models numbered by position and
 * replaces the RankView list through showRanks. RankListPresenter uses it in loadRankSummary for
 * types 4 and 5. Nothing is built when the presenter's view is null.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointVO;
import com.ixvitix.ukee.model.EnergyRank;
import com.ixvitix.ukee.model.Rank;

import java.util.ArrayList;
import java.util.List;

final class RankRefreshCallback implements ValueCallback {
    private final RankListPresenter presenter;

    private RankRefreshCallback(RankListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(RankListPresenter presenter) {
        return new RankRefreshCallback(presenter);
    }

    @Override
    public void accept(Object data) {
        @SuppressWarnings("unchecked")
        List<TrainingRankEnergyPointVO> trainingRankPointVOs = (List<TrainingRankEnergyPointVO>) data;
        if (presenter.view != null) {
            List<Rank> ranks = new ArrayList<>();
            EnergyRank energyRank;
            TrainingRankEnergyPointVO trainingRankEnergyPointVO;
            // Ranks run from 1, so the third item in the list gets rank 3. Each item's
            // getEnergyPoint must be non-null, and the list must be non-null when a view exists.
            for (int i = 0; i < trainingRankPointVOs.size(); i++) {
                trainingRankEnergyPointVO = trainingRankPointVOs.get(i);
                energyRank = new EnergyRank();
                energyRank.setUser(trainingRankEnergyPointVO.getUser());
                energyRank.setRank(i + 1);
                energyRank.setLiked(trainingRankEnergyPointVO.isLiked());
                energyRank.setLikeNum(trainingRankEnergyPointVO.getLikeNum());
                energyRank.setTop(false);
                energyRank.setEnergy(trainingRankEnergyPointVO.getEnergyPoint().getEnergyPoint());
                ranks.add(energyRank);
            }

            presenter.view.showRanks(ranks);
        }
    }
}
