package app;

import android.app.Activity;
import android.os.Bundle;

import com.tasneem.ulquran.hazratzahra.R;

public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds the about-app and about-author fragments.
        setContentView(R.layout.activity_main);
    }

}
