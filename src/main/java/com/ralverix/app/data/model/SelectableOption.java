package com.ralverix.app.data.model;

import com.ralverix.app.data.model.exam.Options;

/**
 * One option row of a question's options list: the option (key and text) with the row's selected
 * flag and whether it is the correct answer.
 */
public class SelectableOption {
    public final Options option;
    public boolean selected;
    public final boolean correct;

    public SelectableOption(Options option, boolean selected, boolean correct) {
        this.option = option;
        this.selected = selected;
        this.correct = correct;
    }

    public String getKey() {
        return option.getKey();
    }

    public String getValue() {
        return option.getValue();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCorrect() {
        return correct;
    }
}
