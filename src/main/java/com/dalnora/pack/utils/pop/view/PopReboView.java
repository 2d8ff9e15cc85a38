/*
 * Shows a bottom sheet for one hot recommended item, with its title, red-packet count, a
 * view-count label and cover image. initPopupContent binds the layout and runs initData, which
 * reports pop_rebo_show. The play button reports pop_rebo_show_play, then openDrama starts
 * PlayVideoActivity with the item's tv_id and dismisses the sheet. onDismiss reports
 * pop_rebo_show_close with no parameters.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.PopReboLayoutBinding;

import java.util.HashMap;

import statistics.StatisticsUtils;

import image.ImageLoader;

import formattext.FormatTextBean;
import formattext.FormatTextBuilder;

public class PopReboView extends BottomPopupView {
    private long mTime;
    private PopReboLayoutBinding mBinding;
    /**
     * Must not be null, because initData reads it right away.
     */
    private VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO;
    public ReboListener onViewInterface;

    public PopReboView(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans hotSkitDTO, ReboListener onViewlistener) {
        super(context);this.hotSkitDTO = hotSkitDTO;
    }


    public void initData() {
        mBinding.textTitle.setText(hotSkitDTO.getTitle());
        FormatTextBuilder redBuilder = new FormatTextBuilder();

        // %1$s is replaced by the red count as text, so a count of 5 fills in "5".
        mBinding.textRedPac.setFormatTextBean("还有%1$s个红包待领取",
                new FormatTextBean[]{redBuilder
                        .setColor(R.color.color_ffda60)
                        .setBold(true)
                        .setText(hotSkitDTO.getRed_count()+"")});
        // A people_num of 12 shows as "12w" plus the rest of the label; a null or empty value
        // hides the label entirely.
        if(!TextUtils.isEmpty(hotSkitDTO.getPeople_num())){
            mBinding.textReboLabel.setText(hotSkitDTO.getPeople_num()+"w人看过");
        }else{
            mBinding.textReboLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(mBinding.buttonClose.getContext(), hotSkitDTO.getCover_image(), mBinding.imageShow1, -1, -1);
        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", hotSkitDTO.getTv_id());
                map.put("tv_name", hotSkitDTO.getTitle());
                StatisticsUtils.onEvent("pop_rebo_show_play", map);
                openDrama(hotSkitDTO.getTv_id(), hotSkitDTO.getChannel_type(), hotSkitDTO.getInnerDataStr());
            }
        });
        // Any failure while building or sending the show event is swallowed, so the sheet still
        // displays.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id", hotSkitDTO.getTv_id());
            map.put("tv_name", hotSkitDTO.getTitle());
            StatisticsUtils.onEvent("pop_rebo_show", map);
        } catch (Exception e) {
        }
    }

    /**
     * Only tv_id is passed on, and the sheet closes right after starting the player.
     */
    private void openDrama(String tv_id, String channel_type, String innerDataStr) {
        PlayVideoActivity.startAction(mBinding.textTitle.getContext(), tv_id);
        this.dismiss();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Binding comes first because initData reads mBinding.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The close event is sent after the base dismissal handling, and any failure in it is
        // ignored.
        try {
            HashMap<String, String> map = new HashMap<>();
            StatisticsUtils.onEvent("pop_rebo_show_close", map);
        } catch (Exception e) {
        }
    }

    public interface ReboListener {
    }

    public void checkDismiss() {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_layout;
    }


    public void setOnViewlistener(ReboListener onViewInterface) {
    }
}
