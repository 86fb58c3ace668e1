/*
 * Lists seven festival titles and, on a tap, opens AllShayariList with that festival's key in the
 * "from" extra.
 */
package com.ixvodex.shayaricollection;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Festivallist extends ListActivity {
    ListView list;
    String classes[] = {"Diwali Shayari","Utrayan","Republic Day","New year","Holi","April fool","Festival Mix"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,classes));
    }
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        String frm = null;
        // Case numbers follow the order of classes, and the key sent can differ from the label:
        // tapping "Republic Day" at position 2 sends "january", and "Holi" at position 4 sends
        // "Fblike". Reordering classes needs the same change here.
        switch(position) {
            case 0:
                frm="Diwali";
                break;
            case 1:
                frm="Utrayan";
                break;
            case 2:
                frm="january";
                break;
            case 3:
                frm="Newyr";
                break;
            case 4:
                frm="Fblike";
                break;
            case 5:
                frm="April";
                break;
            case 6:
                frm="Festival";
                break;
        }
        Intent intent=new Intent(this,AllShayariList.class);
        intent.putExtra("from",frm);
        startActivity(intent);
    }
}
