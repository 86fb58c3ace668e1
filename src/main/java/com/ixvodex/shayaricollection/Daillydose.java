/*
 * Screen that lists users fetched from a server and opens a detail screen for the one tapped.
 * onCreate starts loading an interstitial ad that is shown as soon as it loads. When a network is
 * available, it then shows a non-cancelable progress dialog and posts
 * {"params":{"method":"list","resource":"users"}} to Url.url through a Volley queue. The response
 * closes the dialog, and showJSON turns the "users" array into contactList, which is bound to the
 * ListView so each row shows "first_name". The queue is stopped when the screen is destroyed.
 */
package com.ixvodex.shayaricollection;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvodex.shayaricollection.Constants.Url;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Daillydose extends AppCompatActivity {
    /**
     * Each "users" element's "id" and "first_name" are copied into contactList under these same
     * keys, and "first_name" also names the extra passed to SingleContactActivity.
     */
    private static final String TAG_ID = "id";
    private static final String TAG_NAME = "first_name";
    private static final String TAG_CONTACTS = "users";
    /**
     * Index into contactList whose "id" showDeleteDialog puts in the delete parameters; it must be
     * below the list's size when that option is chosen.
     */
    int PositionOFShayari;
    private InterstitialAd interstitial;
    /**
     * Rows parsed by showJSON. Each response is appended and never replaces earlier rows, so a
     * second response would add its users after the first.
     */
    ArrayList<HashMap<String, String>> contactList;
    JSONArray contacts = null;
    ListView lv;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private ProgressDialog pDialog;
    private RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailly_act);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the ad listener to your interstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it finishes loading, so it can appear over the list
                // while the user request is still running.
                displayInterstitial();
            }
        });
        contactList = new ArrayList<>();
        lv = (ListView) findViewById(R.id.list);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    View view,
                    int position,
                    long id) {
                // The name is read back from the tapped row's text view rather than from
                // contactList, so it is the displayed "first_name" value.
                String name = ((TextView) view.findViewById(R.id.countryTextView))
                        .getText().toString();

                Intent intent = new Intent(getApplicationContext(),
                        SingleContactActivity.class);
                intent.putExtra(TAG_NAME, name);
                startActivity(intent);
            }
        });
        // Offline, the screen closes after this toast without showing the dialog or sending the
        // request.
        if (!isNetworkAvailable(this)) {
            Toast.makeText(
                    this,
                    "No Internet connection plz Enable connection and try again",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The user cannot dismiss the dialog; only the response or error callback closes it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        JSONObject jsondaillyParam = new JSONObject();
        JSONObject jsondaillydataRequest = new JSONObject();

        try {
            jsondaillyParam.put("method", "list");
            jsondaillyParam.put("resource", "users");
            jsondaillydataRequest.put("params", jsondaillyParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queue = Volley.newRequestQueue(this);
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                Url.url, jsondaillydataRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before parsing, so it still closes when showJSON
                        // fails on a malformed response.
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        showJSON(response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A Volley error may carry no message, so a null message becomes an empty
                        // string before the toast.
                        Toast.makeText(Daillydose.this, error.getMessage() == null ? "" : error.getMessage(), Toast.LENGTH_SHORT).show();
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                    }
                }
        );

        queue.add(objectRequest);
    }

    @Override
    protected void onDestroy() {
        // queue is still null when onCreate returned early for lack of a network, hence the check.
        if (queue != null)
            queue.stop();
        super.onDestroy();
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Expects a "users" array whose objects all hold "id" and "first_name"; one missing key stops
     * parsing, no adapter is set and the error is shown in a toast.
     */
    private void showJSON(JSONObject response) {

        try {
            contacts = response.getJSONArray(TAG_CONTACTS);
            for (int i = 0; i < contacts.length(); i++) {
                JSONObject c = contacts.getJSONObject(i);

                String id = c.getString(TAG_ID);
                String name = c.getString(TAG_NAME);

                HashMap<String, String> contact = new HashMap<>();
                contact.put(TAG_ID, id);
                contact.put(TAG_NAME, name);
                contactList.add(contact);
            }

            // Only each row's "first_name" is mapped into countryTextView of the country_list
            // layout; "id" stays in the map for lookups such as the delete parameters.
            ListAdapter adapter = new SimpleAdapter(this, contactList,
                    R.layout.country_list, new String[]{TAG_NAME}, new int[]{
                    R.id.countryTextView});
            lv.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected.
        return conManager.getActiveNetworkInfo() != null
                && conManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {

        // When the screen was started with a "new" extra, going back opens Firsthome and finishes
        // this screen, and super.onBackPressed still runs afterwards.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("new")) {
                Intent intent = new Intent(Daillydose.this,
                        Firsthome.class);
                startActivity(intent);
                finish();
            }
        }
        super.onBackPressed();
    }

    protected void showDeleteDialog() {
        // The list has a single option, so position 0 is the only item a click can return.
        final String[] items = new String[]{
                "delet daily dose "
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {

                    JSONObject jsondaillyParam = new JSONObject();
                    JSONObject jsondaillydataRequest = new JSONObject();

                    try {
                        jsondaillyParam.put("method", "delete");
                        jsondaillyParam.put("resource", "users");
                        // The id comes from contactList at PositionOFShayari, so the list must
                        // already hold that entry, or get throws IndexOutOfBoundsException.
                        jsondaillyParam.put("id", contactList
                                .get(PositionOFShayari).get(TAG_ID));

                        jsondaillydataRequest.put("params", jsondaillyParam);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A new blocking progress dialog replaces the one referenced by pDialog, and
                    // the option dialog is then cancelled.
                    pDialog = new ProgressDialog(Daillydose.this);
                    pDialog.setMessage("Please wait...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    dialog.cancel();
                }

            }
        });

        AlertDialog alert = builder.create();

        alert.show();
    }

}
