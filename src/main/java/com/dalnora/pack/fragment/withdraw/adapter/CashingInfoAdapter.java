/*
 * Binds the withdrawal tiers from a list of InfoDTO to item views and tracks one selected
 * position. setSelectedIdx redraws every row so that both the old and the new selection update. A
 * click reports the row's current adapter position to the listener, and the adapter does not
 * change the selection on click by itself.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.withdraw.WithDrawFragment;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.lansatra.sjsq.databinding.ItemCashingInfoBinding;

import java.util.ArrayList;

/**
 * The withdrawal tiers, three to a row: the ratio of a red-packet tier (the whole gold balance for
 * a gold tier), "locked" when the tier is not open yet; the chosen tier is selected.
 */
public class CashingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<ExtraCashEntity.DataDTO.InfoDTO> list;
    private final int showType;
    /**
     * Starts at 0, so the first tier is selected until setSelectedIdx is called.
     */
    private int selectedIdx;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemCashingInfoBinding binding;

        Holder(ItemCashingInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CashingInfoAdapter(Context context, ArrayList<ExtraCashEntity.DataDTO.InfoDTO> list, int showType) {
        this.context = context;
        this.list = list;
        this.showType = showType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIdx(int selectedIdx) {
        this.selectedIdx = selectedIdx;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCashingInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemCashingInfoBinding binding = ((Holder) holder).binding;
        ExtraCashEntity.DataDTO.InfoDTO info = list.get(position);
        binding.textCash.setText(showType == WithDrawFragment.CURRENT_TYPE_GOLD
                ? "全部金币" : MoneyFormatUtils.format(info.getCash() * 100, false) + "%");
        // An empty or null click_desc means the tier is open; any text there marks it as locked.
        binding.textDesc.setText(TextUtils.isEmpty(info.getClick_desc()) ? "可提现" : "未解锁");
        binding.getRoot().setSelected(position == selectedIdx);
        binding.textCash.setSelected(position == selectedIdx);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time because the row may have moved since it was
                // bound; it can be NO_POSITION, -1, while the row is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
