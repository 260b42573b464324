/*
 * List entry holding one ArticleCommentVO, tagged with item type 2 through TypedItem. The comment
 * is stored as given, with no null check.
 */
package com.ixvitix.ukee.user.item;

import com.ixvitix.ukee.api.model.ArticleCommentVO;

public class ArticleCommentItem extends TypedItem {

    private ArticleCommentVO articleComment;

    public ArticleCommentItem(ArticleCommentVO articleComment) {
        super(2);
        this.articleComment = articleComment;
    }

    public ArticleCommentVO getArticleComment() {
        return articleComment;
    }
}
