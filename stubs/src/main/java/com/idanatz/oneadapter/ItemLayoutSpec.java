// Stand-in for the OneAdapter list library (not served here): the layout of an item row and the
// animation it plays when first bound.
package com.idanatz.oneadapter;

import android.animation.Animator;

public abstract class ItemLayoutSpec implements ItemSpec {

    /** Played on a row the first time its position is bound; null for none. */
    public abstract Animator getAnimator();
}
