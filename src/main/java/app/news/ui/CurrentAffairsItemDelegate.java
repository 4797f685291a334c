package app.news.ui;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

public class CurrentAffairsItemDelegate extends eb.d_2 {
    /**
     * The binder argument is not kept.
     */
    public CurrentAffairsItemDelegate(CurrentAffairsViewBinder currentAffairsViewBinder) {
    }

    @Override
    public int a() {
        // Rows use this layout; no animator is returned.
        return R.layout.item_current_affairs;
    }

    @Nullable
    @Override
    public Animator b() {
        return null;
    }
}
