/*
 * Shows home-page expert tiles from a list of HomeExpertData. adapterType chooses RECOMMEND,
 * WINRATE or RETURNRATE: the rate field is hidden for RECOMMEND and otherwise shows win rate or
 * return rate. Position 7 is replaced by a fixed "more" tile. Avatars load through Glide, with the
 * default head drawable as placeholder, fallback and error image. Tile clicks reach a listener set
 * through setOnRecyclerViewItemClickListener.
 */
package com.pelrorex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.model.home.HomeExpertData;

import java.util.List;

public class WosHomeExpertAdapter extends RecyclerView.Adapter<WosHomeExpertAdapter.BaseViewHolder> {
    /**
     * Null until setOnRecyclerViewItemClickListener is called; until then clicks do nothing.
     */
    OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    List<HomeExpertData>  dataList;
    String adapterType;
    Context context;


    /**
     * Values accepted for adapterType.
     */
    public static final String RECOMMEND ="0";//推荐
    public static final String WINRATE = "1";//胜率
    public static final String RETURNRATE = "2";//回报率

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * @param context
     * @param dataList
     * @param adapterType 类型    推荐， 胜率，回报率
     */
    public WosHomeExpertAdapter(Context context,List<HomeExpertData> dataList,String adapterType) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.adapterType = adapterType;
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wos_item_home_expert, parent, false);

        // 实例化viewholder
        ListViewHolder mViewHolder = new ListViewHolder(v);
        return mViewHolder;
    }

    /**
     * 绘制Item的时候调用
     * 负责UI的赋值
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    /**
     * 创建ViewHolder基类
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View v) {
            super(v);
        }

        void setData(int position) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 tiles.
        if (dataList == null) return 0;
        return dataList.size();
    }


    /**
     * 专家条目的ViewHolder
     */
    private class ListViewHolder extends BaseViewHolder {
        private ImageView image;
        private TextView expert_name;
        TextView hit;
        private TextView expert_rate;
        View view;

        public ListViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            expert_name = view.findViewById(R.id.expert_name_first);
            expert_rate = view.findViewById(R.id.expert_rate);
            this.view= view;
        }

        /**
         * 给控件赋值
         *
         * @param position
         */
        void setData(int position) {
            // Any other adapterType value leaves the rate field's visibility as a reused holder
            // last had it.
            if(RECOMMEND.equals(adapterType)){
                expert_rate.setVisibility(View.GONE);
            }else if(WINRATE.equals(adapterType)||RETURNRATE.equals(adapterType)){
                expert_rate.setVisibility(View.VISIBLE);
            }
         // The more tile only appears if the list has at least 8 entries, because getItemCount
         // follows the list size. With 8 entries, entry 7 is never shown and its slot becomes the
         // more tile.
         if(position ==7){
             image.setImageResource(R.drawable.wos_expert_more);
             expert_name.setText(R.string.wos_more);
         }else{
             HomeExpertData homeExpertData = dataList.get(position);

             // The same default drawable is used while loading, when the model is null, and when
             // the load fails.
             RequestOptions myOptions = new RequestOptions()
                     .placeholder(R.drawable.wos_head_default)
                     .fallback(R.drawable.wos_head_default)
                     .error(R.drawable.wos_head_default);
             String imageUrl ="";
             // Glide ties the request to the context and replaces any earlier request on this
             // reused ImageView.
             Glide.with(context).load(imageUrl).apply(myOptions).into(image);

             // A null entry leaves the name and rate from the holder's previous bind.
             if(homeExpertData!=null){
                 expert_name.setText(homeExpertData.getMemberName());
                 if(WINRATE.equals(adapterType)){
                     // Rates are shown with String.valueOf, with no formatting.
                     expert_rate.setText(String.valueOf(homeExpertData.getWinrate()));
                 }else if(RETURNRATE.equals(adapterType)){
                     expert_rate.setText(String.valueOf(homeExpertData.getReturnrate()));
                 }
             }
         }


            // The more tile also gets this handler, so the listener receives 7 when it is tapped.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onItemClickListener(v, position);
                    }
                }

            });

        }

    }
    /**
     * Can be called at any time; handlers read the field when clicked, so rows already bound use
     * the new listener.
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Keeps the caller's list and redraws all tiles.
     */
    public void notifyData(List<HomeExpertData> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; tiles already on screen keep the old type until they are bound again.
     */
    public void setAdapterType(String adapterType){
        this.adapterType = adapterType;

    }


}
