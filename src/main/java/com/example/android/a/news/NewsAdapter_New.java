/*
 * Binds News items to card rows in a RecyclerView, showing each item's title, description, source,
 * date and time. The row image is loaded with Picasso only when the SET_NEWS_IMAGE_ON_DATA
 * preference, true by default, is on and the item's image link is not empty; otherwise the image
 * view is hidden and sized to zero. The adapter keeps the list it is given, not a copy, so its
 * count follows that list, and swap replaces the contents and redraws.
 */
package com.example.android.a.news;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.a.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter_New extends RecyclerView.Adapter<NewsAdapter_New.ContactViewHolder> {

    Context context;
    /**
     * The caller's list itself; getItemCount reads its current size.
     */
    private List<News> newsList;

    public NewsAdapter_New(List<News> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int i) {

        News ci = newsList.get(i);

        holder.title.setText(ci.getTitle());
        holder.desc.setText(ci.getDescription());
        holder.source.setText(ci.getSource());
        holder.date.setText(ci.getDate());
        holder.time.setText(ci.getTime());

        // Read on every bind, so a changed setting shows as rows are bound again.
        boolean check_setting = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SET_NEWS_IMAGE_ON_DATA", true);
        if(check_setting) {

            if(ci.getImgLink().equals("")){
                // The link argument is not read when hiding, so this text has no effect.
                holder.setVisibility(false,context,"www");
            }else {
                holder.setVisibility(true,context,ci.getImgLink());
            }

        }else{
            holder.setVisibility(false,context,"www");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.cardview_news_new, viewGroup, false);

        return new ContactViewHolder(itemView);
    }


    //It is used to update when list is changed dynamically
    public void swap(List<News> datas){
        // The adapter's own list, passed in, is kept as it is: clearing it first would empty it.
        // Another list is copied in, which also changes the caller's list, since newsList is
        // not a copy.
        if (newsList != null && newsList != datas) {
            newsList.clear();
            newsList.addAll(datas);
        }
        else {
            newsList = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, when the row is created, and reuses them for each item bound
     * to it.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        protected TextView title;
        protected TextView desc;
        protected TextView date;
        protected TextView source;
        protected TextView time;
        protected ImageView newsImage;
        protected CardView cardView;


        public ContactViewHolder(View v) {
            super(v);
            title =  (TextView)  v.findViewById(R.id.textViewSms);
            desc = (TextView)  v.findViewById(R.id.phonecontact_One);
            date = (TextView)  v.findViewById(R.id.textViewNewsDate);
            source = (TextView)  v.findViewById(R.id.newsSource);
            time = (TextView)  v.findViewById(R.id.textViewNewsTime);
            newsImage = (ImageView) v.findViewById(R.id.imageView_news_card);
            cardView = (CardView) v.findViewById(R.id.cardview);
        }

        /**
         * Sets both visibility and size because holders are reused: a row whose image was hidden
         * has zero width and height, so showing it must restore the imageSize dimension on both
         * sides.
         */
        public void setVisibility(boolean how, Context context_, String imgLink_) {

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newsImage.getLayoutParams();
            if(how) {

                params.height = (int) context_.getResources().getDimension(R.dimen.imageSize);
                params.width = (int) context_.getResources().getDimension(R.dimen.imageSize);

                newsImage.setVisibility(View.VISIBLE);
                // The image is decoded at 400 by 400 pixels, with the loading drawable shown until
                // it arrives.
                Picasso.get()
                        .load(imgLink_)
                        .placeholder(R.drawable.loading)
                        .resize(400,400)
                        .into(newsImage);


            }else{

                newsImage.setVisibility(View.GONE);

                params.height = 0;
                params.width = 0;

            }

            // params is changed in place; setting it back makes the view lay out again with the
            // new size.
            newsImage.setLayoutParams(params);
        }
    }
}
