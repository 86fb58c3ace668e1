/*
 * Drives the reading screens as a user would. Each text tile or festival entry opens
 * AllShayariList, whose current text is read from textView1. The cases cover paging, copying,
 * colours, fonts, pinch scaling, favourites, sharing and the offline case. Most start from the
 * launcher, so the intent carries the category extra exactly as a tap builds it, and
 * AppRunner.start runs that intent. Storage grants, share targets and connectivity are set on
 * Robolectric's shadows before the screen acts. The favourites store is checked directly through
 * DatabaseConnector. A last case opens the older Screen activity with no intent at all.
 */
package com.ixvodex.shayaricollection;

import static com.ixvodex.shayaricollection.AppRunner.click;
import static com.ixvodex.shayaricollection.AppRunner.home;
import static com.ixvodex.shayaricollection.AppRunner.idle;
import static com.ixvodex.shayaricollection.AppRunner.installApp;
import static com.ixvodex.shayaricollection.AppRunner.start;
import static com.ixvodex.shayaricollection.AppRunner.tapTile;
import static com.ixvodex.shayaricollection.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Opens a fresh launcher and starts the reading screen from the intent the named tile
     * produces.
     */
    private static AllShayariList read(String tile) {
        return start(AllShayariList.class, tapTile(home(), tile));
    }

    /**
     * Both AllShayariList and Screen show their current text in the view with id textView1.
     */
    private static String shown(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void everyTextTileOpensItsOwnCategory() {
        // Pairs of tile title and the prefix its first shown text must carry; "Dil Se" opens the
        // valentine category and "April" the April fool one, so the prefix is not always the tile
        // title.
        String[][] tiles = {{"Hindi", "Hindi shayari"}, {"Love", "Love shayari"}, {"Friendship", "Friendship shayari"},
                {"Bewafa", "Bewafa shayari"}, {"Romantic", "Romantic shayari"}, {"Dosti", "Dosti shayari"},
                {"English", "English shayari"}, {"Suvichar", "Suvichar shayari"}, {"Marathi", "Marathi shayari"},
                {"Christian", "Christian shayari"}, {"Best Ever", "Best ever shayari"}, {"Dard", "Dard shayari"},
                {"Naseeb", "Naseeb shayari"}, {"Good Morning", "Good morning shayari"}, {"Good Night", "Good night shayari"},
                {"Dil Se", "Valentine shayari"}, {"April", "April fool shayari"}};
        // One launcher serves every tile; tapTile pops each tap's intent at once, so no earlier
        // start is read by mistake.
        Firsthome home = home();
        for (String[] tile : tiles) {
            AllShayariList screen = start(AllShayariList.class, tapTile(home, tile[0]));
            assertTrue(tile[0] + ": " + shown(screen), shown(screen).startsWith(tile[1]));
        }
    }

    @Test
    public void everyFestivalEntryOpensItsOwnCategory() {
        // In list order: row i of the festival list must open the category at expected[i], and the
        // last row opens the general festival category.
        String[] expected = {"Diwali shayari", "Uttarayan shayari", "Republic Day shayari", "New year shayari",
                "Holi shayari", "April fool shayari", "Festival shayari"};
        Festivallist festivals = start(Festivallist.class, tapTile(home(), "Festival"));
        for (int i = 0; i < expected.length; i++) {
            // Each click queues exactly one intent, which the next line reads straight away.
            shadowOf(festivals.getListView()).performItemClick(i);
            AllShayariList screen = start(AllShayariList.class, shadowOf(festivals).getNextStartedActivity());
            assertTrue(shown(screen), shown(screen).startsWith(expected[i]));
        }
    }

    @Test
    public void pagingWrapsAtBothEnds() {
        AllShayariList screen = read("Hindi");
        // The screen is expected to open on 003, reach 001 with one Previous and wrap to 44 at the
        // far end with a second. Next from there comes back to 001 and then 003, so paging wraps
        // in both directions.
        assertEquals("Hindi shayari 003", shown(screen));
        click(screen, "Previous");
        assertEquals("Hindi shayari 001", shown(screen));
        click(screen, "Previous");
        assertEquals("Hindi shayari 44", shown(screen));
        click(screen, "Next");
        assertEquals("Hindi shayari 001", shown(screen));
        click(screen, "Next");
        assertEquals("Hindi shayari 003", shown(screen));
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        AllShayariList screen = read("Love");
        // Copy is found by its id, not a label, and needs no idle because the assertions expect
        // clipboard and toast to be set within the click.
        screen.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(screen), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens a colour dialog and sets the slider at child index 1 to red. It returns the dialog
     * without confirming, so each caller picks the button that applies or discards the choice. The
     * other sliders keep the dialog's starting values.
     */
    private static AlertDialog pickColour(View button, int red) {
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout sliders = (LinearLayout) shadowOf(dialog).getView();
        ((SeekBar) sliders.getChildAt(1)).setProgress(red);
        return dialog;
    }

    @Test
    public void colourPickersColourTheTextAndThePanel() {
        AllShayariList screen = read("Dard");
        // Red 255 gives Color.MAGENTA (0xFFFF00FF), and red 0 below gives Color.BLUE (0xFF0000FF),
        // so the dialog must start with green 0 and blue 255.
        pickColour(screen.findViewById(R.id.imgTextColor), 255).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.MAGENTA, ((TextView) screen.findViewById(R.id.textView1)).getCurrentTextColor());

        pickColour(screen.findViewById(R.id.imgBackground), 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.BLUE, ((ColorDrawable) screen.findViewById(R.id.scrollView1).getBackground()).getColor());

        // The negative button must discard the pick: red 255 would turn the panel magenta, yet it
        // stays blue.
        pickColour(screen.findViewById(R.id.imgBackground), 255).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Color.BLUE, ((ColorDrawable) screen.findViewById(R.id.scrollView1).getBackground()).getColor());
    }

    @Test
    public void fontListShowsEachNameInItsFontAndAppliesThePick() {
        AllShayariList screen = read("English");
        click(screen, "Font");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Twenty rows, the same count arrText holds after the launcher has filled it.
        assertEquals(20, dialog.getListView().getAdapter().getCount());
        TextView row = (TextView) dialog.getListView().getAdapter().getView(3, null, dialog.getListView());
        assertEquals("Allura", row.getText().toString());
        // Row 3 is named Allura and drawn in allura.ttf, so each name in the dialog is shown in
        // its own font.
        assertEquals("allura.ttf", shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
        // Clicking row 7 must set chunkfive.ttf on the shown text, the eighth entry of the font
        // list.
        shadowOf(dialog).clickOnItem(7);
        TextView text = screen.findViewById(R.id.textView1);
        assertEquals("chunkfive.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void pinchScalesTheText() {
        AllShayariList screen = read("Naseeb");
        TextView text = screen.findViewById(R.id.textView1);
        float before = text.getTextSize();
        long time = SystemClock.uptimeMillis();
        // Two pointers; the second gets id 1 below, and the first keeps the default id 0.
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pointers[1].id = 1;
        // Each row holds the action, the pointer count and the second finger's x offset. The first
        // finger goes down, then the second lands 100 apart, and the two spread to 200 and 300
        // apart, so the gap triples from 100 to 300.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 1, 100}, {MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100},
                {MotionEvent.ACTION_MOVE, 2, 200}, {MotionEvent.ACTION_MOVE, 2, 300}};
        for (int[] move : moves) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = 100;
            coords[1].x = 100 + move[2];
            // Both fingers stay at y 100, so only the horizontal gap changes.
            coords[0].y = coords[1].y = 100;
            time += 20;
            text.dispatchTouchEvent(MotionEvent.obtain(time, time, move[0], move[1], pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // After the gap triples, the text only has to grow past 1.4 times its starting size.
        assertTrue(text.getTextSize() > before * 1.4f);
    }

    @Test
    public void heartStoresTheShownTextInFavourites() throws Exception {
        AllShayariList screen = read("Good Night");
        click(screen, "♥ Fav");
        // The save finishes off the main thread, so the main looper is run until its toast
        // appears, and only then is the table read.
        waitFor(() -> "Shayari has been added to favorites".equals(ShadowToast.getTextOfLatestToast()));
        DatabaseConnector favourites = new DatabaseConnector(screen);
        favourites.open();
        Cursor all = favourites.getAllContacts();
        assertTrue(all.moveToFirst());
        // Column 1 holds the saved text; the first row must equal what the screen showed.
        assertEquals(shown(screen), all.getString(1));
        favourites.close();
    }

    @Test
    public void favouritesStoreInsertsUpdatesAndDeletes() {
        DatabaseConnector favourites = new DatabaseConnector(RuntimeEnvironment.getApplication());
        // insertContact is called without open(), and open() is called again before each read that
        // follows a change, the order these store methods are used in here.
        favourites.insertContact("b line");
        favourites.insertContact("a line");
        favourites.open();
        Cursor all = favourites.getAllContacts();
        assertEquals(2, all.getCount());
        all.moveToFirst();
        // "a line" comes first though it was inserted second, so the rows come back sorted by
        // text, not by insertion.
        assertEquals("a line", all.getString(1));
        long id = all.getLong(0);
        favourites.updateContact(id, "c line");
        favourites.open();
        Cursor one = favourites.getOneContact(id);
        one.moveToFirst();
        assertEquals("c line", one.getString(one.getColumnIndex("name")));
        favourites.deleteContact(id);
        favourites.open();
        // The deleted id now matches no row, while the other insert remains.
        assertEquals(0, favourites.getOneContact(id).getCount());
        assertEquals(1, favourites.getAllContacts().getCount());
    }

    /**
     * A plain-text send intent, used only to register share targets with the package manager.
     */
    private static final Intent SEND = new Intent(Intent.ACTION_SEND).setType("text/plain");

    private static void grantStorage() {
        // Storage access is granted before the screen saves its rendered picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void shareRendersThePanelIntoMediaStoreAndOpensTheChooser() {
        grantStorage();
        installApp(SEND, "com.example.mail");
        AllShayariList screen = read("Romantic");
        click(screen, "Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is stored through the media provider, so the stream URI's authority is
        // "media".
        assertEquals("media", image.getAuthority());
    }

    @Test
    public void shareShowsAToastWhenTheGalleryRefusesTheImage() {
        // Replaces the media provider with one whose insert returns the request URI unchanged and
        // whose query returns null. No storage grant is given here, and the screen must treat its
        // save as failed.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return uri; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        installApp(SEND, "com.example.mail");
        AllShayariList screen = read("Romantic");
        click(screen, "Share");
        // Drains every started intent and requires that none of them is a chooser.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, next.getAction());
        }
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappOffersOnlyWhatsappPackages() {
        grantStorage();
        installApp(SEND, "com.example.mail");
        AllShayariList screen = read("Suvichar");
        click(screen, "WhatsApp");
        // With only a mail app registered, no package matches the button's filter and nothing
        // starts.
        assertNull(shadowOf(screen).getNextStartedActivity());

        installApp(SEND, "com.whatsapp");
        click(screen, "WhatsApp");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Once a matching package is registered, the share intent targets it.
        // EXTRA_INITIAL_INTENTS is an empty array, so the chooser offers no other app.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
    }

    @Test
    public void offlineScreenShowsToastAndCloses() {
        Firsthome home = home();
        Intent open = tapTile(home, "Marathi");
        // Connectivity is cleared after the tap but before the screen starts, so the launcher
        // still builds its intent and only the reading screen sees no network.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AllShayariList screen = start(AllShayariList.class, open);
        assertEquals("No Internet connection plz Enable connection and try again", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void olderReadingScreenOpensAndPagesWithItsEmptyList() {
        // Built without an intent, so this screen starts on an empty list; paging both ways must
        // not fail and must leave the text empty.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        click(screen, "Next");
        click(screen, "Previous");
        assertEquals("", shown(screen));
    }
}
