/*
 * Opens the company's Facebook, YouTube or Telegram link from the options screen; kind 0 selects
 * Facebook, 1 selects YouTube and any other value selects Telegram. Each branch turns the stored
 * link into a VIEW intent. If building or starting that intent throws, the branch opens a fixed
 * fallback address for the same service instead.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralverix.app.data.model.update.CompanyData;
import com.ralverix.app.ui.home.TestOptionsFragment;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final TestOptionsFragment fragment;
    public final CompanyData companyData;
    /**
     * 0 selects Facebook, 1 selects YouTube, and any other value selects Telegram.
     */
    public final int kind;


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestOptionsFragment testOptionsFragment = (TestOptionsFragment) this.fragment;
                CompanyData companyData = this.companyData;
                int i = TestOptionsFragment.DEFAULT_VALUE;
                // Any exception, such as a null details object, a null link that makes Uri.parse
                // throw, or no app able to handle the intent, leads to the service's public site.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(companyData.getCompanyDetails().getFacebook()));
                    testOptionsFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    testOptionsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://facebook.com")));
                    return;
                }
            case 1:
                TestOptionsFragment testOptionsFragment2 = (TestOptionsFragment) this.fragment;
                CompanyData companyData2 = this.companyData;
                int i2 = TestOptionsFragment.DEFAULT_VALUE;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(companyData2.getCompanyDetails().getYouTube()));
                    testOptionsFragment2.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    testOptionsFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://youtube.com")));
                    return;
                }
            default:
                TestOptionsFragment testOptionsFragment3 = (TestOptionsFragment) this.fragment;
                CompanyData companyData3 = this.companyData;
                int i3 = TestOptionsFragment.DEFAULT_VALUE;
                // When the Telegram link fails, the fallback is the Telegram app's store listing
                // rather than a website. An exception thrown by a fallback start is not caught
                // here.
                try {
                    testOptionsFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(companyData3.getCompanyDetails().getTelegram())));
                    return;
                } catch (Exception e) {
                    testOptionsFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.telegram.messenger")));
                    return;
                }
        }
    }

    /**
     * The kind is stored as given. No value is rejected, since any value other than 0 or 1 selects
     * Telegram.
     */
    public SocialLinkClickListener(TestOptionsFragment testOptionsFragment, CompanyData companyData, int kind) {
        this.kind = kind;
        this.fragment = testOptionsFragment;
        this.companyData = companyData;
    }
}
