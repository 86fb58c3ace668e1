/*
 * Shows a two-column scrolling grid of twenty image-and-title tiles and sends each tap to the
 * screen for that title, while also running a banner ad and an interstitial ad. onCreate builds
 * everything in one pass: it starts both ad loads, styles the header, decodes the tile bitmaps,
 * fills gridArray and hands it to ImageAdapter with a click callback. The callback counts taps in
 * the count field to decide when the interstitial may appear, then routes by the tapped item's
 * title. The options menu opens a web page, shows a support message or offers a share sheet.
 */
package com.ixvodex.shayaricollection;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvodex.shayaricollection.Interface.Clicklistner;

import java.util.ArrayList;

public class Grid extends AppCompatActivity {
   ImageAdapter customGridAdapter;
    RecyclerView rvView;
    /**
     * Tiles appear in the order they are added in onCreate; the click callback routes by each
     * Item's title, so these titles decide where a tap leads.
     */
    ArrayList<Item> gridArray = new ArrayList<Item>();
    /**
     * Number of tile taps since this activity was created; it only grows, so once it reaches 2
     * every later tap tries to show the interstitial.
     */
    int count=0;
    private InterstitialAd interstitial;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        // The interstitial is requested once here and reused for every tap; the callback checks
        // isLoaded before showing, so a load that has not finished is skipped rather than shown.
        interstitial = new InterstitialAd(Grid.this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);

        final AdView  adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest2 = new AdRequest.Builder().build();

        adView.loadAd(adRequest2);

        // The banner is made visible only after a load succeeds and set to GONE on failure, so a
        // failed request takes no layout space.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        View customTitle = findViewById(R.id.layout_header);
        // Header styling is applied only when the layout has a view with this id and it is a
        // TextView; otherwise the header stays as the layout defines it.
        if (customTitle != null && customTitle instanceof TextView) {
            TextView textView = (TextView) customTitle;
            textView.setBackground(getResources().getDrawable(R.drawable.mystyle));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "insomania.ttf");
            textView.setTypeface(myTypeface);
        }


        // Each tile image is decoded in full from its drawable resource on the main thread before
        // the grid is shown, and all twenty bitmaps stay referenced by gridArray for the
        // activity's life.
        Bitmap big1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.gujfnl);
        Bitmap big2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.hndfnl);
        Bitmap big3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.lovefnl);
        Bitmap big4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.frndsfnl);
        Bitmap big5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bewafnl);
        Bitmap big6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.rmncfnl);
        Bitmap big7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.dosti);
        Bitmap big8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.engfnl);
        Bitmap big9 = BitmapFactory.decodeResource(this.getResources(), R.drawable.svcfnl);
        Bitmap big10 = BitmapFactory.decodeResource(this.getResources(), R.drawable.marathi);
        Bitmap big11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.critian);
        Bitmap big12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.bestever);
        Bitmap big13 = BitmapFactory.decodeResource(this.getResources(), R.drawable.brokenheart);
        Bitmap big14 = BitmapFactory.decodeResource(this.getResources(), R.drawable.fstivlll);
        Bitmap big15 = BitmapFactory.decodeResource(this.getResources(), R.drawable.luckk);
        Bitmap big16 = BitmapFactory.decodeResource(this.getResources(), R.drawable.mornig);
        Bitmap big17 = BitmapFactory.decodeResource(this.getResources(), R.drawable.night);
        Bitmap big18 = BitmapFactory.decodeResource(this.getResources(), R.drawable.nwyr);
        Bitmap big19 = BitmapFactory.decodeResource(this.getResources(), R.drawable.april);
        Bitmap big20 = BitmapFactory.decodeResource(this.getResources(), R.drawable.fbb);

        // Titles come from string resources, so both the shown text and the festival and facebook
        // checks in the click callback follow the device's locale strings.
        gridArray.add(new Item(big1,getResources().getString(R.string.gujarati)));
        gridArray.add(new Item(big2,getResources().getString(R.string.hindi)));
        gridArray.add(new Item(big3,getResources().getString(R.string.lovable)));
        gridArray.add(new Item(big4,getResources().getString(R.string.friendship)));
        gridArray.add(new Item(big5,getResources().getString(R.string.all)));
        gridArray.add(new Item(big6,getResources().getString(R.string.romantic)));
        gridArray.add(new Item(big7,getResources().getString(R.string.dosti)));
        gridArray.add(new Item(big8,getResources().getString(R.string.english)));
        gridArray.add(new Item(big9,getResources().getString(R.string.suvichar)));
        gridArray.add(new Item(big10,getResources().getString(R.string.marathi)));
        gridArray.add(new Item(big11,getResources().getString(R.string.christian)));
        gridArray.add(new Item(big12,getResources().getString(R.string.best_ever)));
        gridArray.add(new Item(big13,getResources().getString(R.string.dard)));
        gridArray.add(new Item(big14,getResources().getString(R.string.festival)));
        gridArray.add(new Item(big15,getResources().getString(R.string.naseebs)));
        gridArray.add(new Item(big16,getResources().getString(R.string.morning)));
        gridArray.add(new Item(big17,getResources().getString(R.string.night)));
        gridArray.add(new Item(big18,getResources().getString(R.string.dilse)));
       gridArray.add(new Item(big19,getResources().getString(R.string.april)));
        gridArray.add(new Item(big20,getResources().getString(R.string.facebook)));


       rvView=(RecyclerView) findViewById(R.id.rvView);
        // Two columns filled row by row from the top; with twenty items this gives ten rows.
        GridLayoutManager lLayout = new GridLayoutManager(getApplicationContext(), 2);
        lLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvView.setLayoutManager(lLayout);
        customGridAdapter = new ImageAdapter(Grid.this, gridArray, new Clicklistner() {
            @Override
            public void onItemClick(Item item) {
                // Example: the first tap makes count 1 and shows no ad; the second and each later
                // tap show the interstitial if it has finished loading.
                count++;
                if (count >= 2) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                String s=item.getTitle();
                if(s.equals(getResources().getString(R.string.festival))){
                    Intent display = new Intent(Grid.this,Festivallist.class);
                    display.putExtra("from", s);
                    startActivity(display);
                }
                else
                if(s.equals("Gujarati")) {
                    Intent display = new Intent(Grid.this, Gujarati.class);
                    display.putExtra("from", s);
                    startActivity(display);
                } else
                if(s.equals(getResources().getString(R.string.facebook))) {
                    // The app-specific URI is tried first; if starting it throws, for example
                    // because nothing can handle it, the same page is opened through a regular web
                    // link instead.
                    try {
                        Uri uri = Uri.parse("fb://page/000000000000000");
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Uri uri = Uri.parse("https://social.example/apppage");
                        startActivity(new Intent(Intent.ACTION_VIEW,uri));
                    }
                } else{
                    // The title is passed as the from extra so one list screen can serve every
                    // remaining category.
                    Intent display = new Intent(Grid.this,AllShayariList.class);
                    display.putExtra("from", s);
                    startActivity(display);
                }

            }
        });

        // The adapter is attached after the layout manager, so the grid has both before its first
        // layout.
        rvView.setAdapter(customGridAdapter);



    }




    /**
     * Inflates the menu whose item ids are handled in onOptionsItemSelected; returning true makes
     * it visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Opens the web page in whatever app handles it; with none installed a toast is shown
            // and the tap counts as handled.
            case R.id.menu_search:
                Uri uri = Uri.parse("http://www.developer.example");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(webIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Grid.this, "You don't have browser", Toast.LENGTH_LONG).show();
                    return true;
                }

                // After a successful start this case leaves the switch and returns what the
                // superclass reports, unlike the other cases, which return true.
                break;

            case R.id.menu_save:
                AlertDialog.Builder ab = new AlertDialog.Builder(this);

                ab.setMessage("Hello this is the support team if you have any query then mail us on contact@mail.example\n\nThank you.\nshare this app");
                // The Ok handler is empty because the neutral button closes the dialog on its own.
                ab.setNeutralButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });
                ab.show();
                return true;
            case R.id.Share:
                // Plain-text share offered through a chooser, so the user picks the target app
                // each time.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT ,"Download Shayari All Collection app from this link\nhttps://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                startActivity(Intent.createChooser(share, "Share"));
                return true;


        }
        // Items not matched above get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
