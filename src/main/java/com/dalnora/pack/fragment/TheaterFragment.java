/*
 * Builds all the lists in onCreateView, each adapter bound to a field list that replies clear and
 * refill in place. Every request goes through post, which JSON-encodes the parameters, optionally
 * AES-encrypts them into business_data, and calls back only when the reply's code is 1 and binding
 * is non-null, so late replies after onDestroyView are dropped. Channels and banner load once per
 * view. History reloads each time the page is shown, through onResume or setUserVisibleHint, and
 * hotOffered limits the hot-drama offer to once per fragment instance.
 */
package com.dalnora.pack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.adapter.BannerVPAdapter;
import com.dalnora.pack.adapter.ChannelAdapter;
import com.dalnora.pack.adapter.TheaterAdapter;
import com.dalnora.pack.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.BannerRecommendBean;
import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.google.gson.Gson;
import com.lansatra.sjsq.databinding.FragmentTheaterBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bus.EventBusHelper;
import config.AppConfig;
import popup.PopupHelper;
import tools.LogUtils;

/**
 * The theater page: the banner and the recently-watched strip on top, the channel tabs and the
 * chosen channel's dramas below, all from theater/*. A drama opens the player; coming back from it
 * (MessageEvent 28) brings the drama's red count. The day's hot drama (video/config) is offered
 * once, and the search button offers dramas the user has not watched (theater/recommend).
 */
public class TheaterFragment extends BaseFragment {
    private FragmentTheaterBinding binding;
    /**
     * The adapters hold these same list objects, so replies must clear and addAll rather than
     * assign new lists, or the adapters would keep showing old data.
     */
    private final List<ChannelBean.DataDTO.DataChannel> channels = new ArrayList<>();
    private final List<TheaterBean.DataDTO.ChoiceSkitsDTO> dramas = new ArrayList<>();
    private final List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> history = new ArrayList<>();
    private ChannelAdapter channelAdapter;
    private TheaterAdapter theaterAdapter;
    private TheaterHistoryAdapter historyAdapter;
    /**
     * Set before the request is sent, so a failed reply, or one whose code is not 1, still uses up
     * the offer and it is not made again.
     */
    private boolean hotOffered;

    @Override
    public String getPageId() {
        return "p_theater";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTheaterBinding.inflate(inflater, container, false);
        // Hands this fragment to the data-binding layout as its variable.
        binding.setFragment(this);
        binding.titleView.setFromPage("b_click_theater");
        channelAdapter = new ChannelAdapter(channels);
        // A channel click reports an adapter position, which selectChannel uses as an index into
        // channels.
        channelAdapter.setOnClickListenerL(this::selectChannel);
        binding.recyclerChannel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerChannel.setAdapter(channelAdapter);
        theaterAdapter = new TheaterAdapter(dramas);
        theaterAdapter.setOnClickListener(item -> PlayVideoActivity.startAction(getActivity(), item.getTv_id()));
        // Three dramas per row.
        binding.recyclerMain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerMain.setAdapter(theaterAdapter);
        historyAdapter = new TheaterHistoryAdapter(history);
        // Strip items open the player; the strip's more entry and the top more button both open
        // HistoryActivity with the current history list.
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                PlayVideoActivity.startAction(getActivity(), item.getTv_id());
            }

            @Override
            public void onMoreClick() {
                HistoryActivity.startAction(getActivity(), history);
            }
        });
        binding.includeTop.buttonMore.setOnClickListener(v -> HistoryActivity.startAction(getActivity(), history));
        binding.includeTop.recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.includeTop.recyclerHistory.setAdapter(historyAdapter);
        // Registered per view and undone in onDestroyView, so a recreated view registers again;
        // EventBusHelper skips a second register of the same object.
        EventBusHelper.getInstance().register(this);
        // Both replies arrive later and are applied only if binding is still set.
        loadChannels();
        loadBanner();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages hidden by HomeActivity still resume with the activity, so the hint decides whether
        // this page is actually on screen.
        if (getUserVisibleHint()) {
            shown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives with no view is skipped, since shown updates views through binding.
        if (isVisibleToUser && binding != null) {
            shown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.getInstance().unregister(this);
        // Cleared so that post's callback can tell the view is gone and drop late replies.
        binding = null;
    }

    /** Each time the page shows: what was watched lately, and the day's hot drama once. */
    private void shown() {
        // Refetched on every showing, so changes made elsewhere appear when the page comes back.
        post("theater/history", new HashMap<>(), response -> {
            TheaterTopHistoryBean bean = GsonUtils.getGson().fromJson(response, TheaterTopHistoryBean.class);
            history.clear();
            history.addAll(bean.getData().getHistory_skits());
            historyAdapter.notifyDataSetChanged();
            // An empty history hides the whole strip, so a user with nothing watched sees no
            // recently-watched row.
            binding.includeTop.layoutHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        });
        if (!hotOffered) {
            hotOffered = true;
            post("video/config", new HashMap<>(), response -> {
                VideoConfig config = GsonUtils.getGson().fromJson(response, VideoConfig.class);
                // Only a non-null day_recommend opens the popup; a null one still uses up the
                // single offer.
                if (config.getData().getDay_recommend() != null) {
                    PopupHelper.showReboPop(getActivity(), config.getData().getDay_recommend());
                }
            });
        }
    }

    private void loadChannels() {
        post("theater/channels", new HashMap<>(), response -> {
            ChannelBean bean = GsonUtils.getGson().fromJson(response, ChannelBean.class);
            channels.clear();
            channels.addAll(bean.getData().getChannel_list());
            channelAdapter.notifyDataSetChanged();
            // Loads dramas for each channel the server marks selected. With none marked, the grid
            // stays empty. With more than one, each reply replaces the grid in turn, so the last
            // reply to arrive remains.
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i).isSelect()) {
                    loadDramas(channels.get(i).getName());
                }
            }
        });
    }

    /** A tab chosen: it alone shows selected, and its dramas fill the grid. */
    private void selectChannel(int position) {
        for (int i = 0; i < channels.size(); i++) {
            // For example, tapping position 2 of four channels leaves select true only at index 2.
            channels.get(i).setSelect(i == position);
        }
        channelAdapter.notifyDataSetChanged();
        // The grid changes only when the reply arrives; until then the previous channel's dramas
        // stay.
        loadDramas(channels.get(position).getName());
    }

    private void loadDramas(String channel) {
        HashMap<String, Object> map = new HashMap<>();
        // The channel is sent by the name it had in the channels reply.
        map.put("channel", channel);
        post("theater/skits", map, response -> {
            TheaterBean bean = GsonUtils.getGson().fromJson(response, TheaterBean.class);
            dramas.clear();
            dramas.addAll(bean.getData().getChoice_skits());
            theaterAdapter.notifyDataSetChanged();
        });
    }

    private void loadBanner() {
        post("theater/banner", new HashMap<>(), response -> {
            BannerRecommendBean bean = GsonUtils.getGson().fromJson(response, BannerRecommendBean.class);
            // An empty list leaves the pager's current adapter in place, so the banner is not
            // replaced by nothing.
            if (!bean.getData().getRecommend_skits().isEmpty()) {
                binding.includeTop.viewpagerBanner.setAdapter(new BannerVPAdapter(bean.getData().getRecommend_skits()));
            }
        });
    }

    /** The search button: dramas the user has not watched yet. */
    public void checkSearch() {
        post("theater/recommend", new HashMap<>(), response -> {
            RecommendBean bean = GsonUtils.getGson().fromJson(response, RecommendBean.class);
            // Fewer than two recommendations shows no popup; a single unwatched drama, for
            // example, is not offered.
            if (bean.getData().getRecommend_skits().size() >= 2) {
                PopupHelper.showCainixihuanPop(getActivity(), bean.getData().getRecommend_skits());
            }
        });
    }

    /** Back from the player: the drama's red packets left (param1: the drama, param2: the count). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 28 is handled here. param1 is matched against tv_id, and param2 must be a
        // decimal integer string such as "3", or parseInt throws NumberFormatException.
        if (event.messageCode != 28) {
            return;
        }
        // Every drama with that tv_id is updated, not just the first, and each changed row is
        // redrawn alone with notifyItemChanged.
        for (int i = 0; i < dramas.size(); i++) {
            if (dramas.get(i).getTv_id().equals(event.param1)) {
                dramas.get(i).setRed_count(Integer.parseInt(event.param2));
                theaterAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Receives the raw reply string; each caller parses it into its own bean.
     */
    private interface Reply {
        void on(String response);
    }

    /** Posts to the backend; a reply with data reaches the page while it has its views. */
    private void post(String path, HashMap<String, Object> map, Reply reply) {
        // The parameters become one JSON object, e.g. {"channel":"name"}; an empty map yields {}.
        String json = new Gson().toJson(map);
        // The path is appended to a fixed base. business_data carries the JSON AES-encrypted or
        // plain, as AppConfig.encryptEnabled says at send time.
        RetrofitHttpManager.post("http://api.example/" + path)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // binding is checked first, so a reply that arrives after the view is
                            // gone is not even parsed. Otherwise the reply must be JSON with code
                            // 1. Any other code, including a missing one that optInt reads as 0,
                            // is dropped silently.
                            if (binding != null && new JSONObject(response).optInt("code") == 1) {
                                reply.on(response);
                            }
                        } catch (JSONException e) {
                            // Text that is not JSON only logs the path and the error, and the page
                            // is left as it was.
                            LogUtils.d("TheaterFragment", path + " " + e);
                        }
                    }
                });
    }
}
