/*
 * Shows the surah list for the reciter given by the "qari_index" extra and, on a tap, hands the
 * choice to MediaPlayerService by writing its static fields and then sending "action_play". The
 * service's next and previous handling reads those same fields, so selectedQariIndex, surahList
 * and currentStationIndex are set before startAction is called. The shuffle box reads and writes
 * MediaPlayerService.isShuffleOn directly, so its state outlives this screen.
 */
package dev.obvodor.quran.audio.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import dev.obvodor.quran.audio.Constants;
import dev.obvodor.quran.audio.Database;
import dev.obvodor.quran.audio.R;
import dev.obvodor.quran.audio.Services.MediaPlayerService;

import java.util.Arrays;

// The surahs of reciter "qari_index"; a tap plays one. Opened with "surah_name", it shows that
// surah as the one playing.
public class MainActivity extends AppCompatActivity {
    TextView nowPlaying;
    int qariIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Falls back to 0, the first reciter, when the extra is absent; an index past the end of
        // Constants.QARI_NAMES_ENG throws on the next line.
        qariIndex = getIntent().getIntExtra("qari_index", 0);
        setTitle(Constants.QARI_NAMES_ENG[qariIndex]);
        nowPlaying = findViewById(R.id.now_playing);
        // Null when the extra is missing, as on a plain launch from the reciter list.
        nowPlaying.setText(getIntent().getStringExtra("surah_name"));

        String[] surahs = new String[Database.surahNamesEng.length];
        for (int i = 0; i < surahs.length; i++) {
            // Example: index 0 becomes "1. Al-Fatiha - " followed by the Arabic name; the shown
            // number is 1-based while the list position stays 0-based.
            surahs[i] = (i + 1) + ". " + Database.surahNamesEng[i] + " - " + Database.surahNamesArb[i];
        }
        ListView surahListView = findViewById(R.id.surah_list_view);
        surahListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, surahs));
        surahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                MediaPlayerService.selectedQariIndex = qariIndex;
                // getCurrentSurahList counts reciters from 1, hence qariIndex + 1; the tapped
                // position then indexes this list directly because both follow Database order.
                MediaPlayerService.surahList = Arrays.asList(Database.getCurrentSurahList(qariIndex + 1));
                MediaPlayerService.currentStationIndex = index;
                // The Arabic name is what is sent, so it becomes the notification title and the
                // now-playing label.
                MediaPlayerService.startAction(MainActivity.this, "action_play", Database.surahNamesArb[index], MediaPlayerService.surahList.get(index));
                nowPlaying.setText(Database.surahNamesArb[index]);
            }
        });

        CheckBox shuffle = findViewById(R.id.shuffle_check);
        // Reads the shared flag so that a box ticked on an earlier visit shows ticked again.
        shuffle.setChecked(MediaPlayerService.isShuffleOn);
        shuffle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                MediaPlayerService.isShuffleOn = checked;
            }
        });
    }
}
