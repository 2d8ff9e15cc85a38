/*
 * Draws a strip of daily sign-in reward cells, styling each one from its position together with
 * the sign_in_days and is_sign_in given at construction. Every bind first sets a base look, then
 * one branch marks the cell as signed (showSigned), today, claim-tomorrow ("明天领取") or upcoming.
 * Position 6, the seventh cell, gets backgrounds of its own. Tomorrow is found by comparing a list
 * entry's own day number with position + 1, so these checks match only when entries carry day
 * numbers 1, 2, 3 and so on in list order.
 */
package com.dalnora.pack.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.databinding.PopItem7dayBinding;
import com.lansatra.sjsq.R;

import java.util.List;

public class Task7dayAdapter extends DataBoundAdapter<PopItem7dayBinding> {

    public List<SignBean.DataDTO.SignInListDTO> mList;
    Task7dayClickListener iClickService;

    /**
     * When is_sign_in is true the cell at sign_in_days - 1 is today; otherwise today is the cell
     * at sign_in_days.
     */
    public int sign_in_days;
    public boolean is_sign_in;
    public View view;

    public Task7dayAdapter(List<SignBean.DataDTO.SignInListDTO> mList,int sign_in_days,boolean is_sign_in) {
        super(R.layout.pop_item_7day);
        this.mList=mList;
        this.sign_in_days=sign_in_days;
        this.is_sign_in=is_sign_in;
    }

    public void setOnClickListener(Task7dayClickListener iClickService) {

    }

    @Override
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> holder, int position) {
            // The title reads "第N天" from the item's own day number; later branches may replace it
            // with "今天" or "明天领取".
            holder.binding.textTitle.setText("第"+mList.get(position).getSign_in_days()+"天");
            // Base look applied on every bind: both amount texts visible, the third hidden, a
            // transparent card (#00FFFFFF) and today's color on the second amount. The branches
            // below override only parts of it.
            holder.binding.textMoeny.setVisibility(View.VISIBLE);
            holder.binding.textMoeny2.setVisibility(View.VISIBLE);

            Resources resources = holder.binding.textMoeny.getContext().getResources();
            holder.binding.textMoeny2.setTextColor(resources.getColor(R.color.day7_money_today));
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#00FFFFFF"));
            holder.binding.textMoeny3.setVisibility(View.GONE);


                holder.binding.textMoeny.setText(""+mList.get(position).getAmount());

                // The seventh cell starts with the today background, the upcoming title color, the
                // tomorrow amount color and the third amount text shown, before the sign-in
                // branches run.
                if (position == 6) {
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_today));
                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_upcoming));
                    holder.binding.textMoeny3.setVisibility(View.VISIBLE);
                    holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_tomorrow));

                }
                holder.binding.imageRed.setVisibility(View.GONE);


                // Signed with a zero day count: every cell gets the signed look, and the seventh
                // cell is switched from its today background to the signed one.
                if (is_sign_in&&sign_in_days==0){
                    showSigned(holder, resources);
                    if (position == 6) {
                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_signed));
                        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_signed));
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_signed));
                    }

                } else if (is_sign_in){
                    // Example, signed with sign_in_days 3: cells 0 and 1 are signed, cell 2 is
                    // signed and titled "今天", and later cells go to the else branch.
                    if(position < sign_in_days-1){
                        showSigned(holder, resources);

                    }else if(sign_in_days-1 == position){
                        showSigned(holder, resources);
                        holder.binding.textTitle.setText("今天");
                    }else{


                        // For counts above 6, later cells keep the look set before this branch.
                        if(sign_in_days>6){

                        }else{
                            // The entry at index sign_in_days is the day after today. The cell
                            // whose position + 1 equals its day number gets the tomorrow look,
                            // e.g. day 4 at position 3 when sign_in_days is 3.
                            if(mList.get(sign_in_days).getSign_in_days() == position+1){
                                //明天领取
                                holder.binding.textTitle.setText("明天领取");
                                holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_tomorrow));
                                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_tomorrow));
                                holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_tomorrow));
                                if(mList.get(sign_in_days).getSign_in_days() == 7){
                                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_today));
                                    holder.binding.textTitle.setTextColor(resources.getColor(R.color.white));
                                }

                            }else{
                                holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_upcoming));
                                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_upcoming));
                                holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_upcoming));
                                // An upcoming day-7 cell keeps the today background instead of the
                                // upcoming one.
                                if(mList.get(position).getSign_in_days() == 7){
                                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_today));
                                }
                            }
                        }


                    }

                }else{
                    // Not signed, e.g. sign_in_days 3: cells 0 to 2 are signed, cell 3 is today
                    // with a white card, cells 4 and 5 go to nextSign, and cell 6 goes to the
                    // branch below.
                    if (position < sign_in_days) {
                        showSigned(holder, resources);
                    } else if (sign_in_days == position) {
                        //今天
                        holder.binding.textTitle.setText("今天");
                        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_today));
                        holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_today));

                        holder.binding.textMoeny2.setTextColor(resources.getColor(R.color.day7_money_today));

                        holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_today));

                        holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                    } else {
                        if(position==6){
                            // The seventh cell becomes claim-tomorrow only when today's entry, at
                            // index sign_in_days, is day 6 (e.g. sign_in_days 5); otherwise it
                            // keeps the look set for it above.
                            if(mList.get(sign_in_days).getSign_in_days()==6){
                                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_today));
                                holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                                holder.binding.textTitle.setText("明天领取");
                            }
                        }else{
                            nextSign(holder, position, resources);
                        }


                    }
                }
                try {
                    // Runs after all styling, so an item with no amount hides all three amount
                    // texts whatever branch it took; exceptions here are ignored.
                    if(TextUtils.isEmpty(mList.get(position).getAmount())){
                        holder.binding.textMoeny.setVisibility(View.GONE);
                        holder.binding.textMoeny2.setVisibility(View.GONE);
                        holder.binding.textMoeny3.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
    }

    /**
     * Reached only for positions after today and before 6, so sign_in_days + 1 is at most 5. The
     * entry there is tomorrow: the matching cell gets the tomorrow look and the rest the upcoming
     * one. With sign_in_days 3, cell 4 is tomorrow and cell 5 upcoming.
     */
    private void nextSign(DataBoundViewHolder<PopItem7dayBinding> holder, int position, Resources resources) {
        if(mList.get(sign_in_days+1).getSign_in_days() == position+1){
            //明天领取
            holder.binding.textTitle.setText("明天领取");
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_tomorrow));
            holder.binding.textMoeny.setText(""+mList.get(position).getAmount());

            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_tomorrow));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_tomorrow));
        }else{
            holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_upcoming));
            holder.binding.textMoeny.setText(""+mList.get(position).getAmount());
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.bg_7day_upcoming));
            holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_upcoming));

        }
    }

    /**
     * Signed look shared by several branches: signed colors on both amount texts and the title,
     * plus the signed background. It sets no title text.
     */
    private static void showSigned(DataBoundViewHolder<PopItem7dayBinding> holder, Resources resources) {
        holder.binding.textMoeny.setTextColor(resources.getColor(R.color.day7_money_signed));
        holder.binding.textMoeny2.setTextColor(resources.getColor(R.color.day7_money_signed));
        holder.binding.layoutBg.setBackground(resources.getDrawable(R.drawable.bg_7day_signed));
        holder.binding.textTitle.setTextColor(resources.getColor(R.color.day7_title_signed));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface Task7dayClickListener {

    }


}
