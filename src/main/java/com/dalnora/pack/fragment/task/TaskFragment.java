/*
 * Loads the sign-in state, timed reward slots and day tasks from one request, draws them, and
 * turns clicks into claim requests. requestTaskInfo feeds show, which refills the shared slots and
 * tasks lists behind the two adapters. checkIn, and lookAd after a reward ad, both end in paid,
 * which refreshes the user, requests the info again and shows the reward. signData keeps the last
 * reply for the sign-in popup, and popup holds whichever popup was shown last, which the listeners
 * dismiss.
 */
package com.dalnora.pack.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.adapter.TaskFuliAdapter;
import com.dalnora.pack.adapter.TaskSignAdapter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.google.gson.Gson;
import com.lansatra.sjsq.databinding.FragmentTaskBinding;
import com.lxj.xpopup.core.BasePopupView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.AdManager;
import bus.EventBusHelper;
import common.ToastHelper;
import config.AppConfig;
import popup.PopupHelper;
import statistics.StatisticsUtils;
import tools.LogUtils;
import user.UserManager;

/**
 * The task and welfare page: today's sign-in with its 7-day popup, the timed reward slots and the
 * day tasks, all from behaviors/check_task_info. Claims go to behaviors/check_in, or from the
 * seventh-day stretch of the sign-in on through a reward ad.
 */
public class TaskFragment extends BaseFragment {
    private static final String TAG = "TaskFragment";
    private FragmentTaskBinding binding;
    /**
     * Null until the first reply arrives; checkSignPop does nothing before then.
     */
    private SignBean.DataDTO signData;
    /**
     * show refills these same list objects in place and then notifies the adapters that were
     * handed them.
     */
    private final List<SignBean.DataDTO.LimitRewardInfoDTO> slots = new ArrayList<>();
    private final List<SignBean.DataDTO.TaskListDTO> tasks = new ArrayList<>();
    private TaskSignAdapter slotAdapter;
    private TaskFuliAdapter taskAdapter;
    /**
     * Shared by the seven-day popup and the reward popup; each listener dismisses whatever popup
     * this field holds at that moment, which is the one shown last.
     */
    private BasePopupView popup;

    @Override
    public String getPageId() {
        return "p_task";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        // Hands the fragment to the data-bound layout so the layout can call its public methods.
        binding.setFragment(this);
        // The back button appears only when the page fills its own TaskActivity; when hosted
        // elsewhere there is no activity of its own to close.
        boolean own = getActivity() instanceof TaskActivity;
        binding.back.setVisibility(own ? View.VISIBLE : View.GONE);
        binding.back.setOnClickListener(v -> getActivity().finish());
        binding.titleView.setFromPage("b_click_task");
        slotAdapter = new TaskSignAdapter(slots);
        slotAdapter.setOnClickListener(this::onSlotClick);
        binding.recyclerSign.setAdapter(slotAdapter);
        taskAdapter = new TaskFuliAdapter(tasks);
        taskAdapter.setOnClickListener(this::onTaskClick);
        binding.recyclerFuli.setAdapter(taskAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside a pager only the visible page loads here; a hidden page loads later through
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            requestTaskInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while binding is still null; in that case
        // onResume makes the first load.
        if (isVisibleToUser && binding != null) {
            requestTaskInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks, which check binding, leave the destroyed view
        // alone.
        binding = null;
    }

    /**
     * Serializes the map to JSON with Gson and AES-encrypts it when AppConfig.encryptEnabled is
     * set; both requests send the result as business_data.
     */
    private static String businessData(HashMap<String, Object> map) {
        String json = new Gson().toJson(map);
        return AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json;
    }

    private void requestTaskInfo() {
        RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", businessData(new HashMap<>()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        SignBean bean = GsonUtils.getGson().fromJson(response, SignBean.class);
                        // The view may be gone by the time the reply arrives. Only a code 1 reply
                        // with data is drawn; anything else is ignored without a message.
                        if (binding != null && bean != null && bean.getCode() == 1 && bean.getData() != null) {
                            show(bean.getData());
                        }
                    }
                });
    }

    private void show(SignBean.DataDTO data) {
        signData = data;
        // Consecutive days signed, which also drives the progress bar.
        int days = data.getSign_in_days();
        binding.tips1.setText("已连续签到" + days + "天");
        binding.tips2.setText(data.isIs_sign_in() ? "今日已签到，明天再来" : "观看视频满10分钟即可签到");
        binding.taskProgress.setProgress(days);
        binding.tips3.setText("签满7天领神秘大奖");
        List<SignBean.DataDTO.SignInListDTO> list = data.getSign_in_list();
        // The amount shown is entry days % list size. With 7 entries and 3 days signed it is entry
        // 3, the fourth day; that is today's claim if today is unsigned and tomorrow's once it is
        // signed. At 7 days it wraps to entry 0. An empty list leaves the text blank and skips the
        // modulo, which would divide by zero.
        binding.tipsTixian.setText(list.isEmpty() ? "" : (data.isIs_sign_in() ? "明日" : "今日") + "可领"
                + list.get(days % list.size()).getAmount() + "元");
        binding.btnCheck.setText(data.isIs_sign_in() ? "已签到" : "去签到");
        // Slots and tasks are replaced wholesale, so a full dataset notify follows each refill.
        slots.clear();
        slots.addAll(data.getLimit_reward_info());
        slotAdapter.notifyDataSetChanged();
        tasks.clear();
        tasks.addAll(data.getTask_list());
        taskAdapter.notifyDataSetChanged();
    }

    /** Shows the 7-day sign-in; claiming today's day signs in. */
    public void checkSignPop() {
        if (signData == null) {
            return;
        }
        popup = PopupHelper.showSevenDayPopup(getActivity(), signData.getSign_in_list(), signData.getSign_in_days(),
                signData.isIs_sign_in(), new Pop7dayView.DayViewListener() {
                    @Override
                    public void onReceive() {
                        // From six days signed onward, the claim for the seventh day and later
                        // goes through a reward ad instead of a direct check_in.
                        if (signData.getSign_in_days() >= 6) {
                            lookAd("sign");
                        } else {
                            checkIn("sign", null);
                        }
                        // The popup closes as soon as the claim starts; the reward arrives later
                        // through paid.
                        popup.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    private void onSlotClick(SignBean.DataDTO.LimitRewardInfoDTO slot) {
        // Status 3 is claimable and claims the slot under its own type; 2 is not open yet, 1 is
        // already claimed, and any other value is treated as expired.
        switch (slot.getStatus()) {
            case 3:
                checkIn(slot.getType(), null);
                break;
            case 2:
                toast("还未到领取时间，" + slot.getBegin_time() + "开始");
                break;
            case 1:
                toast("已领取");
                break;
            default:
                toast("已超时");
                break;
        }
    }

    private void onTaskClick(SignBean.DataDTO.TaskListDTO task) {
        // Status 1 claims with the task id, 2 is already claimed, and anything else sends the user
        // off to do the task.
        if (task.getStatus() == 1) {
            checkIn("day_task", task.getId());
        } else if (task.getStatus() == 2) {
            toast("已领取");
        } else {
            // Off to the videos that make the task.
            EventBusHelper.getInstance().post(new MessageEvent(2, "key_video_page"));
            // Besides the event posted on the bus, the standalone TaskActivity closes, returning
            // to the screen below it.
            if (getActivity() instanceof TaskActivity) {
                getActivity().finish();
            }
        }
    }

    private void toast(String message) {
        ToastHelper.show(getContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * Builds the body with check_type and, for day tasks only, task_id. The b_task_draw event is
     * logged before the request, so it counts attempts rather than successful claims.
     */
    private void checkIn(String type, String taskId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("check_type", type);
        if (taskId != null) {
            map.put("task_id", taskId);
        }
        HashMap<String, String> event = new HashMap<>();
        event.put("task", type);
        StatisticsUtils.onEvent("b_task_draw", event);
        RetrofitHttpManager.post("http://api.example/behaviors/check_in")
                .params("business_data", businessData(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        CheckInBean bean = GsonUtils.getGson().fromJson(response, CheckInBean.class);
                        // A code 1 reply with data passes the reward to paid under the same type;
                        // any other reply shows the server's message as a toast.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            paid(type, bean.getData().getReward());
                        } else {
                            toast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * The reward is in: the sign-in flashes its amount, the others show the reward popup, whose
     * video button doubles the reward through an ad.
     */
    private void paid(String type, double reward) {
        // The user refresh runs even when the view is gone, so the balance stays current; only the
        // UI steps below need binding.
        UserManager.getInstance().refresh(null);
        if (binding == null) {
            return;
        }
        // Reloads the page so the claimed item shows its new status.
        requestTaskInfo();
        // This string is formatted with the false flag, unlike the sign-in flash, and is passed
        // twice to the popup.
        String money = MoneyFormatUtils.format(reward, false);
        if ("sign".equals(type)) {
            binding.rewardCashToast.rewardCashToastTitle.setText("签到奖励");
            binding.rewardCashToast.tvToastCash.setText(MoneyFormatUtils.format(reward, true) + "元");
            View toast = binding.rewardCashToast.getRoot();
            toast.setVisibility(View.VISIBLE);
            // The flash hides itself after 2000 ms, and the sign-in path returns here without
            // showing a popup.
            toast.postDelayed(() -> toast.setVisibility(View.GONE), 2000);
            return;
        }
        popup = PopupHelper.showGoGetPop(getActivity(), type, money, money, new PopGoGetView.GoGetListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onContinueEarn() {
                popup.dismiss();
                // The ad reward comes back through lookAd to paid under this same type, so a
                // successful ad shows this popup again with the ad's amount.
                lookAd(type);
            }

            @Override
            public void onOnlyRewardClick() {
                popup.dismiss();
            }
        });
    }

    /**
     * Shows a reward ad with the normal ad id. On reward it asks the server through AdRewardUtils,
     * and a code 1 reply pays data's cash_reward through paid under adType.
     */
    private void lookAd(String adType) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
            @Override
            public void onAdShow(String adId) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                StatisticsUtils.onEvent("b_ad_show", map);
            }

            @Override
            public void onReward(String adId, boolean finished, String transactionId, String sign, String userId,
                                 boolean playComplete, boolean isReward) {
                HashMap<String, Object> params = AdRewardUtils.buildParams(transactionId, isReward, sign, userId, playComplete, true);
                // video_type tells the server which claim the ad belongs to: sign, or the slot or
                // task type that led here.
                params.put("video_type", adType);
                // no_end is 0 when the ad finished and 1 when it did not.
                params.put("no_end", finished ? 0 : 1);
                AdRewardUtils.requestReward(params, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // A reply without a data object throws from getJSONObject and lands in
                            // the catch, so the reward is then only logged.
                            if (json.optInt("code") == 1) {
                                paid(adType, json.getJSONObject("data").optDouble("cash_reward"));
                            } else {
                                toast(json.optString("message"));
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, "lookAd " + e);
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onAdClose(String adId) {
            }
        }, AdManager.getNormalAdId(), false, null);
    }
}
