/*
 * Exercises the player end to end under Robolectric: an activity sends a command,
 * runStartedService hands it to a service built directly in the test, and assertions read the
 * service's static fields, its MediaPlayer and the posted notification. setUp resets the shared
 * statics and the broadcast manager, since both outlive a test, and gives every data source a fake
 * duration so prepareAsync completes once the main looper idles. The reciters activity is built in
 * setUp so that its next/previous receiver exists before any broadcast is sent.
 */
package dev.obvodor.quran.audio.Services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import dev.obvodor.quran.audio.Activities.MainActivity;
import dev.obvodor.quran.audio.Activities.RecitersListActivity;
import dev.obvodor.quran.audio.Activities.RecitersListActivityTest;
import dev.obvodor.quran.audio.Constants;
import dev.obvodor.quran.audio.Database;
import dev.obvodor.quran.audio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {
    MediaPlayerService service;
    RecitersListActivity reciters;

    @Before
    public void setUp() throws Exception {
        RecitersListActivityTest.clearLocalBroadcastManager();
        // Every URL reports a 60000 ms duration and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // These static flags would otherwise carry over from an earlier test.
        MediaPlayerService.isPaused = MediaPlayerService.isShuffleOn = false;
        service = Robolectric.buildService(MediaPlayerService.class).create().get();
        reciters = Robolectric.buildActivity(RecitersListActivity.class).setup().get();
    }

    // Runs the service command that the screens sent last, as Android would.
    private void runStartedService() {
        // Robolectric only records startService calls; this takes the latest recorded intent and
        // runs it on the service from setUp. Idling the looper then fires onPrepared and delivers
        // any broadcasts.
        service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 1);
        ShadowLooper.idleMainLooper();
    }

    private MainActivity playSurah(int qari, int surah) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("qari_index", qari)).setup().get();
        ListView surahs = main.findViewById(R.id.surah_list_view);
        // A null row view is enough, because MainActivity's listener uses only the position.
        surahs.performItemClick(null, surah, surah);
        runStartedService();
        return main;
    }

    private void click(int id) {
        reciters.findViewById(id).performClick();
        runStartedService();
    }

    @Test
    public void playsTappedSurahWithNotification() {
        MainActivity main = playSurah(2, 4);
        assertEquals(Constants.QARI_NAMES_ENG[2], main.getTitle());
        assertEquals(Constants.QARI_RECITATIONS[2] + "005.mp3", MediaPlayerService.streamURL);
        assertTrue(service.mediaPlayer.isPlaying());
        Notification notification = shadowOf((NotificationManager) main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(Database.surahNamesArb[4], notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void playButtonPausesAndResumes() {
        playSurah(0, 0);
        // The first click pauses the surah that is playing; the second resumes the same player, so
        // the URL is unchanged.
        click(R.id.playe_btn);
        assertTrue(MediaPlayerService.isPaused);
        assertFalse(service.mediaPlayer.isPlaying());
        click(R.id.playe_btn);
        assertFalse(MediaPlayerService.isPaused);
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(Constants.QARI_RECITATIONS[0] + "001.mp3", MediaPlayerService.streamURL);
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() {
        playSurah(1, 112);
        // Next is a broadcast whose receiver sends "action_play", so a second runStartedService is
        // needed to actually start the new surah.
        click(R.id.next_btn);
        runStartedService();
        assertEquals(Database.surahNamesArb[113], MediaPlayerService.streamName);
        assertEquals(Constants.QARI_RECITATIONS[1] + "114.mp3", MediaPlayerService.streamURL);
        // From surah index 113 there is no next surah; only the toast appears.
        click(R.id.next_btn);
        assertEquals("This is the last Surah", ShadowToast.getTextOfLatestToast());

        playSurah(1, 0);
        click(R.id.previous_btn);
        assertEquals("This is the first Surah", ShadowToast.getTextOfLatestToast());
        // At the first surah, previous leaves the index at 0.
        assertEquals(0, MediaPlayerService.currentStationIndex);
    }

    @Test
    public void shufflePlaysRandomSurah() {
        MainActivity main = playSurah(3, 112);
        // Ticks the box, turning on isShuffleOn, which setUp had cleared.
        main.findViewById(R.id.shuffle_check).performClick();
        click(R.id.next_btn);
        runStartedService();
        int index = MediaPlayerService.currentStationIndex;
        assertTrue(index >= 0 && index < 114);
        // The index is random, so the test only checks that the URL matches it; reciter index 3
        // corresponds to getCurrentSurahList(4).
        assertEquals(Database.getCurrentSurahList(4)[index], MediaPlayerService.streamURL);
    }

    @Test
    public void notificationLeadsBackToSurahPlaying() {
        MainActivity main = playSurah(2, 4);
        Notification notification = shadowOf((NotificationManager) main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // getSavedIntent returns the intent wrapped in the PendingIntent, so the activity starts
        // exactly as a tap on the notification would start it.
        RecitersListActivity back = Robolectric.buildActivity(RecitersListActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        Intent forwarded = shadowOf(back).getNextStartedActivity();
        // The notification intent carries no qari_index, yet the forwarded intent has 2, the
        // reciter that was played.
        assertEquals(2, forwarded.getIntExtra("qari_index", -1));
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, forwarded).setup().get();
        assertEquals(Database.surahNamesArb[4], ((TextView) shown.findViewById(R.id.now_playing)).getText().toString());
    }
}
