/*
 * Builds the start screen from a string-array resource whose entries hold pipe-separated fields.
 * Each entry becomes a Videos object and is shown through CustomListAdapter in a ListView. Tapping
 * a row copies six of that row's fields into Intent extras and opens Video_detail.
 */
package com.callelor.ibzapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * The adapter and the click listener share this list, so a row's position indexes it directly.
     */
    ArrayList<Videos> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (String item : getResources().getStringArray(R.array.videos)) {
            // A limit of -1 keeps trailing empty fields, so "a|b||" gives four elements, not two,
            // and the fixed getter indices stay aligned.
            videos.add(new Videos(item.split("\\|", -1)));
        }

        ListView list = (ListView) findViewById(R.id.listView);
        list.setAdapter(new CustomListAdapter(this, R.layout.custom_listlayout, videos));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Videos video = videos.get(position);
            Intent intent = new Intent(getApplicationContext(), Video_detail.class);
            // These keys are what the detail screen receives. The id and image fields are not
            // passed on.
            intent.putExtra("title", video.getTitle());
            intent.putExtra("duration", video.getDuration());
            intent.putExtra("desc", video.getDescription());
            intent.putExtra("url", video.getUrl());
            intent.putExtra("vtype", video.getVtype());
            intent.putExtra("yid", video.getVideoid());
            startActivity(intent);
        });
    }
}
