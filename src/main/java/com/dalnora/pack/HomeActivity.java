/*
 * Keeps five pages in parallel lists indexed by tab position, and builds the bottom bar from them.
 * selectTab is the one switching path: it hides the current fragment, shows or adds the next, and
 * calls setUserVisibleHint so pages know when they are on screen; if an added page has no view
 * yet, onStart delivers the hint later. Tabs change by tap, by the launch or a new intent, and by
 * bus events, so the activity registers on EventBusHelper in onCreate and unregisters in
 * onDestroy.
 */
package com.dalnora.pack;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.fragment.dphome.DPHomeFragment;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.VideoFindFragment;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.TabTextLayoutBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import bus.EventBusHelper;
import user.UserManager;

/**
 * The home screen: a tab for each home page, chosen by its key ("page" extra, MessageEvent 2). A
 * page is created when its tab is first chosen, and told when it is shown and hidden.
 */
public class HomeActivity extends AppBaseActivity {
    /** Set once the ad service is ready; touches are reported from then on. */
    public static boolean isAdInit = false;
    /** Asks the withdraw tab to point at its withdraw button. */
    public static boolean isShowWdGuide = false;
    /** The tab that was selected before the current one. */
    public static int lastTabPos = 0;

    /**
     * These keys also serve as fragment tags in selectTab and as the values accepted in the "page"
     * extra and in MessageEvent 2.
     */
    public static final String KEY_VIDEO = "key_video_page";
    public static final String KEY_THEATER = "key_theater_page";
    public static final String KEY_DRAMA = "key_drama_page";
    public static final String KEY_TASK = "key_task_page";
    public static final String KEY_WITHDRAW = "key_withdraw_page";

    /**
     * addTab fills keys, titles and pages together, so one index names the same tab in all three;
     * tabViews follows that order once the bar is inflated.
     */
    private final List<String> keys = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private final List<TabTextLayoutBinding> tabViews = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the first selectTab call never returns early and has no
     * previous page to hide.
     */
    private int current = -1;
    /** A page added before its view existed, to be told it is shown once it has one. */
    private Fragment pendingShown;

    @Override
    public String getPageId() {
        return "p_home";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The reward-ad service (ad.AdManager) needs no set-up.
        isAdInit = true;
        UserManager.getInstance().refresh(null);
        // The order of these calls fixes tab positions: VIDEO is position 0 and is selected first,
        // and WITHDRAW is position 4.
        addTab(KEY_VIDEO, "发现", new VideoFindFragment());
        addTab(KEY_THEATER, "剧场", new TheaterFragment());
        addTab(KEY_DRAMA, "短剧", new DPHomeFragment());
        addTab(KEY_TASK, "福利", new TaskFragment());
        addTab(KEY_WITHDRAW, "提现", new WithDrawFragment(WithDrawFragment.FROM_MY_FRAGMENT));
        LinearLayout tabBar = findViewById(R.id.home_tabs);
        for (int i = 0; i < pages.size(); i++) {
            // Inflating with attach set to true appends each tab to the bar, so tabs appear left
            // to right in the order of pages.
            TabTextLayoutBinding tab = TabTextLayoutBinding.inflate(getLayoutInflater(), tabBar, true);
            tab.text1.setText(titles.get(i));
            // A copy is needed because the lambda can capture only an effectively final variable,
            // and i changes each pass.
            int position = i;
            tab.getRoot().setOnClickListener(v -> selectTab(position));
            tabViews.add(tab);
        }
        // Tab 0 is selected before the intent is read, so a "page" extra switches away from an
        // already added first page, which stays added but hidden and becomes lastTabPos.
        selectTab(0);
        selectPage(getIntent());
        // Registering last means bus events are handled only once keys and tabViews are filled.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hint is delivered once the pending page has a view; if getView is still null, the
        // page stays pending.
        if (pendingShown != null && pendingShown.getView() != null) {
            pendingShown.setUserVisibleHint(true);
            pendingShown = null;
        }
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 2 switches to the tab whose key equals event.value, and an unknown key is ignored.
        // Code 24 puts event.value under the withdraw title as a small second line, e.g.
        // "提现<br><small>X</small>"; a null or empty value restores the plain title.
        if (event.messageCode == 2 && keys.contains(event.value)) {
            selectTab(keys.indexOf(event.value));
        } else if (event.messageCode == 24 && keys.contains(KEY_WITHDRAW)) {
            int withdraw = keys.indexOf(KEY_WITHDRAW);
            tabViews.get(withdraw).text1.setText(event.value == null || event.value.isEmpty() ? titles.get(withdraw)
                    : Html.fromHtml(titles.get(withdraw) + "<br><small>" + event.value + "</small>"));
        }
    }

    /** The new user's money is in: off to the videos that earn more. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // Only code 1 switches tabs here; other codes of this event are ignored.
        if (event.messageCode == 1 && keys.contains(KEY_VIDEO)) {
            selectTab(keys.indexOf(KEY_VIDEO));
        }
    }

    /**
     * The fragment manager is not touched here; a page is added only when its tab is first
     * selected.
     */
    private void addTab(String key, String title, Fragment page) {
        keys.add(key);
        titles.add(title);
        pages.add(page);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity switches tabs the same way as the launch
        // intent.
        selectPage(intent);
    }

    private void selectPage(Intent intent) {
        // A missing, null or unknown page value leaves the current tab unchanged.
        String page = intent == null ? null : intent.getStringExtra("page");
        if (page != null && keys.contains(page)) {
            selectTab(keys.indexOf(page));
        }
    }

    private void selectTab(int position) {
        // Reselecting the current tab does nothing, so the page is not told again that it is
        // shown.
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // lastTabPos is updated only on a real switch away from a selected tab, so it always holds
        // the tab just left.
        Fragment previous = current >= 0 ? pages.get(current) : null;
        if (previous != null) {
            transaction.hide(previous);
            previous.setUserVisibleHint(false);
            lastTabPos = current;
        }
        Fragment next = pages.get(position);
        // A page is added once, tagged with its key, and is afterwards only shown or hidden, so
        // its state survives tab switches.
        if (next.isAdded()) {
            transaction.show(next);
        } else {
            transaction.add(R.id.home_container, next, keys.get(position));
        }
        // commitNow runs the transaction synchronously, so the next page's view normally exists
        // right after; the AllowingStateLoss variant does not throw when called after state has
        // been saved.
        transaction.commitNowAllowingStateLoss();
        // If the view is still missing, the hint waits in pendingShown until onStart.
        if (next.getView() != null) {
            next.setUserVisibleHint(true);
        } else {
            pendingShown = next;
        }
        current = position;
        // Only the chosen tab's label is marked selected, so its selected state can be styled
        // apart from the others.
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).text1.setSelected(i == position);
        }
    }
}
