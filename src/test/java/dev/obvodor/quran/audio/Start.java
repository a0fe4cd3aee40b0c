package dev.obvodor.quran.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android does, under Robolectric: the manifest's MAIN/LAUNCHER activity, found
// through the package manager, then prints what its screen shows. Run: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        ListAdapter reciters = ((ListView) activity.findViewById(R.id.qaris_list_view)).getAdapter();
        for (int i = 0; i < reciters.getCount(); i++) {
            System.out.println((i + 1) + ". " + reciters.getItem(i) + " - " + Constants.QARI_NAMES_ARB[i]);
        }
    }
}
