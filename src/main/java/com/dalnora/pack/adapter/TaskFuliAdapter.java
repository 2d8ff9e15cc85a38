/*
 * Binds each reward task row from one task item: description, reward text ending in 元, a now/need
 * counter, a progress bar from the item's process fraction and an icon picked by the id string.
 * The item's status sets the action button's text, background and text color. Tapping the button
 * hands the item to the listener set through setOnClickListener. Each row shows its divider except
 * the last.
 */
package com.dalnora.pack.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemFuliLayoutBinding;

import java.util.List;

public class TaskFuliAdapter extends DataBoundAdapter<ItemFuliLayoutBinding> {
    TaskFuliItemClickListener iClickService;
    public List<SignBean.DataDTO.TaskListDTO> mList;
    public View view;


    public TaskFuliAdapter(List<SignBean.DataDTO.TaskListDTO> mList) {
        super(R.layout.item_fuli_layout);
        this.mList=mList;
    }


    @Override
    public void bindItem(DataBoundViewHolder<ItemFuliLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getDesc());
        holder.binding.textRedDes2.setText(mList.get(position).getShow_reward()+"元");
        // With now_count 2 and need_count 5 the counter reads "(2/5)".
        holder.binding.textTitle2.setText("("+mList.get(position).getNow_count()+"/"+mList.get(position).getNeed_count()+")");

        try{
            // process is scaled to a percentage and truncated by the cast, so 0.356 becomes 35;
            // any exception leaves the bar as it was.
            holder.binding.taskProgress.setProgress((int)(mList.get(position).getProcess()*100));
        }catch (Exception ignored){

        }

        // Ids "1" to "5" pick their own icon, and any other id falls back to ic_task_3. The id
        // must not be null, since switching on a null String throws.
        switch (mList.get(position).getId()){
            case "1":
                holder.binding.image.setImageResource(R.drawable.ic_task_1);
                break;
            case "2":
                holder.binding.image.setImageResource(R.drawable.ic_task_2);
                break;
            case "3":
                holder.binding.image.setImageResource(R.drawable.ic_task_3);
                break;
            case "4":
                holder.binding.image.setImageResource(R.drawable.ic_task_4);
                break;
            case "5":
                holder.binding.image.setImageResource(R.drawable.ic_task_5);
                break;
            default:
                holder.binding.image.setImageResource(R.drawable.ic_task_3);
                break;
        }

        Resources resources = holder.binding.textTitle2.getResources();
        // Statuses 0, 1 and 2 style the button as to-do, claim and claimed; any other value leaves
        // the button as it was.
        switch (mList.get(position).getStatus()){
            case 0:
                //去完成
                holder.binding.btnLinqu.setText("去完成");
                holder.binding.btnLinqu.setBackground(resources.getDrawable(R.drawable.bg_task_btn_todo));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#F34D38"));
                break;
            case 1:
                //立即领取
                holder.binding.btnLinqu.setText("立即领取");
                holder.binding.btnLinqu.setBackground(resources.getDrawable(R.drawable.bg_task_btn_claim));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                //已领取
                holder.binding.btnLinqu.setText("已领取");
                // #4D000000 is black at alpha 0x4D, about 30% opacity.
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#4D000000"));
                holder.binding.btnLinqu.setBackground(resources.getDrawable(R.drawable.bg_task_btn_taken));
                break;
            default:
                break;
        }
        holder.binding.btnLinqu.setOnClickListener(v -> {
            iClickService.onItemClick(mList.get(position));
        });

        // The divider is made visible first so every row starts from the same state; on the last
        // row it is INVISIBLE, which keeps its space.
        holder.binding.viewLine1.setVisibility(View.VISIBLE);
        if(position==mList.size()-1){
            holder.binding.viewLine1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(TaskFuliItemClickListener iClickService) {
        this.iClickService=iClickService;
    }

    public interface TaskFuliItemClickListener {
        void onItemClick(SignBean.DataDTO.TaskListDTO item);
    }
}
