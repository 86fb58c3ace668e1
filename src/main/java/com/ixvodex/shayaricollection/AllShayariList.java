/*
 * Shows one text at a time from a category picked by the launching intent's "from" extra, and lets
 * the user move through, restyle, copy, favorite, save and share it. onCreate fills the static
 * Textviews list with string resource ids for that category and sets TOTAL_Sms from its size. The
 * next and previous handlers wrap around that range and pass the new index to changePreviewText,
 * which records it in currentText and shows that entry. Saving and sharing draw scrollView1 into a
 * bitmap, so colors, font and pinch-zoomed size chosen in the dialogs appear in the exported
 * image. Banner and interstitial ads are loaded in onCreate, and the interstitial is shown after
 * the targeted share.
 */
package com.ixvodex.shayaricollection;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Also serves as the touch listener for the text view, so pinch gestures reach the scale detector
 * through onTouch instead of the view's own touch handling.
 */
public class AllShayariList extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Ad unit id set on the interstitial before its first load; the banner in the layout does not
     * use this constant in the shown code.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Being static, the list outlives this activity instance and is shared by every instance, so
     * whatever category was loaded last stays visible to the next launch until a branch replaces
     * it.
     */
    private static List<Integer> Textviews = new ArrayList<>();  // string resource ids of the sms in the selected category
    /**
     * Recomputed in onCreate only after the category list is built; for a 41-entry list it is 40.
     */
    private static int TOTAL_Sms = 0;    // index of the last sms, used to wrap around when going to the next or previous sms
    /**
     * The view drawn into bitmaps for saving and sharing, and the one whose background the color
     * picker changes.
     */
    ScrollView scrollView1;
    private TextView Text;
    /**
     * Created in onCreate and fed every touch event from onTouch; its listener resizes the text.
     */
    ScaleGestureDetector scaleGestureDetector;
    /**
     * Loaded once in onCreate and replayed on the text view each time gotoNextText runs.
     */
    Animation myAnimation;
    /**
     * Starts at 1, so the first entry shown after onCreate is the second one in the list, at index
     * 1.
     */
    private int currentText = 1;   // position of the sms currently shown
    /**
     * Reassigned in onCreate: it first holds the text-color icon, then the background icon, so
     * after setup it refers to the background one.
     */
    ImageView imgColor;
    protected Button icon;
    /**
     * Created and loaded in onCreate; only whatsapp() calls show on it.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must run before setContentView and every findViewById below, as the activity is not set
        // up until it returns.
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_screen);

        scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        // The "from" extra must be present, because equals is called on it directly. Most branches
        // compare it with a localized resource string; a few compare it with fixed literals such
        // as "Diwali". If no branch matches, Textviews keeps the list left by the
        // previous launch, since the field is static.
        if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.all))) {
            // A new list is made instead of clearing the old one, so an earlier category's ids are
            // never mixed in even though the field is static.
            Textviews = new ArrayList<>();
            Textviews.add(R.string.Bewafa);
            Textviews.add(R.string.Bewafa1);
            Textviews.add(R.string.Bewafa2);
            Textviews.add(R.string.Bewafa3);
            Textviews.add(R.string.Bewafa4);
            Textviews.add(R.string.Bewafa5);
            Textviews.add(R.string.Bewafa6);
            Textviews.add(R.string.Bewafa7);
            Textviews.add(R.string.Bewafa8);
            Textviews.add(R.string.Bewafa9);
            Textviews.add(R.string.Bewafa10);
            Textviews.add(R.string.Bewafa11);
            Textviews.add(R.string.Bewafa12);
            Textviews.add(R.string.Bewafa13);
            Textviews.add(R.string.Bewafa14);
            Textviews.add(R.string.Bewafa15);
            Textviews.add(R.string.Bewafa16);
            Textviews.add(R.string.Bewafa17);
            Textviews.add(R.string.Bewafa18);
            Textviews.add(R.string.Bewafa19);
            Textviews.add(R.string.Bewafa20);
            Textviews.add(R.string.Bewafa21);
            Textviews.add(R.string.Bewafa22);
            Textviews.add(R.string.Bewafa23);
            Textviews.add(R.string.Bewafa24);
            Textviews.add(R.string.Bewafa25);
            Textviews.add(R.string.Bewafa26);
            Textviews.add(R.string.Bewafa27);
            Textviews.add(R.string.Bewafa28);
            Textviews.add(R.string.Bewafa29);
            Textviews.add(R.string.Bewafa30);
            Textviews.add(R.string.Bewafa31);
            Textviews.add(R.string.Bewafa32);
            Textviews.add(R.string.Bewafa33);
            Textviews.add(R.string.Bewafa34);
            Textviews.add(R.string.Bewafa35);
            Textviews.add(R.string.Bewafa36);
            Textviews.add(R.string.Bewafa37);
            Textviews.add(R.string.Bewafa38);
            Textviews.add(R.string.Bewafa39);
            Textviews.add(R.string.Bewafa40);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.hindi))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.hind001);
            Textviews.add(R.string.hind003);
            Textviews.add(R.string.hind004);
            Textviews.add(R.string.hind005);
            Textviews.add(R.string.hind006);
            Textviews.add(R.string.hind007);
            Textviews.add(R.string.hind008);
            Textviews.add(R.string.hind009);
            Textviews.add(R.string.hind0010);
            Textviews.add(R.string.hind0011);
            Textviews.add(R.string.hind0012);
            Textviews.add(R.string.hind0013);
            Textviews.add(R.string.hind0014);
            Textviews.add(R.string.hind0015);
            Textviews.add(R.string.hind0016);
            Textviews.add(R.string.hind0017);
            Textviews.add(R.string.hind0018);
            Textviews.add(R.string.hind0019);
            Textviews.add(R.string.hind0020);
            Textviews.add(R.string.hind0021);
            Textviews.add(R.string.hind0022);
            Textviews.add(R.string.hind0023);
            Textviews.add(R.string.hind0024);
            Textviews.add(R.string.hind0025);
            Textviews.add(R.string.hind0026);
            Textviews.add(R.string.hind0027);
            Textviews.add(R.string.hind0028);
            Textviews.add(R.string.hind0029);
            Textviews.add(R.string.hind0030);
            Textviews.add(R.string.hind0031);
            Textviews.add(R.string.hind0032);
            Textviews.add(R.string.hind0033);
            Textviews.add(R.string.hind0034);
            Textviews.add(R.string.hind0035);
            Textviews.add(R.string.hind0036);
            Textviews.add(R.string.hind0037);
            Textviews.add(R.string.hind0038);
            Textviews.add(R.string.hind01);
            Textviews.add(R.string.hind02);
            Textviews.add(R.string.hind03);
            Textviews.add(R.string.hind04);
            Textviews.add(R.string.hind05);
            Textviews.add(R.string.hind06);
            Textviews.add(R.string.hind07);
            Textviews.add(R.string.hind08);
            Textviews.add(R.string.hind09);
            Textviews.add(R.string.hind010);
            Textviews.add(R.string.hind011);
            Textviews.add(R.string.hind012);
            Textviews.add(R.string.hind013);
            Textviews.add(R.string.hind014);
            Textviews.add(R.string.hind015);
            Textviews.add(R.string.hind016);
            Textviews.add(R.string.hind017);
            Textviews.add(R.string.hind018);
            Textviews.add(R.string.hind019);
            Textviews.add(R.string.hind020);
            Textviews.add(R.string.hind);
            Textviews.add(R.string.hind1);
            Textviews.add(R.string.hind2);
            Textviews.add(R.string.hind3);
            Textviews.add(R.string.hind4);
            Textviews.add(R.string.hind5);
            Textviews.add(R.string.hind6);
            Textviews.add(R.string.hind7);
            Textviews.add(R.string.hind8);
            Textviews.add(R.string.hind9);
            Textviews.add(R.string.hind10);
            Textviews.add(R.string.hind11);
            Textviews.add(R.string.hind12);
            Textviews.add(R.string.hind13);
            Textviews.add(R.string.hind14);
            Textviews.add(R.string.hind15);
            Textviews.add(R.string.hind16);
            Textviews.add(R.string.hind17);
            Textviews.add(R.string.hind18);
            Textviews.add(R.string.hind19);
            Textviews.add(R.string.hind20);
            Textviews.add(R.string.hind21);
            Textviews.add(R.string.hind22);
            Textviews.add(R.string.hind23);
            Textviews.add(R.string.hind24);
            Textviews.add(R.string.hind25);
            Textviews.add(R.string.hind26);
            Textviews.add(R.string.hind27);
            Textviews.add(R.string.hind28);
            Textviews.add(R.string.hind29);
            Textviews.add(R.string.hind30);
            Textviews.add(R.string.hind31);
            Textviews.add(R.string.hind32);
            Textviews.add(R.string.hind33);
            Textviews.add(R.string.hind34);
            Textviews.add(R.string.hind35);
            Textviews.add(R.string.hind36);
            Textviews.add(R.string.hind37);
            Textviews.add(R.string.hind38);
            Textviews.add(R.string.hind39);
            Textviews.add(R.string.hind40);
            Textviews.add(R.string.hind41);
            Textviews.add(R.string.hind42);
            Textviews.add(R.string.hind43);
            Textviews.add(R.string.hind44);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.lovable))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.lve01);
            Textviews.add(R.string.lve02);
            Textviews.add(R.string.lve03);
            Textviews.add(R.string.lve04);
            Textviews.add(R.string.lve05);
            Textviews.add(R.string.lve06);
            Textviews.add(R.string.lve07);
            Textviews.add(R.string.lve08);
            Textviews.add(R.string.lve09);
            Textviews.add(R.string.lve010);
            Textviews.add(R.string.lve011);
            Textviews.add(R.string.lve);
            Textviews.add(R.string.lve1);
            Textviews.add(R.string.lve2);
            Textviews.add(R.string.lve3);
            Textviews.add(R.string.lve4);
            Textviews.add(R.string.lve5);
            Textviews.add(R.string.lve6);
            Textviews.add(R.string.lve7);
            Textviews.add(R.string.lve8);
            Textviews.add(R.string.lve9);
            Textviews.add(R.string.lve10);
            Textviews.add(R.string.lve11);
            Textviews.add(R.string.lve12);
            Textviews.add(R.string.lve14);
            Textviews.add(R.string.lve13);
            Textviews.add(R.string.lve15);
            Textviews.add(R.string.lve16);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.friendship))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.dosti1);
            Textviews.add(R.string.dosti2);
            Textviews.add(R.string.dosti3);
            Textviews.add(R.string.dosti4);
            Textviews.add(R.string.dosti5);
            Textviews.add(R.string.dosti6);
            Textviews.add(R.string.dosti7);
            Textviews.add(R.string.dosti8);
            Textviews.add(R.string.dosti9);
            Textviews.add(R.string.dosti10);
            Textviews.add(R.string.dosti11);
            Textviews.add(R.string.dosti12);
            Textviews.add(R.string.dosti13);
            Textviews.add(R.string.dosti14);
            Textviews.add(R.string.dosti15);
            Textviews.add(R.string.dosti16);
            Textviews.add(R.string.dosti17);
            Textviews.add(R.string.dosti18);
            Textviews.add(R.string.dosti19);
            Textviews.add(R.string.dosti20);
            Textviews.add(R.string.dosti21);
            Textviews.add(R.string.dosti22);
            Textviews.add(R.string.dosti23);
            Textviews.add(R.string.dosti24);
            Textviews.add(R.string.dosti25);
            Textviews.add(R.string.dosti26);
            Textviews.add(R.string.dosti27);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.romantic))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.rmntc01);
            Textviews.add(R.string.rmntc02);
            Textviews.add(R.string.rmntc03);
            Textviews.add(R.string.rmntc04);
            Textviews.add(R.string.rmntc05);
            Textviews.add(R.string.rmntc06);
            Textviews.add(R.string.rmntc07);
            Textviews.add(R.string.rmntc08);
            Textviews.add(R.string.rmntc09);
            Textviews.add(R.string.rmntc010);
            Textviews.add(R.string.rmntc011);
            Textviews.add(R.string.rmntc012);
            Textviews.add(R.string.rmntc013);
            Textviews.add(R.string.rmntc014);
            Textviews.add(R.string.rmntc015);
            Textviews.add(R.string.rmntc016);
            Textviews.add(R.string.rmntc1);
            Textviews.add(R.string.rmntc2);
            Textviews.add(R.string.rmntc3);
            Textviews.add(R.string.rmntc5);
            Textviews.add(R.string.rmntc4);
            Textviews.add(R.string.rmntc6);
            Textviews.add(R.string.rmntc7);
            Textviews.add(R.string.rmntc8);
            Textviews.add(R.string.rmntc9);
            Textviews.add(R.string.rmntc10);
            Textviews.add(R.string.rmntc11);
            Textviews.add(R.string.rmntc12);
            Textviews.add(R.string.rmntc13);
            Textviews.add(R.string.rmntc14);
            Textviews.add(R.string.rmntc15);
            Textviews.add(R.string.rmntc16);
            Textviews.add(R.string.rmntc17);
            Textviews.add(R.string.rmntc18);
            Textviews.add(R.string.rmntc19);
            Textviews.add(R.string.rmntc20);
            Textviews.add(R.string.rmntc21);
            Textviews.add(R.string.rmntc22);
            Textviews.add(R.string.rmntc23);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.dosti))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.dst);
            Textviews.add(R.string.dst1);
            Textviews.add(R.string.dst2);
            Textviews.add(R.string.dst3);
            Textviews.add(R.string.dst4);
            Textviews.add(R.string.dst5);
            Textviews.add(R.string.dst6);
            Textviews.add(R.string.dst7);
            Textviews.add(R.string.dst8);
            Textviews.add(R.string.dst9);
            Textviews.add(R.string.dst10);
            Textviews.add(R.string.dst11);
            Textviews.add(R.string.dst12);
            Textviews.add(R.string.dst13);
            Textviews.add(R.string.dst14);
            Textviews.add(R.string.dst15);
            Textviews.add(R.string.dst16);
            Textviews.add(R.string.dst17);
            Textviews.add(R.string.dst18);
            Textviews.add(R.string.dst19);
            Textviews.add(R.string.dst20);
            Textviews.add(R.string.dst21);
            Textviews.add(R.string.dst22);
            Textviews.add(R.string.dst23);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.english))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.eng01);
            Textviews.add(R.string.eng02);
            Textviews.add(R.string.eng03);
            Textviews.add(R.string.eng04);
            Textviews.add(R.string.eng05);
            Textviews.add(R.string.eng06);
            Textviews.add(R.string.eng07);
            Textviews.add(R.string.eng);
            Textviews.add(R.string.eng1);
            Textviews.add(R.string.eng2);
            Textviews.add(R.string.eng3);
            Textviews.add(R.string.eng4);
            Textviews.add(R.string.eng5);
            Textviews.add(R.string.eng6);
            Textviews.add(R.string.eng7);
            Textviews.add(R.string.eng8);
            Textviews.add(R.string.eng9);
            Textviews.add(R.string.eng10);
            Textviews.add(R.string.eng11);
            Textviews.add(R.string.eng12);
            Textviews.add(R.string.eng13);
            Textviews.add(R.string.eng14);
            Textviews.add(R.string.eng15);
            Textviews.add(R.string.eng16);
            Textviews.add(R.string.eng17);
            Textviews.add(R.string.eng18);
            Textviews.add(R.string.eng19);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.suvichar))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.suvichr001);
            Textviews.add(R.string.suvichr02);
            Textviews.add(R.string.suvichr03);
            Textviews.add(R.string.suvichr01);
            Textviews.add(R.string.suvichr1);
            Textviews.add(R.string.suvichr2);
            Textviews.add(R.string.suvichr3);
            Textviews.add(R.string.suvichr4);
            Textviews.add(R.string.suvichr5);
            Textviews.add(R.string.suvichr6);
            Textviews.add(R.string.suvichr7);
            Textviews.add(R.string.suvichr8);
            Textviews.add(R.string.suvichr9);
            Textviews.add(R.string.suvichr10);
            Textviews.add(R.string.suvichr11);
            Textviews.add(R.string.suvichr12);
            Textviews.add(R.string.suvichr13);
            Textviews.add(R.string.suvichr14);
            Textviews.add(R.string.suvichr15);
            Textviews.add(R.string.suvichr16);
            Textviews.add(R.string.suvichr17);
            Textviews.add(R.string.suvichr18);
            Textviews.add(R.string.suvichr19);
            Textviews.add(R.string.suvichr20);
            Textviews.add(R.string.suvichr21);
            Textviews.add(R.string.suvichr22);
            Textviews.add(R.string.suvichr23);
            Textviews.add(R.string.suvichr24);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.marathi))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.marathi11);
            Textviews.add(R.string.marathi12);
            Textviews.add(R.string.marathi13);
            Textviews.add(R.string.marathi14);
            Textviews.add(R.string.marathi1);
            Textviews.add(R.string.marathi2);
            Textviews.add(R.string.marathi3);
            Textviews.add(R.string.marathi4);
            Textviews.add(R.string.marathi5);
            Textviews.add(R.string.marathi6);
            Textviews.add(R.string.marathi7);
            Textviews.add(R.string.marathi8);
            Textviews.add(R.string.marathi9);
            Textviews.add(R.string.marathi10);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.christian))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.critian1);
            Textviews.add(R.string.critian2);
            Textviews.add(R.string.critian3);
            Textviews.add(R.string.critian4);
            Textviews.add(R.string.critian5);
            Textviews.add(R.string.critian6);
            Textviews.add(R.string.critian7);
            Textviews.add(R.string.critian8);
            Textviews.add(R.string.critian9);
            Textviews.add(R.string.critian10);
            Textviews.add(R.string.critian11);
            Textviews.add(R.string.critian12);
            Textviews.add(R.string.critian13);
            Textviews.add(R.string.critian14);
            Textviews.add(R.string.critian15);
            Textviews.add(R.string.critian16);
            Textviews.add(R.string.critian17);
            Textviews.add(R.string.critian18);
            Textviews.add(R.string.critian19);
            Textviews.add(R.string.critian20);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.best_ever))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.bestevr01);
            Textviews.add(R.string.bestevr02);
            Textviews.add(R.string.bestevr03);
            Textviews.add(R.string.bestevr04);
            Textviews.add(R.string.bestevr05);
            Textviews.add(R.string.bestevr06);
            Textviews.add(R.string.bestevr07);
            Textviews.add(R.string.bestevr08);
            Textviews.add(R.string.bestevr09);
            Textviews.add(R.string.bestevr010);
            Textviews.add(R.string.bestevr011);
            Textviews.add(R.string.bestevr012);
            Textviews.add(R.string.bestevr013);
            Textviews.add(R.string.bestevr014);
            Textviews.add(R.string.bestevr015);
            Textviews.add(R.string.bestevr016);
            Textviews.add(R.string.bestevr);
            Textviews.add(R.string.bestevr1);
            Textviews.add(R.string.bestevr2);
            Textviews.add(R.string.bestevr3);
            Textviews.add(R.string.bestevr4);
            Textviews.add(R.string.bestevr5);
            Textviews.add(R.string.bestevr6);
            Textviews.add(R.string.bestevr7);
            Textviews.add(R.string.bestevr8);
            Textviews.add(R.string.bestevr9);
            Textviews.add(R.string.bestevr10);
            Textviews.add(R.string.bestevr11);
            Textviews.add(R.string.bestevr12);
            Textviews.add(R.string.bestevr13);
            Textviews.add(R.string.bestevr14);
            Textviews.add(R.string.bestevr15);
            Textviews.add(R.string.bestevr16);
            Textviews.add(R.string.bestevr17);
            Textviews.add(R.string.bestevr18);
            Textviews.add(R.string.bestevr19);
            Textviews.add(R.string.bestevr20);
            Textviews.add(R.string.bestevr21);

        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.dard))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.dard001);
            Textviews.add(R.string.dard002);
            Textviews.add(R.string.dard003);
            Textviews.add(R.string.dard004);
            Textviews.add(R.string.dard005);
            Textviews.add(R.string.dard006);
            Textviews.add(R.string.dard007);
            Textviews.add(R.string.dard008);
            Textviews.add(R.string.dard009);
            Textviews.add(R.string.dard01);
            Textviews.add(R.string.dard02);
            Textviews.add(R.string.dard03);
            Textviews.add(R.string.dard04);
            Textviews.add(R.string.dard05);
            Textviews.add(R.string.dard06);
            Textviews.add(R.string.dard07);
            Textviews.add(R.string.dard1);
            Textviews.add(R.string.dard2);
            Textviews.add(R.string.dard3);
            Textviews.add(R.string.dard4);
            Textviews.add(R.string.dard5);
            Textviews.add(R.string.dard6);
            Textviews.add(R.string.dard7);
            Textviews.add(R.string.dard8);
            Textviews.add(R.string.dard9);
            Textviews.add(R.string.dard10);
            Textviews.add(R.string.dard11);
            Textviews.add(R.string.dard12);
            Textviews.add(R.string.dard13);
            Textviews.add(R.string.dard14);
            Textviews.add(R.string.dard15);
            Textviews.add(R.string.dard16);
            Textviews.add(R.string.dard17);
            Textviews.add(R.string.dard18);
            Textviews.add(R.string.dard19);
            Textviews.add(R.string.dard20);
            Textviews.add(R.string.dard21);
            Textviews.add(R.string.dard22);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.naseebs))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.naseeb);
            Textviews.add(R.string.naseeb1);
            Textviews.add(R.string.naseeb2);
            Textviews.add(R.string.naseeb3);
            Textviews.add(R.string.naseeb4);
            Textviews.add(R.string.naseeb5);
            Textviews.add(R.string.naseeb6);
            Textviews.add(R.string.naseeb7);
            Textviews.add(R.string.naseeb8);
            Textviews.add(R.string.naseeb9);
            Textviews.add(R.string.naseeb10);
            Textviews.add(R.string.naseeb11);
            Textviews.add(R.string.naseeb12);
            Textviews.add(R.string.naseeb14);
            Textviews.add(R.string.naseeb13);
            Textviews.add(R.string.naseeb15);
            Textviews.add(R.string.naseeb16);
            Textviews.add(R.string.naseeb17);
            Textviews.add(R.string.naseeb18);
            Textviews.add(R.string.naseeb19);
            Textviews.add(R.string.naseeb20);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.morning))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.morning01);
            Textviews.add(R.string.morning1);
            Textviews.add(R.string.morning2);
            Textviews.add(R.string.morning3);
            Textviews.add(R.string.morning4);
            Textviews.add(R.string.morning5);
            Textviews.add(R.string.morning6);
            Textviews.add(R.string.morning7);
            Textviews.add(R.string.morning8);
            Textviews.add(R.string.morning9);
            Textviews.add(R.string.morning10);
            Textviews.add(R.string.morning11);
            Textviews.add(R.string.morning12);
            Textviews.add(R.string.morning13);
            Textviews.add(R.string.morning14);
            Textviews.add(R.string.morning15);
            Textviews.add(R.string.morning16);
            Textviews.add(R.string.morning17);
            Textviews.add(R.string.morning18);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.night))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.night1);
            Textviews.add(R.string.night2);
            Textviews.add(R.string.night3);
            Textviews.add(R.string.night4);
            Textviews.add(R.string.night5);
            Textviews.add(R.string.night6);
            Textviews.add(R.string.night7);
            Textviews.add(R.string.night8);
            Textviews.add(R.string.night9);
            Textviews.add(R.string.night10);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.dilse))) {
            Textviews = new ArrayList<>();
            Textviews.add(R.string.vlntin01);
            Textviews.add(R.string.vlntin02);
            Textviews.add(R.string.vlntin03);
            Textviews.add(R.string.vlntin04);
            Textviews.add(R.string.vlntin05);
            Textviews.add(R.string.vlntin06);
            Textviews.add(R.string.vlntin07);
            Textviews.add(R.string.vlntin08);
            Textviews.add(R.string.vlntin09);
            Textviews.add(R.string.vlntin010);
            Textviews.add(R.string.vlntin);
            Textviews.add(R.string.vlntin1);
            Textviews.add(R.string.vlntin2);
            Textviews.add(R.string.vlntin3);
            Textviews.add(R.string.vlntin4);
            Textviews.add(R.string.vlntin5);
            Textviews.add(R.string.vlntin6);
            Textviews.add(R.string.vlntin7);
            Textviews.add(R.string.vlntin8);
            Textviews.add(R.string.vlntin9);
            Textviews.add(R.string.vlntin10);
            Textviews.add(R.string.vlntin11);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.april))) {
            Textviews = new ArrayList<>();

            Textviews.add(R.string.aprilfool3);
            Textviews.add(R.string.aprilfool4);
            Textviews.add(R.string.aprilfool5);
            Textviews.add(R.string.aprilfool6);
            Textviews.add(R.string.aprilfool7);
            Textviews.add(R.string.aprilfool8);
            Textviews.add(R.string.aprilfool9);
            Textviews.add(R.string.aprilfool10);
            Textviews.add(R.string.aprilfool11);
            Textviews.add(R.string.aprilfool12);
        } else if (this.getIntent().getStringExtra("from").equals("Diwali")) {
            Textviews = new ArrayList<>();

            Textviews.add(R.string.diwali1);
            Textviews.add(R.string.diwali2);
            Textviews.add(R.string.diwali3);
            Textviews.add(R.string.diwali4);
            Textviews.add(R.string.diwali5);
            Textviews.add(R.string.diwali6);
            Textviews.add(R.string.diwali7);
            Textviews.add(R.string.diwali8);
            Textviews.add(R.string.diwali9);
            Textviews.add(R.string.diwali10);
            Textviews.add(R.string.diwali11);
            Textviews.add(R.string.diwali12);
            Textviews.add(R.string.diwali13);
            Textviews.add(R.string.diwali14);
            Textviews.add(R.string.diwali15);
            Textviews.add(R.string.diwali16);
            Textviews.add(R.string.diwali17);
            Textviews.add(R.string.diwali18);
            Textviews.add(R.string.diwali19);

        } else if (this.getIntent().getStringExtra("from").equals("Utrayan")) {
            Textviews = new ArrayList<>();


            Textviews.add(R.string.utryn1);
            Textviews.add(R.string.utryn2);
            Textviews.add(R.string.utryn3);
            Textviews.add(R.string.utryn4);
            Textviews.add(R.string.utryn5);
            Textviews.add(R.string.utryn6);
            Textviews.add(R.string.utryn7);
            Textviews.add(R.string.utryn8);
            Textviews.add(R.string.utryn9);
            Textviews.add(R.string.utryn10);
            Textviews.add(R.string.utryn11);
            Textviews.add(R.string.utryn12);
            Textviews.add(R.string.utryn13);
        } else if (this.getIntent().getStringExtra("from").equals("january")) {
            Textviews = new ArrayList<>();


            Textviews.add(R.string.january1);
            Textviews.add(R.string.january2);
            Textviews.add(R.string.january3);
            Textviews.add(R.string.january4);
            Textviews.add(R.string.january5);
            Textviews.add(R.string.january6);
            Textviews.add(R.string.january7);
            Textviews.add(R.string.january8);
            Textviews.add(R.string.january9);
            Textviews.add(R.string.january10);
            Textviews.add(R.string.january11);

        } else if (this.getIntent().getStringExtra("from").equals("Newyr")) {
            Textviews = new ArrayList<>();


            Textviews.add(R.string.nwyr1);
            Textviews.add(R.string.nwyr2);
            Textviews.add(R.string.nwyr3);
            Textviews.add(R.string.nwyr4);
            Textviews.add(R.string.nwyr5);
            Textviews.add(R.string.nwyr6);
            Textviews.add(R.string.nwyr7);
            Textviews.add(R.string.nwyr8);
            Textviews.add(R.string.nwyr9);
            Textviews.add(R.string.nwyr10);
            Textviews.add(R.string.nwyr11);
            Textviews.add(R.string.nwyr12);
            Textviews.add(R.string.nwyr13);
            Textviews.add(R.string.nwyr14);
            Textviews.add(R.string.nwyr15);
            Textviews.add(R.string.nwyr16);
            Textviews.add(R.string.nwyr17);
            Textviews.add(R.string.nwyr18);
            Textviews.add(R.string.nwyr19);
            Textviews.add(R.string.nwyr20);
            Textviews.add(R.string.nwyr21);
            Textviews.add(R.string.nwyr22);

        } else if (this.getIntent().getStringExtra("from").equals("Fblike")) {
            Textviews = new ArrayList<>();


            Textviews.add(R.string.holi1);
            Textviews.add(R.string.holi2);
            Textviews.add(R.string.holi3);
            Textviews.add(R.string.holi4);
            Textviews.add(R.string.holi5);
            Textviews.add(R.string.holi6);
            Textviews.add(R.string.holi7);
            Textviews.add(R.string.holi8);
            Textviews.add(R.string.holi9);
            Textviews.add(R.string.holi10);
            Textviews.add(R.string.holi112);
            Textviews.add(R.string.holi12);
            Textviews.add(R.string.holi13);
            Textviews.add(R.string.holi14);
        } else if (this.getIntent().getStringExtra("from").equals(getResources().getString(R.string.festival))) {
            Textviews = new ArrayList<>();

            Textviews.add(R.string.festvl11);
            Textviews.add(R.string.festvl);
            Textviews.add(R.string.festvl1);
            Textviews.add(R.string.festvl2);
            Textviews.add(R.string.festvl3);
            Textviews.add(R.string.festvl4);
            Textviews.add(R.string.festvl5);
            Textviews.add(R.string.festvl6);
            Textviews.add(R.string.festvl7);
            Textviews.add(R.string.festvl8);
            Textviews.add(R.string.festvl9);
            Textviews.add(R.string.festvl10);
        }

        // Taken from whichever list is current after the branches; with an empty list this is -1,
        // and the first display below reads index 1, so the list needs at least two entries.
        TOTAL_Sms = Textviews.size() - 1;
        // The first icon opens the text-color dialog; the same field is then reused for the
        // background icon.
        imgColor = (ImageView) findViewById(R.id.imgTextColor);
        imgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorTextView();
            }
        });

        // The background icon opens the picker that recolors scrollView1 rather than the text.
        imgColor = (ImageView) findViewById(R.id.imgBackground);
        imgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorpicker();
            }
        });
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The unit id must be set before loadAd is called, or the request has nothing to load.
        interstitial.setAdUnitId(AD_UNIT_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // The banner's listener shows the view once an ad arrives and removes it from layout with
        // GONE on failure, so a failed request leaves no blank space.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // The listener is set after loadAd; because ad loading completes asynchronously, the
        // callbacks still arrive on this listener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adView.setVisibility(View.GONE);
            }
        });

        // The detector reports pinch scale factors to simpleOnScaleGestureListener, which
        // multiplies the current text size by them.
        scaleGestureDetector = new ScaleGestureDetector(this, new simpleOnScaleGestureListener());

        // Registering this activity as the touch listener routes every touch on the text to
        // onTouch and from there to the scale detector.
        Text = (TextView) findViewById(R.id.textView1);
        Text.setOnTouchListener(this);


        // Looks up the same scroll view again, so the field refers to the same object as before.
        scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        // Shows the entry at index 1 first, since currentText starts at 1; this reads Textviews,
        // so the list must already be built.
        changePreviewText(currentText);
        // finish() only schedules the activity to close; onCreate keeps running, so the animation
        // load and copy listener below are still set up when offline.
        if (!isNetworkAvailable(AllShayariList.this)) {
            Toast.makeText(this, "No Internet connection plz Enable connection and try again", Toast.LENGTH_LONG).show();
            finish();
        }
        // Used only by gotoNextText; moving backward is not animated.
        myAnimation = AnimationUtils.loadAnimation(this, R.anim.anim);
        ImageView copy = (ImageView) findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This is the android.text ClipboardManager, whose setText takes plain text, so
                // the copied value is the shown text without any styling.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(Text.getText().toString());
                Toast.makeText(getApplicationContext(),"Text copied to clipboard",Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Returns true only when there is an active network and it reports connected; with no active
     * network getActiveNetworkInfo gives null and the result is false without calling isConnected.
     */
    public static boolean isNetworkAvailable(Context cntx) {
        ConnectivityManager conMngr = (ConnectivityManager) cntx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (conMngr.getActiveNetworkInfo() != null) &&
                conMngr.getActiveNetworkInfo().isConnected();
    }

    /**
     * The View parameter fits the signature a layout onClick attribute needs; it is not used.
     * Example with ten entries: at index 0 the position becomes -1 and wraps to TOTAL_Sms, which
     * is 9.
     */
    public void gotoPreviousText(View view) {
        int position = currentText - 1;

        // Only the lower bound needs checking, because stepping down from a valid index can only
        // go below 0, never past the end.
        if (position < 0)
            position = TOTAL_Sms;

        changePreviewText(position);
    }

    /**
     * Offers a dialog of fonts from Firsthome.arrText and applies the chosen one to the text view.
     */
    public void textStyle(View view) {
        // Each item in Firsthome.arrText is a map; the adapter displays the list and the chosen
        // item's "type" value is later used as an asset path.
        CommonFunction.TextAdapter adapter = new CommonFunction.TextAdapter(this,
                android.R.layout.select_dialog_item, Firsthome.arrText);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Select");

        alert.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The clicked position indexes the same list the adapter shows, so dialog rows and
                // font entries line up; createFromAsset throws if the "type" path does not name an
                // asset font.
                Text.setTypeface(Typeface.createFromAsset(getAssets(), Firsthome.arrText.get(which).get("type")));
            }
        });

        AlertDialog alertDialog = alert.create();

        alertDialog.show();

    }

    /**
     * Only delegates to shareIt, so this handler opens the generic share chooser with the rendered
     * image.
     */
    public void setAsWallpaper(View view) {
        shareIt();
    }

    /**
     * Renders scrollView1 at its current width and height into an ARGB_8888 bitmap and hands it to
     * shareWithMMSAndWhatsup with type "share"; createBitmap throws if the view has not been laid
     * out and either size is 0.
     */
    public void shareIt() {
        Bitmap bitmap = Bitmap.createBitmap(scrollView1.getWidth(), scrollView1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out again at its current bounds before drawing, so the canvas receives the
        // view at the position and size it already has on screen.
        scrollView1.layout(scrollView1.getLeft(), scrollView1.getTop(), scrollView1.getRight(), scrollView1.getBottom());
        scrollView1.draw(canvas);
        String imageName = "Shayari";
        File imagesFolder = new File(Environment.getExternalStorageDirectory().toString());
        File image = new File(imagesFolder, imageName + ".png");
        // Removes any Shayari.png left from an earlier share before a new one is written; delete
        // returns false quietly when no file exists.
        image.delete();
        shareWithMMSAndWhatsup(bitmap, "share");
    }

    /**
     * Same rendering as shareIt, but passes type "whatsapp", which limits the chooser to
     * activities whose package name contains the filtered package string.
     */
    public void whatsapp(View view) {


        Bitmap bitmap = Bitmap.createBitmap(scrollView1.getWidth(), scrollView1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView1.layout(scrollView1.getLeft(), scrollView1.getTop(), scrollView1.getRight(), scrollView1.getBottom());
        scrollView1.draw(canvas);
        String imageName = "Shayari";
        File imagesFolder = new File(Environment.getExternalStorageDirectory().toString());
        File image = new File(imagesFolder, imageName + ".png");
        image.delete();
        shareWithMMSAndWhatsup(bitmap, "whatsapp");

        // Shown right after the chooser is started, whether or not the interstitial has finished
        // loading.
        interstitial.show();
    }

    /**
     * Writes the bitmap to Shayari.png, inserts it into the media store, and opens a chooser with
     * image share intents; type "whatsapp" targets matching packages, any other value builds one
     * generic intent.
     */
    public void shareWithMMSAndWhatsup(Bitmap bitmap, String type) {

        // requestPermissions is asynchronous and does not wait for the user, so on a first run the
        // file write below can still fail and is caught there.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both permission requests use request code 0, which onRequestPermissionsResult
            // switches on.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
        String imageName = "Shayari";
        File imagesFolder = new File(Environment.getExternalStorageDirectory().toString());
        // The same fixed path that shareIt and whatsapp delete beforehand, so each share
        // overwrites one file in the external storage root.
        File image = new File(imagesFolder, imageName + ".png");

        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();

        // try-with-resources closes the stream even if compress fails; any exception is only
        // printed, and the method goes on to share from the media store copy instead of this file.
        try (FileOutputStream outStream = new FileOutputStream(image)) {
            // The quality argument of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Resolved with a text/plain send intent; the results serve only to check that some sender
        // exists and, for the targeted case, to collect package and activity names.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);

        // When nothing handles the query the method ends here, leaving the written file in place
        // and the bitmap unrecycled.
        if (!resInfos.isEmpty()) {

            // The shared URI points at this media store copy, not at Shayari.png, which is why the
            // file can be deleted right after the chooser starts.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Shayari App", null);
            // The insert gives null when the gallery refuses the image, e.g. before storage is
            // granted.
            if (path == null) {
                Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                // Returning early skips the delete and recycle at the end, so the file and bitmap
                // stay as they are.
                return;
            }

            final Uri imageUri = Uri.parse(path);
            if (type.equals("whatsapp")) {
                // Builds one explicit intent per resolved activity whose package name contains the
                // filtered string; with three matches the list holds three intents.
                for (ResolveInfo resInfo : resInfos) {
                    String packageName = resInfo.activityInfo.packageName;
                    Log.i("Package Name", packageName);
                    if (packageName.contains("com.whatsapp")) {

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // Setting the component pins the intent to that exact activity, so the
                        // chooser entry opens it directly.
                        intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));

                        // NEW_TASK starts the receiving app in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        intent.setType("image/png");

                        intent.putExtra(Intent.EXTRA_TEXT, "From Shayari App By sampledev \n" + "https://play.google.com/store/apps/details?id=com.ixvodex.shayaricollection");
                        intent.setPackage(packageName);
                        targetShareIntents.add(intent);
                    }
                }
            } else {

                // With no component or package set, this single intent can be handled by any app
                // accepting image/png.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);


                intent.putExtra(Intent.EXTRA_TEXT, "From Shayari App By sampledev \n" + "https://play.google.com/store/apps/details?id=com.ixvodex.shayaricollection");
                intent.setType("image/png");
                targetShareIntents.add(intent);
            }

            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // The first intent becomes the chooser's main target and the rest go in
                // EXTRA_INITIAL_INTENTS; with three intents, one is the target and two are extra
                // entries. An empty list means no chooser opens.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
            // Runs right after startActivity returns, before the receiving app reads anything,
            // which holds because that app reads the media store URI and not this file.
            image.delete();
            // After recycle the bitmap's pixels are freed and it can no longer be drawn or
            // compressed, so each share needs a freshly rendered bitmap.
            bitmap.recycle();
        }

    }

    /**
     * Opens an AmbilWarna dialog starting at blue; OK sets scrollView1's background, which also
     * becomes the background of saved and shared images, and cancel leaves it unchanged.
     */
    public void colorpicker() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(AllShayariList.this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The color comes from the dialog as an ARGB int and is applied as-is.
                scrollView1.setBackgroundColor(color);
            }

        });

        dialog.show();
    }

    /**
     * Same dialog, but OK recolors only the text, leaving the background set by colorpicker as it
     * was.
     */
    public void colorTextView() {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(AllShayariList.this, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                Text.setTextColor(color);
            }

        });

        dialog.show();
    }

    /**
     * Sends the current text as plain text to one fixed package; if that package has no matching
     * activity, startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    public void whatIt() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // setPackage restricts resolution to that package, so no chooser is shown.
        sharingIntent.setPackage("com.whatsapp");

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Text.getText().toString());
        try {
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(AllShayariList.this,
                    "Whatsapp have not been installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example with ten entries: at index 9, which equals TOTAL_Sms, the position resets to 0;
     * otherwise it is currentText plus 1.
     */
    public void gotoNextText(View view) {
        int position = currentText + 1;
        // The animation starts before the text changes, so it plays on the text view as the new
        // entry is set.
        Text.startAnimation(myAnimation);
        if (currentText == TOTAL_Sms)
            position = 0;

        changePreviewText(position);

    }

    /**
     * Stores the index and shows that entry; setText with an int resolves it as a string resource
     * id. The index must be within the list, since List.get throws for anything else, and the
     * method always returns null.
     */
    public String changePreviewText(int text) {
        currentText = text;
        Text.setText(Textviews.get(text));
        Log.d("Main", "Current position: " + currentText);

        return null;
    }

    /**
     * Closes the activity whether or not finish throws.
     */
    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception ex) {
            finish();
        }
    }

    /**
     * Pinch handler: the new size is the current size times the gesture's scale factor, e.g. 40 px
     * times 1.1 gives 44 px, with no lower or upper limit.
     */
    public class simpleOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getTextSize returns pixels, so the new size is set in COMPLEX_UNIT_PX; the plain
            // setTextSize(float) would read the product as sp and scale it again by display
            // density.
            float textFontsize = Text.getTextSize();
            float factor = detector.getScaleFactor();
            float product = textFontsize * factor;
            Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, product);
            // Returning true tells the detector the factor was used, so the next factor is
            // measured from this point rather than accumulated from the gesture's start.
            return true;
        }
    }

    /**
     * Layout click entry point; the View argument is ignored and the work is passed to fav.
     */
    public void favbtn(View view) {
        fav();
    }

    /**
     * Saves the current text as a favorite off the UI thread, then shows a toast back on the UI
     * thread.
     */
    public void fav() {
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                // The database insert runs in the background so the UI thread does not wait on
                // disk.
                saveContact(); // save contact to the database
                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Shown whenever doInBackground returns; the insert's result is not checked first.
                Toast toast = Toast.makeText(AllShayariList.this, "Shayari has been added to favorites", Toast.LENGTH_SHORT);
                toast.show();
            }
        }.execute((Object[]) null);
    }

    /**
     * Stores the text currently shown, which includes any entry reached by next or previous,
     * through a new DatabaseConnector each call.
     */
    private void saveContact() {
        // get DatabaseConnector to interact with the SQLite database
        DatabaseConnector databaseConnector = new DatabaseConnector(this);

        // insert the contact information into the database
        databaseConnector.insertContact(Text.getText().toString());
    }


    /**
     * Every touch is passed to the scale detector, and returning true consumes it, so the text
     * view's own onTouchEvent never receives these touches.
     */
    @Override
    public boolean onTouch(View arg0, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }


    /**
     * Draws scrollView1 into a bitmap and writes it to a randomly named file under a Shayari
     * folder in external storage, then asks the media scanner to index it.
     */
    public void SaveImage() {

        File pictureFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Shayari/");

        // The mkdirs result is ignored; if the folder cannot be made, opening the stream fails and
        // the FileNotFoundException branch shows the failure toast.
        pictureFile.mkdirs();
        // With 26 letters and 10 characters there are 26 to the 10th power possible names, so a
        // new file almost never overwrites an earlier one.
        char[] chars = "qwertzuiopasdfghjklyxcvbnm".toCharArray();
        String s = randomString(chars, 10);

        File file = new File(pictureFile, s + ".jpg");
        // The bitmap is rendered inside the try, after the file is opened, so a failure to open
        // the file skips the rendering entirely.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(scrollView1.getWidth(), scrollView1.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            scrollView1.layout(scrollView1.getLeft(), scrollView1.getTop(), scrollView1.getRight(), scrollView1.getBottom());
            scrollView1.draw(canvas);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100,fos);
            fos.flush();

            Toast.makeText(this, "Saved Succesfully", Toast.LENGTH_LONG).show();
            // A toast and scan broadcasts are sent once the file is written. The first targets the
            // folder, the second the saved file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + pictureFile)));

            // Kitkat compatibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                Uri contentUri = Uri.fromFile(file);
                scanIntent.setData(contentUri);
                sendBroadcast(scanIntent);
            } else {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + pictureFile)));

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Fills a char array of the requested size with letters drawn uniformly from chars using
     * SecureRandom; size 0 gives an empty string, and an empty chars array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static String randomString(char[] chars, int size) {
        Random random = new SecureRandom();
        char buffer[] = new char[size];
        for (int i = 0; i < buffer.length; i++) {
            // nextInt(chars.length) yields 0 up to length minus 1, so with 26 letters every index
            // from 0 to 25 is possible and none falls outside the array.
            buffer[i] = chars[random.nextInt(chars.length)];
        }

        return new String(buffer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Code 0 is the one both storage requests in shareWithMMSAndWhatsup pass; other codes fall
        // through the switch without any effect.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    int x = grantResults[1];
                }
                break;
            }

        }
    }


}
