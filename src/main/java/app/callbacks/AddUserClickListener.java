/*
 * Handles a callback from the activity's account header. When the clicked profile is an ec.a_2
 * whose t() is 100000, it builds a new dc.i_2 entry numbered from the current profile count. It
 * puts that entry into the header builder's v list, then calls the builder's d(), c() and, when n
 * is set, b(). Any other profile leaves the list untouched, and the callback returns false either
 * way.
 */
package app.callbacks;

import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddUserClickListener implements ac.a_2.a_3 {
    public final HomeActivity activity;

    public AddUserClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View v, ec.b_2 profile, boolean isExpanded) {
        if (profile instanceof ec.a_2 && profile.t() == 100000L) {
            // The number is the list size plus 101, so with three profiles it is 104. It feeds the
            // generated name, the generated email and the entry's a field, which keeps the three
            // in step.
            int nr = activity.accountHeader.a.v.size() + 100 + 1;
            dc.i_2 newGuy = new dc.i_2();
            newGuy.g = true;
            String name = android.support.v4.media.a_2.a("Batman", nr);
            newGuy.i = new bc.e_2(name);
            String email = androidx.constraintlayout.core.a_2.a("batman", nr, "@gmail.com");
            newGuy.j = new bc.e_2(email);
            newGuy.h = new bc.d_2("https://avatars.example/u/1000000?v=3&s=460");
            newGuy.a = nr;
            newGuy.v(R.color.md_white_1000);
            ac.a_2 header = activity.accountHeader;
            ac.b_2 builder = header.a;
            List<ec.b_2> profiles = builder.v;
            if (profiles != null) {
                // Inserts the new profile before the last two entries
                int position = profiles.size() - 2;
                ac.b_2 target = header.a;
                if (target.v == null) {
                    target.v = new ArrayList<>();
                }
                // With five entries the position is 3, so the new entry takes index 3 and the
                // former last two move to indices 4 and 5.
                header.a.v.add(position, newGuy);
                ac.b_2 updated = header.a;
                // The other branch ends with the same refresh in the same order: d(), then c(),
                // then b() only when the builder's n flag is true.
                updated.d();
                updated.c();
                if (updated.n) {
                    updated.b();
                }
            } else {
                ec.b_2[] added = {newGuy};
                if (profiles == null) {
                    builder.v = new ArrayList<>();
                }
                Collections.addAll(header.a.v, added);
                ac.b_2 updated = header.a;
                updated.d();
                updated.c();
                if (updated.n) {
                    updated.b();
                }
            }
        }
        return false;
    }
}
