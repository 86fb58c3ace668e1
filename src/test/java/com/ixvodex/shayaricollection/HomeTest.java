/*
 * Checks the launcher from the outside through Robolectric: the header, the action bar, twenty
 * titled tiles, the three options-menu actions and where each kind of tile leads. Tiles are read
 * through the grid's adapter and tapped through AppRunner. The intent each tap or menu action
 * starts is popped from the shadow's queue instead of being run. Two cases turn on activity
 * checking, so an intent that no installed app resolves is refused; this drives the launcher into
 * its toast and web-address paths.
 */
package com.ixvodex.shayaricollection;

import static com.ixvodex.shayaricollection.AppRunner.home;
import static com.ixvodex.shayaricollection.AppRunner.idle;
import static com.ixvodex.shayaricollection.AppRunner.installApp;
import static com.ixvodex.shayaricollection.AppRunner.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsHeaderActionBarAndTwentyTitledTiles() {
        Firsthome home = home();
        assertTrue(home.getActionBar().isShowing());
        assertEquals("Shayari All Collection", ((TextView) home.findViewById(R.id.layout_header)).getText().toString());
        RecyclerView grid = home.findViewById(R.id.rvView);
        assertEquals(2, grid.getNumColumns());
        ListAdapter tiles = grid.getAdapter();
        // A set, so two tiles with the same title would shrink the count below twenty and fail the
        // check.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < tiles.getCount(); i++) {
            View tile = tiles.getView(i, null, grid);
            titles.add(((TextView) tile.findViewById(R.id.item_text)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.item_image)).getDrawable());
        }
        assertEquals(20, titles.size());
        assertTrue(titles.contains("Gujarati") && titles.contains("Festival") && titles.contains("Facebook"));
        // The font list is filled once, however often the launcher is created.
        home();
        // arrText is static, so the second create above would leave forty names if each create
        // appended; twenty shows it added no second set.
        assertEquals(20, Firsthome.arrText.size());
    }

    @Test
    public void menuOpensWebPageSupportDialogAndShareChooser() {
        Firsthome home = home();
        // The PopupMenu only supplies an empty Menu for the activity to inflate its options into;
        // it is never shown.
        Menu menu = new PopupMenu(home, home.findViewById(R.id.layout_header)).getMenu();
        assertTrue(home.onCreateOptionsMenu(menu));
        assertEquals("Share", menu.findItem(R.id.Share).getTitle().toString());

        home.onOptionsItemSelected(menu.findItem(R.id.menu_search));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.developer.example", web.getDataString());

        home.onOptionsItemSelected(menu.findItem(R.id.menu_save));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Hello this is the support team"));
        // The neutral button must close the support dialog; idle runs the queued dismissal before
        // isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());

        home.onOptionsItemSelected(menu.findItem(R.id.Share));
        // Started intents are popped in order, and the web intent was already taken above, so this
        // one is the share chooser.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Shayari All Collection app"));
    }

    @Test
    public void webPageWithoutBrowserShowsToast() {
        // With activity checking on, an intent that no app resolves fails to start, and no browser
        // is registered here, so the web-page action must show the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Firsthome home = home();
        shadowOf(home).clickMenuItem(R.id.menu_search);
        assertEquals("You don't have browser", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenTheirScreens() {
        Firsthome home = home();
        assertEquals(Festivallist.class.getName(), tapTile(home, "Festival").getComponent().getClassName());
        assertEquals(Gujarati.class.getName(), tapTile(home, "Gujarati").getComponent().getClassName());
        Intent hindi = tapTile(home, "Hindi");
        assertEquals(AllShayariList.class.getName(), hindi.getComponent().getClassName());
        assertEquals("Hindi", hindi.getStringExtra("from"));
        Intent facebook = tapTile(home, "Facebook");
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The tile first tries the fb: scheme URI; with activity checking off any intent counts as
        // started, so that is the one returned.
        assertEquals("fb://page/000000000000000", facebook.getDataString());
    }

    @Test
    public void facebookTileOpensWebAddressWhenNoAppTakesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only a handler for the https address is registered, so the fb: URI finds none and the
        // tile must start the web address instead.
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/apppage")), "com.browser");
        Intent page = tapTile(home(), "Facebook");
        assertEquals("https://social.example/apppage", page.getDataString());
    }
}
