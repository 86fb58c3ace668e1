/*
 * Static helpers shared by the app's screens. shareWithMMSAndWhatsup saves a bitmap as a PNG at
 * the root of external storage. It then opens a chooser built only from activities whose package
 * name contains "com.whatsapp". fillFontList fills the shared Firsthome.arrText list with font
 * entries keyed "name" and "type", and TextAdapter shows such a list with each name drawn in the
 * typeface loaded from the asset named by "type", so both must use the same keys. isConnected
 * reports whether an active network is connected and shows a toast when it is not.
 */
package com.ixvodex.shayaricollection;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonFunction {
    static TextView txtQuotes;

    public static void shareWithMMSAndWhatsup(Bitmap bitmap, Activity activity) {

        // The image always goes to the same path, "Shayari.PNG" in the external storage root, so
        // each share replaces the image from the previous one.
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root);
        String fname = "Shayari.PNG";
        File file = new File(myDir, fname);

        // The old file is removed before the write; even if the delete does nothing,
        // FileOutputStream truncates the file, so the new PNG never mixes with old bytes.
        file.delete();
        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();
        // open the new bitmap for write
        // A failed write is printed and nothing is shared.
        try (OutputStream out = new FileOutputStream(file)) {

            // compress give bitmap file

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.flush();
        } catch (Exception e) {

            e.printStackTrace();
            return;
        }
        shareIntent.setAction(Intent.ACTION_SEND);
        // Candidates are found with a text/plain query, so only activities that accept plain-text
        // sends are considered; each intent built for them then switches to image/png and carries
        // the file as EXTRA_STREAM.
        shareIntent.setType("text/plain");
        List<ResolveInfo> resInfos = activity.getPackageManager()
                .queryIntentActivities(shareIntent, 0);
        // If no activity resolves, or none of them has a WhatsApp package name, the method ends
        // without starting anything and only prints a console line.
        if (!resInfos.isEmpty()) {
            System.out.println("Have package");

            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                // Matching is by substring, so any package whose name contains "com.whatsapp"
                // qualifies, and a package with several matching activities adds one intent per
                // activity.
                if (packageName.contains("com.whatsapp")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName,
                            resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(
                            Intent.EXTRA_STREAM,
                            Uri.fromFile(file));
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                    intent.setPackage(packageName);

                    targetShareIntents.add(intent);

                }
            }
            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // The first collected intent becomes the chooser's main target and the rest are
                // offered as extra entries: with two matches, one goes in through createChooser
                // and the other through EXTRA_INITIAL_INTENTS, so the chooser lists both.
                Intent chooserIntent = Intent.createChooser(
                        targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        targetShareIntents.toArray(new Parcelable[]{}));
                activity.startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
        }

    }

    /**
     * Fills Firsthome.arrText only when it is empty, so repeated calls never add duplicates, and
     * it adds 20 entries in a fixed order. Each "type" value is an asset file name that
     * TextAdapter passes to Typeface.createFromAsset, so a new entry needs a matching font file in
     * the assets root. The result is always null, so callers read the list itself.
     */
    public static String fillFontList(Activity activity) {
        if (Firsthome.arrText.size() == 0) {
            HashMap<String, String> mapData = new HashMap<>();
            mapData.put("name", "Helvetica");
            mapData.put("type", "helvetica.ttf");
            Firsthome.arrText.add(mapData);

            HashMap<String, String> mapData1 = new HashMap<>();
            mapData1.put("name", "Insomania");
            mapData1.put("type", "insomania.ttf");
            Firsthome.arrText.add(mapData1);

            HashMap<String, String> mapData2 = new HashMap<>();
            mapData2.put("name", "Alexbrush");
            mapData2.put("type", "alexbrush.ttf");
            Firsthome.arrText.add(mapData2);

            HashMap<String, String> mapData3 = new HashMap<>();
            mapData3.put("name", "Allura");
            mapData3.put("type", "allura.ttf");
            Firsthome.arrText.add(mapData3);

            HashMap<String, String> mapData4 = new HashMap<>();
            mapData4.put("name", "Amatic");
            mapData4.put("type", "amatic.ttf");
            Firsthome.arrText.add(mapData4);

            HashMap<String, String> mapData5 = new HashMap<>();
            mapData5.put("name", "Arizonia");
            mapData5.put("type", "arizonia.ttf");
            Firsthome.arrText.add(mapData5);

            HashMap<String, String> mapData6 = new HashMap<>();
            mapData6.put("name", "Capture");
            mapData6.put("type", "capture.ttf");
            Firsthome.arrText.add(mapData6);

            HashMap<String, String> mapData7 = new HashMap<>();
            mapData7.put("name", "Chunkfive");
            mapData7.put("type", "chunkfive.ttf");
            Firsthome.arrText.add(mapData7);

            HashMap<String, String> mapData8 = new HashMap<>();
            mapData8.put("name", "Dancingscript");
            mapData8.put("type", "dancingscript.ttf");
            Firsthome.arrText.add(mapData8);

            HashMap<String, String> mapDatam9 = new HashMap<>();
            mapDatam9.put("name", "Doridrobot");
            mapDatam9.put("type", "doridrobot.ttf");
            Firsthome.arrText.add(mapDatam9);

            HashMap<String, String> mapDatam10 = new HashMap<>();
            mapDatam10.put("name", "Greatvibes");
            mapDatam10.put("type", "greatvibes.ttf");
            Firsthome.arrText.add(mapDatam10);

            HashMap<String, String> mapDatam11 = new HashMap<>();
            mapDatam11.put("name", "Idroid");
            mapDatam11.put("type", "idroid.ttf");
            Firsthome.arrText.add(mapDatam11);

            HashMap<String, String> mapDatam12 = new HashMap<>();
            mapDatam12.put("name", "Journal");
            mapDatam12.put("type", "journal.ttf");
            Firsthome.arrText.add(mapDatam12);

            HashMap<String, String> mapDatam13 = new HashMap<>();
            mapDatam13.put("name", "Lato");
            mapDatam13.put("type", "lato.ttf");
            Firsthome.arrText.add(mapDatam13);

            HashMap<String, String> mapDatam14 = new HashMap<>();
            mapDatam14.put("name", "Montserrat");
            mapDatam14.put("type", "montserrat.ttf");
            Firsthome.arrText.add(mapDatam14);

            HashMap<String, String> mapDatam15 = new HashMap<>();
            mapDatam15.put("name", "Ostrich");
            mapDatam15.put("type", "ostrich.ttf");
            Firsthome.arrText.add(mapDatam15);

            HashMap<String, String> mapDatam16 = new HashMap<>();
            mapDatam16.put("name", "Pacifico");
            mapDatam16.put("type", "pacifico.ttf");
            Firsthome.arrText.add(mapDatam16);

            HashMap<String, String> mapDatam17 = new HashMap<>();
            mapDatam17.put("name", "Sail");
            mapDatam17.put("type", "sail.ttf");
            Firsthome.arrText.add(mapDatam17);

            HashMap<String, String> mapDatam18 = new HashMap<>();
            mapDatam18.put("name", "Seasrn");
            mapDatam18.put("type", "seasrn.ttf");
            Firsthome.arrText.add(mapDatam18);


            HashMap<String, String> mapDatam19 = new HashMap<>();
            mapDatam19.put("name", "Wind");
            mapDatam19.put("type", "wind.ttf");
            Firsthome.arrText.add(mapDatam19);

        }

        return null;
    }


    /**
     * Returns true only when the context is non-null and the active network exists and is
     * connected; every other case reaches the toast and returns false.
     */
    public static boolean isConnected(Context cntActivity) {
        if (cntActivity != null) {
            ConnectivityManager cm = (ConnectivityManager) cntActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // NetworkInfo and getActiveNetworkInfo are deprecated on newer API levels, which is
            // why the warning is suppressed here.
            @SuppressWarnings("deprecation")
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }

        Toast.makeText(cntActivity, "please turn on internet", Toast.LENGTH_SHORT).show();
        return false;

    }

    /**
     * Keeps the row's TextView in the row's tag, so a recycled row skips findViewById.
     */
    private static class ViewHolder {
        public TextView tvTemplateName;
    }

    /**
     * Lists font entries from a list of maps and shows each entry's "name" in the typeface from
     * its "type" asset.
     */
    public static class TextAdapter extends ArrayAdapter<HashMap<String, String>> {

        int Resource;
        ViewHolder holder;
        LayoutInflater vi;

        ArrayList<HashMap<String, String>> templateList;

        /**
         * The same list is kept as templateList and passed to ArrayAdapter, so the adapter's count
         * and the rows read in getView come from one list.
         */
        public TextAdapter(Context context, int resource, ArrayList<HashMap<String, String>> templateList) {

            super(context, resource, templateList);

            vi = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            Resource = resource;
            this.templateList = templateList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {

                // A new row is inflated from the given layout, which must contain a TextView with
                // id android.R.id.text1; its holder is stored as the view's tag for later reuse.
                holder = new ViewHolder();
                convertView = vi.inflate(Resource, null);
                holder.tvTemplateName = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // show the font name in its own typeface
            holder.tvTemplateName.setText(templateList.get(position).get("name"));
            // The typeface is loaded from assets on every bind, including for recycled rows, and
            // an asset name that does not exist makes createFromAsset throw.
            holder.tvTemplateName.setTypeface(Typeface.createFromAsset(getContext().getAssets(), templateList.get(position).get("type")));
            return convertView;

        }
    }

}
