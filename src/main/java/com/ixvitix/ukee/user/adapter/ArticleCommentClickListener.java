/*
 * Click handler for an article-comment row that opens DiscoverActivity on the commented article's
 * content link, with sharing turned on and the article's title, summary and cover passed as share
 * data.
 */
package com.ixvitix.ukee.user.adapter;

import android.content.Intent;
import android.view.View;

import com.ixvitix.ukee.api.model.ArticleCommentVO;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;

final class ArticleCommentClickListener implements View.OnClickListener {
    private final ArticleCommentVO vo;

    private ArticleCommentClickListener(ArticleCommentVO vo) {
        this.vo = vo;
    }

    public static View.OnClickListener create(ArticleCommentVO vo) {
        return new ArticleCommentClickListener(vo);
    }

    @Override
    public void onClick(View v) {
        // The intent and startActivity both use the clicked view's context. The article is read at
        // click time, so the comment object must still hold it then.
        Intent intent = new Intent(v.getContext(), DiscoverActivity.class);
        ArticleDO article = vo.getArticle();
        intent.putExtra("extra_activity_title", "发现示例");
        intent.putExtra("extra_url", article.getContentLink());
        intent.putExtra("extra_share", true);
        intent.putExtra("extra_share_title", article.getTitle());
        intent.putExtra("extra_share_content", article.getSummary());
        intent.putExtra("extra_share_image_url", article.getCover());
        intent.putExtra("extra_article_id", article.getArticleId());
        v.getContext().startActivity(intent);
    }
}
