/*
 * Fetches a list of entries over the network, shows their names in a list and opens a detail
 * screen for the tapped one. onCreate loads an interstitial, styles the header, wires the list
 * click and, only when connected, shows a blocking progress dialog and queues one GET request.
 * Both the success and error callbacks dismiss that dialog; success hands the JSON to showJSON,
 * which fills contactList and binds it to the ListView. contactList is shared between showJSON and
 * the click handler, and onDestroy stops the request queue.
 */
package com.ixvodex.shayaricollection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvodex.shayaricollection.Constants.Url;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gujarati extends AppCompatActivity
{
    private static final String TAG_CONTACTS = "Gujarati";
    private static final String TAG_ID = "id";

    private static final String TAG_NAME="name";
 private InterstitialAd interstitial;
 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Backs the list adapter; position i in the ListView is entry i here, which is why the click
     * handler can index it directly.
     */
    ArrayList<HashMap<String, String>> contactList;
    ListView lv;
    private ProgressDialog pDialog;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailly_act);
        interstitial = new InterstitialAd(Gujarati.this);
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest ad1 = new AdRequest.Builder()
                .build();
        interstitial.loadAd(ad1);
        contactList = new ArrayList<HashMap<String, String>>();
        View customTitle = findViewById(R.id.layout_header);
        if (customTitle != null && customTitle instanceof TextView) {
            TextView textView = (TextView) customTitle;
            textView.setBackground(getResources().getDrawable(R.drawable.mystyle));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "insomania.ttf");
            textView.setTypeface(myTypeface);
        }
        lv = (ListView) findViewById(R.id.list);
       lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // getting values from selected ListItem
                String name = contactList.get(i).get(TAG_NAME);

                // Starting new intent
                Intent in = new Intent(getApplicationContext(),
                        SingleContactActivity.class);
                // Only the name is passed on, under the key name; the detail screen gets no id.
                in.putExtra(TAG_NAME, name);
                startActivity(in);

            }
        });
        // With no connection isConnected shows a toast, no request is made and the list stays empty.
        if (CommonFunction.isConnected(Gujarati.this)){

            pDialog = new ProgressDialog(Gujarati.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it; it stays until one of the two
            // callbacks below runs.
            pDialog.setCancelable(false);
            pDialog.show();

            // An empty JSON object is passed as the request body argument of this GET call.
            JSONObject jsonobj = new JSONObject();

            requestQueue = Volley.newRequestQueue(Gujarati.this);

            JsonObjectRequest jsonrequest = new JsonObjectRequest(Request.Method.GET, Url.url_gujarati, jsonobj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The isShowing check avoids dismissing a dialog that is already gone.
                    if (pDialog.isShowing())
                        pDialog.dismiss();

                    showJSON(response);                                                    }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    if (pDialog.isShowing())
                        pDialog.dismiss();

                    // getMessage() can be null for some Volley errors; the toast is then blank.
                    Toast.makeText(Gujarati.this, error.getMessage() == null ? "" : error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            requestQueue.add(jsonrequest);
        }

    }

    @Override
    protected void onDestroy() {
        // requestQueue is created only when the device was connected, hence the null check;
        // stopping it ends its dispatch threads along with the activity.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Reads the array under the Gujarati key, appends one map with id and name per element, then
     * binds the list. A missing key throws JSONException and ends the loop: earlier elements stay
     * in contactList but no adapter is set, so nothing is shown and the message is toasted.
     * Example: if the third element lacks id, two maps are added and the list stays empty.
     */
    private void showJSON(JSONObject response)
    {


        try {
            contacts = response.getJSONArray(TAG_CONTACTS);
            for(int i=0;i<contacts.length();i++)
            {JSONObject c = contacts.getJSONObject(i);
                byte bytes[] = c.getString("name").getBytes("ISO-8859-1");
                String strGujarati = new String(bytes, "UTF-8");
                String id = c.getString(TAG_ID);
                String name = c.getString(TAG_NAME);
                HashMap<String, String> contact = new HashMap<String, String>();
                contact.put(TAG_ID, id);
                contact.put(TAG_NAME, name);
                contactList.add(contact);
            }
            // SimpleAdapter copies the name value of each map into the countryTextView of one
            // country_list row.
            SimpleAdapter adapter = new SimpleAdapter(
                    Gujarati.this, contactList,R.layout.country_list,    new String[] { TAG_NAME }, new int[] {R.id.countryTextView});
            lv.setAdapter(adapter);
        } catch (JSONException e) {e.printStackTrace();
            Toast.makeText(Gujarati.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (UnsupportedEncodingException e) {e.printStackTrace();}
    }

    /**
     * Holds the last array parsed by showJSON.
     */
    JSONArray contacts ;


}
