/*
 * Binds each Videos item in the adapter's list to a row inflated from custom_listlayout.
 * ArrayAdapter calls getView once per visible position. Each call loads the item's image through
 * Picasso and copies seven string getters into the row's TextViews. A recycled row is reused when
 * the list offers one, so inflation happens only for new rows.
 */
package com.callelor.ibzapp;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomListAdapter extends ArrayAdapter<Videos>{
        ArrayList<Videos> videos;
        Context context;
        int resource;

        /**
         * The same list is handed to ArrayAdapter, so getItem and the adapter's count read from it
         * and the videos field refers to that one list.
         */
        public CustomListAdapter(Context context, int resource, ArrayList<Videos> videos) {
            super(context, resource, videos);
            this.videos = videos;
            this.context =context;
            this.resource = resource;

        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is null only when no recycled row is available. Every field below is
            // overwritten on each call, so a reused row never keeps text from its previous item.
            if(convertView == null){
                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null root, the attach flag has no effect, and the layout's root
                // parameters are not applied against the ListView.
                convertView = layoutInflater.inflate(R.layout.custom_listlayout,null,true);
            }


            Videos video = getItem(position);

            ImageView image = convertView.findViewById(R.id.imageViewvideo);

            // Picasso loads asynchronously, so the image appears after getView has already
            // returned the row.
            Picasso.with(context).load(video.getImage()).into(image);

            TextView title = convertView.findViewById(R.id.txtTitle);

            title.setText(video.getTitle());
            TextView duration = convertView.findViewById(R.id.txtDur);
            duration.setText(video.getDuration());

            TextView id = convertView.findViewById(R.id.txtId);

            id.setText(video.getId());

            TextView desc = convertView.findViewById(R.id.txtDesc);

            desc.setText(video.getDescription());

            TextView url = convertView.findViewById(R.id.txtUrl);

            url.setText(video.getUrl());

            TextView vtype = convertView.findViewById(R.id.txtType);

            vtype.setText(video.getVtype());

            TextView yid = convertView.findViewById(R.id.txtYId);

            yid.setText(video.getVideoid());
            return convertView;
        }
    }
