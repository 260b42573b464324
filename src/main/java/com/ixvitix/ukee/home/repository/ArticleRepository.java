/*
 * Contract for loading articles, with results delivered to a ValueCallback rather than returned.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

public interface ArticleRepository {

    void getArticles(@NonNull ValueCallback<List<ArticleVO>> valueCallback);

    /**
     * Top articles come back as ArticleDO, not ArticleVO.
     */
    void getTopArticles(@NonNull ValueCallback<List<ArticleDO>> valueCallback);
}
