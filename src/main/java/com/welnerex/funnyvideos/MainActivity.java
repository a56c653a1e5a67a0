/*
 * Home screen with two buttons: one opens the AllFunnyVideos grid and the other the CatFunnyVideos
 * category list, each behind an interstitial ad when one is ready. onCreate loads a banner and a
 * single shared interstitial, then wires both buttons to the same pattern. That pattern shows the
 * ad and opens the target from onAdClosed, or opens the target directly when the ad isn't loaded.
 */
package com.welnerex.funnyvideos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    Button allfunnyvideos,catfunnyvideos;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        allfunnyvideos = findViewById(R.id.allfunnyvideos);
        catfunnyvideos = findViewById(R.id.catfunnyvideos);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Created and loaded once here; nothing in this activity reloads it, so both buttons
        // depend on this single load.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());






        // Both handlers call setAdListener on the one shared interstitial, so the listener from
        // the most recent click decides which screen opens when the ad is closed.
        allfunnyvideos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent i = new Intent(
                            getApplicationContext(),
                            AllFunnyVideos.class);
                    startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent i = new Intent(
                                getApplicationContext(),
                                AllFunnyVideos.class);
                        startActivity(i);
                    }
                });
            }
        });


        // Same pattern with CatFunnyVideos as the target; the class appears in both branches and
        // must be changed in both.
        catfunnyvideos.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent i = new Intent(
                            getApplicationContext(),
                            CatFunnyVideos.class);
                    startActivity(i);
                }
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        Intent i = new Intent(
                                getApplicationContext(),
                                CatFunnyVideos.class);
                        startActivity(i);
                    }
                });



            }
        });
    }
}
