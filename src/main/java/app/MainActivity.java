/*
 * Hosts the launcher screen: a fragment activity whose only work is inflating the layout that
 * carries both about screens.
 */
package app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tasneem.ulquran.hazratzahra.R;

public final class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds the about-app and about-author fragments.
        setContentView(R.layout.activity_main);
    }

}
