package com.ixvitix.ukee.home.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.discover.view.impl.DiscoverActivity;
import com.ixvitix.ukee.home.moment.item.ArticleItem;
import com.ixvitix.ukee.home.moment.item.ArticleListItem;
import com.ixvitix.ukee.home.moment.item.HomeItem;
import com.ixvitix.ukee.home.moment.item.TextItem;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;

import java.util.List;

/**
 * Article list. View type 0 is the row of top articles, 1 the heading of an article type, 2 an
 * article and 3 an article shown large (the first one of a type's list).
 */
public class ArticleAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {

    public ArticleAdapter(List<HomeItem> data) {
        super(data);
        addItemType(0, R.layout.item_home_article_list);
        addItemType(1, R.layout.item_home_article_label);
        addItemType(2, R.layout.item_home_article);
        addItemType(3, R.layout.item_home_article_large);
    }

    /**
     * Opens the article page with the article's link, sharing enabled with its title, summary and
     * cover.
     */
    static void openArticle(ArticleDO article, View v) {
        Intent intent = new Intent(v.getContext(), DiscoverActivity.class);
        intent.putExtra("extra_activity_title", article.getTitle());
        intent.putExtra("extra_url", article.getContentLink());
        intent.putExtra("extra_share", true);
        intent.putExtra("extra_share_title", article.getTitle());
        intent.putExtra("extra_share_content", article.getSummary());
        intent.putExtra("extra_share_image_url", article.getCover());
        intent.putExtra("extra_article_id", article.getArticleId());
        v.getContext().startActivity(intent);
    }

    /**
     * A heading opens the list of all articles of its type; the item's value is the type id.
     */
    static void openAddFriend(TextItem host, View v) {
        AppRouter.open(v.getContext(), "discover/type/" + host.getValue());
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItem item) {
        switch (item.getItemType()) {
            case 0:
                bindTopArticles(holder, ((ArticleListItem) item).getArticles());
                break;
            case 1:
                TextItem textItem = (TextItem) item;
                holder.setText(R.id.tvLabel, textItem.getLabel());
                holder.getView(R.id.tvMore).setOnClickListener(AddFriendClickListener.create(textItem));
                break;
            case 2:
            case 3:
                ArticleDO article = ((ArticleItem) item).getArticle();
                holder.setText(R.id.tvTitle, article.getTitle());
                holder.setText(R.id.tvSummary, article.getSummary());
                ImageLoader.displayImage((ImageView) holder.getView(R.id.ivCover), article.getCover());
                holder.convertView.setOnClickListener(ArticleClickListener.create(article));
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the row from the list each time; a null list leaves it empty.
     */
    private void bindTopArticles(BaseViewHolder holder, List<ArticleDO> articles) {
        LinearLayout llTopArticles = holder.getView(R.id.llTopArticles);
        llTopArticles.removeAllViews();
        if (articles == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(llTopArticles.getContext());
        for (ArticleDO article : articles) {
            View view = inflater.inflate(R.layout.item_home_top_article, llTopArticles, false);
            ((TextView) view.findViewById(R.id.tvTitle)).setText(article.getTitle());
            ImageLoader.displayImage((ImageView) view.findViewById(R.id.ivCover), article.getCover());
            view.setOnClickListener(ArticleClickListener.create(article));
            llTopArticles.addView(view);
        }
    }
}
