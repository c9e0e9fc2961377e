/*
 * Shows one video's title, description and thumbnail from string extras on the launching Intent.
 * It also loads a banner ad and opens youtube_play with the yid extra when the play button is
 * pressed. The thumbnail URL is built from yid. Pressing back runs the normal back handling first
 * and then requests an interstitial ad, which is shown only after its listener reports it loaded.
 */
package com.callelor.ibzapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

public class Video_detail extends AppCompatActivity {
    private String title,duration,desc,url,vtype,yid;
    ImageView image;
    Button btnPlay;
    Intent intent;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        AdView mAdView = (AdView) findViewById(R.id.adViewdetail);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // getStringExtra returns null for any key the sender did not put, and the TextViews then
        // display nothing for it.
        Intent myIntent = getIntent();
         title = myIntent.getStringExtra("title");
         duration = myIntent.getStringExtra("duration");
         desc = myIntent.getStringExtra("desc");
         url = myIntent.getStringExtra("url");
         vtype = myIntent.getStringExtra("vtype");
         yid = myIntent.getStringExtra("yid");

        image = (ImageView) findViewById(R.id.imagedetail);

        Picasso.with(this).load("http://img.youtube.com/vi/"+yid+"/0.jpg").into(image);

        TextView txttitle = (TextView) findViewById(R.id.txttTitle);
        TextView txtdisc = (TextView) findViewById(R.id.txttDisc);
        btnPlay = (Button) findViewById(R.id.btnPlay) ;

        txttitle.setText(title);
        txtdisc.setText(desc);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only yid is forwarded, so the player screen gets no title or description.
                intent = new Intent(getApplicationContext(),youtube_play.class);
                intent.putExtra("yid",yid);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad request starts after super.onBackPressed, so the activity is already finishing
        // while the interstitial loads.
        showAd();
    }

    public void showAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call creates a new InterstitialAd and replaces the field, so only the latest
        // request's listener can show an ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing from inside onAdLoaded means the ad appears as soon as loading finishes.
                if(interstitial.isLoaded())
                {
                    interstitial.show();
                }
            }
        });
    }

}
