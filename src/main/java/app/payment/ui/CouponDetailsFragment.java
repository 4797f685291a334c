/*
 * Shows one coupon's details: on view creation it inflates the details layout, takes the coupon
 * from the host activity's I0 field and fills the brand image, brand name, title, description and
 * terms. If I0 is null, the inflated layout is returned with nothing filled in. Images go through
 * an ImageLoader built from the host activity, with the placeholder drawable as fallback.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import common.Constants;
import model.Coupon;

public class CouponDetailsFragment extends Fragment {
    public PWECouponsActivity activity;
    public View rootView;
    public ImageLoader imageLoader;

    /**
     * Coupon shown by this fragment, set from the host activity during onCreateView; stays null
     * when the host has none.
     */
    public Coupon coupon;

    public ImageView brandImage;
    public TextView brandName;
    public TextView offerTitle;
    public TextView offerDescription;
    public TextView termsText;

    /**
     * Empty public constructor, which the fragment framework needs to re-create the fragment.
     */
    public CouponDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pwecoupons_details, container, false);

        FragmentActivity fragmentActivity = getActivity();

        // The cast is only taken when the host really is a PWECouponsActivity; otherwise activity
        // keeps its earlier value.
        if (fragmentActivity instanceof PWECouponsActivity) {
            activity = ((PWECouponsActivity) fragmentActivity);
        }

        imageLoader = new ImageLoader(getActivity());

        Coupon coupon1 = activity.I0;

        if (coupon1 != null) {
            this.coupon = coupon1;

            TextView noInternetText = (TextView) rootView.findViewById(R.id.no_internet_text);

            brandImage = (ImageView) rootView.findViewById(R.id.image_coupon_brand);

            offerTitle = (TextView) rootView.findViewById(R.id.text_coup_offer_titile);
            offerDescription = (TextView) rootView.findViewById(R.id.text_coup_offer_description);
            termsText = (TextView) rootView.findViewById(R.id.text_coupon_tnc);
            brandName = (TextView) rootView.findViewById(R.id.text_coupon_brandname);

            String value = Constants.VALUE;
            // Shows the placeholder until the brand image is requested.
            imageLoader.loadImage("", brandImage, R.drawable.placeholder);

            // Any exception while reading the coupon or setting views is swallowed, so the
            // fragment still returns its view, possibly with only some fields filled.
            try {
                String url = coupon.imageUrl;
                imageLoader.loadImage(url, brandImage, R.drawable.placeholder);

                brandName.setText(coupon.brandName);
                offerDescription.setText(coupon.description);
                offerTitle.setText(coupon.title);
                termsText.setText(coupon.terms);
            } catch (Exception e) {

            }
        }

        return rootView;
    }
}
