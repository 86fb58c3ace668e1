package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which is not served here: the framework's
 * own Activity, whose theme already gives the action bar.
 */
public class AppCompatActivity extends Activity {
}
