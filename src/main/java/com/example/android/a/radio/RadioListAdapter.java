/*
 * Shows radio stations as cards in a RecyclerView and filters them by text. The adapter reads
 * whatever list radioList currently points to. The first filter run keeps that starting list in
 * orig, so every later search scans the full list and not the last result. publishResults swaps
 * radioList for the matches, hands the same list to ListOfFmRadio.filteredListOfRadio and redraws
 * the rows.
 */
package com.example.android.a.radio;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.a.R;

import java.util.ArrayList;
import java.util.List;

public class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.ContactViewHolder> implements View.OnClickListener, Filterable {

    private List<RadioListNew> radioList;
    private List<RadioListNew> orig;
    Context context;

    /**
     * The list reference is held as given, so the adapter and the caller share one list until the
     * first filter result replaces it.
     */
    public RadioListAdapter(List<RadioListNew> radioList, Context context) {
        this.radioList = radioList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return radioList.size();
    }

    @Override
    public void onBindViewHolder( final ContactViewHolder contactViewHolder, int i) {

        final RadioListNew item=radioList.get(i);

        contactViewHolder.vName.setText(item.name);
        contactViewHolder.vAddress.setText(item.address);
        // Every row hides its status icon, including rows recycled from a holder that once showed
        // it.
        contactViewHolder.setVisibility(false,context);

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults oReturn = new FilterResults();
                final List<RadioListNew> results = new ArrayList<RadioListNew>();
                // Taken only once: after the first publish, radioList holds just the matches, so
                // reading it again would narrow each search further.
                if (orig == null)
                    orig = radioList;
                if (constraint != null) {
                    if (orig != null & orig.size() > 0) {
                        for (final RadioListNew g : orig) {
                            // Name and address are lowercased and the constraint is used as given;
                            // for example "fm" matches "City FM" because "city fm" contains it,
                            // and an empty constraint matches every station.
                            if (g.name.toLowerCase()
                                    .contains(constraint.toString()) | g.address.toLowerCase().contains(constraint.toString()))
                                results.add(g);
                        }
                    }
                    oReturn.values = results;
                }
                return oReturn;
            }


            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                radioList = (ArrayList<RadioListNew>) results.values;
                ListOfFmRadio.filteredListOfRadio=(List<RadioListNew>)results.values;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_radiolist,viewGroup,false);
        return new ContactViewHolder(itemView);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Looks up the card's four views once, when the card is inflated, so binding only sets text
     * and visibility.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {


        protected TextView vName;
        protected TextView vAddress;
        protected CardView cardView;
        protected ImageView imageViewStatus;

        public ContactViewHolder(View v) {
            super(v);

            vName =  (TextView) v.findViewById(R.id.textViewRadioName);
            vAddress =  (TextView) v.findViewById(R.id.textViewRadioAddress);
            cardView = (CardView) v.findViewById(R.id.cvRadioList);
            imageViewStatus = (ImageView)v.findViewById(R.id.imageViewStatus);


        }


        /**
         * When shown, the icon is sized to the margin_15 dimension, converted to pixels and cut to
         * an int; when hidden, it is GONE with a 0 by 0 size. The params are cast to
         * RelativeLayout.LayoutParams, so the icon's parent must be a RelativeLayout.
         */
        public void setVisibility(boolean isVisible,Context context){


            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageViewStatus.getLayoutParams();

            if(isVisible){

                int heightAsPixels = (int)context.getResources().getDimension(R.dimen.margin_15);
                int widthAsPixels = (int)context.getResources().getDimension(R.dimen.margin_15);
                params.height = heightAsPixels;
                params.width = widthAsPixels;

                imageViewStatus.setVisibility(View.VISIBLE);

            }

            else {
                imageViewStatus.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }

            // Setting the params back makes the new width and height take effect in the next
            // layout pass.
            imageViewStatus.setLayoutParams(params);
        }


    }
}
