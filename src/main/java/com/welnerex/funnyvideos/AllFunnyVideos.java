/*
 * Shows a fixed grid of eleven video tiles. Tapping a tile opens that video's web address with an
 * ACTION_VIEW intent, with a full-screen interstitial ad shown first when one is ready. The videos
 * array feeds VideosAdapter, which draws each tile from the entry's string and drawable ids. The
 * tap handler maps the tapped grid position to a hard-coded address through a switch whose case
 * numbers follow the array order. onCreate requests a banner and one interstitial; every tap
 * shares that interstitial field, and each tap replaces its listener, so closing the ad opens the
 * video from the most recent tap.
 */
package com.welnerex.funnyvideos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AllFunnyVideos extends AppCompatActivity {
    /**
     * Created and loaded once per activity instance in onCreate; nothing here calls loadAd on it
     * again, so every later tap works against that single load.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Grid content in display order: index n is the tile at grid position n, and case n of the
     * switch in onItemClick opens the video for that entry. Adding, removing or reordering entries
     * here needs the matching switch case changed too, and an entry with no case does nothing when
     * tapped because it falls to default. Each entry pairs a string resource that VideosAdapter
     * shows as the caption with a drawable it shows as the picture.
     */
    private Videos[] videos = {
            new Videos(R.string.cf, R.drawable.cf),
            new Videos(R.string.dak, R.drawable.dak),
            new Videos(R.string.fiz, R.drawable.fiz),
            new Videos(R.string.fbk,R.drawable.fbk),
            new Videos(R.string.gt, R.drawable.gt),
            new Videos(R.string.gfv, R.drawable.gfv),
            new Videos(R.string.cvm, R.drawable.cvm),
            new Videos(R.string.fcc, R.drawable.fcc),
            new Videos(R.string.fc, R.drawable.fc),
            new Videos(R.string.lfc, R.drawable.lfc),
            new Videos(R.string.tbf, R.drawable.tbf),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // later setAdapter and loadAd calls throw.
        setContentView(R.layout.activity_all_funny_videos);
        GridView gridView = findViewById(R.id.gridview);
        // The adapter keeps this same array, so getCount reports 11 and the grid holds one tile
        // per entry, in array order.
        VideosAdapter vd = new VideosAdapter(this, videos);
        gridView.setAdapter(vd);
        // The banner gets a default request and no listener, so nothing in this activity reacts to
        // whether it fills.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad unit id has to be set before loadAd is called. Loading then proceeds in the
        // background, so a tap soon after the screen opens can find the ad not yet loaded and take
        // the direct path.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the tapped tile's index into videos and selects the case below; id is
            // not used.
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                // Every case follows one two-path pattern. If the interstitial is ready, it is
                // shown and the video opens only when the ad is closed; otherwise the video opens
                // at once. Example: tap the first tile with the ad loaded, show() runs, the
                // listener is attached, and closing the ad runs onAdClosed, which opens the first
                // address. With the ad not loaded, startActivity runs immediately, and the
                // listener is still attached afterwards.
                switch (position){
                    case 0:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            // The same address string appears again inside onAdClosed below; both
                            // copies must be edited together or the two paths open different
                            // videos.
                            Uri file =  Uri.parse("https://videos.example/cf.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        // Attached after show() but within the same tap, which finishes on the
                        // main thread before the user can dismiss the ad, so this listener
                        // receives the close. Each tap replaces the previous listener, so only the
                        // latest tap's video opens on close.
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/cf.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        // Without the break, execution would fall into case 1, opening a second
                        // video and replacing this listener with the one for the second entry.
                        break;
                    // Same flow as case 0, for the second entry of videos.
                    case 1:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/dak.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/dak.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    // Third tile, videos[2]; the address is repeated in both paths, as in the
                    // cases above.
                    case 2:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/fiz.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/fiz.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 3:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/fbk.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/fbk.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 4:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/gt.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/gt.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 5:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/gfv.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/gfv.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 6:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/cvm.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/cvm.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 7:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/fcc.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/fcc.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 8:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/fc.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/fc.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    case 9:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/lfc.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/lfc.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    // Last entry, videos[10]; the highest position the grid can report while the
                    // array has eleven entries.
                    case 10:
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Uri file =  Uri.parse("https://videos.example/tbf.mp4?dl=0");
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                            startActivity(intent1);
                        }
                        mInterstitialAd.setAdListener(new AdListener() {
                            public void onAdClosed() {
                                Uri file =  Uri.parse("https://videos.example/tbf.mp4?dl=0");
                                Intent intent1 = new Intent(Intent.ACTION_VIEW, file);
                                startActivity(intent1);
                            }
                        });
                        break;
                    // GridView only reports positions from 0 to getCount() - 1, so this branch is
                    // reached only when the array gains entries with no matching case; such taps
                    // do nothing.
                    default:
                        break;
                }
            }
        });

    }

}
