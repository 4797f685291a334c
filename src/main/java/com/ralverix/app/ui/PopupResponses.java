package com.ralverix.app.ui;

import app.helpers.ResultCallback;

/** Popup answers that need nothing beyond the popup closing (e.g. the notice while a payment is verified). */
public enum PopupResponses implements ResultCallback {
    VERIFYING;

    @Override
    public void onResult(Object o) {
    }
}
