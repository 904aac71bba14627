/*
 * Robolectric tests that build the real home screen, click its cards and drive PlayerActivity with
 * shadow media players. Each test instance starts a fresh MainActivity. open clicks a card and
 * returns the intent it launched, and openKenari starts the player from the second card's intent.
 * tap clicks a row, runs the main looper so that asynchronous preparation completes, and returns
 * the newest player, while icon reads which drawable resource a row's button shows.
 */
package arl.com.kicaunms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The activity's content view is the RecyclerView itself, so its children are the cards.
     */
    private final ViewGroup cards = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private PlayerActivity player;
    private ListView rows;

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent open(int card) {
        cards.getChildAt(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private void openKenari() {
        // Every source reports a 1000 ms duration with no preparation delay, so prepareAsync
        // finishes on the next looper idle; the create listener records each new player in order.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
        player = Robolectric.buildActivity(PlayerActivity.class, open(1)).setup().get();
        rows = (ListView) player.findViewById(R.id.listOgg);
    }

    private ShadowMediaPlayer tap(int row) {
        rows.performItemClick(rows.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the current row creates no player, so this then returns the same one as before.
        return players.get(players.size() - 1);
    }

    private int icon(int row) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which can be
        // compared with R.drawable.play or R.drawable.pause.
        return shadowOf(((ImageView) rows.getChildAt(row).findViewById(R.id.imagePlay)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void homeShowsOneCardPerBird() {
        View murai = cards.getChildAt(0);
        assertEquals(2, cards.getChildCount());
        assertEquals("Murai Batu", text(murai, R.id.tlNamaBurung));
        assertEquals("Kicauan panjang dan bervariasi", text(murai, R.id.tlKet));
        assertEquals("3 Audio Master", text(murai, R.id.tljml));
    }

    @Test
    public void tappingACardOpensThatBird() {
        Intent next = open(1);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kenari", next.getStringExtra("namaburung"));
        assertEquals("2", next.getStringExtra("jmlaudio"));
    }

    @Test
    public void playerShowsTheBirdAndOneRowPerAudio() {
        openKenari();
        View screen = player.findViewById(android.R.id.content);
        assertEquals("Kenari", text(screen, R.id.tlNamaBurung));
        assertEquals("Kicauan nyaring dan merdu", text(screen, R.id.tlKet));
        assertEquals(2, rows.getChildCount());
        assertEquals("kenari2.ogg", text(rows.getChildAt(1), R.id.textTitle));
    }

    @Test
    public void tappingARowPlaysItThenPausesIt() {
        openKenari();
        ShadowMediaPlayer first = tap(0);
        String url = player.getString(R.string.audio_base_url) + "kenari1.ogg";
        assertEquals(DataSource.toDataSource(url), first.getDataSource());
        // Already started because the idle in tap ran preparation and onPrepared.
        assertEquals(STARTED, first.getState());
        assertEquals(R.drawable.pause, icon(0));
        tap(0);
        assertEquals(PAUSED, first.getState());
        assertEquals(R.drawable.play, icon(0));
    }

    @Test
    public void anotherRowTakesOverAndTheEndShowsPlay() {
        openKenari();
        ShadowMediaPlayer first = tap(0);
        ShadowMediaPlayer second = tap(1);
        // Switching rows releases the first player, which leaves it in END.
        assertEquals(END, first.getState());
        assertEquals(STARTED, second.getState());
        assertEquals(R.drawable.play, icon(0));
        assertEquals(R.drawable.pause, icon(1));
        // Two seconds passes the 1000 ms duration, so completion fires and resets the icon to
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.play, icon(1));
    }
}
