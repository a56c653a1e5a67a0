/*
 * Presents eight category buttons, and every one of them leads to the same AllFunnyVideos grid,
 * with an interstitial ad shown first when one is ready. onCreate binds the buttons from the
 * layout, loads a banner, then creates and loads a single interstitial that all eight click
 * handlers share. Each handler either shows the ad and lets the listener it then attaches open
 * AllFunnyVideos when the ad is closed, or opens AllFunnyVideos at once if the ad isn't loaded. No
 * extra is put in any intent, so the chosen category does not reach the next screen.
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

public class CatFunnyVideos extends AppCompatActivity {
    /**
     * Assigned in onCreate from activity_cat_funny_videos. Each id must exist in that layout,
     * since a null result would make the matching setOnClickListener call below throw.
     */
    Button funnykidsvideos, funnyromanticvideos, funnycommvideos, funnycatvideos, funnydogvideos, funnyanimalvideos, funnyweddingvideos, funnysportsvideos;
    /**
     * One interstitial shared by all eight buttons; it is loaded once in onCreate and nothing here
     * reloads it, so every button's check reads the state of that single load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls so they search this layout.
        setContentView(R.layout.activity_cat_funny_videos);

        funnykidsvideos = findViewById(R.id.funnykidsvideos);
        funnyromanticvideos = findViewById(R.id.funnyromanticvideos);
        funnycommvideos = findViewById(R.id.funnycommvideos);
        funnycatvideos = findViewById(R.id.funnycatvideos);
        funnydogvideos = findViewById(R.id.funnydogvideos);
        funnyanimalvideos = findViewById(R.id.funnyanimalvideos);
        funnyweddingvideos = findViewById(R.id.funnyweddingvideos);
        funnysportsvideos = findViewById(R.id.funnysportsvideos);

        // The banner is requested with default settings and no listener, so whether it fills has
        // no effect on the buttons.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The ad unit id is set before loadAd, as the ad SDK requires. The load finishes in the
        // background, so a click made soon after the screen opens may find isLoaded() false and go
        // straight to AllFunnyVideos.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Kids button. Its handler, like the other seven, shows the ad or opens AllFunnyVideos
        // directly, then always attaches a close listener that opens AllFunnyVideos.
        funnykidsvideos.setOnClickListener(new View.OnClickListener() {
                                               public void onClick(View v) {
                                                   // isLoaded() decides the path: true shows the ad and
                                                   // defers navigation to onAdClosed; false navigates
                                                   // now.
                                                   if (mInterstitialAd.isLoaded()) {
                                                       mInterstitialAd.show();
                                                   } else {
                                                       // The intent names AllFunnyVideos by class;
                                                       // startActivity is called on this activity, so the
                                                       // new screen goes onto this task and Back returns
                                                       // here.
                                                       Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                       startActivity(i);
                                                   }
                                                   // Attached after show() within the same click,
                                                   // before the user can close the ad, and replaced by
                                                   // whichever button is clicked next. Every button's
                                                   // listener opens the same screen, so which button
                                                   // set it does not change where the user ends up.
                                                   mInterstitialAd.setAdListener(new AdListener() {
                                                       // Runs when the shown ad is dismissed and performs
                                                       // the navigation the loaded path skipped.
                                                       public void onAdClosed() {
                                                           Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                           startActivity(i);
                                                       }
                                                   });
                                               }
                                           });
        // Romantic button; identical flow and target to the kids button above.
        funnyromanticvideos.setOnClickListener(new View.OnClickListener() {
                                                   public void onClick(View v) {
                                                       if (mInterstitialAd.isLoaded()) {
                                                           mInterstitialAd.show();
                                                       } else {
                                                           Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                           startActivity(i);
                                                       }
                                                       mInterstitialAd.setAdListener(new AdListener() {
                                                           public void onAdClosed() {
                                                               Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                               startActivity(i);
                                                           }
                                                       });
                                                   }
                                               });
        // Same flow again; the target class is written twice, in the else branch and in
        // onAdClosed, and both must change together.
        funnycommvideos.setOnClickListener(new View.OnClickListener() {
                                               public void onClick(View v) {
                                                   if (mInterstitialAd.isLoaded()) {
                                                       mInterstitialAd.show();
                                                   } else {
                                                       Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                       startActivity(i);
                                                   }
                                                   mInterstitialAd.setAdListener(new AdListener() {
                                                       public void onAdClosed() {
                                                           Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                           startActivity(i);
                                                       }
                                                   });
                                               }
                                           });
        // Cat button; same flow, same AllFunnyVideos target.
        funnycatvideos.setOnClickListener(new View.OnClickListener() {
                                              public void onClick(View v) {
                                                  if (mInterstitialAd.isLoaded()) {
                                                      mInterstitialAd.show();
                                                  } else {
                                                      Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                      startActivity(i);
                                                  }
                                                  mInterstitialAd.setAdListener(new AdListener() {
                                                      public void onAdClosed() {
                                                          Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                          startActivity(i);
                                                      }
                                                  });
                                              }
                                          });
        // Dog button; same flow, same AllFunnyVideos target.
        funnydogvideos.setOnClickListener(new View.OnClickListener() {
                                              public void onClick(View v) {
                                                  if (mInterstitialAd.isLoaded()) {
                                                      mInterstitialAd.show();
                                                  } else {
                                                      Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                      startActivity(i);
                                                  }
                                                  mInterstitialAd.setAdListener(new AdListener() {
                                                      public void onAdClosed() {
                                                          Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                          startActivity(i);
                                                      }
                                                  });
                                              }
                                          });
        // Animal button; same flow, same AllFunnyVideos target.
        funnyanimalvideos.setOnClickListener(new View.OnClickListener() {
                                                 public void onClick(View v) {
                                                     if (mInterstitialAd.isLoaded()) {
                                                         mInterstitialAd.show();
                                                     } else {
                                                         Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                         startActivity(i);
                                                     }
                                                     mInterstitialAd.setAdListener(new AdListener() {
                                                         public void onAdClosed() {
                                                             Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                             startActivity(i);
                                                         }
                                                     });
                                                 }
                                             });
        // Wedding button; same flow, same AllFunnyVideos target.
        funnyweddingvideos.setOnClickListener(new View.OnClickListener() {
                                                  public void onClick(View v) {
                                                      if (mInterstitialAd.isLoaded()) {
                                                          mInterstitialAd.show();
                                                      } else {
                                                          Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                          startActivity(i);
                                                      }
                                                      mInterstitialAd.setAdListener(new AdListener() {
                                                          public void onAdClosed() {
                                                              Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                              startActivity(i);
                                                          }
                                                      });
                                                  }
                                              });
        // Sports button, the last of the eight; same flow, and like the others it opens
        // AllFunnyVideos with no category information.
        funnysportsvideos.setOnClickListener(new View.OnClickListener() {
                                                 public void onClick(View v) {
                                                     if (mInterstitialAd.isLoaded()) {
                                                         mInterstitialAd.show();
                                                     } else {
                                                         Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                         startActivity(i);
                                                     }
                                                     mInterstitialAd.setAdListener(new AdListener() {
                                                         public void onAdClosed() {
                                                             Intent i = new Intent(getApplicationContext(), AllFunnyVideos.class);
                                                             startActivity(i);
                                                         }
                                                     });
                                                 }
                                             });
    }
}
