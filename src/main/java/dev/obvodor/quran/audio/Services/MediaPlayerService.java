/*
 * Plays surah audio from URLs in a started service, driven by action strings sent through
 * startAction. "action_play" either resumes the current player or replaces it with a new one
 * prepared asynchronously, "action_pause" pauses it, and next and previous are passed on as local
 * broadcasts for RecitersListActivity to resolve. The static fields carry state between the
 * screens and this service: callers fill selectedQariIndex, surahList and currentStationIndex
 * before playing, and play records streamName and streamURL for the notification.
 */
package dev.obvodor.quran.audio.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import dev.obvodor.quran.audio.Activities.RecitersListActivity;

import java.util.List;

// Streams one surah at a time. Its static state is what the screens share: the reciter and surah
// being played, and the current reciter's URLs in surah order.
public class MediaPlayerService extends Service {
    /**
     * The same id both creates the channel and builds the notification, so the two must match.
     */
    private static final String CHANNEL_ID = "player";

    public static int selectedQariIndex, currentStationIndex;
    public static boolean isPaused, isShuffleOn;
    public static List<String> surahList;
    public static String totalVersus, streamName, streamURL;

    /**
     * At most one player at a time: play releases the old one before creating its replacement.
     */
    MediaPlayer mediaPlayer;

    public static void startAction(Context context, String action, String surahName, String surahUrl) {
        Intent intent = new Intent(context, MediaPlayerService.class);
        intent.setAction(action);
        intent.putExtra("surah_name", surahName);
        intent.putExtra("surah_url", surahUrl);
        // Every command goes through startService, so onStartCommand runs on the main thread, once
        // per command.
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        String surahUrl = intent.getStringExtra("surah_url");
        if ("action_play".equals(action)) {
            // A play without a new URL resumes the paused stream.
            if (mediaPlayer != null && (surahUrl == null || surahUrl.equals(streamURL))) {
                mediaPlayer.start();
            } else if (surahUrl != null) {
                play(intent.getStringExtra("surah_name"), surahUrl);
            }
            // Set even when neither branch ran, that is, with no player and no URL.
            isPaused = false;
        } else if ("action_pause".equals(action)) {
            if (mediaPlayer != null) mediaPlayer.pause();
            isPaused = true;
        } else if ("action_next".equals(action) || "action_previous".equals(action)) {
            // RecitersListActivity's receiver picks the surah and sends "action_play" back.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
        }
        // The system will not restart the service after killing it, so onStartCommand is never
        // handed a null intent.
        return START_NOT_STICKY;
    }

    private void play(String surahName, String surahUrl) {
        // Frees the old native player before its reference is overwritten.
        if (mediaPlayer != null) mediaPlayer.release();
        // Recorded before preparation finishes, so these fields name the new surah even while it
        // is still loading, or if setDataSource fails.
        streamName = surahName;
        streamURL = surahUrl;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(surahUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                    showNotification();
                }
            });
            // Returns at once. Playback and the notification start only when onPrepared fires, so
            // a stream that never prepares posts no notification.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // The failure is only printed; the new player stays unprepared and silent.
            e.printStackTrace();
        }
    }

    private void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, and creating a channel that already exists with the
            // same values does nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        // A tap brings the user back, through RecitersListActivity, to the surah playing.
        Intent intent = new Intent(this, RecitersListActivity.class);
        intent.putExtra("surah_name", streamName);
        intent.putExtra("surah_versus", totalVersus);
        intent.putExtra("surah_url", streamURL);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and replaces its
        // extras, so a tap always opens the latest surah. FLAG_IMMUTABLE is required from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Fixed id 1, so each new surah replaces the previous notification instead of adding
        // another.
        manager.notify(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(streamName)
                .setContentIntent(contentIntent)
                .build());
    }

    @Override
    public void onDestroy() {
        // Releases the native player when the service stops.
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it only runs through startService.
        return null;
    }
}
