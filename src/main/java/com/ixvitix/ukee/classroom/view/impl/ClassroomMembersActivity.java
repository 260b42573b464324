/*
 * Lists a classroom's members grouped under pinyin initials, with a quick side bar for jumping
 * between letters. onCreate reads the classroom id and the committee and evaluate flags from
 * string extras, and onStart asks the presenter to load the data. showMembers sorts the result,
 * builds header and member items, and records in letterPositions the list index of each letter
 * header, which onLetterChanged uses to scroll. In committee mode a tap on a member opens the
 * evaluate or attendance-check page; otherwise it opens a private chat.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.classroom.adapter.ClassroomMemberAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomMembersComponent;
import com.ixvitix.ukee.classroom.di.TimetableModule;
import com.ixvitix.ukee.classroom.item.ClassroomMemberItem;
import com.ixvitix.ukee.classroom.item.ClassroomSectionItem;
import com.ixvitix.ukee.classroom.item.ClassroomTitleItem;
import com.ixvitix.ukee.classroom.presenter.TimetablePresenter;
import com.ixvitix.ukee.classroom.view.MemberListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.PinyinUtils;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 同学/学员列表
 */
public final class ClassroomMembersActivity extends BaseActivity<TimetablePresenter, MemberListView>
        implements OnQuickSideBarTouchListener, ClassroomMemberAdapter.MemberChatListener, MemberListView {

    @BindView(R.id.tvClassroomMemberCount)
    TextView tvClassroomMemberCount;
    @BindView(R.id.rvClassroomMember)
    RecyclerView rvClassroomMember;
    @BindView(R.id.tipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;

    UserDO user;
    PresenterProvider<TimetablePresenter> presenterProvider;

    private ClassroomMemberAdapter adapter;
    private long classroomId;
    /**
     * Together with isEvaluate, this flag chooses the title, the loading text, the adapter modes
     * and where a member tap leads.
     */
    private boolean isCommittee;
    private boolean isEvaluate;
    /**
     * Set once the first role 5 member has been pinned at the top during the current showMembers
     * pass.
     */
    private boolean hasMonitor;
    /**
     * Maps an upper-case letter to the list index of its header item. onLetterChanged scrolls to
     * these indices.
     */
    private Map<String, Integer> letterPositions = new HashMap<>();

    @Override
    protected String getTitleText() {
        // Committee with evaluate gives the student list title, committee without evaluate gives
        // the attendance title, and otherwise the classmates title is used.
        return isCommittee ? isEvaluate ? "学员列表" : "查看考勤" : "同学";
    }

    @Override
    public void setMemberCount(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder("班级共 " + count + " 人");
        // The prefix contains no digits, so the first match of the number is the count itself. For
        // 12 the text is "班级共 12 人", start is 4, and indices 4 to 6 turn green.
        int start = builder.toString().indexOf(String.valueOf(count));
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorGreen)),
                start, start + String.valueOf(count).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvClassroomMemberCount.setText(builder);
    }

    @Override
    protected String getLoadingMessage() {
        return "获取" + (isCommittee ? "学员" : "同学") + "信息中...";
    }

    /**
     * Committee mode always routes to a page for the tapped member and never chats. Evaluate mode
     * opens the evaluation page with the member id, committee=true and the user id; otherwise the
     * attendance-check page opens. In normal mode a chat opens only when the member has a chat id
     * and is not the current user.
     */
    @Override
    public void onMemberChat(ClassroomMemberVO vo) {
        if (isCommittee) {
            // 打开评价界面
            if (isEvaluate) {
                AppRouter.open(this, "classroom/student/evaluate/" + classroomId + "?memberId=" + vo.getMember().getId() + "&committee=true&userId=" + vo.getMember().getUserId());
            } else {
                AppRouter.open(this, "classroom/check/" + classroomId + "?memberId=" + vo.getMember().getId());
            }
            return;
        }

        String chatId = vo.getEasemobUser();
        if (!TextUtils.isEmpty(chatId)) {
            if (vo.getMember().getUserId() == user.getUserId()) {
                ToastUtils.show("不允许和自己私聊");
                return;
            }

            Intent intent = AppRouter.resolve(this, "chat/chat/" + chatId);
            // The chat title prefers a non-empty identity name and falls back to the nickname.
            intent.putExtra("nickname", vo.getStudentIdentity() != null && !TextUtils.isEmpty(vo.getStudentIdentity().getName()) ? vo.getStudentIdentity().getName() : vo.getNickname());
            intent.putExtra("userId2", "" + vo.getMember().getUserId());
            intent.putExtra("headportrait", vo.getHeadPortrait());
            intent.putExtra("chatType", 0);
            startActivity(intent);
        }
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider provider) {
        ClassroomMembersComponent.builder().appComponent(provider).moduleM(new TimetableModule()).build().inject(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<TimetablePresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // 该字母首次出现的位置
        quickSideBarTipsView.setText(letter, position, y);

        // Keys are stored upper-case, so the touched letter is upper-cased before the lookup. A
        // letter with no header only updates the tip.
        if (letterPositions.containsKey(letter.toUpperCase())) {
            rvClassroomMember.smoothScrollToPosition(letterPositions.get(letter.toUpperCase()));
        }
    }

    @Override
    public void showMembers(List<ClassroomMemberVO> members) {
        // A null list clears the adapter but leaves the count text and the side bar letters as
        // they were.
        if (members == null) {
            adapter.setNewData(null);
        } else {
            // 按名字从小到大排序
            Collections.sort(members, new MemberComparator());

            List<String> letterList = new ArrayList<>();
            List<ClassroomSectionItem> memberList = new ArrayList<>();

            hasMonitor = false;

            // Removing through the iterator changes the caller's list in place. The final
            // members.size() therefore counts only the members kept, the pinned monitor included.
            Iterator<ClassroomMemberVO> iterator = members.iterator();
            while (iterator.hasNext()) {
                ClassroomMemberVO vo = iterator.next();

                // 委员模式下不显示角色 2~4 的成员
                if (isCommittee && (vo.getMember().getRole() >= 2 && vo.getMember().getRole() <= 4)) {
                    iterator.remove();
                    continue;
                }

                // 班长默认置顶
                if (!hasMonitor && vo.getMember().getRole() == 5) {
                    // Only the first role 5 member in sorted order is pinned. Any later one falls
                    // through and is filed under its letter like everyone else.
                    hasMonitor = true;
                    // 置顶插入两项，已记录的字母位置随之后移
                    for (Map.Entry<String, Integer> entry : letterPositions.entrySet()) {
                        entry.setValue(entry.getValue() + 2);
                    }
                    // Example: with A recorded at 0 and B at 2, pinning shifts them to 2 and 4,
                    // and the title and the monitor take indices 0 and 1.
                    memberList.add(0, new ClassroomTitleItem("班长"));
                    memberList.add(1, new ClassroomMemberItem(vo));
                    continue;
                }

                // 拼音转换
                String id = PinyinUtils.toPinyin(vo.getStudentIdentity() != null && vo.getStudentIdentity().getStatus() == 2 ? vo.getStudentIdentity().getName() : vo.getNickname());

                // 取第一位字母，并且大写
                String index = "";
                // The header letter uses the same name choice as MemberComparator, so headers
                // follow the sorted order. A name whose pinyin is empty gets no header, and its
                // item joins the section above it.
                if (!TextUtils.isEmpty(id)) {
                    index = id.substring(0, 1).toUpperCase();
                }

                // 首字母不为空且尚未出现过
                if (!TextUtils.isEmpty(index) && !letterList.contains(index)) {
                    // 保存字母
                    letterList.add(index);
                    // The header's index is the list size before it is added, which is exactly
                    // where it lands.
                    letterPositions.put(index, memberList.size());
                    memberList.add(new ClassroomTitleItem(index));
                }

                memberList.add(new ClassroomMemberItem(vo));
            }

            // The side bar gets only letters that actually have a header, in sorted order.
            quickSideBarView.setLetters(letterList);
            adapter.setNewData(memberList);
            setMemberCount(members.size());
        }
    }

    @Override
    public void onLetterTouching(boolean visible) {
        quickSideBarTipsView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 读取页面参数
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));
        // Boolean.parseBoolean returns false for a missing extra, so both flags default to off.
        isCommittee = Boolean.parseBoolean(getIntent().getStringExtra("committee"));
        isEvaluate = Boolean.parseBoolean(getIntent().getStringExtra("evaluate"));

        setContentView(R.layout.activity_classroom_members);
        ButterKnife.bind(this);

        quickSideBarView.setOnQuickSideBarTouchListener(this);
        adapter = new ClassroomMemberAdapter(null);
        adapter.setMemberListener(this);
        // Committee mode switches the adapter to attendance display, and the evaluate flag sets
        // its view mode. Both stay fixed for this activity, since the extras are read only here.
        adapter.setAttendanceMode(isCommittee);
        adapter.setViewMode(isEvaluate);
        rvClassroomMember.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so coming back from another page loads the member list again.
        if (presenter != null) {
            presenter.loadTimetable(classroomId);
        }
    }

    /**
     * Orders members by the pinyin of their display name, ignoring case. The identity name is used
     * only when its status is 2, and a null name is converted as an empty string. The raw
     * Comparator casts both arguments to ClassroomMemberVO.
     */
    private class MemberComparator implements Comparator {
        public int compareByName(ClassroomMemberVO lhs, ClassroomMemberVO rhs) {
            String nickname = lhs.getStudentIdentity() != null && lhs.getStudentIdentity().getStatus() == 2 ? lhs.getStudentIdentity().getName() : lhs.getNickname();
            String rightname = rhs.getStudentIdentity() != null && rhs.getStudentIdentity().getStatus() == 2 ? rhs.getStudentIdentity().getName() : rhs.getNickname();
            return PinyinUtils.toPinyin(nickname == null ? "" : nickname).compareToIgnoreCase(PinyinUtils.toPinyin(rightname == null ? "" : rightname));
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareByName((ClassroomMemberVO) lhs, (ClassroomMemberVO) rhs);
        }
    }
}
