/*
 * Shows one bird's name, description and image from the intent extras, then lists its audio files
 * and plays the one tapped. The row count comes from jmlaudio and the file names from alias, and
 * each URL is audio_base_url plus the file name. Tapping a new row releases the old MediaPlayer
 * and prepares a new one asynchronously, and onPrepared starts it; tapping the current row toggles
 * between pause and resume. selectedRow and playing carry this state between callbacks, and each
 * change refreshes the list so the row icons follow it.
 */
package arl.com.kicaunms;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import arl.com.kicaunms.gettersetter.OggGetter;
import arl.com.kicaunms.gettersetter.Oggadapter;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the audio masters of the bird that AdapterHomeList sends. selectedRow: the row chosen;
 * playing: 1 while it plays.
 */
public class PlayerActivity extends Activity implements AdapterView.OnItemClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public int selectedRow = -1;
    public int playing = 0;
    private MediaPlayer player;
    private Oggadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);
        Intent in = getIntent();
        ((TextView) findViewById(R.id.tlNamaBurung)).setText(in.getStringExtra("namaburung"));
        ((TextView) findViewById(R.id.tlKet)).setText(in.getStringExtra("keterangan"));
        Picasso.with(this).load(in.getStringExtra("imgurl")).into((ImageView) findViewById(R.id.tlImg));

        List<OggGetter> oggs = new ArrayList<OggGetter>();
        // With alias "kenari" and jmlaudio "2" this yields kenari1.ogg and kenari2.ogg; "0" gives
        // an empty list, and a missing or non-numeric count makes parseInt throw.
        for (int i = 1; i <= Integer.parseInt(in.getStringExtra("jmlaudio")); i++) {
            String file = in.getStringExtra("alias") + i + ".ogg";
            oggs.add(new OggGetter(file, getString(R.string.audio_base_url) + file));
        }
        adapter = new Oggadapter(this, oggs);
        ListView list = findViewById(R.id.listOgg);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == selectedRow) {
            if (playing == 1) {
                player.pause();
            } else {
                player.start();
            }
            // Flips between 1 and 0, matching the pause or start just called.
            playing = 1 - playing;
        } else {
            release();
            selectedRow = position;
            // Set before playback begins, since start waits for onPrepared.
            playing = 1;
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            try {
                player.setDataSource(adapter.getUrl(position));
                player.prepareAsync();
            } catch (IOException e) {
                playing = 0;
            }
        }
        // Redraws the rows so their play or pause icons match the new state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playing = 0;
        adapter.notifyDataSetChanged();
    }

    private void release() {
        // Nulling the field afterwards makes a later call, such as the one in onDestroy, do
        // nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }
}
