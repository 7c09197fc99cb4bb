/*
 * Shows a plain list of strings and reports the tapped string through an optional listener. The
 * list starts empty, and setList replaces it as a whole and refreshes every row.
 */
package com.weltedex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltedex.mall.R;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> mList;
    private Context mContext;

    public void setOnItemClickLisenter(ItemClickLisenter itemClickLisenter) {
        this.itemClickLisenter = itemClickLisenter;
    }

    private ItemClickLisenter itemClickLisenter;

    public SingleChoiceAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList is called, since the constructor starts with an empty list. A
        // null list passed to setList would make this throw.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ChoiceViewHolder) {
            ChoiceViewHolder.getTextView((ChoiceViewHolder) viewHolder).setText(mList.get(position));
            // The listener is read at click time, so one set after binding still gets clicks, and
            // with none set a tap does nothing. The position is fixed at bind, and the string is
            // read from the current list when tapped.
            ChoiceViewHolder.getTextView((ChoiceViewHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickLisenter!=null){
                        itemClickLisenter.onItemClick(mList.get(position));
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i ) {
        // Every view type gets the same holder; the type argument is not used.
        return new ChoiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.single_choice_item_layout, viewGroup, false));


    }


    public class ChoiceViewHolder extends RecyclerView.ViewHolder {


        public TextView textView;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview);
        }

        public static TextView getTextView(ChoiceViewHolder choiceViewHolder) {
            return choiceViewHolder.textView;
        }
    }

    public void setList(List<String> v) {
        // Keeps the caller's list reference, so later edits the caller makes to that list appear
        // at the next refresh.
        mList = v;
        notifyDataSetChanged();
    }


    public interface ItemClickLisenter {
          void onItemClick(String value);
    }

}
