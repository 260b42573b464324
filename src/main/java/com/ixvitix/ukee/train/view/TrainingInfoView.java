/*
 * UI-thread callbacks for a training info screen: cover, title, details grouped by key, progress
 * as done over total, favorite and loading state.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import java.util.List;
import java.util.Map;

@UiThread
public interface TrainingInfoView {
    void showCover(@NonNull String cover);

    void showTitle(@NonNull String title);

    void showDetails(@NonNull Map<String, List<String>> details);

    void showProgress(int hasTraining, int totalTraining);

    void showFavorite(boolean favorite);

    void showLoading(boolean loading);
}
