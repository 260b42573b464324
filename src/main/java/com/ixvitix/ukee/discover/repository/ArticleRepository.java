/*
 * Asynchronous source of articles by type, page and page size; results arrive through the given
 * ValueCallback, not a return value.
 */
package com.ixvitix.ukee.discover.repository;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleVO;

import java.util.List;

public interface ArticleRepository {
    void loadArticles(int articleTypeId, int page, int pageSize, ValueCallback<List<ArticleVO>> callback);
}
