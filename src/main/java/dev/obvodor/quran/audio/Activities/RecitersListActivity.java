/*
 * Shows the list of reciters and lets the user do one of two things: open one reciter's surahs in
 * MainActivity, or pick several reciters and queue all their surah files with DownloadManager. It
 * also steps playback forward or back when local next and previous broadcasts arrive. Tapping a
 * row either opens MainActivity with the row index or, while the adapter's selection mode is on,
 * hands the index to the adapter; the download button toggles that mode. Playback state lives in
 * static fields of MediaPlayerService: the receiver moves currentStationIndex and asks the service
 * to play, then setValues copies the service's stream name and URL back half a second later. An
 * interstitial ad is loaded up front and reloaded after each close or show.
 */
package dev.obvodor.quran.audio.Activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dev.obvodor.quran.audio.Adapters.QarisListAdapter;
import dev.obvodor.quran.audio.Constants;
import dev.obvodor.quran.audio.Database;
import dev.obvodor.quran.audio.R;
import dev.obvodor.quran.audio.Services.MediaPlayerService;

import java.util.ArrayList;
import java.util.Random;

public class RecitersListActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView background;
    ImageButton downloadBtn;
    QarisListAdapter qarisListAdapter;
    DownloadManager downloadManager;

    InterstitialAd mInterstitialAd;

    /**
     * Stays null until setPlayer assigns it, which is why both unregister paths check for null
     * first.
     */
    LocalBroadcastManager broadcastManager = null;
    IntentFilter filter;
    /**
     * Null until the first setValues runnable fires; the play, next and previous buttons pass
     * these two fields to startAction as they are.
     */
    String surahNameStr;
    String surahUrlStr;
    /**
     * Scratch fields overwritten by each getTimeFromSec call.
     */
    int hours, minutes, seconds;

    String[] currentSurahList;
    Random random;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reciters_list);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.my_insterstial_ad_id));
        // Loads the first ad now so one may be ready by the first row tap; the listener below
        // reloads after every close.
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // One Intent object is shared by the forwarding code below and the row-click listener, so
        // extras put on it here stay for later launches, with qari_index overwritten on each tap.
        final Intent surahListIntent = new Intent(this, MainActivity.class);
        random = new Random();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Typeface customFont = Typeface.createFromAsset(getAssets(), getString(R.string.app_name_font));
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(customFont);
        background = findViewById(R.id.background);
        ListView qarisListView = findViewById(R.id.qaris_list_view);
        downloadBtn = findViewById(R.id.download_btn);


        qarisListAdapter = new QarisListAdapter(this);
        qarisListView.setAdapter(qarisListAdapter);

        qarisListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // In selection mode a tap is handed to the adapter instead of opening a screen;
                // the download button switches this mode on and off.
                if (qarisListAdapter.selectionEnable) {
                    qarisListAdapter.itemClickedAt(index);
                } else {
                    surahListIntent.putExtra("qari_index", index);
                    startActivity(surahListIntent);

                    // The ad is shown over the just-started MainActivity only if it has finished
                    // loading, and a new load is requested right away so a later tap may have one.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        requestNewInterstitial();
                    }
                }
            }
        });
        // When started with a non-empty surah_name extra, the screen forwards straight to
        // MainActivity with the service's selected reciter and the surah details. If the extra is
        // absent, getStringExtra returns null, equals throws, and the catch swallows it, so the
        // list simply stays shown.
        try {
            Intent intent = getIntent();
            if (!intent.getStringExtra("surah_name").equals("")) {
                surahListIntent.putExtra("qari_index", MediaPlayerService.selectedQariIndex);
                surahListIntent.putExtra("surah_name", intent.getStringExtra("surah_name"));
                surahListIntent.putExtra("surah_versus", intent.getStringExtra("surah_versus"));
                surahListIntent.putExtra("surah_url", intent.getStringExtra("surah_url"));
                startActivity(surahListIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        downloadBtn.setOnClickListener(this);
        setPlayer();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The first press turns selection mode on; the second turns it off and queues
            // downloads for every selected row, with a toast only when at least one row was
            // selected. On both presses the list is redrawn and selectedItems is replaced by an
            // empty list, after the loop so the downloads still see the selection.
            case R.id.download_btn:
                try {
                    if (qarisListAdapter.selectionEnable) {
                        qarisListAdapter.selectionEnable = false;
                        for (int i : qarisListAdapter.selectedItems) {
                            downloadList(i);
                        }
                        if (qarisListAdapter.selectedItems.size() > 0) {
                            Toast.makeText(this, "Downloading files...", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        qarisListAdapter.selectionEnable = true;
                    }

                    qarisListAdapter.notifyDataSetChanged();
                    qarisListAdapter.selectedItems = new ArrayList<>();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next_btn:
                MediaPlayerService.startAction(this, "action_next", surahNameStr, surahUrlStr);
                break;
            // isPaused picks the opposite action, so the same button toggles between pause and
            // play.
            case R.id.playe_btn:
                if (!MediaPlayerService.isPaused) {
                    MediaPlayerService.startAction(this, "action_pause", surahNameStr, surahUrlStr);

                } else {
                    MediaPlayerService.startAction(this, "action_play", surahNameStr, surahUrlStr);
                }
                break;
            case R.id.previous_btn:
                MediaPlayerService.startAction(this, "action_previous", surahNameStr, surahUrlStr);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {

            // The receiver is registered in setPlayer, which onCreate calls. It is unregistered
            // on the back press and in onDestroy.
            if (broadcastManager != null)
                broadcastManager.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null)
            broadcastManager.unregisterReceiver(mBroadcastReceiver);

    }

    /**
     * Local broadcasts reach this on the main thread. Both branches change the shared static
     * index, ask the service to play the surah at that index by its Arabic name and list URL, and
     * reset totalVersus to "0". Each then calls setValues, even when the move was refused or
     * failed.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            String intentAction = intent.getAction();
            if (intentAction.equalsIgnoreCase("action_next")) {
                try {
                    // Next only advances while the index is below 113, so after the increment it
                    // is at most 113. With shuffle on it also picks from 113.
                    if (MediaPlayerService.currentStationIndex < 113 || MediaPlayerService.isShuffleOn) {

                        if (MediaPlayerService.isShuffleOn) {

                            // nextInt(114) returns 0 to 113, so a shuffled pick may land on any
                            // surah.
                            MediaPlayerService.currentStationIndex = getRandomIndex();

                        } else
                            MediaPlayerService.currentStationIndex++;


                        MediaPlayerService.startAction(RecitersListActivity.this, "action_play", Database.surahNamesArb[MediaPlayerService.currentStationIndex], MediaPlayerService.surahList.get(MediaPlayerService.currentStationIndex));
                        MediaPlayerService.totalVersus = "0";
                    } else {
                        // At index 113 without shuffle nothing plays and only a toast is shown.
                        print("This is the last Surah");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Unable to process request");
                }
                setValues();
            } else if (intentAction.equalsIgnoreCase("action_previous")) {
                try {
                    // Previous only moves back while the index is above 0, so decrementing never
                    // goes below 0. With shuffle on it also picks from 0.
                    if (MediaPlayerService.currentStationIndex > 0 || MediaPlayerService.isShuffleOn) {

                        if (MediaPlayerService.isShuffleOn) {

                            MediaPlayerService.currentStationIndex = getRandomIndex();
                        } else
                            MediaPlayerService.currentStationIndex--;


                        MediaPlayerService.startAction(RecitersListActivity.this, "action_play", Database.surahNamesArb[MediaPlayerService.currentStationIndex], MediaPlayerService.surahList.get(MediaPlayerService.currentStationIndex));
                        MediaPlayerService.totalVersus = "0";
                    } else {
                        // At index 0 without shuffle nothing plays and only a toast is shown.
                        print("This is the first Surah");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    print("Unable to process request");
                }
                setValues();
            }


        }
    };


    /**
     * Called once from onCreate. The filter matches only the two actions the receiver handles, and
     * both unregister paths rely on the broadcastManager set here.
     */
    private void setPlayer() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("action_previous");
        filter.addAction("action_next");

        broadcastManager.registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * Queues one DownloadManager request per URL returned for the reciter at list position index,
     * passing index + 1 to Database.getCurrentSurahList. The surah at loop position i supplies the
     * English name for the title and the Arabic name for the file; the reciter at index supplies
     * the other half. For index 0 and i 0 the file is
     * Downloads/QARI_NAMES_ENG[0]-surahNamesArb[0].mp3.
     */
    private void downloadList(int index) {


        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        String[] downloadCurrentList = Database.getCurrentSurahList(index + 1);
        for (int i = 0; i < downloadCurrentList.length; i++) {


            Uri download_Uri = Uri.parse(downloadCurrentList[i]);
            DownloadManager.Request request = new DownloadManager.Request(download_Uri);
            // Downloads may use Wi-Fi or mobile data but not roaming, and they appear in the
            // system Downloads app.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setTitle(Database.surahNamesEng[i] + "-" + Constants.QARI_NAMES_ARB[index]);
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/" + Constants.QARI_NAMES_ENG[index] + "-" + Database.surahNamesArb[i] + ".mp3");
            downloadManager.enqueue(request);

        }


    }


    /**
     * Uses the Random made in onCreate, so it must not be called before onCreate has run.
     */
    private int getRandomIndex() {

        return random.nextInt(114);
    }

    // Picks up the service's current stream name and URL once it has had time to switch tracks.
    private void setValues() {

        // The Handler binds to the calling thread's looper, which is the main thread when called
        // from the receiver, so both fields are written on the UI thread 500 ms after the request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                surahNameStr = MediaPlayerService.streamName;
                surahUrlStr = MediaPlayerService.streamURL;
            }
        }, 500);
    }


    private void print(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a local broadcast carrying payload under action_payload; it needs setPlayer to have
     * set broadcastManager first.
     */
    private void broadcastAction(String action, String payload) {
        Intent intent = new Intent(action);
        intent.putExtra("action_payload", payload);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Splits a second count with integer division. For example, 3725 gives 1 h, 2 min and 5 s, so
     * the result is "01:02:05". With 125 the hour count is 0, so the hour part is dropped and the
     * result is "02:05". The parameter hides the seconds field, which is why the field is written
     * through this.
     */
    public String getTimeFromSec(int seconds) {
        this.hours = seconds / 3600;
        this.minutes = (seconds % 3600) / 60;
        this.seconds = seconds % 60;
        if (this.hours == 0) {
            return String.format("%02d", this.minutes) + ":" + String.format("%02d", this.seconds);
        }
        return String.format("%02d", this.hours) + ":" + String.format("%02d", this.minutes) + ":" + String.format("%02d", this.seconds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reciters_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch falls through to the superclass call, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_rate_us) {
            try {
                // The market: scheme opens the store app; if no app handles it, startActivity
                // throws and the toast is shown instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
                Toast.makeText(this, "Google play not installed", Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.action_share) {
            shareIt();

        } else if (item.getItemId() == R.id.action_other_aps) {

            // Opens the store's developer page in whatever app handles the https link; unlike the
            // rating branch, this launch has no try.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=%D8%AA%D8%B7%D8%A8%D9%8A%D9%82%D8%A7%D8%AA+%D8%A5%D8%B3%D9%84%D8%A7%D9%85%D9%8A%D8%A9+%D8%A8%D8%AF%D9%88%D9%86+%D8%A7%D9%86%D8%AA%D8%B1%D9%86%D8%AA+%D8%A8%D8%AC%D9%88%D8%AF%D8%A9+%D8%AC%D9%8A%D8%AF%D8%A9"));

            startActivity(intent);
        }


        return super.onOptionsItemSelected(item);


    }

    /**
     * Offers this package's store link as plain text through a chooser. The flag clears the chosen
     * share activity from the task when the task is reset.
     */
    private void shareIt() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        share.putExtra(Intent.EXTRA_SUBJECT, "Share " + getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

        startActivity(Intent.createChooser(share, "Share link!"));

    }


    /**
     * Each call starts a new load; the row-click listener's isLoaded check reports when it has
     * finished.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_HASH")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
