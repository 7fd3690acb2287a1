/*
 * Shows a fixed about-the-app title and description in the layout's two text views once the view
 * exists. The stored reading size is applied only to the description text, so it matches the size
 * readers set elsewhere, while the title keeps its layout size.
 */
package app.about;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tasneem.ulquran.hazratzahra.R;

public final class AboutAppFragment extends Fragment {

    public TextView titleView;
    public final String titleText = "ایپ کے بارے میں";
    public TextView detailView;
    public final String detailText = "ایپ کی اہم خصوصیات:\n" +
            "•\tاردو اور عربی کو بیک مطالعہ کرنے کیلئے بہترین فونٹ\n" +
            "•\tحضرت فاطمہ الزہراء سلام اللہ علیہا کی سوانح حیات، سیرت، خطبات ، احادیث اور دعائوں کے بارے میں پانچ اہم کتب فقط چند ایم بیز میں\n" +
            "•\tفونٹ سائز کم یا زیادہ کرنے کی سہولت\n" +
            "•\tمرتب کردہ سائز کو خودکار طور پر محفوظ رکھنے کی سہولت \n" +
            "•\tمواد کو کوپی کرنے اور اقتباس کے ساتھ شیئر کرنے کی سہولت\n" +
            "مرکز نور ہدایت نے تعلیمات دین کو با\u0653سانی مومنین تک پہنچانے کے لئے پیغام  قرا\u0653ن و اہل بیت \u0611 کی ڈجیٹل نشر و اشاعت کا سلسلہ شروع کیا ہے؛ یہ انڈروئیڈ ایپ اسی متبرک سلسلے کی ایک اہم کڑی ہے۔\u0670\n" +
            "مرکز نور ہدایت";
    /**
     * Set in onViewCreated from the "Data" preferences. It stays 0 until then.
     */
    public float fontSize;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // manager. Passing true here would add it twice.
        return inflater.inflate(R.layout.fragment_about_application, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reads the shared "FontSi" float and falls back to 15 when the key has never been saved.
        // setTextSize treats the number as scaled pixels, so 15 shows as 15sp.
        fontSize = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getFloat("FontSi",15);
        titleView = view.findViewById(R.id.APP_about_title);
        detailView = view.findViewById(R.id.APP_about_detail);
        detailView.setText(detailText);
        titleView.setText(titleText);
        // Sizing runs after the text is set, but the order of the two calls does not change the
        // result. Only the description follows the stored size.
        detailView.setTextSize(fontSize);
    }

}
