/*
 * Shows one text entry at a time with previous and next navigation, and lets the user copy, share,
 * send to one app, save as a favorite or recolor the background. Navigation keeps an index in
 * currentText into the static Textviews list, whose entries are passed to setText as string
 * resource ids, and wraps at TOTAL_Sms. The share, send and favorite handlers each act on the text
 * currently shown and then show the interstitial loaded in onCreate. Network availability is
 * checked once at start, and the activity closes when offline.
 */
package com.ixvodex.shayaricollection;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Screen extends AppCompatActivity {

    private static final List<Integer> Textviews = new ArrayList<>();
private TextView Text;
   /**
    * Index of the shown entry; onCreate shows index 1 first.
    */
   private int currentText = 1;
    /**
     * Computed once when the class loads, from the list's size at that moment; the list is empty
     * then, so this is -1, and later additions would not move the wrap point.
     */
    private static final int TOTAL_Sms = Textviews.size() - 1;
    private InterstitialAd interstitial;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    Animation myAnimation;
    ScrollView scrollView1;
    protected Button icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen);
        scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        interstitial = new InterstitialAd(Screen.this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        // Banner Ad code
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The same request object serves both the banner and the interstitial.
        interstitial.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);

            }
        });

        Text = (TextView) findViewById(R.id.textView1);
        changePreviewText(currentText);

        // finish() does not return from onCreate, so the header, copy and background handlers
        // below are still set up before the activity closes.
        if(!isNetworkAvailable(Screen.this)){
            Toast.makeText(Screen.this,"No Internet connection plz Enable connection and try again",Toast.LENGTH_LONG).show();
            finish();
        }
        View customTitle = findViewById(R.id.layout_header);
        if (customTitle != null && customTitle instanceof TextView) {
            TextView textView = (TextView) customTitle;
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "insomania.ttf");
            textView.setTypeface(myTypeface);
        }
        myAnimation = AnimationUtils.loadAnimation(this, R.anim.anim);
        ImageView copy = (ImageView)findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the text view shows at the moment of the tap.
                clipboard.setText(Text.getText().toString());
                Toast.makeText(getApplicationContext(), "Text copied to clipboard",
                        Toast.LENGTH_SHORT).show();
            }
        });
        ImageView changeBG = (ImageView)findViewById(R.id.imgBackground);

        changeBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                colorpicker();
            }
        });
    }
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

   public void gotoPreviousText(View v) {
       int i = currentText - 1;
       Text.startAnimation(myAnimation);

       // Wraps from before the first entry to TOTAL_Sms; example: from 0, i becomes -1 and is
       // replaced with TOTAL_Sms.
       if(i < 0) { i = TOTAL_Sms; }

       changePreviewText(i);
    }

    public void setAsWallpaper(View v) {
        shareIt();
        interstitial.show();
    }

    public void colorpicker() {
        // The picker opens with blue preselected; only OK changes the scroll view's background,
        // and cancel leaves it.
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {


            public void onCancel(AmbilWarnaDialog dialog) {


            }


            public void onOk(AmbilWarnaDialog dialog, int color) {

                scrollView1.setBackgroundColor(color);

            }


        });

        dialog.show();

    }


    public void shareIt() {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Text.getText().toString());
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }
    public void whatsapp(View v) {
        whatIt();
        interstitial.show();
    }

    public void whatIt()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Restricting the intent to one package makes startActivity throw when that package is
        // missing, which the catch turns into a toast.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Text.getText().toString());
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(Screen.this, "Whatsapp have not been installed.",
                    Toast.LENGTH_SHORT).show();



        }

    }
    public void gotoNextText(View v) {
        int i = currentText + 1;
        Text.startAnimation(myAnimation);

        // Wraps to 0 when the current index equals TOTAL_Sms and otherwise advances by one;
        // example: with TOTAL_Sms 4, from 4 the next index is 0, from 2 it is 3.
        changePreviewText(currentText == TOTAL_Sms ? 0 : i );
    }

    /**
     * Shows the entry at position; with the list empty nothing is shown. Always returns null.
     */
    public String changePreviewText(int position) {
        // The index is stored before the empty check, so navigation continues from it even when
        // nothing is shown.
        currentText = position;
        if (Textviews.isEmpty())
            return null;
        // The Integer is unboxed and matched to setText(int), so each entry is taken as a string
        // resource id.
        Text.setText(Textviews.get(position));
        Log.d("Main", "Current position: " + position);
        return null;
    }

    public void onBackPressed() {
       try{

            finish();
        }catch (Exception e){

            finish();
            }

    }
    public void favbtn(View v){
        fav();
        interstitial.show();
    }
    /**
     * saveContact runs on a background thread; the toast in onPostExecute appears on the main
     * thread after it returns.
     */
    public void fav(){new AsyncTask<Object, Object, Object>()
    {
        @Override
        protected Object doInBackground(Object... params)
        {

            saveContact();

            return null;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            Toast.makeText(Screen.this, "Shayari has been added to favorites", Toast.LENGTH_SHORT).show();
        }
    }.execute((Object[]) null);
    }
    private void saveContact()
    { DatabaseConnector     databaseConnector=new DatabaseConnector(Screen.this);


        // Each call opens a new DatabaseConnector and inserts the text currently shown.
        databaseConnector.insertContact(Text.getText().toString());
    }
}
