package bd.com.elites.dhakaairport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Does the host's part for the start command and the tests: starts activities and waits. */
public class App {

    /** Starts the launcher, lets its start-up finish and starts the activity it hands over to. */
    public static ActivityController<HomeActivity> start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        settle();
        return home;
    }

    /**
     * Runs the main thread on past the animations and lets the AsyncTasks in flight finish, then
     * runs what they posted back; twice, for a task that an animation's end starts.
     */
    public static void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            FutureTask<Void> marker = new FutureTask<Void>(new Callable<Void>() {
                public Void call() { return null; }
            });
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the drawer with the menu icon and chooses the entry at that position. */
    public static void choose(HomeActivity home, int position) throws Exception {
        home.findViewById(R.id.menuIconFlipper).performClick();
        settle();
        tapRow((ListView) home.findViewById(R.id.navDrawerListView), position);
        settle();
    }

    /** Scrolls a list to a row, as a user would, and taps it. */
    public static void tapRow(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Answers the latest alert dialog, which must ask that question; returns what it started. */
    public static Intent answer(Activity activity, String question, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String header(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.contentHeader)).getText().toString();
    }

    public static Fragment content(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Presses and lets go of the back key. */
    public static void pressBack(Activity activity) throws Exception {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("das_preference", 0);
    }

    /** The app's database, opened without its helper. */
    public static SQLiteDatabase database() {
        return RuntimeEnvironment.getApplication().openOrCreateDatabase("das.db", 0, null);
    }

    public static int count(String table) {
        SQLiteDatabase db = database();
        int rows = (int) DatabaseUtils.queryNumEntries(db, table);
        db.close();
        return rows;
    }

    public static void execute(String sql) {
        SQLiteDatabase db = database();
        db.execSQL(sql);
        db.close();
    }
}
