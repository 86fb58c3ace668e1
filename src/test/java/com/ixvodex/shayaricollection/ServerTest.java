/*
 * Runs the network screens against a local ContentServer that serves files from
 * stubs/contentserver. The two static URLs in Constants.Url are pointed at it before each case,
 * and the server is stopped after. Gujarati and Daillydose load in the background, so the helpers
 * run the main looper until an adapter or a toast appears. A tapped row opens
 * SingleContactActivity, whose only content view holds the text. Further cases cover server
 * errors, no network and the path from a push notification into Daillydose.
 */
package com.ixvodex.shayaricollection;

import static com.ixvodex.shayaricollection.AppRunner.home;
import static com.ixvodex.shayaricollection.AppRunner.start;
import static com.ixvodex.shayaricollection.AppRunner.tapTile;
import static com.ixvodex.shayaricollection.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvodex.shayaricollection.Constants.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(new File("stubs/contentserver"));
        // Both URLs are static fields, so every screen built later in the same case reads these
        // addresses.
        Url.url = server.base() + "apinew/api/api.php";
        Url.url_gujarati = server.base() + "shayari/gujarati.txt";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ListView loaded(Activity screen) throws InterruptedException {
        ListView list = screen.findViewById(R.id.list);
        // The adapter appears once the background load has posted its result; populateItems then
        // lays the rows out so counts and clicks can see them.
        waitFor(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        return list;
    }

    private static String opened(Activity screen, ListView list, int row) {
        shadowOf(list).performItemClick(row);
        // SingleContactActivity sets a bare TextView as its content view, so child 0 of
        // android.R.id.content is that text.
        SingleContactActivity single = start(SingleContactActivity.class, shadowOf(screen).getNextStartedActivity());
        ViewGroup content = single.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void gujaratiTileListsTheServersNamesAndOpensOne() throws Exception {
        Gujarati screen = start(Gujarati.class, tapTile(home(), "Gujarati"));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must be up while the request runs and gone once the list is filled.
        assertTrue(progress.isShowing());
        ListView list = loaded(screen);
        assertFalse(progress.isShowing());
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 of the server's three Gujarati lines; Gujarati passes it under "name".
        assertEquals("મિત્રતા જીવનની મીઠી છાંયડી છે", opened(screen, list, 1));
    }

    @Test
    public void gujaratiServerErrorsDismissTheDialogWithAToast() throws Exception {
        // Started and then stopped at once, so nothing answers at its base address. Paired with a
        // missing file on the running server, this covers a failed connection and an error
        // response.
        ContentServer down = new ContentServer(new File("stubs/contentserver"));
        down.stop();
        for (String url : new String[]{server.base() + "shayari/missing.txt", down.base() + "shayari/gujarati.txt"}) {
            Url.url_gujarati = url;
            // Reset so the wait below counts only this round's toast.
            ShadowToast.reset();
            start(Gujarati.class, tapTile(home(), "Gujarati"));
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void gujaratiOfflineAsksForInternetAndSendsNothing() {
        Firsthome home = home();
        Intent open = tapTile(home, "Gujarati");
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Dialogs raised by the launcher are cleared, so the null check below concerns only the
        // Gujarati screen.
        ShadowDialog.reset();
        start(Gujarati.class, open);
        assertEquals("please turn on internet", ShadowToast.getTextOfLatestToast());
        // No progress dialog shows that no request was started.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dailyDoseListsFirstNamesAndOpensOne() throws Exception {
        Daillydose screen = Robolectric.buildActivity(Daillydose.class).setup().get();
        ListView list = loaded(screen);
        assertEquals(3, list.getAdapter().getCount());
        // Row 2 holds a first_name, which Daillydose passes under "first_name".
        assertEquals("Kabir", opened(screen, list, 2));
    }

    @Test
    public void dailyDoseOfflineShowsAToastAndSendsNothing() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowDialog.reset();
        Daillydose screen = Robolectric.buildActivity(Daillydose.class).setup().get();
        assertEquals("No Internet connection plz Enable connection and try again", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dailyDoseServerErrorDismissesTheDialogWithAToast() throws Exception {
        // Only the daily-dose URL points at a missing path; the Gujarati URL stays valid and is
        // not used here.
        Url.url = server.base() + "apinew/api/missing.php";
        Robolectric.buildActivity(Daillydose.class).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(progress.isShowing());
    }

    @Test
    public void pushMessagePostsNotificationWhoseTapOpensDailyDoseAndBackGoesHome() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with an empty data map must still post exactly one notification, and so must
        // the second message, which carries a text field, after cancelAll.
        service.onMessageReceived(new RemoteMessage("sender", Collections.emptyMap()));
        assertEquals(1, shadowOf(notifications).size());
        notifications.cancelAll();
        service.onMessageReceived(new RemoteMessage("sender", Map.of("text", "new")));
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Shayari All Collection", shadowOf(notification).getContentTitle().toString());
        // The intent saved in the notification's PendingIntent is what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Daillydose.class.getName(), tap.getComponent().getClassName());

        Daillydose screen = start(Daillydose.class, tap);
        // Opened from the notification, back starts Firsthome and finishes, so the user lands on
        // the home screen.
        screen.onBackPressed();
        assertEquals(Firsthome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Daillydose plain = Robolectric.buildActivity(Daillydose.class).setup().get();
        plain.onBackPressed();
        // Built without the notification's intent, back starts no activity.
        assertNull(shadowOf(plain).getNextStartedActivity());
    }
}
