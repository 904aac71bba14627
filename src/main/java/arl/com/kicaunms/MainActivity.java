/*
 * Builds the home list from the birds string array: each entry is split into five fields, wrapped
 * in a GSHomeList and shown as one card in a vertically scrolling RecyclerView that fills the
 * screen.
 */
package arl.com.kicaunms;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import arl.com.kicaunms.adaptor.AdapterHomeList;
import arl.com.kicaunms.gettersetter.GSHomeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a card per item of the birds array.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<GSHomeList> birds = new ArrayList<GSHomeList>();
        for (String item : getResources().getStringArray(R.array.birds)) {
            // The bar is escaped because split takes a regular expression; an entry with fewer
            // than five fields makes the f[4] index throw, and the screen fails to start.
            String[] f = item.split("\\|");
            birds.add(new GSHomeList(f[0], f[1], f[2], f[3], f[4]));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AdapterHomeList(this, birds));
        setContentView(list);
    }
}
