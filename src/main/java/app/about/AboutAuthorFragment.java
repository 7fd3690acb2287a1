/*
 * Shows a fixed title, a long description and an email note, and starts an email when the button
 * is tapped. On first creation it records a "VISITED" flag in its own preference file. When the
 * view is ready it reads the same "FontSi" reading size used elsewhere and applies it to the
 * description. sendEmail builds a plain-text send intent and, if possible, points it at one mail
 * app before starting it.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tasneem.ulquran.hazratzahra.R;

import java.util.List;

public final class AboutAuthorFragment extends Fragment {
    public TextView nameView;
    public final String nameText = "حضرت فاطمہ الزہراء(س)ایپ";
    public TextView detailView;
    public final String detailText = "بقلم احمد نوری\n" +
            "فاطمہ، وہ کوثر ہے جو خدا نے اپنے حبیب کو عطا کی ہے۔ \n" +
            "فاطمہ، شجرہ طوبی\u0670 کا وہ پھل ہے جسے شب معراج رسالتما\u0653ب نے تناول فرمایا۔ \n" +
            "فاطمہ، الھیات سے مانوس وہ ہستی ہیں جو اپنی ولادت سے پہلے اپنی والدہ ماجدہ سے ہم کلام ہوتی تھی۔\n" +
            "فاطمہ، ذبح عظیم کی مادر گرامی ہیں جس کی وجہ سے انہیں ام ابیھا بولا جاتا ہے۔ \n" +
            "فاطمہ، جنت کے جوانوں کے سردار حسنین شریفین کی مادر گرامی ہیں۔ \n" +
            "فاطمہ، مباھلہ نجران میں مرکزی نقطہ ہیں۔ \n" +
            "فاطمہ، باپ، شوہر اور بیٹوں کے درمیان حدیث کسآ میں محور ہیں۔ \n" +
            "فاطمہ، محراب عبادت میں ملکوت کو منور کرنے والی ہیں۔ \n" +
            "فاطمہ، ایسی معصومہ ہیں جس کا غضب و رضا اللہ کا غضب اور رضا ہے۔ \n" +
            "فاطمہ، مرضیہ، محدثہ، طاہرہ، بتول اور منصورہ سماوات ہے۔ \n" +
            "فاطمہ، امام وقت کی غم گسار ہیں۔ سخت ترین حالات میں بھی حتی کہ حضرت محسن کی شہادت کے وقت بھی حضرت فضہ سے امیر المومنین کے متعلق پوچھا ۔ \n" +
            "فاطمہ، اس مہدی، برحق کی والدہ ہیں جو ا ہلبیت اطہار کے انتقام لینے والے ہیں۔ \n" +
            "فاطمہ، تسبیح و تہلیل کی صداؤں میں اونٹ پر سوار ہو کر محشر میں نمودار ہوں گی۔ \n" +
            "ضروری ہے کہ ایسی عظیم الشان ہستی کی سوانح حیات، سیرت، خطبات، احادیث اور دعائوں کے بارے میں مطالعہ کیا جائے۔ اسی تناظر میں یہ ایپ تشکیل دی گئی ہے۔ اس ایپ میں ان موضوعات پر پانچ اہم کتب کو جمع کیا گیا ہے۔\n" +
            "امید ہے مرکز نور ہدایت کی یہ کاوش علماء، طلاب، مبلغین، خطباء اور عموم مومنین کیلئے مفید واقع ہوگی۔\n" +
            "اس سلسلہ کو جاری رکھنے کے لئے علمی مواد، مشورہ اور مالی تعاون کی بھی درخواست کی جاتی ہے۔\n" +
            "منجانب :احمد نوری\n" +
            "بانی مرکز نور ہدایت\n" +
            "موبائل نمبر :03000000000\n" +
            "ایمیل:contact@noorhidayat.example\n" +
            "PK 00 XXXX 0000 0000 0000 0000\n" +
            "ACCOUNT NO 0000 0000000000\n" +
            "MARKAZ NOOR HIDAYAT\n";
    public ImageButton emailButton;
    public TextView emailsView;
    public final String emailsText = "ہمیں ایمیل کرنے کیلئے جی میل کے بٹن پر کلک کریں\ncontact@noorhidayat.example";
    /**
     * Loaded in onViewCreated, so it holds 0 before the view exists.
     */
    public float fontSize;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remember that this screen has been visited
        SharedPreferences visitedBefore = getActivity().getSharedPreferences("VisitedFirst", Context.MODE_PRIVATE);
        // Only the first creation writes the flag. Later creations find it true and skip the
        // write, so the value stays true once set.
        if (!visitedBefore.getBoolean("VISITED", false)) {
            SharedPreferences.Editor editor = visitedBefore.edit();
            editor.putBoolean("VISITED", true);
            // commit writes to storage synchronously on this thread before returning. Its boolean
            // result is ignored, so a failed write goes unnoticed here.
            editor.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_author, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Falls back to 15 when no size has been saved, the same default used on the app
        // description screen.
        fontSize = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE).getFloat("FontSi",15);
        nameView = view.findViewById(R.id.name_of_author);
        detailView = view.findViewById(R.id.detailOfAuthor);
        ImageView authorImage = view.findViewById(R.id.altafSheikhPic);
        emailButton = view.findViewById(R.id.EmailButton);
        emailsView = view.findViewById(R.id.EmailsText);
        nameView.setText(nameText);
        detailView.setTextSize(fontSize);
        detailView.setText(detailText);
        emailsView.setText(emailsText);
        // The click listener calls sendEmail with the fragment's current activity. The button must
        // exist in the layout, or this line throws a NullPointerException.
        emailButton.setOnClickListener(e -> sendEmail());
    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient array, subject and "text/plain" type. It
     * then asks the package manager which activities can take it before starting it.
     */
    public final void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String[] recipients = {"contact@noorhidayat.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "FROM Fatima Zahra (s.a) Urdu Book Android App");
        intent.setType("text/plain");

        // Prefer the Gmail app when it can handle the intent
        PackageManager pm = getActivity().getPackageManager();
        // The type must be set before this query, because resolving matches by MIME type.
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        ResolveInfo best = null;
        // The loop does not stop at the first hit, so the last matching entry wins. A match is a
        // package name ending in ".gm" or an activity name containing "gmail" in any case. For
        // example, if entries 0 and 2 both match, entry 2 is used.
        for (ResolveInfo info : matches) if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
        // With no match the intent stays implicit, and the system resolves it, which may mean
        // showing a chooser.
        if (best != null) {
            ActivityInfo activityInfo = best.activityInfo;
            intent.setClassName(activityInfo.packageName, activityInfo.name);
        }
        // If no activity can handle the intent, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        getActivity().startActivity(intent);
    }

}
