/*
 * Callbacks a list screen implements to show a type name and replace or extend articles, on the UI
 * thread.
 */
package com.ixvitix.ukee.discover.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

@UiThread
public interface ArticleListView {
    void showTypeName(String name);
    void showArticles(List<ArticleVO> articles);
    void appendArticles(List<ArticleVO> articles);
}
