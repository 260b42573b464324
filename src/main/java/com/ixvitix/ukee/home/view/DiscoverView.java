package com.ixvitix.ukee.home.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

/**
 * 发现页面接口
 *
 */
@UiThread
public interface DiscoverView {

    /**
     * 显示文章列表
     *
     * @param articles 文章列表
     */
    void showArticles(List<ArticleVO> articles);

    /**
     * 显示文章详情
     *
     * @param articleDetails 文章详情
     */
    void showArticleDetails(List<ArticleDO> articleDetails);

    /**
     * 文章列表是否为空
     */
    boolean isListEmpty();
}
