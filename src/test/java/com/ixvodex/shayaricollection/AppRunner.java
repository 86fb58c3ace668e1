package com.ixvodex.shayaricollection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Test helper: drives the app as a user would, from the launcher on. */
final class AppRunner {

    static Firsthome home() {
        // setup() runs create, start and resume, so the returned launcher's views already exist.
        return Robolectric.buildActivity(Firsthome.class).setup().get();
    }

    /** Taps the home tile with that title and returns the intent it starts. */
    static Intent tapTile(Firsthome home, String title) {
        ListAdapter tiles = ((AbsListView) home.findViewById(R.id.rvView)).getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            // A null convertView builds a fresh tile for each position instead of reusing one.
            View tile = tiles.getView(i, null, (ViewGroup) home.findViewById(R.id.rvView));
            if (((TextView) tile.findViewById(R.id.item_text)).getText().toString().equals(title)) {
                tile.performClick();
                // Takes the intent off Robolectric's record, so each tap returns the intent it
                // started. This is null if the tap started nothing.
                return shadowOf(home).getNextStartedActivity();
            }
        }
        // Throws instead of returning null, so a renamed or missing tile fails here and names the
        // title.
        throw new AssertionError("no tile " + title);
    }

    /** Starts the activity that the intent names, as the system would. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A tap that started nothing fails here, before Robolectric is asked to build the
        // activity.
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view whose text is that label. */
    static void click(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) {
            // fail throws, so performClick below never runs on null.
            fail("no view " + label);
        }
        view.performClick();
        // Runs work the click posted to the main looper, such as a dialog closing.
        idle();
    }

    /**
     * Depth first, in child order: a label shown twice matches its earliest view.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms gives about 10 s before failing. Idling first delivers callbacks
        // that other threads posted to the main thread.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Makes the package manager offer an app of that package for the intent. */
    static void installApp(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // Only has to be present so the intent resolves to this package.
        info.activityInfo.name = packageName + ".Main";
        // Adds to earlier registrations, so calling twice for one intent offers both packages.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
