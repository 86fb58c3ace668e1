package com.ixvodex.shayaricollection;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the one text it is handed: Gujarati sends it under "name", Daillydose under "first_name".
 */
public class SingleContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        // "name" wins when both extras are present. If neither is present, the view shows no text.
        if (name == null) {
            name = getIntent().getStringExtra("first_name");
        }
        // Built in code with no layout. Its text view is the single child of android.R.id.content.
        TextView textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        textView.setTextSize(22);
        textView.setText(name);
        setContentView(textView);
    }
}
