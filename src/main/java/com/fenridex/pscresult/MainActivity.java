/*
 * Inflates the launcher layout, then gives each entry view a click listener that starts one screen
 * with an explicit intent. No extras are added, so each screen gets a bare intent.
 */
package com.fenridex.pscresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher: two cards open OnlineResult and SMS, the tutorial button opens Tutorial.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.card1, OnlineResult.class);
        open(R.id.card2, SMS.class);
        open(R.id.tutorial, Tutorial.class);
    }

    /**
     * Must run after setContentView: findViewById gives null for an id that is not in the layout,
     * and then setOnClickListener throws a NullPointerException.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
