/*
 * Links AboutUsFragment's aboutRecycleView field to the RecyclerView with that id in the inflated
 * view, and clears it again on unbind.
 */
package com.ralverix.app.ui.home.aboutUs;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class AboutUsFragment_ViewBinding implements Unbinder {


    public AboutUsFragment target;

    @UiThread
    public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or if the view found there is not a
        // RecyclerView.
        this.target.aboutRecycleView  = Utils.castView(Utils.findRequiredView(source, R.id.aboutRecycleView, "field 'aboutRecycleView'"), R.id.aboutRecycleView,"field 'aboutRecycleView'",RecyclerView.class);
    }


    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException.
        AboutUsFragment target=this.target;
        if(target==null){
            throw (new IllegalStateException("Bindings already cleared."));

        }else{
            this.target=null;
            target.aboutRecycleView=null;
        }
    }
}
