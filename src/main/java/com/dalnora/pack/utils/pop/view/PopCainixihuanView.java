/*
 * Shows a bottom sheet with two recommended items from the given list, each with a cover image,
 * title, red-packet count and its own button. initPopupContent binds the layout and runs initData,
 * which fills both slots and reports pop_guess_like_show. A button click reports
 * pop_guess_like_click for its item. It then calls openDrama, which starts PlayVideoActivity with
 * that item's tv_id and dismisses the sheet.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.video.PlayVideoActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.PopCainixihuanLayoutBinding;

import java.util.HashMap;
import java.util.List;

import statistics.StatisticsUtils;

import image.ImageLoader;

import formattext.FormatTextBean;
import formattext.FormatTextBuilder;

public class PopCainixihuanView extends BottomPopupView {
    private long mTime;
    private PopCainixihuanLayoutBinding mBinding;
    /**
     * Only indices 0 and 1 are read, so the list must hold at least two entries or initData throws
     * IndexOutOfBoundsException.
     */
    private List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist;
    public CainixihuanListener onViewInterface;
    private CountDownTimer countDownTimer;

    public PopCainixihuanView(@NonNull Context context, List<RecommendBean.DataDTO.RecommendSkitsDTO> recommendSkits, CainixihuanListener onViewlistener) {
        super(context);this.mlist = recommendSkits;
    }


    public void initData() {
        ImageLoader.loadImage(mBinding.buttonClose.getContext(), mlist.get(0).getCover_image(), mBinding.imageShow1, -1, -1);
        ImageLoader.loadImage(mBinding.buttonClose.getContext(), mlist.get(1).getCover_image(), mBinding.imageShow2, -1, -1);
        mBinding.buttonGoLook.setOnClickListener(view -> {
            // The analytics call is wrapped so that a failure there, such as a getter throwing,
            // still lets openDrama run below.
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(0).getTv_id());
                map.put("tv_name", mlist.get(0).getTitle());
                StatisticsUtils.onEvent("pop_guess_like_click", map);
            } catch (Exception e) {
            }
            openDrama(mlist.get(0).getTv_id(), mlist.get(0).getChannel_type(), mlist.get(0).getInnerDataStr());
        });
        mBinding.buttonGoLook2.setOnClickListener(view -> {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(1).getTv_id());
                map.put("tv_name", mlist.get(1).getTitle());
                StatisticsUtils.onEvent("pop_guess_like_click", map);
            } catch (Exception e) {
            }
            openDrama(mlist.get(1).getTv_id(), mlist.get(1).getChannel_type(), mlist.get(1).getInnerDataStr());
        });

        FormatTextBuilder redBuilder = new FormatTextBuilder();

        // Both texts share this format, with %1$s replaced by the item's red count turned into a
        // string, so a count of 3 fills in "3".
        mBinding.textRedPac1.setFormatTextBean("还有%1$s个红包待领取",
                new FormatTextBean[]{redBuilder
                        .setColor(R.color.color_ffda60)
                        .setBold(true)
                        .setText(mlist.get(0).getRed_count()+"")});
        mBinding.textRedPac2.setFormatTextBean("还有%1$s个红包待领取",
                new FormatTextBean[]{redBuilder
                        .setColor(R.color.color_ffda60)
                        .setBold(true)
                        .setText(mlist.get(1).getRed_count()+"")});

        // Appending an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        mBinding.textTitle1.setText(mlist.get(0).getTitle()+"");
        mBinding.textTitle2.setText(mlist.get(1).getTitle()+"");

        // The show event carries both items' ids and titles; any failure while building or sending
        // it is swallowed so the sheet still displays.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id_1", mlist.get(0).getTv_id());
            map.put("tv_name_1", mlist.get(0).getTitle());
            map.put("tv_id_2", mlist.get(1).getTv_id());
            map.put("tv_name_2", mlist.get(1).getTitle());
            StatisticsUtils.onEvent("pop_guess_like_show", map);
        } catch (Exception e) {
        }
    }

    /**
     * Only tv_id is passed to PlayVideoActivity, and the sheet closes right after the start call.
     */
    private void openDrama(String tv_id, String channel_type, String innerDataStr) {
        PlayVideoActivity.startAction(mBinding.textTitle1.getContext(), tv_id);
        this.dismiss();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Binding must come first because initData reads mBinding in every step.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();


    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }


    public interface CainixihuanListener {

    }

    /**
     * Lets callers close the sheet; it calls dismiss directly.
     */
    public void checkDismiss() {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cainixihuan_layout;
    }

    public void setOnViewlistener(CainixihuanListener onViewInterface) {
    }
}
