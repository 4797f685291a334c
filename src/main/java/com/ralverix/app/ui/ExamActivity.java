/*
 * Starts an exam flow. It loads the module list and exam title into an activity-scoped
 * QuizViewModel and hands the auth token to ResultFragment through a static field. On a fresh
 * start it opens the swipeable exam for "instructions" or the result view for "solutions",
 * comparing the values case-insensitively.
 */
package com.ralverix.app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.exam.ResultFragment;

import javax.inject.Inject;

import app.exam.QuizViewModel;

import factory.ViewModelFactory;

import base.BaseActivity;

public class ExamActivity extends BaseActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    public QuizViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.exam_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so any fragment that requests QuizViewModel
        // from the activity sees the same title and modules.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(QuizViewModel.class);

        viewModel.examTitle = getIntent().getStringExtra("examTitle");

        viewModel.loadModules(getIntent().getStringArrayListExtra("modules"));

        // ResultFragment, new or restored, reads the token from the static field
        ResultFragment.authToken = (getIntent().getStringExtra("authToken"));

        // A redirectTo value other than these two leaves the container empty.
        if (savedInstanceState == null) {

            if (getIntent().getStringExtra("redirectTo").equalsIgnoreCase("instructions")) {

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new ExamSwipeableFragment())
                        .commitNow();

            } else if (getIntent().getStringExtra("redirectTo").equalsIgnoreCase("solutions")) {

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new ResultFragment())
                        .commitNow();
            }
        }
    }
}
