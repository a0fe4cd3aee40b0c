/*
 * Tests RecitersListActivity under Robolectric: the reciter rows, the jump to MainActivity, ads
 * shown on row taps, bulk downloads for selected reciters, the options menu, receiver cleanup and
 * time formatting. setUp clears the LocalBroadcastManager singleton before building a fresh
 * activity, so each test's receivers register on a new instance. MediaPlayerServiceTest calls
 * clearLocalBroadcastManager for the same reason.
 */
package dev.obvodor.quran.audio.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dev.obvodor.quran.audio.Constants;
import dev.obvodor.quran.audio.R;
import dev.obvodor.quran.audio.Services.MediaPlayerService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecitersListActivityTest {
    RecitersListActivity activity;
    ListView list;

    @Before
    public void setUp() throws Exception {
        clearLocalBroadcastManager();
        activity = Robolectric.buildActivity(RecitersListActivity.class).setup().get();
        list = activity.findViewById(R.id.qaris_list_view);
    }

    // LocalBroadcastManager is a singleton that would keep earlier tests' receivers.
    public static void clearLocalBroadcastManager() throws Exception {
        // Reads the library's private static field by name; if that name changes, getDeclaredField
        // throws NoSuchFieldException and every test fails in setUp.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The field is static, so the target object is null; the next getInstance then builds a
        // new manager.
        instance.set(null, null);
    }

    private void tapRow(int index) {
        // A null convertView inflates a fresh row. The click goes through the list's listener as a
        // real tap would, with the index also used as the row id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
    }

    private void clickMenuItem(int id) {
        // Runs the menu item through the activity's own options menu, just as selecting it would.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void showsReciters() {
        // Any typeface other than the default shows that a custom font was applied to the title.
        assertNotEquals(Typeface.DEFAULT, ((TextView) activity.findViewById(R.id.toolbar_title)).getTypeface());
        // 81 reciters, so 80 is the last row.
        assertEquals(81, list.getAdapter().getCount());
        View row = list.getAdapter().getView(80, null, list);
        assertEquals(Constants.QARI_NAMES_ENG[80], ((TextView) row.findViewById(R.id.qari_name_eng)).getText());
        assertEquals(Constants.QARI_NAMES_ARB[80], ((TextView) row.findViewById(R.id.qari_name_arb)).getText());
        // Selection mode is off at launch, so the check box is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.qari_check).getVisibility());
        // Each reciter plays from a base URL of its own.
        assertEquals(81, new HashSet<>(Arrays.asList(Constants.QARI_RECITATIONS)).size());
        // A launch without "surah_name" stays on the list.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rowTapOpensSurahList() {
        tapRow(7);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("qari_index", -1));
    }

    @Test
    public void rowTapShowsLoadedAdAndRequestsNew() {
        // calls[0] counts loadAd and calls[1] counts show.
        final int[] calls = new int[2];
        activity.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public void loadAd(AdRequest adRequest) {
                calls[0]++;
                super.loadAd(adRequest);
            }

            @Override
            public void show() {
                calls[1]++;
                super.show();
            }
        };
        tapRow(0);
        // The replacement ad was never loaded, so the first tap neither shows it nor requests
        // another.
        assertArrayEquals(new int[]{0, 0}, calls);
        activity.mInterstitialAd.loadAd(null);
        tapRow(0);
        // After the manual load, a tap shows the ad once and requests one more, bringing loads to
        // 2.
        assertArrayEquals(new int[]{2, 1}, calls);
    }

    @Test
    public void downloadsSelectedReciters() {
        View download = activity.findViewById(R.id.download_btn);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(DownloadManager.class));
        download.performClick();
        download.performClick();
        // Two clicks turn selection mode on and then off with nothing selected, which must produce
        // neither requests nor a toast.
        assertEquals(0, downloads.getRequestCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        download.performClick();
        tapRow(3);
        // The third click turns selection back on; reciter 3 is selected, while 5 is selected and
        // then deselected. In selection mode a tap starts no activity.
        tapRow(5);
        tapRow(5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        CheckBox check = list.getAdapter().getView(3, null, list).findViewById(R.id.qari_check);
        assertTrue(check.getVisibility() == View.VISIBLE && check.isChecked());
        download.performClick();
        // One selected reciter times 114 surahs gives 114 requests, and request 113 is the last
        // surah.
        assertEquals(114, downloads.getRequestCount());
        DownloadManager.Request last = downloads.getRequest(113);
        assertEquals(Constants.QARI_RECITATIONS[3] + "114.mp3", shadowOf(last).getUri().toString());
        // The title joins the surah's English name to the reciter's Arabic name, while the file
        // name joins the reciter's English name to the surah's Arabic name.
        assertEquals("An-Nas-" + Constants.QARI_NAMES_ARB[3], shadowOf(last).getTitle());
        assertTrue(shadowOf(last).getDestination().getPath().endsWith("/" + Constants.QARI_NAMES_ENG[3] + "-الناس.mp3"));
        assertEquals("Downloading files...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenu() {
        // With this on, starting an intent that no activity resolves throws, so rate-us falls back
        // to its toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickMenuItem(R.id.action_rate_us);
        assertEquals("Google play not installed", ShadowToast.getTextOfLatestToast());
        // Turned off so the share and other-apps intents are recorded without needing a matching
        // activity.
        shadowOf(activity.getApplication()).checkActivities(false);

        clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=dev.obvodor.quran.audio", share.getStringExtra(Intent.EXTRA_TEXT));

        clickMenuItem(R.id.action_other_aps);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertTrue(other.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void backOrRecreateLeavesNoStaleReceiver() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A rotation destroys the screen without a back press; only the new one may answer.
        Robolectric.buildActivity(RecitersListActivity.class).setup().recreate();
        // 113 is the last surah, so "action_next" makes each live receiver show the last-surah
        // toast; a count of exactly 1 proves that neither the finished screen nor the recreated
        // one left a receiver behind.
        MediaPlayerService.currentStationIndex = 113;
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_next"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void timeFromSeconds() {
        // 3725 s is 1 h 2 min 5 s; below an hour, as with 125 s, the hour field is dropped.
        assertEquals("01:02:05", activity.getTimeFromSec(3725));
        assertEquals("02:05", activity.getTimeFromSec(125));
    }
}
