/*
 * Shows a bottom sheet with a seven-day sign-in grid and one claim button. The button's look,
 * click action and reported event depend on whether today is already signed and on the
 * remaining-time text from SignTimer. The constructor only stores its arguments, and
 * initPopupContent binds the layout before initData reads them. The claim click goes to
 * DayViewListener.onReceive, and dismissal goes to DayViewListener.onDismiss. After a 1.2 second
 * delay, a marker is moved over the grid cell whose index equals the signed-day count.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.GridSpaceDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.PopSignIn7dayLayoutBinding;

import java.util.HashMap;
import java.util.List;

import statistics.StatisticsUtils;

import sign.SignTimer;

public class Pop7dayView extends BottomPopupView {
    private long mTime;
    private PopSignIn7dayLayoutBinding mBinding;
    private List<SignBean.DataDTO.SignInListDTO> mlist;
    public DayViewListener onViewInterface;
    /**
     * Passed to the adapter and also used as the zero-based child index of the cell that gets the
     * marker, so 2 puts the marker on the third cell.
     */
    public int sign_in_days;
    public boolean is_sign_in;


    public Pop7dayView(@NonNull Context context, List<SignBean.DataDTO.SignInListDTO> mlist, int sign_in_days,boolean is_sign_in, DayViewListener onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.mlist = mlist;
        this.sign_in_days = sign_in_days;
        this.is_sign_in = is_sign_in;

    }


    /**
     * Chooses one of three states: already signed, claimable, or waiting. Each state sends
     * b_pop_sign_in with its own sign_in_type.
     */
    public void initData() {
        Task7dayAdapter adapter = new Task7dayAdapter(mlist,sign_in_days,is_sign_in);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBinding.getPop().getContext(), 4);
        mBinding.recyclerMain.setLayoutManager(gridLayoutManager);
        mBinding.recyclerMain.setAdapter(adapter);
        String durationTime = SignTimer.getRemainText();
        if(is_sign_in){
            mBinding.textDown.setText("明日再来");
            mBinding.textDown.setTextColor(Color.parseColor("#80000000"));
            mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.shape_ff80000000_20dp));
            mBinding.textTimeDes.setVisibility(View.GONE);
            mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("今日已签到，请明日再来");
                }
            });
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("sign_in_type", "sign_in_ok");
            StatisticsUtils.onEvent("b_pop_sign_in", map1);
        }else{
            // Only the exact string "0" counts as ready; any other value, including null or empty,
            // falls through to the waiting state.
            if ("0".equals(durationTime)) {
                mBinding.textDown.setText("立即领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.bg_7day_button_claim));
                mBinding.textDown.setTextColor(Color.parseColor("#DC2200"));
                mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("task", "sign");
                        StatisticsUtils.onEvent("b_task_draw", map);
                        onViewInterface.onReceive();
                    }
                });
                // From six signed days on, the claim state also shows the video image; below six
                // its visibility is left as the layout sets it.
                if(sign_in_days>=6){
                    mBinding.imageVideo.setVisibility(View.VISIBLE);
                    mBinding.imageVideo.setImageResource(R.drawable.ic_7day_video);
                }
                mBinding.textTimeDes.setVisibility(View.INVISIBLE);

                HashMap<String, String> map1 = new HashMap<>();
                map1.put("sign_in_type", "can_sign_in");
                StatisticsUtils.onEvent("b_pop_sign_in", map1);

            } else {
                // A null or empty remaining text is shown as 10:00, so the label becomes "10:00"
                // followed by the waiting suffix.
                if (TextUtils.isEmpty(durationTime)) {
                    durationTime = "10:00";
                }
                mBinding.textTimeDes.setVisibility(View.VISIBLE);
                mBinding.textDown.setText(durationTime + "后可领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.shape_ff80000000_20dp));
                mBinding.textDown.setTextColor(Color.parseColor("#80000000"));
                mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("观看视频才可以领取");
                    }
                });
                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in_type", "no_can_sign_in");
                StatisticsUtils.onEvent("b_pop_sign_in", map);
            }
        }

        mBinding.recyclerMain.addItemDecoration(new GridSpaceDecoration(7,SizeUtils.dp2px(310), SizeUtils.dp2px(70), SizeUtils.dp2px(5)));

        // The marker is positioned only while today is unsigned; when signed, it keeps the
        // layout's visibility.
        if(!is_sign_in){
            // The 1200 ms delay gives the grid time to lay out its children before their positions
            // are read. If the cell is not attached yet, getChildAt returns null and the catch
            // hides the marker.
            mBinding.sign7day.postDelayed(new Runnable() {
                @Override
                public void run() {
                try {
                    ConstraintLayout cell = (ConstraintLayout) mBinding.recyclerMain.getChildAt(sign_in_days);
                    int left = cell.getLeft();
                    int top = cell.getTop();
                    LogUtils.d("这是多少" , left +"   ---  "+top);
                    // The cast requires the marker's parent to be a RelativeLayout; any other
                    // parent throws here and the marker is hidden.
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.sign7day.getLayoutParams();
                    // Cells at index 3 and above shift left by 15dp, lower ones by 22dp. For
                    // example, at 3x density with sign_in_days 1, a cell at left 400px puts the
                    // marker at 400 - 66 = 334px.
                    if(sign_in_days>=3){
                        layoutParams.setMargins(left - SizeUtils.dp2px(15), top , 0, 0);
                    }else {
                        layoutParams.setMargins(left - SizeUtils.dp2px(22), top, 0, 0);

                    }
                    mBinding.sign7day.setLayoutParams(layoutParams);
                    mBinding.sign7day.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    LogUtils.d("这是多少" , ""+e.getMessage());
                    mBinding.sign7day.setVisibility(View.GONE);
                }
                }
            },1200);
        }

    }


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Binding must come first because initData reads mBinding for every view it touches.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    /**
     * onReceive fires from the claim button in the claimable state; onDismiss fires after the
     * popup is dismissed.
     */
    public interface DayViewListener {
        void onDismiss();

        void onReceive();
    }

    public void checkDismiss() {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_7day_layout;
    }



    /**
     * Click handlers read this field at click time, so a listener set after initData still
     * receives onReceive.
     */
    public void setOnViewlistener(DayViewListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
