// Stand-in for the support library's Fragment under its shrunk name e_2, which no registry
// serves: it hands the framework Fragment's callbacks on to the shrunk names that the app's
// fragments override.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 extends Fragment {
    public boolean F;

    public void k(Context context) {
        super.onAttach(context);
    }

    public void l(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract View m(LayoutInflater inflater, ViewGroup container);

    public abstract void o();

    public abstract void p(View view);

    public final Activity c() {
        return getActivity();
    }

    @Override
    public final void onAttach(Context context) {
        k(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        l(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return m(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        p(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        o();
    }
}
