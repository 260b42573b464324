/*
 * Shows an article in the web view inherited from WebViewActivity, with its comment list and a
 * comment composer that has an emoji panel. onCreate injects the user, builds the presenter
 * directly, reads the article id, and wires up the adapter, the emoji pager, the editor listeners
 * and a keyboard-visibility listener. The presenter reports back through showComments,
 * showCommentCount, appendComment and removeComment. Tapping reply sets the reply target
 * (replyUserId, replyNickName), and appendComment clears it. The helper classes
 * DiscoverEditorActionListener, DiscoverKeyboardListener and DiscoverScrollRunnable read this
 * activity's package-private views and call submitComment directly.
 */
package com.ixvitix.ukee.discover.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baoyz.actionsheet.ActionSheet;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.comment.CommentAdapter;
import com.ixvitix.ukee.discover.component.DaggerDiscoverComponent;
import com.ixvitix.ukee.discover.presenter.ArticleDetailPresenter;
import com.ixvitix.ukee.discover.presenter.impl.ArticleDetailPresenterImpl;
import com.ixvitix.ukee.discover.view.ArticleDetailView;
import com.ixvitix.ukee.model.Comment;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.activity.WebViewActivity;
import com.ixvitix.ukee.view.emoji.EmojiPagerAdapter;
import com.ixvitix.ukee.view.webview.ProgressWebView;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.util.List;

public class DiscoverActivity extends WebViewActivity implements View.OnFocusChangeListener,
        CommentAdapter.CommentClickListener, ArticleDetailView, EmojiPagerAdapter.OnEmojiPageListener,
        ProgressWebView.ProgressListener {

    /**
     * Read from "extra_article_id" with a default of 0. Any value of 0 or below blocks comment
     * submission and the progress-triggered article load.
     */
    private long articleId;

    // 正在回复的用户，未回复时为0
    private long replyUserId;
    /**
     * Shown in the reply hint and sent with the comment. It is null when no reply is in progress.
     */
    private String replyNickName;

    /**
     * The current user, filled by injection. It is used to check who wrote a comment and to build
     * the share route.
     */
    UserDO user;

    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.etComment)
    EmojiconEditText etComment;
    @BindView(R.id.tvCommentSend)
    TextView tvCommentSend;
    @BindView(R.id.vpEmoji)
    ViewPager vpEmoji;
    @BindView(R.id.indicatorEmoji)
    CirclePageIndicator indicatorEmoji;
    @BindView(R.id.llEmoji)
    LinearLayout llEmoji;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    CommentAdapter commentAdapter;

    /**
     * Makes sure loadArticle runs at most once, even though progress events keep arriving.
     */
    private boolean statsSent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discover;
    }

    @Override
    public void showCommentCount(int count) {
        tvCommentCount.setText("文章评论 " + count + "条");
    }

    @Override
    public void onAvatarClick(int position, Comment comment) {
        AppRouter.open(this, "user/" + comment.getUserId());
    }

    @Override
    public void onProgress(WebView webView, int progress) {
        // With progress 95, id 12 and the flag still false, the flag is set and one load is made.
        // A later progress of 100 is then ignored.
        if (progress > 90 && articleId > 0 && !statsSent) {
            statsSent = true;
            presenter.loadArticle(articleId);
        }
    }

    @Override
    public void onPageEmojiSelected(Emojicon emojicon) {
        // The emoji is added to the end of the current text rather than at the cursor, and the
        // cursor is then moved to the end.
        etComment.setText(etComment.getText() + emojicon.getEmoji());
        DensityUtil.moveCursorToEnd(etComment);
    }

    @Override
    public void appendComment(Comment comment) {
        // After a successful post, the text and the reply target are cleared, so the next send is
        // a plain comment.
        etComment.setText("");
        replyUserId = 0;
        replyNickName = null;
        // The new comment is inserted at index 0, the top of the list.
        commentAdapter.addData(0, comment);
        DensityUtil.moveCursorToEnd(etComment);
        // The 100 ms delay gives the recycler view time to lay out the new first row before
        // DiscoverScrollRunnable reads its position.
        rvComment.postDelayed(DiscoverScrollRunnable.create(this), 100);
    }

    @Override
    public void showComments(List<Comment> comments) {
        commentAdapter.setNewData(comments);
    }

    @Override
    public void onReplyClick(int position, Comment comment) {
        // The reply target stays set until appendComment clears it. Sending again before that
        // still posts as a reply.
        replyUserId = comment.getUserId();
        replyNickName = comment.getNickName();
        etComment.setText("");
        etComment.setHint("回复 " + replyNickName);
        etComment.requestFocus();
        DensityUtil.showKeyboard(this);
    }

    @Override
    public void removeComment(Comment comment) {
        ToastUtils.show("删除评论成功");
        if (null != commentAdapter && null != commentAdapter.getData()) {
            // The lookup uses the comment's equals. If the comment is not found, the list stays
            // unchanged, but the success toast has already been shown.
            int idx = commentAdapter.getData().indexOf(comment);
            if (idx >= 0) {
                commentAdapter.remove(idx);
            }
        }
    }

    @Override
    protected boolean isShareAllowed() {
        return true;
    }

    @Override
    public void onItemClick(final int position, final Comment comment) {
        // The delete sheet opens only when the tapped comment belongs to the logged-in user with a
        // non-negative id. Tapping anyone else's comment does nothing.
        if (null != user && user.getUserId()>=0 && user.getUserId() == comment.getUserId()) {
            ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                    .setOtherButtonTitles(new String[]{"删除"})
                    .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                @Override
                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                }

                @Override
                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                    // Index 0 is the only extra button, the delete entry.
                    if (index == 0) {
                        presenter.deleteComment(comment);
                    }
                }
            }).show();
        }
    }

    @Override
    public void onUkeeShare() {
        // The route includes the current user's chat id. The extras carry the article id as a
        // string plus the share fields inherited from WebViewActivity.
        Intent intent = AppRouter.resolve(getApplicationContext(), "chat/contact/list/" + user.getEasemobUser());
        intent.putExtra("EXTRA_CONTACT_TYPE", 2);
        intent.putExtra("textType", 2);
        intent.putExtra("shareId", String.valueOf(articleId));
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDesc", shareContent);
        intent.putExtra("shareImgURL", shareImageUrl);
        intent.putExtra("shareURL", pageUrl);
        startActivity(intent);
    }

    @OnClick(R.id.tvEmoji)
    public void onClickEmoji() {
        // Toggles the panel. If it is open, it is hidden and focus goes back to the input. If it
        // is closed, the keyboard is hidden first and then the panel is shown, so the two never
        // share the screen.
        if (llEmoji.getVisibility() == View.VISIBLE) {
            llEmoji.setVisibility(View.GONE);
            etComment.requestFocus();
        } else {
            DensityUtil.hideKeyboard(this);
            llEmoji.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.etComment)
    public void onCommentChange(CharSequence text) {
        String str = text.toString();
        // Send is enabled only when the text is non-empty. Text made only of whitespace still
        // counts as non-empty.
        tvCommentSend.setEnabled(!TextUtils.isEmpty(str));
    }

    @OnClick(R.id.tvCommentSend)
    public void onComment() {
        submitComment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter or any user-dependent action is used. The
        // presenter is built here directly rather than through a provider.
        DaggerDiscoverComponent.builder().setAppComponent(AppLike.getAppComponent())
                .build().inject(this);
        presenter = new ArticleDetailPresenterImpl(this);
        articleId = getIntent().getLongExtra("extra_article_id", 0);

        webView.setWebViewProgressListener(this);
        commentAdapter = new CommentAdapter(null);
        commentAdapter.setListener(this);
        rvComment.setAdapter(commentAdapter);

        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setEmojiPageListener(this);
        vpEmoji.setAdapter(pagerAdapter);
        indicatorEmoji.setViewPager(vpEmoji);

        // Lets the comment input wrap onto as many lines as needed.
        etComment.setHorizontallyScrolling(false);
        etComment.setMaxLines(Integer.MAX_VALUE);
        etComment.setOnEditorActionListener(DiscoverEditorActionListener.create(this));
        etComment.setOnFocusChangeListener(this);
        // Called with empty text so the send button starts disabled.
        onCommentChange("");

        KeyboardVisibilityEvent.setEventListener(this, DiscoverKeyboardListener.create(this));
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the adapter and web view listeners and detaches the presenter
        // before the base teardown runs.
        commentAdapter.setListener(null);
        presenter.detach();
        webView.setWebViewProgressListener(null);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Gaining focus hides the emoji panel. Losing focus hides the keyboard.
        if (view == etComment && focus) {
            llEmoji.setVisibility(View.GONE);
        } else if (view == etComment && !focus) {
            DensityUtil.hideKeyboard(this);
        }
    }

    /**
     * Used by both the send button and the editor action. It first checks the article id, then
     * empty content, showing a toast for each. Only when both pass does the presenter get the
     * text, plus the reply target: 0 and null for a plain comment.
     */
    final void submitComment() {
        if (articleId <= 0) {
            ToastUtils.show("该文章不支持评论");
        } else {
            String content = etComment.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入评论内容");
            } else {
                presenter.submitComment(articleId, content, replyUserId, replyNickName);
            }
        }
    }

    ArticleDetailPresenter presenter;

    @Override
    public void onPageDeleteClicked() {
        // Sends a synthetic key-down for DEL, marked as coming from the soft keyboard, so the
        // input deletes as if backspace were pressed.
        final KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0,
                0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        etComment.dispatchKeyEvent(event);
    }
}
